/*
 * Hosts the web-view screen. After the base onCreate has built the binding and view model, the
 * activity hands the layout's WebView to BaseWebViewModel.setWebView, which starts the page load.
 * The toolbar title comes from the TITLE extra, falling back to a second key.
 */
package com.valnelio.retailakbase.ui.view.web_view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.WebViewLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

/**
 * Shows a web page: the server page named by WEB_ROUTE when WEB_DATA is set, otherwise WEB_URL.
 */
public class WebViewActivity extends BaseBindingActivity<WebViewLayoutBinding, BaseWebViewModel> {

    @Override
    protected void bindViewModel(BaseWebViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.web_view_layout;
    }

    @Override
    protected Class<BaseWebViewModel> getViewModelClass() {
        return BaseWebViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, which provides the view model and binding that this line
        // uses.
        getViewModel().setWebView(getBinding().webView);
    }

    @Override
    public String getToolbarTitle() {
        // The second key's value is used only when TITLE is missing or null.
        return getExtras2().getString("TITLE", getExtras2().getString(e.a.a.b.a(-54271514507432L)));
    }

    @Override
    public boolean isConnected() {
        return false;
    }
}
