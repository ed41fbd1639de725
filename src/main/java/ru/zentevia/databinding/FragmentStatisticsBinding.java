/*
 * Holds the statistics screen's root RelativeLayout in a final field and returns it from getRoot
 * for ViewBinding callers; a new instance can be created only inside this class.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentStatisticsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Arguments are positional: the root, two Guideline views, image, button and text views, a
   * RelativeLayout, a ConstraintLayout, a RecyclerView, a SwipeRefreshLayout and a Spinner.
   */
  private FragmentStatisticsBinding(final RelativeLayout rootView,
      final Guideline chartContainer, final Guideline chart,
      final ImageView emptyText, final Button emptyTextView,
      final ImageView errorText, final RelativeLayout mainContainer,
      final ConstraintLayout periodsContainer, final RecyclerView recyclerView,
      final SwipeRefreshLayout scrollFlags, final Spinner swipe,
      final TextView text) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
