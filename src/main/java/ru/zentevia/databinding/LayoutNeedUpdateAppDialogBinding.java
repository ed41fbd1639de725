/*
 * Binds a dialog layout with a LinearLayout root that holds two buttons, an image, a message text
 * and a wrapper layout; getRoot returns the stored root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutNeedUpdateAppDialogBinding implements ViewBinding {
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
