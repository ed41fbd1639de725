/*
 * Holds a dots item's root LinearLayout for getRoot; the private constructor also takes an
 * ImageView and a TextView.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class GreyDotsItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  private GreyDotsItemBinding(final LinearLayout rootView,
      final ImageView dotView, final TextView textView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
