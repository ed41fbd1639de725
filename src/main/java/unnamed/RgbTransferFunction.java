/*
 * Applies one of two directions of a transfer step for an Rgb color space. Variant 0 applies
 * rgb.k's transform first and then RangesKt.a with the bounds rgb.e and rgb.f. Any other variant
 * calls RangesKt.a on the input first and then applies rgb.n's transform.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbTransferFunction
    implements DoubleTransform {
    public final int variant;
    public final Rgb rgb;

    public RgbTransferFunction(Rgb rgb, int i2) {
        this.variant = i2;
        this.rgb = rgb;
    }

    @Override // unnamed.DoubleTransform
    public final double transform(double d) {
        int i2 = this.variant;
        Rgb rgb = this.rgb;
        switch (i2) {
            case 0:
                // The order is transform first, then RangesKt.a.
                return RangesKt.a(rgb.k.transform(d), rgb.e, rgb.f);
            default:
                // The order is reversed here: RangesKt.a first, then rgb.n.
                return rgb.n.transform(RangesKt.a(d, rgb.e, rgb.f));
        }
    }
}
