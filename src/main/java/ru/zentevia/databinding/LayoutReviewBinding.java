/*
 * Binds a review layout with a plain View root. Its constructor takes an items list, a RatingView,
 * login and answer-count texts, a menu ImageButton, a photo collage, a review text and an answers
 * LinearLayout.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ReviewItemsListView;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos.ReviewPhotoCollageView;
import ru.zentevia.presentation.view.RatingView;

import androidx.viewbinding.ViewBinding;

public final class LayoutReviewBinding implements ViewBinding {
  public final View root;

  private LayoutReviewBinding(View root, ReviewItemsListView reviewItems, RatingView reviewStars,
      TextView reviewUserLogin, ImageButton reviewUserMenuButton,
      ReviewPhotoCollageView reviewPhotoCollage, TextView reviewText, TextView reviewAnswerCount,
      LinearLayout reviewAnswers) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    // Only the root is stored, so the child views have to be looked up from the view this returns.
    return root;
  }
}
