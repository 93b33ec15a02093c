package ir.bridatix.symaart.ui.fragments.inbox.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.bridatix.symaart.utils.DimensionUtils;

/**
 * Adds 8 dp spacing to the left, right and bottom of every row.
 */
class SpacingDecoration extends RecyclerView.h {
    private int spacing = DimensionUtils.dpToPx(8.0F);

    @Override
    public void a(Rect outRect, View view, RecyclerView parent, RecyclerView.u state) {
        super.a(outRect, view, parent, state);
        int position = parent.f(view);
        outRect.right += spacing;
        outRect.bottom += spacing;
        outRect.left += spacing;
        // Top spacing is added only to the last item, not the first, so the top of the list has no
        // leading gap.
        if (position == parent.getAdapter().a() - 1){
            outRect.top += spacing;
        }
    }
}
