/*
 * Wraps a photo preview item, a LinearLayout holding a single preview ImageView, and exposes the
 * layout as root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class WorkEditPhotoPreviewItemBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  /**
   * The ImageView is received, but only rootLayout is stored.
   */
  private WorkEditPhotoPreviewItemBinding(final LinearLayout rootLayout,
                                          final ImageView ivWorkEditPreviewImage) {
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
