/*
 * Wraps a PercentLabel call as a two-argument composable body: invoke receives the Composer and a
 * non-null Integer, then calls PercentLabel with the stored text, modifier and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposableLabel implements ComposableContent {
    public final int text;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableLabel(int text, Modifier modifier, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer c = (Composer) o;
        ((Integer) o2).getClass();
        // The lowest bit of changedFlags is set before mixBits, so 4 goes in as 5; defaultFlags is
        // passed unchanged.
        PercentLabelKt.PercentLabel(text, modifier, c, ComposeUtils.mixBits(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
