/*
 * Holds the RelativeLayout root of a review page block. Its constructor takes an answer
 * ConstraintLayout, an author picture and text, an expandable LinearLayout section, a RatingView,
 * a menu ImageButton, a photo collage, an ExpandableTextView and a count text.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos.ReviewPhotoCollageView;
import ru.zentevia.presentation.view.ExpandableTextView;
import ru.zentevia.presentation.view.RatingView;

import androidx.viewbinding.ViewBinding;

public final class LayoutReviewWorkPageBinding implements ViewBinding {
  public final RelativeLayout root;

  private LayoutReviewWorkPageBinding(RelativeLayout root, ConstraintLayout answerLayout,
      ImageView authorPicture, TextView authorText, LinearLayout expandableSection,
      RatingView reviewStars, ImageButton reviewUserMenuButton,
      ReviewPhotoCollageView reviewPhotoCollage, ExpandableTextView reviewText,
      TextView reviewCount) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    // The binding stores only this root, so it is the single view that callers receive.
    return root;
  }
}
