/*
 * Captures an enabled flag, a ClosedFloatRange, a step count, a value and two callbacks, and
 * applies them to the SemanticsScope passed to invoke, returning Unit.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SemanticsSetter implements ValueCallback2 {
    public final boolean enabled;
    public final ClosedFloatRange range;
    public final int steps;
    public final float value;
    public final ValueCallback2 onChange;
    public final Function0 onFinish;

    public SemanticsSetter(boolean z, ClosedFloatRange range, int i, float f, ValueCallback2 function1, Function0 function0) {
        this.enabled = z;
        this.range = range;
        this.steps = i;
        this.value = f;
        this.onChange = function1;
        this.onFinish = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsScope scope = (SemanticsScope) obj;
        // Only a disabled setter calls c.b on the scope, and does so before c.o, which runs in
        // every case with a fresh PlacementOrSnapAction built from the captured fields.
        if (!this.enabled) {
            androidx.compose.ui.semantics.c.b(scope);
        }
        androidx.compose.ui.semantics.c.o(scope, new PlacementOrSnapAction(this.range, this.steps, this.value, this.onChange, this.onFinish));
        return Unit.a;
    }
}
