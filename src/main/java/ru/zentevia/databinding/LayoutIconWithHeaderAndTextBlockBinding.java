/*
 * Wraps a layout whose root is a ConstraintLayout and which holds an icon image and two text
 * views; the binding stores only the root and returns it through getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutIconWithHeaderAndTextBlockBinding implements ViewBinding {
  public final ConstraintLayout root;

  private LayoutIconWithHeaderAndTextBlockBinding(ConstraintLayout root, TextView headerText,
      ImageView icon, TextView text) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
