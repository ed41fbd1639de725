/*
 * Binds the floating action button bottom padding layout, a LinearLayout root with no child views
 * looked up by id, so the binding holds only that root. The inflate overloads inflate the layout
 * and pass the result to bind.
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

public final class FloatingActionButtonBottomPaddingLvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FloatingActionButtonBottomPaddingLvBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingActionButtonBottomPaddingLvBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingActionButtonBottomPaddingLvBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root and not the parent. The
    // optional addView then attaches that root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.floating_action_button_bottom_padding_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingActionButtonBottomPaddingLvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check made: a root of another type throws ClassCastException.
    return new FloatingActionButtonBottomPaddingLvBinding((LinearLayout) rootView);
  }
}
