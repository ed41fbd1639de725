package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import unnamed.we3;

/**
 * Binding for a radio item with image, rooted at a plain View.
 */
public final class LayoutRadioItemWithImageBinding implements we3 {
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
