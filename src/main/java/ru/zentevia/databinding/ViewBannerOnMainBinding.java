/*
 * Wraps a banner area that pairs a LoopingViewPager with a PageIndicatorView under a plain View
 * root.
 */
package ru.zentevia.databinding;

import android.view.View;

import com.asksira.loopingviewpager.LoopingViewPager;

import ru.zentevia.presentation.view.pageIndicatorView.PageIndicatorView;

import androidx.viewbinding.ViewBinding;

public final class ViewBannerOnMainBinding implements ViewBinding {
  /**
   * Typed as View rather than as a layout class, so no particular container type is assumed for
   * the root.
   */
  public final View rootView;

  private ViewBannerOnMainBinding(final View rootView, final PageIndicatorView bannersPageIndicator,
                                  final LoopingViewPager bannersViewPager) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
