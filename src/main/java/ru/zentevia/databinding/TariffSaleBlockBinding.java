/*
 * Binding for a LinearLayout root whose constructor also takes a Button and a PicassoImageView;
 * getRoot returns the LinearLayout, which is fixed once at construction.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import ru.zentevia.presentation.view.PicassoImageView;

import androidx.viewbinding.ViewBinding;

public final class TariffSaleBlockBinding implements ViewBinding {
  public final LinearLayout rootView;

  private TariffSaleBlockBinding(LinearLayout rootView, Button discountBtn,
      PicassoImageView discountImage) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
