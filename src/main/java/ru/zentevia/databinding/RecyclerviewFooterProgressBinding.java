/*
 * Binding for a LinearLayout root whose constructor also takes a ProgressBar; getRoot returns the
 * root, which is fixed at construction.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

public final class RecyclerviewFooterProgressBinding implements ViewBinding {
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
