/*
 * Binds the layout_new_year_one_item layout, which exposes no child views, only its LinearLayout
 * root through getRoot. inflate builds the tree and passes it to bind, which just checks and casts
 * the root.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zentevia.R;

public final class LayoutNewYearOneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNewYearOneItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewYearOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewYearOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is attached by addView below, not by the inflater.
    View root = inflater.inflate(R.layout.layout_new_year_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewYearOneItemBinding bind(@NonNull View rootView) {
    // An explicit null check raises a NullPointerException naming rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNewYearOneItemBinding((LinearLayout) rootView);
  }
}
