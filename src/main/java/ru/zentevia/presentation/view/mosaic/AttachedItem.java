/*
 * A Serializable item that configures an ImageView passed to it.
 */
package ru.zentevia.presentation.view.mosaic;

import android.widget.ImageView;

import java.io.Serializable;

public interface AttachedItem extends Serializable {

    void initImageView(ImageView view);
}
