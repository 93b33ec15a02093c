package ir.bridatix.symaart.ui.fragments.inbox.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.bridatix.symaart.utils.DimensionUtils;

/**
 * Adds 8 dp spacing to the left, right and bottom of every row.
 */
class SpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing = DimensionUtils.dpToPx(8.0F);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        outRect.right += spacing;
        outRect.bottom += spacing;
        outRect.left += spacing;
        // Top spacing is added only to the first item, so every gap between rows is one spacing.
        if (position == 0){
            outRect.top += spacing;
        }
    }
}
