// Moved out of ThrowingHelper.java unchanged: the methods a (AppMetrica internals) and c (compose ColorSpaces transfer
// functions under R8 names), and "Fo, zb0" of its implements list, that only library internals reach (the only
// ThrowingHelper instance is ComponentProvider.DEFAULT_INSTANCE, a firebase-components default); kept out of the build.
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import io.appmetrica.analytics.impl.Co;
import io.appmetrica.analytics.impl.Fo;
import org.json.JSONObject;

// was: public final class ThrowingHelper implements WindowInsetsListener, Fo, IndexListener, zb0, Transformer5, ComponentProvider
final class ThrowingHelperLibInternals {
    private final int kind;

    ThrowingHelperLibInternals(int kind) {
        this.kind = kind;
    }

    @Override
    public JSONObject a(JSONObject jSONObject, JSONObject jSONObject2) {
        return Co.a(jSONObject, jSONObject2);
    }

    @Override
    public double c(double d) {
        // Cases 14 and 15 are computed inline. Cases 16 to 18 and every other value delegate to
        // ColorSpaces helpers.
        switch (this.kind) {
            case 14:
                ColorSpaces colorSpaces = ColorSpaces.a;
                double abs = Math.abs(d);
                // This is the inverse of case 15. Its threshold is 0.04045 × 0.0773993808 ≈
                // 0.0031308, and its exponent 0.41666… is 1/2.4. copySign mirrors negatives, so
                // -0.5 maps to minus the result for 0.5.
                return Math.copySign(abs >= 0.0031308049535603718d ? (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : abs / 0.07739938080495357d, d);
            case 15:
                ColorSpaces colorSpaces2 = ColorSpaces.a;
                double abs2 = Math.abs(d);
                // Below 0.04045 the curve is linear, for example 0.02 × 0.0773993808 ≈ 0.00155. At
                // or above 0.04045 it is a power curve with exponent 2.4.
                return Math.copySign(abs2 >= 0.04045d ? Math.pow((0.9478672985781991d * abs2) + 0.05213270142180095d, 2.4d) : abs2 * 0.07739938080495357d, d);
            case 16:
                ColorSpaces colorSpaces3 = ColorSpaces.a;
                return ColorSpaces.b(ColorSpaces.d, d);
            case 17:
                ColorSpaces colorSpaces4 = ColorSpaces.a;
                return ColorSpaces.a(ColorSpaces.d, d);
            case 18:
                ColorSpaces colorSpaces5 = ColorSpaces.a;
                return ColorSpaces.d(ColorSpaces.e, d);
            default:
                ColorSpaces colorSpaces6 = ColorSpaces.a;
                return ColorSpaces.c(ColorSpaces.e, d);
        }
    }

}
