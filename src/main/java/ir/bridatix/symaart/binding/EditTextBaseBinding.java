/*
 * Holds an edit field and a text view from the edit-text layout as public final fields, set once
 * by a subclass that maps the layout.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

public abstract class EditTextBaseBinding extends ViewDataBinding {
    public final AppCompatEditText editText;
    public final TextView textView;

    /**
     * Views are stored exactly as given, with no null check.
     */
    protected EditTextBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatEditText editText, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.textView = textView;
    }
}
