/*
 * Inflates the looks list layout and binds its progress panel and recycler view next to the
 * FrameLayout root. The static inflate method checks both children in order and builds the binding
 * through the private constructor only when both exist. A missing child is reported by resource
 * name through ViewAnimationHelpers.throwNullPointer.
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

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentLooksListBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ProgressPanelLayoutBinding progressPanel;

  public final RecyclerView recyclerView;

  private FragmentLooksListBinding(FrameLayout rootView,
      ProgressPanelLayoutBinding progressPanel, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressPanel = progressPanel;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentLooksListBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Inflated with attachToRoot false, so the caller attaches the returned root to a container.
    View root = inflater.inflate(R.layout.fragment_looks_list, parent, false);
    int id;
    // Both failure paths store the ID that was not found and leave this block, which keeps id
    // definitely assigned for the message code below.
    missingId: {
      View progressPanel = ViewBindings.findChildViewById(root, 2131363717);
      if (progressPanel == null) {
        id = 2131363717;
        break missingId;
      }
      // The progress panel is wrapped before the recycler lookup, so its binding exists even when
      // inflate goes on to fail.
      ProgressPanelLayoutBinding binding_progressPanel = ProgressPanelLayoutBinding.bind(progressPanel);
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131363830);
      if (recyclerView == null) {
        id = 2131363830;
        break missingId;
      }
      return new FragmentLooksListBinding((FrameLayout) root, binding_progressPanel, recyclerView);
    }
    // getResourceName gives the package:type/name form of the missing ID and throws
    // Resources.NotFoundException for an ID it does not know.
    String missingId = root.getResources().getResourceName(id);
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Returned only if the helper call above does not end the method.
    return null;
  }
}
