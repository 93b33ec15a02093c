/*
 * Shows the help screen as a web page in a WebView under a toolbar titled with the help string.
 */
package ir.bridatix.symaart.ui.fragments.help;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.BaseFragment;
import ir.bridatix.symaart.binding.WebViewBinding;

public class HelpFragment extends BaseFragment {

    private WebViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before findViews and onBindViews run, because onBindViews reaches
        // the WebView through it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_general_web_view, container, false);
        findViews();
        onBindViews();
        return binding.getRoot();
    }

    @Override
    public void onBindViews() {
        super.onBindViews();
        configureToolbar(1, getString(R.string.help));

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        if ("Agent_Sample".equals("CafeBazaar")) {
            binding.webView.loadUrl("http://content.example/mobile/chelp");
        } else {
            binding.webView.loadUrl("http://content.example/mobile/help");
        }
    }
}
