/*
 * Inflates the service management layout, finds an error view, a progress panel and a recycler
 * view, and builds a binding that exposes the panel and recycler with the FrameLayout root. The
 * static inflate method checks the three children in a fixed order. The error view must exist for
 * inflate to succeed, even though the binding keeps no field for it. A missing child is reported
 * by its resource name.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.presentation.view.ErrorView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentManageServicesBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ProgressPanelLayoutBinding progressPanel;

  public final RecyclerView recyclerView;

  /**
   * errorView is required by inflate but not assigned to any field, so code that shows errors must
   * reach it through the root.
   */
  private FragmentManageServicesBinding(FrameLayout rootView,
      ErrorView errorView, ProgressPanelLayoutBinding progressPanel,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressPanel = progressPanel;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentManageServicesBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Inflation does not attach the root to parent; the caller adds it to the view tree.
    View root = inflater.inflate(R.layout.fragment_manage_services, parent, false);
    int id;
    missingId: {
      // Checked first, so when both the error view and the progress panel are absent, the error
      // view's ID is the one reported.
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(root, 2131362792);
      if (errorView == null) {
        id = 2131362792;
        break missingId;
      }
      // Fetched as a plain View and then handed to ProgressPanelLayoutBinding.bind instead of
      // being cast to a widget type.
      View progressPanel = ViewBindings.findChildViewById(root, 2131363717);
      if (progressPanel == null) {
        id = 2131363717;
        break missingId;
      }
      ProgressPanelLayoutBinding binding_progressPanel = ProgressPanelLayoutBinding.bind(progressPanel);
      // The last lookup; only when this also succeeds does execution reach the return inside the
      // block.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131363830);
      if (recyclerView == null) {
        id = 2131363830;
        break missingId;
      }
      // The cast to FrameLayout requires the layout's top element to be a FrameLayout; otherwise a
      // ClassCastException is thrown here.
      return new FragmentManageServicesBinding((FrameLayout) root, errorView, binding_progressPanel,
          recyclerView);
    }
    // Converts the recorded ID into its package:type/name form; an ID missing from the resources
    // makes getResourceName throw.
    String missingId = root.getResources().getResourceName(id);
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Returned only if the helper call returns normally.
    return null;
  }
}
