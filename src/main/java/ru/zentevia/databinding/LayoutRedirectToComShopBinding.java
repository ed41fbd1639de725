/*
 * Wraps a FrameLayout root that holds a single TextView, and exposes the root through getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutRedirectToComShopBinding implements ViewBinding {
  public final FrameLayout root;

  private LayoutRedirectToComShopBinding(FrameLayout root, TextView textView) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
