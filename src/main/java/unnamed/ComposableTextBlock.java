/*
 * Captures every argument of one TextBlock call, including its two flag words, so the call can be
 * repeated later against a Composer. Invoking the object re-runs TextBlockKt.TextBlock with the
 * stored values and returns Unit, which matches the callback shape used to restart a composable
 * scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

public final class ComposableTextBlock implements BiValueFunction {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;
    public final float spacing;
    public final TextStyle titleStyle;
    public final long titleColor;
    public final TextStyle subtitleStyle;
    public final long subtitleColor;
    public final Long id;
    public final Modifier modifier;
    public final Function0 leadingContent;
    public final BiValueFunction trailingContent;
    /**
     * Flag word from the original call; invoke sets its lowest bit before passing it on.
     */
    public final int changedFlags;
    /**
     * Second flag word forwarded to TextBlock; unlike changedFlags, it gets no extra bit before
     * updateChangedFlags.
     */
    public final int defaultFlags;

    public ComposableTextBlock(String title, String subtitle, boolean enabled, float paddingStart, float paddingTop,
                               float paddingEnd, float paddingBottom, float spacing, TextStyle titleStyle,
                               long titleColor, TextStyle subtitleStyle, long subtitleColor, Long id,
                               Modifier modifier, Function0 leadingContent, BiValueFunction trailingContent,
                               int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.spacing = spacing;
        this.titleStyle = titleStyle;
        this.titleColor = titleColor;
        this.subtitleStyle = subtitleStyle;
        this.subtitleColor = subtitleColor;
        this.id = id;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument is ignored and every input comes from the stored fields, so each
     * invocation replays the same title, styles, padding, colors, modifier and slots. The first
     * argument must be a Composer or the cast fails.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // OR-ing with 1 sets the lowest bit before updateChangedFlags normalises the word; for
        // example, a stored 0b110 becomes 0b111.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedDefaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        TextBlockKt.TextBlock(
                this.title,
                this.subtitle,
                this.enabled,
                this.paddingStart,
                this.paddingTop,
                this.paddingEnd,
                this.paddingBottom,
                this.spacing,
                this.titleStyle,
                this.titleColor,
                this.subtitleStyle,
                this.subtitleColor,
                this.id,
                this.modifier,
                this.leadingContent,
                this.trailingContent,
                composer2, updatedChangedFlags, updatedDefaultFlags);
        // Always returns Unit; TextBlock's effects go through composer2.
        return Unit.INSTANCE;
    }
}
