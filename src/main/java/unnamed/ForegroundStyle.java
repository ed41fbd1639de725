/*
 * Gives a text foreground's color, brush and alpha, merges with another style and offers
 * takeOrElse with a Function0. Default exposes TextForegroundStyle.Companion.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.style.TextForegroundStyle;

public interface ForegroundStyle {
    TextForegroundStyle.Companion Default = TextForegroundStyle.Companion;

    long getColor();

    Brush getBrush();

    float getAlpha();

    ForegroundStyle merge(ForegroundStyle other);

    ForegroundStyle takeOrElse(Function0 block);
}
