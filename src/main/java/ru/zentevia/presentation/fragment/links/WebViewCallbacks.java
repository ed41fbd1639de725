/*
 * Relays web view progress and title events to the LinkFragment reached through the handler's
 * LinkFragment$1 callback.
 */
package ru.zentevia.presentation.fragment.links;

import android.view.View;
import android.widget.ProgressBar;

import ru.zentevia.MainActivity;

import ru.zentevia.presentation.view.AdvancedWebView.ProgressListener;
import ru.zentevia.presentation.view.AdvancedWebView.TitleListener;

public final class WebViewCallbacks implements ProgressListener, TitleListener {
    public final WebViewHandler handler;

    public WebViewCallbacks(WebViewHandler handler) {
        this.handler = handler;
    }

    public void onProgressChanged(int progress) {
        LinkFragment fragment = ((LinkFragment$1) handler.callback).fragment;
        // Progress is dropped while the fragment is not added. Otherwise the bar takes the value:
        // 100 hides it, and any other value, such as 40, shows it with that fill.
        if (fragment.isAdded()) {
            ProgressBar progressBar = fragment.progressHandler.progressBar;
            progressBar.setProgress(progress);
            if (progress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Titles are applied without an isAdded check. The title is stored in pageTitle, which
     * hideKeyboard reuses, then shown as the subtitle with the link as the title.
     */
    public void onTitleReceived(String title) {
        LinkFragment fragment = ((LinkFragment$1) handler.callback).fragment;
        fragment.pageTitle = title;
        fragment.activity.setToolbarSubtitle(fragment.pageTitle);
        MainActivity mainActivity = fragment.activity;
        mainActivity.setToolbarTitle(fragment.getArguments().getString("link"));
    }
}
