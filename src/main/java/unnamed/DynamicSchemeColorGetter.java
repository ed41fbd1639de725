/*
 * Gives one Material dynamic-colour value per kind for a DynamicScheme. apply either returns one
 * of the scheme's fields as is or picks a tone number, mostly from the scheme's boolean c. Kinds 0
 * to 28 have their own cases, and any other kind falls to the last one, which returns field h. A
 * few kinds also ask MaterialDynamicColors about the scheme, and kind 21 derives its tone through
 * Hct and DislikeAnalyzer. No state is held apart from the kind, so one instance can serve many
 * schemes.
 */
package unnamed;

import com.google.android.material.color.utilities.DislikeAnalyzer;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.TonalPalette;


import java.util.function.Function;

public final class DynamicSchemeColorGetter implements Function {
    /**
     * Selects the case in apply; fixed by whichever constructor built the instance.
     */
    public final int kind;

    @Override
    public Function andThen(Function function) {
        // Both composition methods delegate to the Function defaults.
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        // Tones that the ternaries below pick between; numeric results are boxed to Double because
        // apply returns Object.
        double d = 30.0d;
        double d1 = 40.0d;
        double d2 = 20.0d;
        double d3 = 100.0d;
        double d4 = 10.0d;
        double d5 = 90.0d;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                return dynamicScheme.g;
            case 1:
                // Example: with c true the result is 24.0, with c false it is 98.0.
                return dynamicScheme.c ? 24.0d : 98.0d;
            case 2:
                return dynamicScheme.d;
            case 3: {
                boolean matched = MaterialDynamicColors.e(dynamicScheme);
                boolean flag = dynamicScheme.c;
                // Four outcomes: when e is true, 90.0 for c false and 10.0 for c true; when e is
                // false, 100.0 or 20.0 the same way. Kind 22 repeats this logic.
                return matched ? Double.valueOf(!flag ? 90.0d : d4) : Double.valueOf(!flag ? 100.0d : d2);
            }
            case 4:
                return !dynamicScheme.c ? 90.0d : d4;
            case 5:
                return dynamicScheme.d;
            case 6:
                return !dynamicScheme.c ? 80.0d : d1;
            case 7:
                // Does not read the scheme; returns whatever the static MaterialDynamicColors.c
                // gives.
                return MaterialDynamicColors.c();
            case 8:
                return dynamicScheme.i;
            case 9:
                return !dynamicScheme.c ? 100.0d : d2;
            case 10:
                return dynamicScheme.g;
            case 11:
                return !dynamicScheme.c ? 90.0d : d4;
            case 12:
                return dynamicScheme.d;
            case 13:
                return dynamicScheme.f;
            case 14:
                return dynamicScheme.h;
            case 15:
                return !dynamicScheme.c ? 90.0d : d;
            case 16:
                return dynamicScheme.g;
            case 17:
                return !dynamicScheme.c ? 90.0d : d4;
            case 18:
                return dynamicScheme.g;
            case 19:
                return dynamicScheme.c ? 22.0d : d5;
            case 20:
                return dynamicScheme.f;
            case 21: {
                boolean matched = MaterialDynamicColors.e(dynamicScheme);
                TonalPalette palette = dynamicScheme.f;
                boolean flag = dynamicScheme.c;
                Double result;
                // Checks run in order, e first and then d; the tone is only computed when e is
                // false and d is true.
                if (matched) {
                    result = flag ? 60.0d : 49.0d;
                } else if (!MaterialDynamicColors.d(dynamicScheme)) {
                    result = !flag ? 90.0d : d;
                } else {
                    // Two passes: an Hct from the palette's a and b with dynamicScheme.a.c is
                    // adjusted by MaterialDynamicColors.f, then rebuilt with the adjusted value
                    // and passed through DislikeAnalyzer.a, whose c is returned.
                    double sourceValue = dynamicScheme.a.c;
                    double adjusted = MaterialDynamicColors.f(Hct.a(palette.a, palette.b, sourceValue), dynamicScheme);
                    result = DislikeAnalyzer.a(Hct.a(palette.a, palette.b, adjusted)).c;
                }
                return result;
            }
            case 22: {
                boolean matched = MaterialDynamicColors.e(dynamicScheme);
                boolean flag = dynamicScheme.c;
                return matched ? Double.valueOf(!flag ? 90.0d : d4) : Double.valueOf(!flag ? 100.0d : d2);
            }
            case 23:
                return dynamicScheme.e;
            case 24: {
                boolean matched = MaterialDynamicColors.e(dynamicScheme);
                boolean flag = dynamicScheme.c;
                // Differs from kinds 3 and 22 only when e is true: then c true gives 10.0 and c
                // false gives 100.0.
                return matched ? Double.valueOf(flag ? 10.0d : d3) : Double.valueOf(!flag ? 100.0d : d2);
            }
            case 25:
                return dynamicScheme.e;
            case 26:
                return dynamicScheme.c ? 80.0d : d1;
            case 27:
                return dynamicScheme.g;
            case 28:
                return dynamicScheme.c ? 4.0d : d3;
            default:
                return dynamicScheme.h;
        }
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }

    public DynamicSchemeColorGetter(int i) {
        this.kind = i;
    }

    public DynamicSchemeColorGetter(MaterialDynamicColors materialDynamicColors) {
        // The argument is not read; the kind is fixed at 7, so apply returns
        // MaterialDynamicColors.c().
        this.kind = 7;
    }
}
