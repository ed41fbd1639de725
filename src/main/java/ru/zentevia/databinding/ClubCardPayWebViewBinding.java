/*
 * Exposes the RelativeLayout root of a layout through ViewBinding.getRoot; it is set once at
 * construction and never reassigned.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ClubCardPayWebViewBinding implements ViewBinding
{
    @NonNull
    public final RelativeLayout rootView;

    private ClubCardPayWebViewBinding(RelativeLayout rootView, WebView webView, ProgressBar progressBar)
    {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot()
    {
        // The return type is widened to View as the interface requires; callers that need
        // RelativeLayout methods can read the public field instead.
        return rootView;
    }
}
