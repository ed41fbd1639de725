/*
 * Sets up, once at class load, a static composition local whose default comes from
 * DeferredUnitAction(26), and a 48 by 48 dp size packed into a long.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.unit.Dp;

public abstract class MinTouchTargetDefaults {

    public static final StaticProvidableCompositionLocal MinTouchTargetLocal;
    public static final long MinTouchTargetSize;

    static {
        DeferredUnitAction deferredUnitAction = new DeferredUnitAction(26);
        MinTouchTargetLocal = new StaticProvidableCompositionLocal(
                deferredUnitAction);
        Dp.Companion companion = Dp.Companion;
        float f = 48;
        MinTouchTargetSize = ConstraintHelper.packDpSize(f, f);
    }
}
