package ru.zentevia.databinding;

import android.view.View;
import android.widget.RadioButton;

import unnamed.we3;

/**
 * The layout's root is itself the RadioButton; no wrapping container.
 */
public final class LayoutRadiobuttonDeliveryBinding implements we3 {
  public final RadioButton root;

  private LayoutRadiobuttonDeliveryBinding(RadioButton root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
