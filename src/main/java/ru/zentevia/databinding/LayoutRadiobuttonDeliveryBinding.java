/*
 * Wraps a layout whose root is a single RadioButton, with no child views; getRoot returns that
 * button.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

public final class LayoutRadiobuttonDeliveryBinding implements ViewBinding {
  public final RadioButton root;

  private LayoutRadiobuttonDeliveryBinding(RadioButton root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
