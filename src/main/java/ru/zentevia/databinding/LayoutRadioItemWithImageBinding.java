/*
 * Keeps the root View of a radio item with an icon, a RadioButton and a title text, and hands it
 * out through getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutRadioItemWithImageBinding implements ViewBinding {
  public final View root;

  private LayoutRadioItemWithImageBinding(View root, ImageView icon, RadioButton radioButton,
      TextView title) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
