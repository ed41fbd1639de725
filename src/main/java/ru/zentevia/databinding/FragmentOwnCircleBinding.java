/*
 * Data-binding class that exposes the pager and tab strip of the own circle layout as non-null
 * fields, set once by a subclass constructor.
 */
package ru.zentevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.zentevia.ui.view.tabs.SlidingTabLayout;

/**
 * Written from its caller (view.circle.OwnCirclePresenter): the tab pager and the tab strip of
 * R.layout.fragment_own_circle.
 */
public abstract class FragmentOwnCircleBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager circleTabPager;

  @NonNull
  public final SlidingTabLayout circleSlidingTabs;

  /**
   * The first three arguments go to ViewDataBinding, and the two views are stored after super
   * returns.
   */
  protected FragmentOwnCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager circleTabPager, SlidingTabLayout circleSlidingTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTabPager = circleTabPager;
    this.circleSlidingTabs = circleSlidingTabs;
  }
}
