/*
 * Keeps the work feedbacks screen's root ConstraintLayout for getRoot; instances can be created
 * only inside this class.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentWorkFeedbacksBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * worksTitle is a nested LayoutNoConnectionBinding rather than a View. The four consecutive
   * Guideline parameters share a type, so their order must match the parameter names.
   */
  private FragmentWorkFeedbacksBinding(final ConstraintLayout rootView,
      final Button cartError, final ConstraintLayout cartMain,
      final View counter, final ImageView emptyIcon,
      final TextView errorIcon, final RecyclerView errorView,
      final FrameLayout image, final Guideline imageView,
      final Guideline imageAdult, final Guideline iconSecond,
      final Guideline titleAdultView, final ImageView tutorialStroke,
      final LayoutNoConnectionBinding worksTitle,
      final ConstraintLayout worksWrapper) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
