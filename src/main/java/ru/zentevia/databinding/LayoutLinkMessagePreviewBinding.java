/*
 * Holds the RelativeLayout root of a message preview. Its constructor takes a click area, content
 * and side-specific layouts, description, path and time texts, a preview image, a remove icon and
 * a progress background view, and it keeps only the root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutLinkMessagePreviewBinding implements ViewBinding {
  public final RelativeLayout root;

  private LayoutLinkMessagePreviewBinding(RelativeLayout root, LinearLayout clickArea,
      RelativeLayout contentLayout, TextView descriptionText, TextView pathText, ImageView previewImage,
      ImageView removeIcon, RelativeLayout fromMeLayout, RelativeLayout toMeLayout,
      View progressBarBackground, TextView timeText) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    // Returns the root stored by the constructor, for ViewBinding callers.
    return root;
  }
}
