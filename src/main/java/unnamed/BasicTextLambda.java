/*
 * Holds the captured arguments of a text composable call and replays that call when Compose
 * invokes it with a Composer and an Integer. The constructor stores the text, modifier, style,
 * layout callback, overflow, wrapping flag, line limits, inline content and the caller's changed
 * flags. invoke forwards all of them, plus the composer and adjusted flags, to one of two library
 * functions chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.Unit;

public final class BasicTextLambda implements BiValueFunction {
    public final int kind;
    public final int $changed;
    public final AnnotatedString $text;
    public final Modifier $modifier;
    public final TextStyle $style;
    public final ValueFunction $onTextLayout;
    public final int $overflow;
    public final boolean $softWrap;
    public final int $maxLines;
    public final int $minLines;
    public final Map $inlineContent;

    public BasicTextLambda(AnnotatedString text, Modifier modifier, TextStyle style, ValueFunction onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, int changed, int kind) {
        this.kind = kind;
        this.$text = text;
        this.$modifier = modifier;
        this.$style = style;
        this.$onTextLayout = onTextLayout;
        this.$overflow = overflow;
        this.$softWrap = softWrap;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$inlineContent = inlineContent;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored flags before they pass through updateChangedFlags; for
        // example 4 becomes 5, and 5 stays 5.
        int i = this.$changed | 1;
        // kind 0 calls j.b, and every other value, not only 1, falls through to j.a.
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.text.j.b(this.$text, this.$modifier, this.$style, this.$onTextLayout, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, this.$inlineContent, composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.text.j.a(this.$text, this.$modifier, this.$style, this.$onTextLayout, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, this.$inlineContent, composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
        }
    }
}
