/*
 * Sets up a web view found in the given root view for zoomable, wide-viewport browsing and keeps
 * every later navigation inside that same view. Progress and title events go from a
 * WebChromeClient to a WebViewCallbacks built around this handler. JavaScript alerts are shown as
 * native dialogs. All setup happens in the constructor, after callback is stored, so the field is
 * already set when the first events arrive.
 */
package ru.zentevia.presentation.fragment.links;

import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import unnamed.PageLoadListener;

import ru.zentevia.R;
import ru.zentevia.presentation.view.AdvancedWebView;

/**
 * Sets up the web view found in rootView, loads the link, and forwards progress and title events
 * to WebViewCallbacks, which reaches the fragment through callback.
 */
class WebViewHandler {
    public final PageLoadListener callback;

    protected WebViewHandler(View rootView, String link, PageLoadListener callback) {
        this.callback = callback;

        init(rootView, link);
    }

    private void init(View rootView, String link) {
        AdvancedWebView advancedWebView = rootView.findViewById(R.id.awv);
        WebSettings settings = advancedWebView.getSettings();
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        // A 1 percent initial scale together with the wide viewport makes the page open zoomed out
        // to its full width.
        advancedWebView.setInitialScale(1);
        advancedWebView.loadUrl(link);

        advancedWebView.setWebViewClient(new WebViewClient() {
            // Both overloads load every requested URL in this same view and return true, so links
            // never leave the app for another browser. The string version serves older platforms
            // that still call it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());

                return true;
            }
        });

        WebViewCallbacks callbacks = new WebViewCallbacks(this);

        // This client replaces the web view's own, so it hands progress and title on itself.
        advancedWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                callbacks.onProgressChanged(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                callbacks.onTitleReceived(title);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // The dialog cannot be cancelled, so only OK closes it, and
                // JsResultConfirmListener receives the pending result; the page's script stays
                // blocked until that result is answered. Returning true tells the web view that
                // the alert was handled here.
                new AlertDialog.Builder(view.getContext())
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, new JsResultConfirmListener(result))
                        .setCancelable(false)
                        .create()
                        .show();

                return true;
            }
        });
    }
}
