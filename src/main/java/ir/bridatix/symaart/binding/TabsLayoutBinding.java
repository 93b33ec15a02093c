/*
 * Holds fifteen views of a layout with two parallel groups, one named for services and one for
 * videos, plus a tab linear layout. Each group has the same seven kinds of view: a linear layout,
 * a frame layout, an image view, a count text view, a relative layout, a recycler view and a text
 * view named for no value. The protected constructor stores every view in a final public field.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class TabsLayoutBinding extends ViewDataBinding {

    /**
     * Arguments are in alphabetical order, not layout order, and many share a type, so a subclass
     * that swaps two of them still compiles but binds the wrong view.
     */
    protected TabsLayoutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, TextView noValueServiceTextView, TextView noValueVideoTextView, RecyclerView searchServiceRecyclerView, RecyclerView searchVideoRecyclerView, TextView serviceCountTextView, FrameLayout serviceFrameLayout, AppCompatImageView serviceImageButton, LinearLayout serviceLayout, RelativeLayout serviceRelativeLayout, LinearLayout tabLayout, TextView videoCountTextView, FrameLayout videoFrameLayout, AppCompatImageView videoImageButton, LinearLayout videoLayout, RelativeLayout videoRelativeLayout) {
        super(bindingComponent, root_, localFieldCount);
        this.noValueServiceTextView = noValueServiceTextView;
        this.noValueVideoTextView = noValueVideoTextView;
        this.searchServiceRecyclerView = searchServiceRecyclerView;
        this.searchVideoRecyclerView = searchVideoRecyclerView;
        this.serviceCountTextView = serviceCountTextView;
        this.serviceFrameLayout = serviceFrameLayout;
        this.serviceImageButton = serviceImageButton;
        this.serviceLayout = serviceLayout;
        this.serviceRelativeLayout = serviceRelativeLayout;
        this.tabLayout = tabLayout;
        this.videoCountTextView = videoCountTextView;
        this.videoFrameLayout = videoFrameLayout;
        this.videoImageButton = videoImageButton;
        this.videoLayout = videoLayout;
        this.videoRelativeLayout = videoRelativeLayout;
    }

    public final TextView noValueServiceTextView;

    public final TextView noValueVideoTextView;

    public final RecyclerView searchServiceRecyclerView;

    public final RecyclerView searchVideoRecyclerView;

    public final TextView serviceCountTextView;

    public final FrameLayout serviceFrameLayout;

    public final AppCompatImageView serviceImageButton;

    public final LinearLayout serviceLayout;

    public final RelativeLayout serviceRelativeLayout;

    public final LinearLayout tabLayout;

    /**
     * videoCountTextView and the four fields after it mirror the service fields from
     * serviceCountTextView to serviceRelativeLayout.
     */
    public final TextView videoCountTextView;

    public final FrameLayout videoFrameLayout;

    public final AppCompatImageView videoImageButton;

    public final LinearLayout videoLayout;

    public final RelativeLayout videoRelativeLayout;

}
