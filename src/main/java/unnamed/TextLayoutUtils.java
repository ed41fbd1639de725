/*
 * Lays a string out as a Compose AndroidParagraph from the given style, density and fontResolver,
 * and packs two ceiled measurements into one long. measureSampleText applies this to sampleText
 * with 1 as the int argument.
 */
package unnamed;

import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public abstract class TextLayoutUtils {
    public static final String sampleText = StringsKt.F(10, "H");

    /**
     * For example, if MathUtil.ceilToInt gives 120 and 19, the result is (120L << 32) | 19 =
     * 515396075539. Masking the low int keeps a negative value from filling the high bits with
     * ones.
     */
    public static final long measureTextSize(TextStyle textStyle, androidx.compose.ui.unit.b density,
            androidx.compose.ui.text.font.c fontResolver, String str, int i) {
        AndroidParagraph paragraph = androidx.compose.ui.text.b.a(str, textStyle, ConstraintsFactory.create(0, 0, 15),
                density, fontResolver, EmptyList.INSTANCE, i, TextOverflow.c, 64);
        // Packs width into the high and height into the low 32 bits.
        return (long) MathUtil.ceilToInt(paragraph.a_4.b()) << 32 | MathUtil.ceilToInt(paragraph.b()) & 0xffffffffL;
    }

    public static long measureSampleText(TextStyle textStyle, androidx.compose.ui.unit.b density,
            androidx.compose.ui.text.font.c fontResolver) {
        return measureTextSize(textStyle, density, fontResolver, sampleText, 1);
    }
}
