/*
 * Wraps the feedback list screen, whose root is a RelativeLayout, in the ViewBinding interface so
 * that getRoot returns that root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentFeedbacksBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Takes the root and each child view of the screen but stores only rootView. No cast happens
   * here, so the caller must already hold a RelativeLayout root.
   */
  private FragmentFeedbacksBinding(RelativeLayout rootView,
      TextView feedbackEmptyView, RecyclerView feedbacksRecycler,
      FilterOnlyBarIncludeBinding fiterbarInclude, Guideline guideline3,
      Guideline guideline5, ImageView imageView5,
      ConstraintLayout layoutNoConnection) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
