/*
 * Configures a supplied paint with a fixed colour, a blend mode, a filter-quality value and a mask
 * filter, and returns that same paint object. Bit flags can replace chosen arguments with
 * defaults.
 */
package unnamed;

import android.graphics.BlurMaskFilter;

import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.PaintingStyle;

public abstract class PaintFactory {

    // Bits 2, 4 and 8 of default_mask2 replace blendMode, maskFilter and the style with their defaults.
    public static AndroidPaint createPaint(PaintBase paintData, int blendMode, BlurMaskFilter maskFilter, int filterQuality, int default_mask2) {
        Color.b_2.getClass();
        long l = Color.c;
        if ((default_mask2 & 2) != 0) {
            BlendMode.b.getClass();
            blendMode = BlendMode.e;
        }
        if ((default_mask2 & 4) != 0) {
            maskFilter = null;
        }
        if ((default_mask2 & 8) != 0) {
            PaintingStyle.b.getClass();
            filterQuality = 0;
        }

        // The input must be an AndroidPaint or the cast throws; it is changed in place, and the
        // returned reference is the same object.
        AndroidPaint paint = (AndroidPaint) paintData;
        paint.f(l);
        paint.e(blendMode);
        paint.n(filterQuality);
        paint.a_4.setMaskFilter(maskFilter);

        return paint;
    }
}
