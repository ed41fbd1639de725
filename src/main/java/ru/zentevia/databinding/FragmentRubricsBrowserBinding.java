/*
 * Binds the fragment_rubrics_browser layout: a FrameLayout root with an included progress panel
 * and a RecyclerView. bind finds the panel by id, wraps it in its own ProgressPanelLayoutBinding,
 * then finds the RecyclerView, and builds the binding only when both exist. The first missing id
 * is named in a NullPointerException.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

public final class FragmentRubricsBrowserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included panel, built by bind from the view under R.id.progress_bar.
   */
  @NonNull
  public final ProgressPanelLayoutBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRubricsBrowserBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressPanelLayoutBinding progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRubricsBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRubricsBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the FrameLayout root that bind casts;
    // passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rubrics_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRubricsBrowserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Wrapping happens right after the panel lookup, so it runs before, and regardless of, the
      // RecyclerView check.
      ProgressPanelLayoutBinding binding_progressBar = ProgressPanelLayoutBinding.bind(progressBar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new FragmentRubricsBrowserBinding((FrameLayout) rootView, binding_progressBar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
