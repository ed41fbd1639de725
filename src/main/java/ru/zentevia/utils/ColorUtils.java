/*
 * Tints an ImageView's drawable by multiplying each pixel with the colour; the view must already
 * hold a drawable.
 */
package ru.zentevia.utils;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;

public class ColorUtils {

    public static void changeImageColor(ImageView imageView, int color) {
        imageView.getDrawable().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
    }


}
