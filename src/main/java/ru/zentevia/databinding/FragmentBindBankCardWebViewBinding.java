package ru.zentevia.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import ru.zentevia.common.view.LmProgressView;

import unnamed.RootViewHolder;

public final class FragmentBindBankCardWebViewBinding implements RootViewHolder {
  public final FrameLayout rootView;

  /**
   * Only the FrameLayout root is kept. The progress view and WebView arguments are discarded.
   */
  private FragmentBindBankCardWebViewBinding(FrameLayout rootView,
      LmProgressView lmProgressView, WebView view) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
