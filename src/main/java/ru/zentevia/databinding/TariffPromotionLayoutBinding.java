/*
 * Binding for a ConstraintLayout root whose constructor also takes twenty further views, among
 * them two CardViews, a CheckBox, an ErrorView, an LmProgressView and an LmProgressViewLayout.
 * getRoot returns the ConstraintLayout, the only value the final field holds.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.presentation.view.ErrorView;

import androidx.viewbinding.ViewBinding;

public final class TariffPromotionLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so callers can use it without a cast, while getRoot returns it as a
   * plain View.
   */
  public final ConstraintLayout rootView;

  private TariffPromotionLayoutBinding(ConstraintLayout rootView,
      LinearLayout bottomSheetContent, TextView buyAgain,
      Button buyBtn, CardView cardTopHalfLeft,
      CardView cardTopHalfRight, CheckBox cbNoAdsAnymore,
      TextView contentTextViewBullet1, TextView contentTextViewBullet2,
      TextView contentTextViewBullet3, TextView contentTextViewBullet4,
      ErrorView errorLayout, TextView subtitle1, TextView subtitle2,
      TextView tvActionDescription, TextView tvActionDetails,
      LinearLayout tvActionDialogLayout, LmProgressView tvActionDialogProgress,
      LmProgressViewLayout tvActionDialogProgressLayout, TextView tvActionText,
      TextView tvDiscountLabel) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
