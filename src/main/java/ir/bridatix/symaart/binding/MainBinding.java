/*
 * Gives the main screen typed access to a FrameLayout container, a separator view, a
 * BottomNavigationView and the included toolbar binding. The constructor marks that binding as
 * contained so its rebinds go through this binding.
 */
package ir.bridatix.symaart.binding;

import android.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {
    public final MainToolbarBaseBinding toolbarMain;

    public final android.widget.FrameLayout container;
    public final android.view.View mainSeparator;
    public final android.support.design.widget.BottomNavigationView navBar;

    /**
     * The toolbar binding is the last parameter but the first declared field, so a subclass passes
     * it after the three views.
     */
    protected MainBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , android.view.View mainSeparator
        , android.support.design.widget.BottomNavigationView navBar
        , MainToolbarBaseBinding toolbarMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.mainSeparator = mainSeparator;
        this.navBar = navBar;
        this.toolbarMain = toolbarMain;
        setContainedBinding(this.toolbarMain);
    }
}
