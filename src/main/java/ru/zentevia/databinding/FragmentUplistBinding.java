/*
 * Inflates the uplist layout and requires four children: a progress panel, two RecyclerViews and a
 * LinearLayout. inflate looks them up one after another, setting id before each lookup, so when
 * one returns null the error message names that view's resource. A binding with a ConstraintLayout
 * root is returned only after every lookup succeeds.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentUplistBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ProgressPanelLayoutBinding progressLayout;

  public final RecyclerView recyclerView;

  /**
   * A second list held apart from recyclerView; it comes from the lookup of 2131363831.
   */
  public final RecyclerView secondRecyclerView;

  private FragmentUplistBinding(final ConstraintLayout rootView,
      final ProgressPanelLayoutBinding progressLayout,
      final RecyclerView recyclerView,
      final RecyclerView secondRecyclerView,
      final LinearLayout secondFloatingButton) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }

  public static FragmentUplistBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    // attachToRoot is false, so the root is not added to parent and the caller must attach it.
    final View root = inflater.inflate(2131558693, parent, false);
    // id of the view reported as missing
    int id = 2131363717;
    final View progressPanel = ViewBindings.findChildViewById(root, 2131363717);
    if (progressPanel != null) {
      final ProgressPanelLayoutBinding progressLayout = ProgressPanelLayoutBinding.bind(progressPanel);
      id = 2131363830;
      final RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, 2131363830);
      if (recycler != null) {
        id = 2131363831;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131363831);
        if (recyclerView != null) {
          // For example, if the panel and both lists exist but 2131363832 does not, id holds
          // 2131363832 when control falls through, and that resource's name goes into the message.
          id = 2131363832;
          final LinearLayout uplist = (LinearLayout) ViewBindings.findChildViewById(root, 2131363832);
          if (uplist != null) {
            return new FragmentUplistBinding((ConstraintLayout) root, progressLayout,
                recycler, recyclerView, uplist);
          }
        }
      }
    }
    // Reached after any failed lookup; if throwNullPointer returns, inflate returns null.
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
