/*
 * Converts a height to pixels with the stored density, the mode choosing which height is used.
 * Mode 0 uses a fixed 125, mode 1 a bottom-drawer constant from the material library, mode 2 a
 * bottom-sheet constant, and any other mode a modal-sheet constant. The float result is boxed and
 * returned to the caller.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.ui.unit.Dp;

public final class DrawerPeekHeightAction implements Function0 {
    public final int mode;
    public final androidx.compose.ui.unit.b density;

    public DrawerPeekHeightAction(androidx.compose.ui.unit.b density, int mode) {
        this.mode = mode;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        // Converts the height for the given sheet kind to pixels
        float heightPx;
        switch (this.mode) {
            case 0: {
                Dp.Companion companion = Dp.Companion;
                // Only this mode uses a literal value, 125, rather than a library constant.
                heightPx = density.y0(125.0F);
                break;
            }
            case 1: {
                int stateConstant = BottomDrawerState.c;
                heightPx = density.y0(androidx.compose.material.x.c);
                break;
            }
            case 2: {
                int stateConstant = BottomSheetState.b;
                heightPx = density.y0(androidx.compose.material.o.c_2);
                break;
            }
            default: {
                int stateConstant = ModalBottomSheetState.b;
                heightPx = density.y0(androidx.compose.material.c0.b);
                break;
            }
        }

        return heightPx;
    }
}
