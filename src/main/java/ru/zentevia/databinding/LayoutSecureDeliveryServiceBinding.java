/*
 * Wraps a ConstraintLayout root that holds a ComposeView help area, an inner delivery layout, a
 * logo ImageView and a name TextView. The binding keeps only the root and returns it through
 * getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutSecureDeliveryServiceBinding implements ViewBinding {
  public final ConstraintLayout root;

  private LayoutSecureDeliveryServiceBinding(ConstraintLayout root, ComposeView deliveryHelp,
      ConstraintLayout deliveryLayout, ImageView deliveryLogo, TextView deliveryName) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
