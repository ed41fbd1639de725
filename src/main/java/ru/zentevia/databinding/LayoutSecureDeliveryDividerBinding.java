package ru.zentevia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.we3;

/**
 * The divider layout has no bound children, only its ConstraintLayout root.
 */
public final class LayoutSecureDeliveryDividerBinding implements we3 {
  public final ConstraintLayout root;

  private LayoutSecureDeliveryDividerBinding(ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
