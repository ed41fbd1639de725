/*
 * Keeps the ConstraintLayout root of a block made of an AppCompatButton and a content TextView, so
 * that ViewBinding callers can reach the root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutSecureDeliveryServiceOffBinding implements ViewBinding {
  public final ConstraintLayout root;

  private LayoutSecureDeliveryServiceOffBinding(ConstraintLayout root,
      AppCompatButton backgroundButton, TextView content) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
