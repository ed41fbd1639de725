/*
 * Binds a delivery option block with a ConstraintLayout root. Its constructor takes header
 * wrappers, header and subheader texts, a checkbox border view, a RadioButton, a ComposeView help
 * area, info and filter images, and a filter block with its own header.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutSecureDeliveryBlockBinding implements ViewBinding {
  public final ConstraintLayout root;

  private LayoutSecureDeliveryBlockBinding(ConstraintLayout root,
      LinearLayout bottomHeaderWrapper, TextView checkBoxHeader, View checkboxBorder,
      TextView checkboxSubheader, ImageView filterSecureDelivery, ComposeView help,
      ConstraintLayout headerWrapper, ImageView infoButton, RadioButton secureDeliveryCheckbox,
      LinearLayout secureDeliveryFilterBlock, TextView secureDeliveryFilterHeader,
      TextView textGroup, TextView textHeader) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    // Callers get only this root; the children listed in the constructor are not stored in fields.
    return root;
  }
}
