package ru.zentevia.fragment.links;

import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import ru.zentevia.R;
import ru.zentevia.presentation.view.AdvancedWebView;

/**
 * Sets up the web view found in rootView, loads the link, and forwards progress and title events
 * to the listener.
 */
class WebViewHandler {
    private Listener listener;

    protected WebViewHandler(View rootView, String link, Listener listener) {
        this.listener = listener;

        init(rootView, link);
    }

    private void init(View rootView, String link) {
        AdvancedWebView advancedWebView = rootView.findViewById(R.id.links_web_view);
        WebSettings settings = advancedWebView.getSettings();
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        // Together with the wide viewport, the smallest initial scale starts the page zoomed out
        // to fit its width.
        advancedWebView.setInitialScale(1);
        advancedWebView.loadUrl(link);

        advancedWebView.setWebViewClient(new WebViewClient() {
            // Every navigation is loaded in this same web view rather than handed to another app.
            // Both overloads do the same so older and newer platform levels behave alike.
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

        advancedWebView.setProgressChanged(progress -> listener.onNeedUpdateProgress(progress));
        advancedWebView.setTitleListener(title -> listener.onPageTitleReceived(title));

        advancedWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                new AlertDialog.Builder(view.getContext())
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                        .setCancelable(false)
                        .create()
                        .show();

                return true;
            }
        });
    }

    interface Listener {
        void onNeedUpdateProgress(int progress);

        void onPageTitleReceived(String title);
    }
}
