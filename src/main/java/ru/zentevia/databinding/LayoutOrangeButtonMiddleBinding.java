/*
 * Keeps the ConstraintLayout root of a layout around one AppCompatButton, so that ViewBinding
 * callers can reach it.
 */
package ru.zentevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutOrangeButtonMiddleBinding implements ViewBinding {
  public final ConstraintLayout root;

  private LayoutOrangeButtonMiddleBinding(ConstraintLayout root, AppCompatButton button) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
