/*
 * Exposes a tab's text view and its two separator views as public final fields; the separators are
 * typed as plain View, so only View methods apply to them without a cast.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TabBaseBinding extends ViewDataBinding {
    public final TextView customTabText;
    public final View firstSeparator;
    public final View secondSeparator;

    protected TabBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView customTabText,
                             View firstSeparator, View secondSeparator) {
        super(bindingComponent, root, localFieldCount);
        this.customTabText = customTabText;
        this.firstSeparator = firstSeparator;
        this.secondSeparator = secondSeparator;
    }
}
