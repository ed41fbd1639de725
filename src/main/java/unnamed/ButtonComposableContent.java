/*
 * Composable callback that redraws a button-like surface. The constructor captures a modifier, an
 * outline factory, container and content colors, tonal elevation, inner content and two flag
 * words. invoke replays them into a rendering call, using the composer supplied by the Compose
 * runtime.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ButtonComposableContent implements ComposableContent {
    public final Modifier modifier;
    public final OutlineFactory content;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final ComposableLambdaImpl contentComposable;
    public final int flags;
    public final int extraFlags;

    public ButtonComposableContent(Modifier modifier, OutlineFactory outlineFactory, long containerColor, long contentColor, float tonalElevation, ComposableLambdaImpl composableLambdaImpl, int flags, int extraFlags) {
        this.modifier = modifier;
        this.content = outlineFactory;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.contentComposable = composableLambdaImpl;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * The first argument must be a Composer and the second an Integer; calling getClass on a null
     * second argument throws NullPointerException, and a wrong type fails the casts with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Sets the lowest bit of the stored flags before passing them through updateChangedFlags;
        // extraFlags are forwarded unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        androidx.compose.material.v0.a(this.modifier, this.content, this.containerColor, this.contentColor, this.tonalElevation, this.contentComposable, composer, updatedFlags, this.extraFlags);
        // Returns Unit.INSTANCE, the value every Unit-returning Kotlin lambda yields.
        return Unit.INSTANCE;
    }
}
