/*
 * Holds the arguments of one CoilImage call and replays that call whenever Compose invokes it with
 * a Composer and an Integer, so the image can be recomposed with the same source, modifier, color,
 * size, radius and scaling.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposableWrapper implements Function2 {
    public final String source;
    public final Modifier modifier;
    public final long color;
    public final float width;
    public final float height;
    public final float radius;
    public final ContentScaleCalculator contentScale;

    public ComposableWrapper(String source, Modifier modifier, long color, float width, float height, float radius, ContentScaleCalculator contentScale, int changed) {
        this.source = source;
        this.modifier = modifier;
        this.color = color;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.contentScale = contentScale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, and the second, checked next, must be a non-null
        // Integer, or the cast or getClass throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Every stored field is passed in its declared order, and the changed flags are always
        // computed from the constant 1.
        CoilImageKt.CoilImage(this.source, this.modifier, this.color, this.width, this.height, this.radius, this.contentScale, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.a;
    }
}
