package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import unnamed.RootViewHolder;

/**
 * Binding for a layout with a ProgressBar. Only the LinearLayout root is kept.
 */
public final class RecyclerviewFooterProgressBinding implements RootViewHolder {
  public final LinearLayout rootView;

  private RecyclerviewFooterProgressBinding(LinearLayout rootView,
      ProgressBar progress_bar) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
