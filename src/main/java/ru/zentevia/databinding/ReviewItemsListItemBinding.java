/*
 * Binding for a row with a LinearLayout root. The constructor receives a RatingView, a
 * ReviewPhotoCollageView and two TextViews along with the root, and getRoot returns that root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos.ReviewPhotoCollageView;
import ru.zentevia.presentation.view.RatingView;

import androidx.viewbinding.ViewBinding;

public final class ReviewItemsListItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  private ReviewItemsListItemBinding(LinearLayout rootView, RatingView rating,
      ReviewPhotoCollageView photoCollage, TextView firstText, TextView secondText) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
