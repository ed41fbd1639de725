/*
 * Wraps a LinearLayout that pairs a Material TabLayout with a ViewPager2, and exposes the layout
 * as root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewPagerWithTabsBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  /**
   * Only rootLayout is stored; the tab layout and the pager are passed in but not held.
   */
  private ViewPagerWithTabsBinding(final LinearLayout rootLayout, final TabLayout tabLayoutProfile,
                                   final ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
