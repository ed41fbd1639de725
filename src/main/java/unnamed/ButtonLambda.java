/*
 * Function2 that, given a Composer, calls the composable androidx.compose.material.o0.b with the
 * eleven values captured at construction, in the same order, and returns Unit. Every invocation
 * replays identical arguments, so a change in output has to come from state the composable reads
 * rather than from this object.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

public final class ButtonLambda implements Function2 {
    public final boolean enabled;
    public final float minWidth;
    public final float minHeight;
    public final List items;
    public final ChipSpec spec;
    public final float radius;
    public final BorderStrokeHolder border;
    public final BorderStrokeHolder pressedBorder;
    public final Modifier modifier;
    public final Modifier leadingModifier;
    public final Modifier trailingModifier;

    /**
     * The trailing int is not stored, and each field keeps the reference passed in, so the list is
     * shared with the caller.
     */
    public ButtonLambda(boolean z, float f, float f2, List list, ChipSpec chipSpec, float f3, BorderStrokeHolder borderStroke, BorderStrokeHolder borderStroke2, Modifier modifier, Modifier modifier2, Modifier modifier3, int i) {
        this.enabled = z;
        this.minWidth = f;
        this.minHeight = f2;
        this.items = list;
        this.spec = chipSpec;
        this.radius = f3;
        this.border = borderStroke;
        this.pressedBorder = borderStroke2;
        this.modifier = modifier;
        this.leadingModifier = modifier2;
        this.trailingModifier = modifier3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags given to o0.b come from the fixed constant 14155777 run through
        // updateChangedFlags, not from any captured field.
        int J = RecomposeScopeImplKt.updateChangedFlags(14155777);
        boolean z = this.enabled;
        float f = this.minWidth;
        float f2 = this.minHeight;
        List list = this.items;
        ChipSpec chipSpec = this.spec;
        float f3 = this.radius;
        BorderStrokeHolder borderStrokeHolder = this.border;
        BorderStrokeHolder borderStrokeHolder2 = this.pressedBorder;
        Modifier modifier = this.modifier;
        Modifier modifier2 = this.leadingModifier;
        Modifier modifier3 = this.trailingModifier;
        androidx.compose.material.o0.b(z, f, f2, list, chipSpec, f3, borderStrokeHolder, borderStrokeHolder2, modifier, modifier2, modifier3, composer, J);
        return Unit.INSTANCE;
    }
}
