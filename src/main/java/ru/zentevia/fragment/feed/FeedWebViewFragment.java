/*
 * Screen that opens a feed link in an embedded WebView with zoom and JavaScript enabled, taking
 * its URL and title from fragment arguments. A progress bar follows loading, and at 100 percent it
 * is hidden and the page is scrolled to a fixed offset after a short delay. Links containing
 * "/item/" are sent to the external browser instead. Through NamedFragmentCallback the host asks
 * for the screen's name and routes back presses into the WebView history.
 */
package ru.zentevia.fragment.feed;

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

import ru.zentevia.R;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.utils.ext.ContextExtKt;

public class FeedWebViewFragment extends Fragment implements NamedFragmentCallback {
    public static final String NAME = "name";
    public static final String REFERENCE = "reference";

    private WebView webView;
    private ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_web_vew, container, false);
        init(view);
        return view;
    }


    private void init(View v) {
        progressBar = v.findViewById(R.id.feed_web_view_progress);
        webView = v.findViewById(R.id.feed_web_view);
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        // Arguments must be present here with a REFERENCE URL; getFragmentName allows missing
        // arguments but init does not.
        webView.loadUrl(getArguments().getString(REFERENCE));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url) && url.contains("/item/")) {
                    ContextExtKt.openLinkInBrowser(getContext(), url);
                    // Returning true stops the WebView from loading the URL itself after the
                    // browser was opened.
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                progressBar.setProgress(progress);
                // The isAdded check keeps a late progress callback from touching a fragment that
                // has been detached.
                if (progress == 100 && isAdded()) {
                    showTargetPost();
                }
            }
        });

    }

    private void showTargetPost() {
        progressBar.setVisibility(View.GONE);
        // The 500 ms delay gives the finished page time to lay out before scrolling; isAdded is
        // checked again because the fragment may be gone by then.
        webView.postDelayed(() -> {
            if(!isAdded())
                return;
            int scrollX = getResources().getDimensionPixelOffset(R.dimen.web_view_left_margin);
            // The vertical scroll follows the horizontal one: a 32 px margin gives scrollY 20.
            int scrollY = (int) (scrollX / 1.6);
            webView.scrollTo(scrollX, scrollY);

        }, 500);

    }

    @Override
    public void onResumeFragment() {
    }

    @Override
    public boolean hasNotEndedActions() {
        // Back presses stay inside the WebView while it has history; notifyBackPressed then steps
        // back one page.
        return webView != null && webView.canGoBack();
    }

    @Override
    public void notifyBackPressed() {
        if (webView != null)
            webView.goBack();
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public String getFragmentName(Context context) {
        return getArguments() != null ? getArguments().getString(NAME) : context.getString(R.string.link_from_news_feed);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.link_from_news_feed);
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }
}
