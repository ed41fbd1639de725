package ru.zentevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.we3;

/**
 * Binding for the middle orange button layout, whose root is a ConstraintLayout.
 */
public final class LayoutOrangeButtonMiddleBinding implements we3 {
  public final ConstraintLayout root;

  private LayoutOrangeButtonMiddleBinding(ConstraintLayout root, AppCompatButton button) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
