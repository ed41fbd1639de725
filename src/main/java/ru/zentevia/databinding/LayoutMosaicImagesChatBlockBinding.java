/*
 * Wraps a layout whose RelativeLayout root contains a MosaicImagesView and a PicassoImageView
 * splash image, and exposes only that root through getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import ru.zentevia.presentation.view.PicassoImageView;
import ru.zentevia.presentation.view.mosaic.MosaicImagesView;

import androidx.viewbinding.ViewBinding;

public final class LayoutMosaicImagesChatBlockBinding implements ViewBinding {
  public final RelativeLayout root;

  private LayoutMosaicImagesChatBlockBinding(RelativeLayout root, MosaicImagesView images,
      PicassoImageView splashScreen) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
