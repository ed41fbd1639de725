/*
 * Binding for a card whose root is a MaterialCardView. The private constructor receives the root
 * together with nineteen further views, among them a ViewPager2, a ScrollingPagerIndicator and an
 * AdultBlurView, and getRoot returns the card.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import ru.zentevia.common.view.castomPagerIndicator.ScrollingPagerIndicator;
import ru.zentevia.presentation.view.AdultBlurView;

import androidx.viewbinding.ViewBinding;

public final class SwipingCardItemBinding implements ViewBinding {
  /**
   * The card itself. getRoot returns it widened to View, so callers that need MaterialCardView
   * methods read this field directly.
   */
  public final MaterialCardView rootView;

  private SwipingCardItemBinding(MaterialCardView rootView, AdultBlurView adult,
      Guideline buttonGuideLineHorizontal, Button buttonLeaveReviewPhoto,
      Button buttonLeaveReviewText, TextView buttonLeftIconDescription,
      TextView buttonRightIconDescription,
      TextView buttonRightSecondIconDescription, Button buy,
      ImageView buyFavoriteAvatar, TextView buyFavoriteName,
      TextView days, TextView disabledMask, LinearLayout gone,
      LinearLayout goneSwipe, LinearLayout mask,
      ScrollingPagerIndicator pagerIndicator, ViewPager2 pagerProductSlider,
      View plateCard, MaterialCardView skitBorder) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
