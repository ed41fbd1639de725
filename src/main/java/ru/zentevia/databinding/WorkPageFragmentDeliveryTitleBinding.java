/*
 * Wraps a delivery block title: a RelativeLayout root with a title text and a LinearLayout for a
 * title image, exposing the relative layout as root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class WorkPageFragmentDeliveryTitleBinding implements ViewBinding {
  public final RelativeLayout rootRelative;

  /**
   * Stores rootRelative only; the text and the image container are not held.
   */
  private WorkPageFragmentDeliveryTitleBinding(final RelativeLayout rootRelative,
                                               final TextView tvWorkDeliveryBlockTitleText,
                                               final LinearLayout llWorkDeliveryBlockTitleImage) {
    this.rootRelative = rootRelative;
  }

  @Override
  public View getRoot() {
    return rootRelative;
  }
}
