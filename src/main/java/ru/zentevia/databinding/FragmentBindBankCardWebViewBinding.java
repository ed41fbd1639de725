/*
 * Holds the FrameLayout root of a screen that also contains a WebView and an LmProgressView, and
 * returns that root from getRoot; the constructor keeps only the root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import ru.zentevia.common.view.LmProgressView;

import androidx.viewbinding.ViewBinding;

public final class FragmentBindBankCardWebViewBinding implements ViewBinding {
  public final FrameLayout rootView;

  private FragmentBindBankCardWebViewBinding(FrameLayout rootView,
      LmProgressView lmProgressView, WebView view) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
