/*
 * Holds the views of a toolbar with a back button, a spacer and a title text as public final
 * fields, assigned once through the protected constructor.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.Space;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

public abstract class ToolbarSpaceBaseBinding extends ViewDataBinding {

	public final AppCompatImageButton backButton;
    public final Space spaceView;
    public final TextView titleText;

    protected ToolbarSpaceBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
		, AppCompatImageButton backButton, Space spaceView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.spaceView = spaceView;
        this.titleText = titleText;
    }
}
