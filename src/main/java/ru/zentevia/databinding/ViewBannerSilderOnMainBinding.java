/*
 * Wraps a banner slider that holds a single LoopingViewPager under a plain View root, and exposes
 * that root.
 */
package ru.zentevia.databinding;

import android.view.View;

import com.asksira.loopingviewpager.LoopingViewPager;

import androidx.viewbinding.ViewBinding;

public final class ViewBannerSilderOnMainBinding implements ViewBinding {
  public final View rootView;

  /**
   * Stores the root; the pager is taken in but not kept.
   */
  private ViewBannerSilderOnMainBinding(final View rootView, final LoopingViewPager bannersViewPager) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
