/*
 * Binds a layout with a FrameLayout root holding a RecyclerView and an included progress panel.
 * bind finds the panel as a plain View and wraps it in its own ProgressPanelLayoutBinding, so
 * callers reach the panel's children through that nested binding instead of a raw view. Both
 * inflate overloads end in bind.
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

public final class FragmentNewMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding built in bind, not the panel view itself.
   */
  @NonNull
  public final ProgressPanelLayoutBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNewMainBinding(@NonNull FrameLayout rootView,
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
  public static FragmentNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true the root is then added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested binding is built before the recycler lookup, so if recycler_view is missing it
      // is discarded and the exception names recycler_view.
      ProgressPanelLayoutBinding binding_progressBar = ProgressPanelLayoutBinding.bind(progressBar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentNewMainBinding((FrameLayout) rootView, binding_progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
