/*
 * Wraps the brand story screen, whose root is a CoordinatorLayout holding an app bar, a collapsing
 * header, a banner, tabs, a view pager and an error view, and returns that root from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.zentevia.presentation.view.ErrorView;
import ru.zentevia.presentation.view.tabs.SlidingTabLayout;
import ru.zentevia.presentation.view.tabs.SmoothScrollViewPager;

import androidx.viewbinding.ViewBinding;

/**
 * rootView is the only field, so callers reach no child view through this class.
 */
public final class FragmentBrandStoryBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  /**
   * Private, and taking twenty-one views besides the root, it stores only the root; the other
   * parameters fix the order in which any caller must supply the children.
   */
  private FragmentBrandStoryBinding(CoordinatorLayout rootView,
      AppBarLayout appBar,
      CollapsingToolbarLayout brandStoryCollapsingLayout,
      LinearLayout brandStoryCollapsingLayoutContainer,
      ErrorView brandStoryErrorView,
      ImageView brandStoryHeaderImage,
      RelativeLayout brandStoryHeaderLinearLayout,
      CardView brandStoryMainBanner,
      ConstraintLayout brandStoryMainBannerLayout,
      ImageView brandStoryMainBannerText,
      TextView brandStoryMainBannerTitle,
      ConstraintLayout brandStoryMainLayout,
      ImageView brandStoryMainLogo, View brandStoryMainLogoSeparator,
      SlidingTabLayout brandStoryTabs,
      CardView brandStoryTabsCardView,
      RelativeLayout brandStoryTabsLayout,
      ConstraintLayout brandStoryTopLogoSmall, ImageView brandStoryTopLogoSmallIcon,
      TextView brandStoryTopLogoSmallName,
      SmoothScrollViewPager brandStoryViewPager,
      TextView toolbarTitle) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
