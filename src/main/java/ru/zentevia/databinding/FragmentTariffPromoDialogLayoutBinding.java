/*
 * Holds the tariff promo dialog's root FrameLayout in a final field and returns it from getRoot,
 * so the dialog's content can be reached through ViewBinding.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zentevia.presentation.view.PicassoImageView;

import androidx.viewbinding.ViewBinding;

public final class FragmentTariffPromoDialogLayoutBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Note that the parameter named root is a PicassoImageView, not the layout root; the layout root
   * is rootView, the first argument.
   */
  private FragmentTariffPromoDialogLayoutBinding(final FrameLayout rootView,
      final Button customActionLabel, final ImageButton imageButton,
      final FrameLayout imageContainer, final ConstraintLayout imageView,
      final TextView progressView, final PicassoImageView root,
      final LinearLayout textButton, final TextView textList) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
