/*
 * Captures the arguments of a TextFieldDefaults.a call and replays them each time it is invoked
 * with a Composer, acting as a two-argument Compose lambda.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TextFieldComposable implements Function2 {
    public final TextFieldDefaults defaults;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextFieldShape shape;
    public final AnimationFactory2 colors;
    public final OutlineFactory contentPadding;
    public final float paddingStart;
    public final float paddingEnd;
    /**
     * Passed unchanged as the last argument of every replayed call.
     */
    public final int changedFlags;

    public TextFieldComposable(TextFieldDefaults defaults, boolean enabled, boolean readOnly, TextFieldShape shape, AnimationFactory2 colors, OutlineFactory contentPadding, float paddingStart, float paddingEnd, int changed, int changedFlags) {
        this.defaults = defaults;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer and the second an Integer; a null Integer fails at
        // getClass before anything runs.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        TextFieldDefaults companion = TextFieldDefaults.a;
        // The flags argument comes from a fixed constant passed through updateChangedFlags, so it
        // is the same on every call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(12582913);
        this.defaults.a(this.enabled, this.readOnly, this.shape, this.colors, this.contentPadding, this.paddingStart, this.paddingEnd, composer, flags, this.changedFlags);
        return Unit.a;
    }
}
