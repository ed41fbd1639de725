/*
 * Binds a layout whose only exposed view is its RelativeLayout root, which also fills
 * drawerMenuContainer, so both fields hold the same object. bind does no child lookups and so
 * fails only on a null or wrongly typed root.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zentevia.R;

public final class DrawerMenuContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout drawerMenuContainer;

  private DrawerMenuContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawerMenuContainer) {
    this.rootView = rootView;
    this.drawerMenuContainer = drawerMenuContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_menu_container, parent, false);
    // When attachToParent is true, parent must be non-null for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuContainerBinding bind(@NonNull View rootView) {
    // A named NullPointerException for a null root, thrown before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is drawerMenuContainer, so it is cast rather than searched for. A root that
    // is not a RelativeLayout throws ClassCastException here.
    RelativeLayout drawerMenuContainer = (RelativeLayout) rootView;
    return new DrawerMenuContainerBinding((RelativeLayout) rootView, drawerMenuContainer);
  }
}
