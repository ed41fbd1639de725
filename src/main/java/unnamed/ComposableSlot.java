/*
 * Two-argument composable lambda that forwards stored content, modifier, colors and a start and
 * end long value to one of two Compose material calls. The stored kind selects the call. The
 * generic fields first and second hold different types for each kind, and invoke casts them back.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposableSlot implements ComposableContent {
    public final int kind;
    public final ComposableContent content;
    public final Modifier modifier;
    public final kotlin.Function first;
    public final Object second;
    public final ColorScheme colors;
    public final long startValue;
    public final long endValue;

    /**
     * Sets kind 1, so first holds a Function0 and second a SlotContent, matching the casts in
     * invoke's default branch.
     */
    public ComposableSlot(ComposableContent content, Function0 first, Modifier modifier, ColorScheme colors, long startValue, long endValue, SlotContent second, int kind) {
        this.kind = 1;
        this.content = content;
        this.first = first;
        this.modifier = modifier;
        this.colors = colors;
        this.startValue = startValue;
        this.endValue = endValue;
        this.second = second;
    }

    /**
     * Sets kind 0, so first and second both hold ComposableContent, as invoke's case 0 expects.
     */
    public ComposableSlot(ComposableContent content, Modifier modifier, ComposableContent first, ComposableContent second, ColorScheme colors, long startValue, long endValue, int kind) {
        this.kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.colors = colors;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        switch (this.kind) {
            case 0: {
                ComposableContent content = this.content;
                ComposableContent first = (ComposableContent) this.first;
                ComposableContent second = (ComposableContent) this.second;
                // value2 must be a non-null Integer: the cast and getClass call on the next line
                // throw otherwise, and its value is not used after that.
                Composer composer = (Composer) value1;
                ((Integer) value2).getClass();
                // The last argument is ComposeUtils.mixBits(1) here and mixBits(7) in the other
                // branch; both branches return Unit.
                androidx.compose.material.b.b(content, this.modifier, first, second, colors, startValue, endValue, composer, ComposeUtils.mixBits(1));
                return Unit.INSTANCE;
            }
            default: {
                Function0 first = (Function0) this.first;
                SlotContent second = (SlotContent) this.second;
                Composer composer = (Composer) value1;
                ((Integer) value2).getClass();
                androidx.compose.material.a0.a(content, first, this.modifier, colors, startValue, endValue, second, composer, ComposeUtils.mixBits(7));
                return Unit.INSTANCE;
            }
        }
    }
}
