/*
 * Wraps a screen made of a web view and its progress bar inside a RelativeLayout as a ViewBinding.
 * The root is the only state kept, and getRoot returns it.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ru.zentevia.presentation.view.AdvancedWebView;

import androidx.viewbinding.ViewBinding;

public final class FragmentLinksBinding implements ViewBinding {
  public final RelativeLayout rootView;

  private FragmentLinksBinding(RelativeLayout rootView,
      AdvancedWebView webView, ProgressBar webViewProgress) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
