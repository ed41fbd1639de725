/*
 * Keeps the FrameLayout root of a list item that holds one TextView, and returns it through
 * getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutSearchInListItemBinding implements ViewBinding {
  public final FrameLayout root;

  private LayoutSearchInListItemBinding(FrameLayout root, TextView textView) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
