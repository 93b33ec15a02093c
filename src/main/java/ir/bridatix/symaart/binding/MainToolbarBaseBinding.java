/*
 * Holds the views of the main toolbar as public final fields: back and confirm buttons, a loading
 * indicator, a title text and the Toolbar itself. It also holds the binding of an included search
 * bar layout, not just a view.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class MainToolbarBaseBinding extends ViewDataBinding {

	public final AppCompatImageButton backButton;
    public final AppCompatImageButton confirmButton;
    public final AVLoadingIndicatorView mainLoading;
    public final TextView mainTitleText;
    public final SearchBarBinding viewSearch;
    public final Toolbar toolbar;

    protected MainToolbarBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
		, AppCompatImageButton backButton, AppCompatImageButton confirmButton, AVLoadingIndicatorView mainLoading, TextView mainTitleText, SearchBarBinding viewSearch, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.mainLoading = mainLoading;
        this.mainTitleText = mainTitleText;
        this.viewSearch = viewSearch;
        // Registers the search bar binding as contained in this one, so rebind requests from the
        // nested binding go through this parent.
        setContainedBinding(this.viewSearch);
        this.toolbar = toolbar;
    }
}
