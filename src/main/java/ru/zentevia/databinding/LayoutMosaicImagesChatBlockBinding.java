package ru.zentevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import ru.zentevia.presentation.view.PicassoImageView;
import ru.zentevia.presentation.view.mosaic.MosaicImagesView;

import unnamed.we3;

/**
 * Binding for the mosaic images block in chat; the root is a RelativeLayout and getRoot returns
 * it.
 */
public final class LayoutMosaicImagesChatBlockBinding implements we3 {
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
