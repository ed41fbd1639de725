package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.RootViewHolder;

/**
 * Binding with a LinearLayout root. Only the root is held.
 */
public final class GreyDotsItemBinding implements RootViewHolder {
  public final LinearLayout rootView;

  /**
   * rootView is stored without a null check.
   */
  private GreyDotsItemBinding(final LinearLayout rootView,
      final ImageView dotView, final TextView textView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
