/*
 * Keeps the address tabs layout's root LinearLayout for getRoot; the private constructor takes a
 * SlidingTabLayout, a ViewPager and a View after it.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import ru.zentevia.presentation.view.tabs.SlidingTabLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentTabAddressesBinding implements ViewBinding {
  public final LinearLayout rootView;

  private FragmentTabAddressesBinding(final LinearLayout rootView,
      final SlidingTabLayout point, final ViewPager indicator,
      final View title) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
