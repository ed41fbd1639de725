/*
 * Binds an item layout with a plain View as its root. Its constructor takes a top-rounded image,
 * an author image, a favorite checkbox and four text views, and it stores only the root, which
 * getRoot returns.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zentevia.presentation.fragment.feed.view.FavoriteCheckBox;
import ru.zentevia.presentation.view.TopRoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class LayoutImageRatioItemViewBinding implements ViewBinding {
  public final View root;

  private LayoutImageRatioItemViewBinding(View root, TopRoundedImageView image,
      ImageView authorImage, FavoriteCheckBox favorite, TextView authorText, TextView title,
      TextView price, TextView orderCount) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
