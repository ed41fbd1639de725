/*
 * Restart lambda for a Material button composable. It captures every argument of one call. When
 * Compose invokes it with a Composer, it calls androidx.compose.material.v0.b again with the same
 * values. Only the changed mask is adjusted first; defaultBits passes through as captured.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class MaterialButtonLambda implements Function2 {
    public final OutlineFactory shape;
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    public final BorderStrokeHolder border;
    public final ComposableLambdaImpl content;
    /**
     * Compose change mask from the original call, adjusted before each re-invocation.
     */
    public final int changed;
    /**
     * Default-parameter mask of the original call, forwarded unchanged.
     */
    public final int defaultBits;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;

    public MaterialButtonLambda(Function0 onClick, Modifier modifier, boolean enabled, OutlineFactory outlineFactory, long backgroundColor, long contentColor, float elevation, BorderStrokeHolder borderStrokeHolder, ComposableLambdaImpl composableLambdaImpl, int changed, int defaultBits) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = outlineFactory;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.border = borderStrokeHolder;
        this.content = composableLambdaImpl;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the lowest bit of the captured mask; for example, changed 6 becomes 7
        // before updateChangedFlags. The Integer argument above is only null-checked and otherwise
        // unused.
        int updatedFlags = RecomposeFlags.updateChangedFlags(this.changed | 1);
        androidx.compose.material.v0.b(this.onClick, this.modifier, this.enabled, this.shape, this.backgroundColor, this.contentColor, this.elevation, this.border, this.content, composer, updatedFlags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
