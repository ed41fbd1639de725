/*
 * Keeps every argument of one ThemedText.renderThemedText call so Compose can rerun it when its
 * scope is invalidated. Compose calls invoke with a Composer and a second argument that is
 * ignored. All fields are final and set once by the constructor, so each rerun draws from the same
 * inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ThemedText.renderThemedText: runs it again with the captured arguments and the caller's
 * original changed (marked forced) and defaults.
 */
public final class ThemedTextRecompose implements Function2 {
    private final String text;
    private final boolean selected;
    private final Modifier modifier;
    private final Function0 onClick;
    private final String label;
    private final boolean enabled;
    private final boolean showTrailing;
    /**
     * A boxed Long, so a null count reaches renderThemedText unchanged.
     */
    private final Long count;
    private final TextStyle textStyle;
    private final long textColor;
    private final TextStyle labelStyle;
    private final long labelColor;
    private final float startPadding;
    private final float endPadding;
    private final float topPadding;
    private final float bottomPadding;
    private final float trailingSpacing;
    /**
     * changed and defaults are the bit masks from the original call; defaults is passed back as
     * given, so the rerun makes the same default choices.
     */
    private final int changed;
    private final int defaults;

    /**
     * The parameters follow renderThemedText's argument order, without its Composer.
     */
    public ThemedTextRecompose(String text, boolean selected, Modifier modifier, Function0 onClick, String label, boolean enabled,
            boolean showTrailing, Long count, TextStyle textStyle, long textColor, TextStyle labelStyle, long labelColor,
            float startPadding, float endPadding, float topPadding, float bottomPadding, float trailingSpacing, int changed, int defaults) {
        this.text = text;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.label = label;
        this.enabled = enabled;
        this.showTrailing = showTrailing;
        this.count = count;
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.labelStyle = labelStyle;
        this.labelColor = labelColor;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.trailingSpacing = trailingSpacing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 of changed is the force flag, so a changed of 0 becomes 1 before
        // updateChangedFlags adjusts the remaining bits.
        ThemedText.renderThemedText(text, selected, modifier, onClick, label, enabled, showTrailing, count, textStyle, textColor,
                labelStyle, labelColor, startPadding, endPadding, topPadding, bottomPadding, trailingSpacing, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        // Function2 must return an object; Unit.INSTANCE is Kotlin's empty result.
        return Unit.INSTANCE;
    }
}
