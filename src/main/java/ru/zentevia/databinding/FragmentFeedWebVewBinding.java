/*
 * Holds the root RelativeLayout of a layout with a WebView and a progress bar. The constructor
 * receives both children but keeps only the root, which getRoot returns.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentFeedWebVewBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    private FragmentFeedWebVewBinding(RelativeLayout rootView, WebView webView,
            ProgressBar progressBar) {
        this.rootLayout = rootView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
