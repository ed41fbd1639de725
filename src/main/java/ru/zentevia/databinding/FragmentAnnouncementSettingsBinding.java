/*
 * Holds direct references to the views of the announcement settings layout, so a fragment reaches
 * them without repeated lookups. bind is the only way in, because the constructor is private. It
 * looks up each child by id in a fixed order and builds the binding only when all four children
 * are found.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.presentation.view.ErrorView;

/**
 * Binding for R.layout.fragment_announcement_settings (written from AnnouncementSettingsFragment,
 * which inflates the layout itself and calls bind).
 */
public final class FragmentAnnouncementSettingsBinding implements ViewBinding {
  /**
   * This field is cast from the View passed to bind, so the layout's top element must be a
   * LinearLayout or bind throws ClassCastException.
   */
  public final LinearLayout root;

  public final RecyclerView recycler;

  public final Button button;

  public final ErrorView errorView;

  public final ProgressBar progressBar;

  private FragmentAnnouncementSettingsBinding(LinearLayout root, RecyclerView recycler,
      Button button, ErrorView errorView, ProgressBar progressBar) {
    this.root = root;
    this.recycler = recycler;
    this.button = button;
    this.errorView = errorView;
    this.progressBar = progressBar;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static FragmentAnnouncementSettingsBinding bind(View rootView) {
    // id is updated before each lookup so that, on failure, it still names the view that was not
    // found.
    int id = R.id.recycler;
    RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
    if (recycler != null) {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button != null) {
        id = R.id.errorView;
        ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
        if (errorView != null) {
          id = R.id.progressBar;
          ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
          if (progressBar != null) {
            return new FragmentAnnouncementSettingsBinding((LinearLayout) rootView, recycler, button, errorView, progressBar);
          }
        }
      }
    }
    // This is reached when any lookup returns null. If recycler and button exist but errorView
    // does not, id still holds R.id.errorView and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
