/*
 * Mutable settings for a skeleton list: an enabled flag, item count, orientation, layout resource
 * and the target RecyclerView. Only enabled can change after construction, through a setter that
 * returns this so calls can chain.
 */
package io.brivenia.skeleton.style;

import android.support.v7.widget.RecyclerView;

public class SkeletonConfig {

    private boolean enabled = true;
    private int itemCount = 0;
    private int orientation = 0;
    private int layoutRes = 1;
    private RecyclerView recyclerView;

    public SkeletonConfig() {
    }

    public SkeletonConfig(boolean enabled,
                          int itemCount,
                          int orientation,
                          int layoutRes,
                          RecyclerView recyclerView) {
        this.enabled = enabled;
        this.itemCount = itemCount;
        this.orientation = orientation;
        this.layoutRes = layoutRes;
        this.recyclerView = recyclerView;
    }

    public SkeletonConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * A shallow copy: the new config shares the same RecyclerView reference as this one.
     */
    public SkeletonConfig copy() {
        return new SkeletonConfig(enabled, itemCount, orientation, layoutRes, recyclerView);
    }

}
