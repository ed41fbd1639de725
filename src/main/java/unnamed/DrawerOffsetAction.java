/*
 * Computes a value from a DrawerState when invoked, choosing between two calculations by the id
 * fixed at construction.
 */
package unnamed;

import androidx.compose.material.DrawerState;
import androidx.compose.ui.unit.IntOffset;

import kotlin.math.MathKt;

public final class DrawerOffsetAction implements ValueFunction {
    public final int actionId;
    public final DrawerState drawerState;

    public DrawerOffsetAction(DrawerState drawerState, int actionId) {
        this.actionId = actionId;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.actionId) {
            default: {
                // Non-zero ids unbox the argument but never use it; the returned Float depends
                // only on the drawer state.
                float value = (Float)object;
                object = DrawerState.c;
                object = this.drawerState;
                return Float.valueOf(((DrawerState)object).a().y0(androidx.compose.material.x.b_2));
            }
            case 0:
        }
        // Id 0 casts the argument but does not use it. It converts the drawer state's stored value
        // to a long; e.g. 5 becomes 5 << 32, and -5 becomes -5 << 32, which is still x = -5 and y
        // = 0 because the low 32 bits stay zero.
        androidx.compose.ui.unit.b receiver = (androidx.compose.ui.unit.b)object;
        object = this.drawerState;
        long offset = MathKt.b(((DrawerState)object).a.g());
        // horizontal offset packed into the upper 32 bits, vertical offset 0
        return IntOffset.a(offset << 32);
    }
}
