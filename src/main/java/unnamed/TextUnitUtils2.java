/*
 * Resolves an em multiplier against a font size. The result is the multiplier's value times the
 * font size's value, in the font size's unit, or in the unit of the 14 sp default when the font
 * size is unspecified.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.unit.TextUnit;

public abstract class TextUnitUtils2 {
    /**
     * Base used when fontSize carries no unit type; e.g. 1.5 em over it gives 1.5 * 14 = 21 in the
     * default's unit.
     */
    public static final long defaultFontSize = TextUnitKt.getSp(14);

    public static final long scaleByEm(long fontSize, long multiplier) {
        // A multiplier that is not em throws IllegalArgumentException; a font size that is itself
        // em throws IllegalStateException.
        if (TextUnit.e(multiplier)) {
            if (!TextUnit.e(fontSize)) {
                // The masked bits are reused as the result's type, so the result keeps fontSize's
                // unit; e.g. 2 em over 16 sp gives 32 sp.
                long type = 1095216660480L & fontSize;
                // An unspecified font size falls back to the default one.
                if (type == 0) {
                    AppUtils3.validateTextUnit(defaultFontSize);
                    return AppUtils3.packFloatToTextUnit(TextUnit.d(multiplier) * TextUnit.d(defaultFontSize), defaultFontSize & 1095216660480L);
                }
                AppUtils3.validateTextUnit(fontSize);
                return AppUtils3.packFloatToTextUnit(TextUnit.d(multiplier) * TextUnit.d(fontSize), type);
            }
            StringBuilder sb = new StringBuilder("Cannot convert Em to Px when style.fontSize is Em (");
            sb.append((Object) TextUnit.f(multiplier));
            sb.append("). Please declare the style.fontSize with Sp units instead.");
            throw new IllegalStateException(sb.toString());
        }
        StringBuilder sb2 = new StringBuilder("The multiplier must be in em, but was ");
        sb2.append((Object) TextUnit.f(multiplier));
        sb2.append('.');
        throw new IllegalArgumentException(sb2.toString());
    }
}
