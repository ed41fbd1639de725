/*
 * Holds a ConstraintLayout that is both the root and the whole layout, since it has no child
 * views; getRoot returns it.
 */
package ru.zentevia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutSecureDeliveryDividerBinding implements ViewBinding {
  public final ConstraintLayout root;

  private LayoutSecureDeliveryDividerBinding(ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
