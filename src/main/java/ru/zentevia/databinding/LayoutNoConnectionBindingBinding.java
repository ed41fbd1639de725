/*
 * Binds the layout_no_connection_binding layout, whose root is a NoConnectionHolder view, with
 * nothing else looked up. Both the private root and the public noConnectionOverlay field refer to
 * that one root view, so getRoot and noConnectionOverlay return the same object.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zentevia.R;
import ru.zentevia.presentation.view.NoConnectionHolder;

public final class LayoutNoConnectionBindingBinding implements ViewBinding {
  @NonNull
  private final NoConnectionHolder rootView;

  @NonNull
  public final NoConnectionHolder noConnectionOverlay;

  private LayoutNoConnectionBindingBinding(@NonNull NoConnectionHolder rootView,
      @NonNull NoConnectionHolder noConnectionOverlay) {
    this.rootView = rootView;
    this.noConnectionOverlay = noConnectionOverlay;
  }

  @Override
  @NonNull
  public NoConnectionHolder getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoConnectionBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoConnectionBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below attaches when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_connection_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoConnectionBindingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here; the single cast object fills both
    // constructor arguments.
    NoConnectionHolder view = (NoConnectionHolder) rootView;
    return new LayoutNoConnectionBindingBinding(view, view);
  }
}
