/*
 * Wraps a ConstraintLayout root that contains an inner ConstraintLayout, three text views and a
 * RadioButton. The binding stores only the root and returns it unchanged from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutOrangeRadiobuttonBinding implements ViewBinding {
  public final ConstraintLayout root;

  private LayoutOrangeRadiobuttonBinding(ConstraintLayout root, ConstraintLayout checkboxLayout,
      TextView checkboxText, TextView checkboxSubtext, TextView checkboxSale,
      RadioButton radiobutton) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
