/*
 * Holds a single WebView as a final public field, assigned once by the protected constructor;
 * root_ and localFieldCount are passed to ViewDataBinding.
 */
package ir.bridatix.symaart.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;

public abstract class WebViewBinding extends ViewDataBinding {

    protected WebViewBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, WebView webView) {
        super(bindingComponent, root_, localFieldCount);
        this.webView = webView;
    }

    public final WebView webView;

}
