/*
 * Wraps a NoConnectionHolder that serves as both the layout root and the binding's only child
 * reference.
 */
package ru.zentevia.databinding;

import android.view.View;

import ru.zentevia.presentation.view.NoConnectionHolder;

import androidx.viewbinding.ViewBinding;

public final class LayoutNoConnectionBinding implements ViewBinding {
  public final NoConnectionHolder root;

  public final NoConnectionHolder holder;

  private LayoutNoConnectionBinding(NoConnectionHolder root, NoConnectionHolder holder) {
    this.root = root;
    this.holder = holder;
  }

  /**
   * The passed view is the holder itself and is cast for each field, so a view of another type
   * throws ClassCastException, and null yields a binding with both fields null.
   */
  public static LayoutNoConnectionBinding bind(View root) {
    NoConnectionHolder holder = (NoConnectionHolder) root;
    return new LayoutNoConnectionBinding((NoConnectionHolder) root, holder);
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
