/*
 * Captures eleven values and replays them into one call: text, modifier, style, click function,
 * line and overflow settings, colors and two flag words. invoke takes a Composer and an Integer,
 * hands the composer, the adjusted change flags and the captured values to
 * androidx.compose.foundation.text.j.c, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

public final class StyledTextLambda implements Function2 {
    public final String $text;
    public final Modifier $modifier;
    public final TextStyle $style;
    public final ValueFunction $onClick;
    public final int $maxLines;
    public final boolean $softWrap;
    public final int $overflow;
    public final int $minLines;
    public final ButtonColors2 $colors;
    public final int $changed;
    public final int $defaultFlags;

    public StyledTextLambda(String str, Modifier modifier, TextStyle textStyle, ValueFunction valueFunction, int i, boolean z, int i2, int i3, ButtonColors2 buttonColors2, int i4, int i5) {
        this.$text = str;
        this.$modifier = modifier;
        this.$style = textStyle;
        this.$onClick = valueFunction;
        this.$maxLines = i;
        this.$softWrap = z;
        this.$overflow = i2;
        this.$minLines = i3;
        this.$colors = buttonColors2;
        this.$changed = i4;
        this.$defaultFlags = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the saved change flags before updateChangedFlags adjusts them for this
        // rerun.
        int iMixBits = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        androidx.compose.foundation.text.j.c(this.$text, this.$modifier, this.$style, this.$onClick, this.$maxLines, this.$softWrap, this.$overflow, this.$minLines, this.$colors, composer, iMixBits, this.$defaultFlags);
        return Unit.a;
    }
}
