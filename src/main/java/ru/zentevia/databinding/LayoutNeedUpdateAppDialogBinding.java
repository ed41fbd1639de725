package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.we3;

/**
 * Binding for the update-app dialog layout, rooted at a LinearLayout that getRoot returns as is.
 */
public final class LayoutNeedUpdateAppDialogBinding implements we3 {
  public final LinearLayout root;

  private LayoutNeedUpdateAppDialogBinding(LinearLayout root, Button buttonLater,
      Button buttonNow, ImageView image, TextView message, LinearLayout wrapper) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
