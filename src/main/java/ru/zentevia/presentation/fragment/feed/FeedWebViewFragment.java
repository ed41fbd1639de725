/*
 * Shows a web page in a fragment and answers the toolbar host's queries about it. onCreateView
 * inflates the layout, enables zoom, wide viewport and JavaScript, and loads the url from the
 * "reference" argument. Links containing "/item/" go to the app's url opener instead of the web
 * view. A progress bar tracks loading and is hidden at 100%, after which a delayed runnable is
 * posted. Back handling uses the web view history: isBackEnabled reports whether it can go back,
 * and resetToolbar steps back one page.
 */
package ru.zentevia.presentation.fragment.feed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.common.ext.ContextExt;
import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab;
import ru.zentevia.common.fragmentCallback.ToolbarContent;

import unnamed.DispatchRunnable;
import unnamed.ToolbarHost;

public class FeedWebViewFragment extends Fragment implements ToolbarHost {

    /**
     * Both views are assigned in onCreateView and stay null until then, which is why the
     * back-related methods check webView for null.
     */
    public ProgressBar progressBar;
    public WebView webView;

    @Override
    public boolean isScrollable() {
        return true;
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public boolean isCollapsed() {
        return false;
    }

    @Override
    public boolean isBackEnabled() {
        // Returns false before the view exists or when the page history is empty.
        return webView != null && webView.canGoBack();
    }

    @Override
    public boolean isSearchVisible() {
        return true;
    }

    @Override
    public boolean isFilterVisible() {
        return false;
    }

    @Override
    public BottomNavButton getBottomNavButton() {
        return BottomNavButton.NONE;
    }

    @Override
    public String resolveTitle(Context context) {
        // The title comes from the "name" argument; if arguments exist but lack that key,
        // Bundle.getString yields null rather than the fallback string.
        if (getArguments() != null) {
            return getArguments().getString("name");
        }
        return context.getString(R.string.author);
    }

    @Override
    public Unit clearSelection() {
        return Unit.INSTANCE;
    }

    @Override
    public LastSelectedSearchTab getLastSearchTab() {
        return LastSelectedSearchTab.WORKS;
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public void resetToolbar() {
        if (webView != null) {
            webView.goBack();
        }
    }

    @Override
    public boolean isBottomNavVisible() {
        return true;
    }

    @Override
    public ToolbarContent getToolbarContent() {
        return ToolbarContent.TITLE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webview_fragment, container, false);

        progressBar = view.findViewById(R.id.pb_webview_fragment);
        webView = view.findViewById(R.id.wv_webview_fragment);

        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        // Requires arguments holding a "reference" url.
        webView.loadUrl(getArguments().getString("reference"));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Item pages are opened by the app instead of the web view
                if (!TextUtils.isEmpty(url) && url.contains("/item/")) {
                    ContextExt.openUrl(ContextExt.instance, getContext(), url);
                    // Returning true stops the web view from loading the url itself; returning
                    // false lets it navigate normally.
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);

                // The isAdded check avoids posting the runnable for a fragment that was detached
                // while the page finished loading.
                if (newProgress == 100 && isAdded()) {
                    progressBar.setVisibility(View.GONE);
                    // The runnable runs 500 ms later on the web view's UI thread.
                    webView.postDelayed(
                            new DispatchRunnable(FeedWebViewFragment.this, 11),
                            500
                    );
                }
            }
        });
        return view;
    }
}
