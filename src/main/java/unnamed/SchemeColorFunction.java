/*
 * Maps a DynamicScheme to one of its fields or to a Double tone, with kind choosing the rule;
 * instances serve as the palette and tone functions of a DynamicColor. Many kinds return a field
 * (g, f, h, d or e). The others pick a fixed tone by the scheme's c flag, sometimes refined by
 * MaterialDynamicColors.d or e, by the MONOCHROME variant or by a chroma search. Kind 27 builds a
 * whole DynamicColor instead.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.TonalPalette;
import com.google.android.material.color.utilities.Variant;


import java.util.function.Function;

public final class SchemeColorFunction implements Function {
    public final int kind;

    /**
     * The argument is not read; this constructor always gives kind 27.
     */
    public SchemeColorFunction(MaterialDynamicColors materialDynamicColors) {
        this.kind = 27;
    }

    public SchemeColorFunction(int i) {
        this.kind = i;
    }

    /**
     * No kind overrides the defaults, so both switches always fall through to the interface's own
     * andThen and compose.
     */
    public Function andThen(Function function) {
        switch (this.kind) {
            default:
                return Function.super.andThen(function);
        }
    }

    public Function compose(Function function) {
        switch (this.kind) {
            default:
                return Function.super.compose(function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((DynamicScheme) obj).g;
            case 1:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                // Example: with e true and c true the tone is 100, with e true and c false it is
                // 0, and with e false and c false it is 40.
                return Double.valueOf(MaterialDynamicColors.e(dynamicScheme) ? dynamicScheme.c ? 100.0d : 0.0d : dynamicScheme.c ? 80.0d : 40.0d);
            case 2:
                return ((DynamicScheme) obj).f;
            case 3:
                DynamicScheme dynamicScheme2 = (DynamicScheme) obj;
                return Double.valueOf(MaterialDynamicColors.e(dynamicScheme2) ? dynamicScheme2.c ? 90.0d : 25.0d : dynamicScheme2.c ? 80.0d : 40.0d);
            case 4:
                return ((DynamicScheme) obj).g;
            case 5:
                return Double.valueOf(!((DynamicScheme) obj).c ? 87.0d : 6.0d);
            case 6:
                return ((DynamicScheme) obj).h;
            case 7:
                return Double.valueOf(!((DynamicScheme) obj).c ? 30.0d : 80.0d);
            case 8:
                return ((DynamicScheme) obj).d;
            case 9:
                return Double.valueOf(((DynamicScheme) obj).c ? 30.0d : 90.0d);
            case 10:
                return ((DynamicScheme) obj).g;
            case 11:
                return Double.valueOf(!((DynamicScheme) obj).c ? 96.0d : 10.0d);
            case 12:
                return ((DynamicScheme) obj).e;
            case 13:
                DynamicScheme dynamicScheme3 = (DynamicScheme) obj;
                boolean isDark = dynamicScheme3.c;
                TonalPalette tonalPalette = dynamicScheme3.e;
                // The starting tone is 30 when c is set and 90 otherwise. MONOCHROME schemes, and
                // schemes for which MaterialDynamicColors.d is false, return before any search.
                double tone = isDark ? 30.0d : 90.0d;
                if (dynamicScheme3.b == Variant.MONOCHROME) {
                    return Double.valueOf(isDark ? 30.0d : 85.0d);
                }
                if (!MaterialDynamicColors.d(dynamicScheme3)) {
                    return Double.valueOf(tone);
                }
                double hue = tonalPalette.a;
                double chroma = tonalPalette.b;
                // The step direction follows c: the tone rises when c is set and falls otherwise,
                // so with c false a start of 90 tries 89, then 88, and so on.
                boolean increaseTone = dynamicScheme3.c;
                Hct closest = Hct.a(hue, chroma, tone);
                double peakChroma = closest.b;
                // The search runs only while the closest candidate's chroma is below the palette's
                // chroma. It stops when a candidate's chroma drops below the highest chroma seen
                // so far, or comes within 0.4 of the target.
                if (peakChroma < chroma) {
                    // Step the tone until the palette's chroma is reached or starts to drop
                    while (closest.b < chroma) {
                        tone = increaseTone ? tone + 1.0d : tone - 1.0d;
                        Hct candidate = Hct.a(hue, chroma, tone);
                        double candidateChroma = candidate.b;
                        if (peakChroma > candidateChroma) {
                            break;
                        }
                        if (Math.abs(candidateChroma - chroma) < 0.4d) {
                            break;
                        }
                        if (Math.abs(candidate.b - chroma) < Math.abs(closest.b - chroma)) {
                            closest = candidate;
                        }
                        peakChroma = Math.max(peakChroma, candidate.b);
                    }
                }
                // The result is built from the last tone reached and passed through
                // MaterialDynamicColors.f; closest only decides when the loop ends.
                return Double.valueOf(MaterialDynamicColors.f(Hct.a(tonalPalette.a, tonalPalette.b, tone), dynamicScheme3));
            case 14:
                return Double.valueOf(((DynamicScheme) obj).c ? 6.0d : 98.0d);
            case 15:
                return ((DynamicScheme) obj).g;
            case 16:
                return Double.valueOf(((DynamicScheme) obj).c ? 100.0d : 0.0d);
            case 17:
                return Double.valueOf(((DynamicScheme) obj).c ? 0.2d : 0.12d);
            case 18:
                return ((DynamicScheme) obj).d;
            case 19:
                DynamicScheme dynamicScheme4 = (DynamicScheme) obj;
                // Example: when d is true the result is f applied to scheme.a; otherwise
                // MONOCHROME gives 85 or 25 and any other variant 30 or 90, each chosen by c.
                return MaterialDynamicColors.d(dynamicScheme4) ? Double.valueOf(MaterialDynamicColors.f(dynamicScheme4.a, dynamicScheme4)) : dynamicScheme4.b == Variant.MONOCHROME ? Double.valueOf(dynamicScheme4.c ? 85.0d : 25.0d) : Double.valueOf(dynamicScheme4.c ? 30.0d : 90.0d);
            case 20:
                return ((DynamicScheme) obj).g;
            case 21:
                return Double.valueOf(((DynamicScheme) obj).c ? 6.0d : 98.0d);
            case 22:
                return ((DynamicScheme) obj).g;
            case 23:
                return ((DynamicScheme) obj).g;
            case 24:
                return Double.valueOf(((DynamicScheme) obj).c ? 17.0d : 92.0d);
            case 25:
                return ((DynamicScheme) obj).g;
            case 26:
                return Double.valueOf(((DynamicScheme) obj).c ? 90.0d : 10.0d);
            case 27:
                DynamicScheme dynamicScheme5 = (DynamicScheme) obj;
                // Kind 20 supplies the palette (field g) and kind 21 the tone (6 with c set, 98
                // without); the true flag marks the color as a background.
                return new DynamicColor("background", new SchemeColorFunction(20), new SchemeColorFunction(21), true, null, null, null, null);
            case 28:
                return ((DynamicScheme) obj).h;
            default:
                // Reached by kind 29 and by any value outside 0 to 28, negative values included.
                return Double.valueOf(((DynamicScheme) obj).c ? 30.0d : 80.0d);
        }
    }
}
