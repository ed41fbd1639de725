/*
 * Holds the ConstraintLayout root of a label layout with two buttons, a text and an inner
 * ConstraintLayout, and returns the root through getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutNotConfirmedEmailLabelBinding implements ViewBinding {
  public final ConstraintLayout root;

  private LayoutNotConfirmedEmailLabelBinding(ConstraintLayout root, Button resendEmailButton,
      ConstraintLayout rootLayout, TextView text, Button wrongEmailButton) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
