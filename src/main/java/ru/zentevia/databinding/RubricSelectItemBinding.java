/*
 * Binding for a LinearLayout root; the constructor also takes an inner LinearLayout, an ImageView
 * and a TextView, and getRoot returns the outer root fixed at construction.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RubricSelectItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  private RubricSelectItemBinding(LinearLayout rootView,
      LinearLayout cardContainer, ImageView imgRubIcon,
      TextView rubTitle) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
