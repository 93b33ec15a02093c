// Stand-in for android.support.design.widget.BottomSheetBehavior (design): expanded shows the sheet, collapsed (peek height 0) takes it away.
package android.support.design.widget;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    static final WeakHashMap<View, BottomSheetBehavior> behaviors = new WeakHashMap<>();
    final WeakReference<V> sheet;
    int state = STATE_COLLAPSED;

    BottomSheetBehavior(V view) {
        sheet = new WeakReference<>(view);
    }

    /**
     * Makes and caches a behavior for any view, where the library throws unless the view's
     * CoordinatorLayout params carry a BottomSheetBehavior.
     */
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<V> behavior = behaviors.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior<>(view);
            behaviors.put(view, behavior);
            behavior.setState(STATE_COLLAPSED);
        }
        return behavior;
    }

    public final int getState() {
        return state;
    }

    public final void setState(int state) {
        this.state = state;
        V view = sheet.get();
        if (view != null) view.setVisibility(state == STATE_EXPANDED ? View.VISIBLE : View.GONE);
    }
}
