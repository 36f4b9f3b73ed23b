/*
 * Fragment that inflates web_view_fragment and loads the address passed as the webURL argument
 * into its WebView, with JavaScript on. The arguments bundle must be set before the view is
 * created.
 */
package app.award.update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.award.R;
import app.award.databinding.WebViewFragmentBinding;

/**
 * Shows the page given in the argument "webURL" in a WebView.
 */
public class WebViewFragmment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebViewFragmentBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.web_view_fragment, container, false);
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        mBinding.webview.setWebViewClient(new WebViewClient());
        mBinding.webview.loadUrl(getArguments().getString("webURL"));
        return mBinding.getRoot();
    }
}
