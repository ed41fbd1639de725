/*
 * Wraps one banner item: a FrameLayout holding the banner image, a reload image and an
 * LmProgressView. The frame is exposed as root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ru.zentevia.common.view.LmProgressView;

import androidx.viewbinding.ViewBinding;

public final class ViewBannerOnMainItemBinding implements ViewBinding {
  public final FrameLayout rootFrame;

  /**
   * Child views come after the root parameter; only rootFrame is stored on the instance.
   */
  private ViewBannerOnMainItemBinding(final FrameLayout rootFrame, final ImageView ivReloadBanner,
                                      final ImageView bannerItemImageView,
                                      final LmProgressView bannerItemProgressBar) {
    this.rootFrame = rootFrame;
  }

  @Override
  public View getRoot() {
    return rootFrame;
  }
}
