/*
 * Keeps the ConstraintLayout root of a layout built around two text views, so that ViewBinding
 * callers can reach it through getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutHeaderWithTextBlockBinding implements ViewBinding {
  public final ConstraintLayout root;

  private LayoutHeaderWithTextBlockBinding(ConstraintLayout root, TextView headerText,
      TextView text) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    // Returns the same instance that was passed to the constructor.
    return root;
  }
}
