/*
 * Wraps a layout whose LinearLayout root has no children referenced by id, so the binding carries
 * only the root. inflate creates the view and hands it to bind, which checks for null and casts.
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

public final class ContactSearchAutoSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContactSearchAutoSuggestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSearchAutoSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSearchAutoSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, if given, only supplies layout parameters, and attachment happens
    // below.
    View root = inflater.inflate(R.layout.contact_search_auto_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSearchAutoSuggestBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException before the cast. A non-null view that
    // is not a LinearLayout fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContactSearchAutoSuggestBinding((LinearLayout) rootView);
  }
}
