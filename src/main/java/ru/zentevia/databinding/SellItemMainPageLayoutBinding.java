/*
 * Binding for a FrameLayout root; the constructor also takes an inner FrameLayout, a
 * PicassoImageView, a VerticalTextView and three TextViews, and getRoot returns the outer
 * FrameLayout fixed at construction.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.zentevia.presentation.view.PicassoImageView;
import ru.zentevia.presentation.view.VerticalTextView;

import androidx.viewbinding.ViewBinding;

public final class SellItemMainPageLayoutBinding implements ViewBinding {
  public final FrameLayout rootView;

  private SellItemMainPageLayoutBinding(FrameLayout rootView, FrameLayout content,
      PicassoImageView image, TextView textDate, VerticalTextView textId,
      TextView textTitle, TextView textViews) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
