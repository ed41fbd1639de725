/*
 * View binding for bottom_panel_list_item, whose root is itself a TextView, so itemBottomFilter
 * and getRoot return that same view. bind does no child lookup, only a null check and casts.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zentevia.R;

public final class BottomPanelListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemBottomFilter;

  private BottomPanelListItemBinding(@NonNull TextView rootView,
      @NonNull TextView itemBottomFilter) {
    this.rootView = rootView;
    this.itemBottomFilter = itemBottomFilter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPanelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPanelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding is done here rather than by the inflater, and attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_panel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPanelListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id: the root is cast directly, so a root that is not a TextView throws
    // ClassCastException.
    TextView itemBottomFilter = (TextView) rootView;

    return new BottomPanelListItemBinding((TextView) rootView, itemBottomFilter);
  }
}
