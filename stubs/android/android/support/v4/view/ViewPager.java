// Stand-in for android.support.v4.view.ViewPager (support-v4): the current page among its children.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * smoothScroll is ignored and no scroll animation runs.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (getChildCount() == 0) return;
        currentItem = Math.max(0, Math.min(item, getChildCount() - 1));
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(i == currentItem ? VISIBLE : GONE);
    }
}
