package unnamed;

import androidx.compose.ui.layout.ContentScale;

/**
 * Computes a long scale value from long source and destination values.
 */
public interface ContentScaleCalculator {
    public static final ContentScale.Companion companion = ContentScale.Companion.a;

    long computeScale(long src, long dst);
}
