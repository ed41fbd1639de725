/*
 * Inflates the look page layout and binds its progress panel and recycler view, exposing both next
 * to the FrameLayout root. The static inflate method looks up each required child by ID. The first
 * absent child ends the search and is reported by resource name; otherwise the private constructor
 * builds the binding.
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

public final class FragmentLookPageBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ProgressPanelLayoutBinding progressPanel;

  public final RecyclerView recyclerView;

  private FragmentLookPageBinding(FrameLayout rootView,
      ProgressPanelLayoutBinding progressPanel, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressPanel = progressPanel;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentLookPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the caller must add
    // getRoot to a container itself.
    View root = inflater.inflate(R.layout.fragment_look_page, parent, false);
    int id;
    // Every failed lookup sets id before it breaks out of this labelled block, so id is definitely
    // assigned when the code after the block reads it.
    missingId: {
      View progressPanel = ViewBindings.findChildViewById(root, 2131363717);
      if (progressPanel == null) {
        id = 2131363717;
        break missingId;
      }
      // The progress panel view is wrapped in its own binding before the recycler is looked up, so
      // a missing recycler leaves this binding discarded.
      ProgressPanelLayoutBinding binding_progressPanel = ProgressPanelLayoutBinding.bind(progressPanel);
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131363830);
      if (recyclerView == null) {
        id = 2131363830;
        break missingId;
      }
      return new FragmentLookPageBinding((FrameLayout) root, binding_progressPanel, recyclerView);
    }
    // getResourceName turns the numeric ID into the readable package:type/name form for the
    // message. It throws Resources.NotFoundException if the ID is unknown.
    String missingId = root.getResources().getResourceName(id);
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if the helper call returns; in that case inflate yields null.
    return null;
  }
}
