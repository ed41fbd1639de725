/*
 * Wraps the landing screen, whose root is a FrameLayout holding an error view, progress views and
 * a recycler, as a ViewBinding. Only that root is kept.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.presentation.view.ErrorView;

import androidx.viewbinding.ViewBinding;

public final class FragmentLandingViewBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Every argument except rootView is accepted here but never assigned.
   */
  private FragmentLandingViewBinding(FrameLayout rootView,
      ErrorView containerLandingError, LmProgressView containerLandingProgress,
      LmProgressViewLayout containerLandingProgressLayout,
      RecyclerView containerLandingViewRecyclerview) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
