/*
 * Stores only the RelativeLayout root passed to its private constructor, which also takes another
 * RelativeLayout, two ImageViews and a TextView; getRoot returns that root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PhotoGridItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  private PhotoGridItemBinding(RelativeLayout rootView,
      RelativeLayout photoStub, ImageView removeBtn, ImageView photoPreview,
      TextView textPriority) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
