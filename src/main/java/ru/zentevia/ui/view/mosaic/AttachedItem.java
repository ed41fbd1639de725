/*
 * Serializable item that knows how to fill an ImageView with itself.
 */
package ru.zentevia.ui.view.mosaic;

import android.widget.ImageView;

import java.io.Serializable;

public interface AttachedItem extends Serializable {
    void initImageView(ImageView view);
}
