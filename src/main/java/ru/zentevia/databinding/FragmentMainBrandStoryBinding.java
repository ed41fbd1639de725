/*
 * Inflates the main brand story layout and binds its progress panel and recycler view alongside
 * the FrameLayout root. The static inflate method looks both children up by ID, progress panel
 * first. Either child missing stops the build and its resource name goes into the error message;
 * otherwise a new binding is built.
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

public final class FragmentMainBrandStoryBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ProgressPanelLayoutBinding progressPanel;

  public final RecyclerView recyclerView;

  private FragmentMainBrandStoryBinding(FrameLayout rootView,
      ProgressPanelLayoutBinding progressPanel, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressPanel = progressPanel;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentMainBrandStoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent is used only for layout parameters because attachToRoot is false, so the caller must
    // attach the returned root itself.
    View root = inflater.inflate(R.layout.fragment_main_brand_story, parent, false);
    int id;
    // The labelled block lets each failure set id and jump straight to the error handling after
    // it. A successful pass returns from inside the block and never reaches that code.
    missingId: {
      View progressPanel = ViewBindings.findChildViewById(root, 2131363717);
      if (progressPanel == null) {
        id = 2131363717;
        break missingId;
      }
      // Binding the progress panel happens between the two lookups, so a recycler failure discards
      // an already built panel binding.
      ProgressPanelLayoutBinding binding_progressPanel = ProgressPanelLayoutBinding.bind(progressPanel);
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131363830);
      if (recyclerView == null) {
        id = 2131363830;
        break missingId;
      }
      return new FragmentMainBrandStoryBinding((FrameLayout) root, binding_progressPanel,
          recyclerView);
    }
    // getResourceName yields the package:type/name text of the ID that was not found.
    String missingId = root.getResources().getResourceName(id);
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Executes only if the helper returns, giving callers null.
    return null;
  }
}
