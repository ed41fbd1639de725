/*
 * Compose lambda that takes a Composer as its first argument, calls androidx.compose.material.o0.a
 * with the five captured values and returns Unit. The constructor's final int is not stored, and
 * invoke ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposableSlotContent implements Function2 {
    public final ValueFunction onAction;
    public final ClosedFloatRange leadingIcon;
    public final ClosedFloatRange trailingIcon;
    public final MutableSizeState colors;
    public final float elevation;

    public ComposableSlotContent(ValueFunction valueFunction, ClosedFloatRange closedFloatRange, ClosedFloatRange closedFloatRange2, MutableSizeState mutableSizeState, float f, int i) {
        this.onAction = valueFunction;
        this.leadingIcon = closedFloatRange;
        this.trailingIcon = closedFloatRange2;
        this.colors = mutableSizeState;
        this.elevation = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The fixed flags constant is passed through RecomposeScopeImplKt.updateChangedFlags
        // before the call.
        androidx.compose.material.o0.a(this.onAction, this.leadingIcon, this.trailingIcon, this.colors, this.elevation, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
