/*
 * A SwipeRefreshLayout that both constructors style the same way: a primary-colour spinner on a
 * white disc. setupRefresh returns early in the layout editor, leaving the default look there, and
 * otherwise clears any touch listener set on the view.
 */
package ir.bridatix.symaart.components;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import ir.bridatix.symaart.R;

public class CSwipeRefresh extends SwipeRefreshLayout {

    public CSwipeRefresh(Context context) {
        super(context);
        setupRefresh();
    }

    public CSwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupRefresh();
    }

    public void setupRefresh() {
        if (isInEditMode()) {
            return;
        }
        setOnTouchListener(null);
        setColorSchemeResources(R.color.primaryColor);
        setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
    }

}
