/*
 * Binds a popup layout with a plain View root, built from a cancel icon, an info text, a logo, a
 * send layout and a send text; only the root is stored.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutLinkPopupBinding implements ViewBinding {
  public final View root;

  private LayoutLinkPopupBinding(View root, ImageView cancelIcon, TextView infoText,
      ImageView logoImage, LinearLayout sendLayout, TextView sendText) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
