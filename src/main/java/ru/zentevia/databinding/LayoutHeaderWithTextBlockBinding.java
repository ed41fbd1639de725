package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.we3;

/**
 * Binding whose root is a ConstraintLayout; getRoot hands back that same instance every call.
 */
public final class LayoutHeaderWithTextBlockBinding implements we3 {
  public final ConstraintLayout root;

  private LayoutHeaderWithTextBlockBinding(ConstraintLayout root, TextView headerText,
      TextView text) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
