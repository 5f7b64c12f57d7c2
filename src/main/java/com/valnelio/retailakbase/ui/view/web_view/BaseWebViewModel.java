/*
 * Drives the web-view screen. setWebView enables JavaScript, installs a WebViewClient that routes
 * links through shouldOverrideUrl and ends loading in onPageFinished, then starts loadPage.
 * loadPage picks from the arguments: it either fetches HTML from the server by route or loads a
 * URL directly. setWebView must run before loadPage or either callback uses webView.
 */
package com.valnelio.retailakbase.ui.view.web_view;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valnelio.retailakbase.data.model.WebPageData;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.ui.base.BaseViewModel;

public class BaseWebViewModel extends BaseViewModel<Object> {

    private WebView webView;

    public BaseWebViewModel(Class modelClass) {
        super(modelClass);
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                shouldOverrideUrl(view, url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                BaseWebViewModel.this.onPageFinished(url);
            }
        });
        loadPage();
    }

    private void loadPage() {
        Bundle arguments = getArguments();
        // Cleared by onPageFinished when a page is done, or by onError when the fetch fails.
        loading.set(true);
        // The profile sends plain keys, the drawer (DrawerViewModel.openWebView) its hidden ones.
        if (arguments.getBoolean("WEB_DATA") || arguments.getBoolean(e.a.a.b.a(-54297284311208L))) {
            // getString with a default returns the fallback key's value when the plain key is
            // missing or null.
            getDataManager().fetchWebPage(arguments.getString("WEB_ROUTE", arguments.getString(e.a.a.b.a(-54335939016872L))), getLifecycleOwner(), new ResultCallback<WebPageData>() {
                @Override
                public void onSuccess(WebPageData data) {
                    // Loaded with a null base URL, so relative links in the fetched HTML have no
                    // site to resolve against.
                    webView.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);
                }

                @Override
                public void onError(ApiError error) {
                    loading.set(false);
                    showMessage(error.getMessage());
                }
            });
        } else {
            webView.loadUrl(arguments.getString("WEB_URL", arguments.getString(e.a.a.b.a(-54378888689832L))));
        }
    }

    /**
     * Subclasses override this to intercept links; the base version keeps navigation inside the
     * view.
     */
    protected void shouldOverrideUrl(WebView view, String url) {
        view.loadUrl(url);
    }

    /**
     * Runs for every finished page, including pages opened from links.
     */
    protected void onPageFinished(String url) {
        loading.set(false);
    }
}
