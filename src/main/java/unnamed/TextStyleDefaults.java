/*
 * Supplies Compose text defaults: LocalTextStyle is a static CompositionLocal whose default comes
 * from DefaultCallbackLambda(7), and DefaultTextStyle carries platformStyle and a LineHeightStyle.
 * withFontFamily returns its input unchanged when the checked nested field is non-null, and
 * otherwise returns what TextStyle.a builds with the given family.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.LineHeightStyle;

public abstract class TextStyleDefaults {
    /**
     * Being static, a new provided value recomposes the whole subtree under its provider, not only
     * the places that read it.
     */
    public static final StaticProvidableCompositionLocal<TextStyle> LocalTextStyle = new StaticProvidableCompositionLocal<>(new DefaultCallbackLambda(7));
    public static final TextStyle DefaultTextStyle = TextStyle.a(TextStyle.e, 0L, 0L, null, null, 0L, 0, 0L, TextStyleValues.platformStyle, new LineHeightStyle(LineHeightStyle.Alignment.c, 0, null), 15204351);

    public static final TextStyle withFontFamily(TextStyle textStyle, FontFamily fontFamily) {
        if (textStyle.a.f != null) {
            return textStyle;
        }
        return TextStyle.a(textStyle, 0L, 0L, null, fontFamily, 0L, 0, 0L, null, null, 16777183);
    }
}
