/*
 * Wraps a small linear layout holding a close text and an action button container, and exposes the
 * layout as root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class UplistTextContainerBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  /**
   * Only rootLayout is assigned; the two child views are not held as fields.
   */
  private UplistTextContainerBinding(final LinearLayout rootLayout, final TextView uplistClose,
                                     final LinearLayout uplistActionButtonBase) {
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
