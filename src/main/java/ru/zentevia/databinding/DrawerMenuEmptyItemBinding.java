/*
 * Wraps a layout whose LinearLayout root has no children referenced by id, so the binding holds
 * only the root. inflate creates the view and passes it to bind, which checks for null and casts.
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

public final class DrawerMenuEmptyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DrawerMenuEmptyItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens only when attachToParent is true, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.drawer_menu_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuEmptyItemBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException for a null root instead of a failed cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root fails this cast with ClassCastException.
    return new DrawerMenuEmptyItemBinding((LinearLayout) rootView);
  }
}
