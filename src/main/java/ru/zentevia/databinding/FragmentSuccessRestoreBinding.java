/*
 * Wraps the restore-success layout, which exposes only its FrameLayout root. bind therefore does
 * no child lookups, just a null check and a cast.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zentevia.R;

public final class FragmentSuccessRestoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSuccessRestoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_success_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessRestoreBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with message "rootView" even if a caller
    // ignores the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other View type makes this cast throw ClassCastException.
    return new FragmentSuccessRestoreBinding((FrameLayout) rootView);
  }
}
