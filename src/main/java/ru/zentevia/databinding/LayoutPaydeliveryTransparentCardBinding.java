package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.we3;

/**
 * Binding for the transparent Paydelivery card; its root is a ConstraintLayout.
 */
public final class LayoutPaydeliveryTransparentCardBinding implements we3 {
  public final ConstraintLayout root;

  private LayoutPaydeliveryTransparentCardBinding(ConstraintLayout root,
      LinearLayout rootLayout) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
