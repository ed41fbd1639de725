package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.we3;

/**
 * Binding for a link preview in a message, rooted at a RelativeLayout; getRoot returns that root
 * unchanged.
 */
public final class LayoutLinkMessagePreviewBinding implements we3 {
  public final RelativeLayout root;

  private LayoutLinkMessagePreviewBinding(RelativeLayout root, LinearLayout clickArea,
      RelativeLayout contentLayout, TextView descriptionText, TextView pathText, ImageView previewImage,
      ImageView removeIcon, RelativeLayout fromMeLayout, RelativeLayout toMeLayout,
      View progressBarBackground, TextView timeText) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
