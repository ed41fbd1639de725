package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

public final class SpacingOffsetFunction implements Function3 {
    public final float spacing;

    public SpacingOffsetFunction(float spacing) {
        this.spacing = spacing;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        androidx.compose.ui.layout.h scope = (androidx.compose.ui.layout.h) scopeArg;
        ConstrainedMeasurable measurable = (ConstrainedMeasurable) measurableArg;
        Constraints constraints = (Constraints) constraintsArg;
        // Throws NullPointerException here if measurable is null, before anything is measured.
        measurable.getClass();
        Placeable placeable = measurable.measure(constraints.a);
        Dp.Companion companion = Dp.Companion;
        float spacing = this.spacing;
        // Height shrinks by y0 of twice the spacing (spacing 4 gives y0(8.0f)); width shrinks by
        // y0(0.0f).
        return FactoryRegistrar.layout(scope, placeable.a_4 - ((int) scope.y0(0.0f)), placeable.b - ((int) scope.y0(spacing * 2.0f)), new PlaceableTightWrapLambda(placeable, spacing, 2));
    }
}
