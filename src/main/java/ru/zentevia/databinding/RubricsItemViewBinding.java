/*
 * Binding for a FrameLayout root whose constructor also takes a PicassoImageView and a TextView;
 * getRoot returns the FrameLayout, which is stored once in a final field.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.zentevia.presentation.view.PicassoImageView;

import androidx.viewbinding.ViewBinding;

public final class RubricsItemViewBinding implements ViewBinding {
  public final FrameLayout rootView;

  private RubricsItemViewBinding(FrameLayout rootView, PicassoImageView rubricImg,
      TextView rubricTitle) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
