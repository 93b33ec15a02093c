/*
 * Shows the policy page in a WebView under a toolbar titled with the policy string. onCreateView
 * inflates the shared web view layout and runs onBindViews, which sets the toolbar title and loads
 * the page.
 */
package ir.bridatix.symaart.ui.fragments.policy.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.BaseFragment;
import ir.bridatix.symaart.binding.WebViewBinding;

public class PolicyFragment extends BaseFragment {

    private WebViewBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(getContext()), R.layout.fragment_general_web_view, container, false);
        findViews();
        onBindViews();
        return binding.getRoot();
    }

    @Override
    public void onBindViews() {
        super.onBindViews();
        configureToolbar(1, getString(R.string.policy));
        // A plain WebViewClient keeps link navigation inside this WebView rather than passing it
        // to a browser app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl("http://app.example/mobile/policy");
    }
}
