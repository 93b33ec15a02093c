/*
 * Holds a search bar's edit text, search and clear buttons and loading indicator, each assigned
 * once by a subclass through the protected constructor.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
    public final android.support.v7.widget.AppCompatImageButton clearSearchButton;
    public final android.support.v7.widget.AppCompatImageButton searchButton;
    public final com.wang.avi.AVLoadingIndicatorView searchLoading;
    public final android.support.v7.widget.AppCompatEditText searchTextEdit;

    /**
     * Order is alphabetical by field, so clearSearchButton comes before searchButton. Both are
     * AppCompatImageButtons, so swapping them compiles without error.
     */
    protected SearchBarBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageButton clearSearchButton
        , android.support.v7.widget.AppCompatImageButton searchButton
        , com.wang.avi.AVLoadingIndicatorView searchLoading
        , android.support.v7.widget.AppCompatEditText searchTextEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearSearchButton = clearSearchButton;
        this.searchButton = searchButton;
        this.searchLoading = searchLoading;
        this.searchTextEdit = searchTextEdit;
    }
}
