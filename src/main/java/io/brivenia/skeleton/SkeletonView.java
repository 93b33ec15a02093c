package io.brivenia.skeleton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Wraps one view whose bounds SkeletonGroup covers with a placeholder block while loading.
 */
public class SkeletonView extends FrameLayout {

    /**
     * This view holds no state. SkeletonGroup finds it by type and covers its drawing rect.
     */
    public SkeletonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
