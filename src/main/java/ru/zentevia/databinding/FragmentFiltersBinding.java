/*
 * Wraps the filters screen, whose root is a FrameLayout, in the ViewBinding interface so that
 * getRoot returns it. The constructor is private, and only the root is kept as state, so callers
 * reach child views from the root. Several filter rows arrive as nested binding objects and others
 * as custom tag or autocomplete views.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.presentation.fragment.filters.view.FilterFieldWithTags;
import ru.zentevia.presentation.view.autocomplete.AutocompleteClearTextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentFiltersBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Parameter order follows the child views of the screen. Of all the arguments, only rootView is
   * assigned. Any FrameLayout passed as rootView becomes the value that getRoot returns.
   */
  private FragmentFiltersBinding(FrameLayout rootView,
      LinearLayout bottomLayout, Button btnReset,
      ConstraintLayout constraintLayout6, TextView filterResultText,
      Spinner filterSort, View filterSortView, ScrollView scrollView2,
      FilterFieldWithSwitchBinding tradeFilter,
      FilterFieldWithTags tradeFilterFreight,
      FilterFieldWithTransitionBinding tradeFilterFreightDetails,
      FilterFieldWithTags tradeFilterPayment,
      FilterFieldWithSwitchBinding tradeFilterPrice,
      FilterFieldWithTransitionBinding tradeFilterPriceDetails,
      FilterFieldWithTags tradeFilterPriceFilter,
      FilterFieldWithPriceBinding tradeFilterPriceField,
      FilterFieldWithTransitionBinding tradeFilterPriceFieldDetails,
      FilterFieldWithTags tradeFilterWay,
      FilterFieldWithTags tradeFilterWhen, FrameLayout tradeFrameLayout,
      LinearLayout tradeLayout, ProgressPanelLayoutBinding tradeProgressBox,
      AutocompleteClearTextView tradeSearch) {
    this.rootView = rootView;
  }

  /**
   * Returns the FrameLayout stored at construction, typed as a plain View to satisfy ViewBinding.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
