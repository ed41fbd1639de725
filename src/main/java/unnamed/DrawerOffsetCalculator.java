/*
 * Maps an argument to a value chosen by kind. Kinds 0 to 2 require a Float argument, read a marker
 * field of a Material drawer or sheet state, and pass a fixed constant to the stored density's y0.
 * Any other kind formats a LabeledDimension as its quoted label followed by its pixel size.
 */
package unnamed;

import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.ModalBottomSheetState;

public final class DrawerOffsetCalculator implements ValueFunction {
    public final int kind;
    public final androidx.compose.ui.unit.b density;

    public DrawerOffsetCalculator(androidx.compose.ui.unit.b density, int i) {
        this.kind = i;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Float)obj).getClass();
                int drawerStateMarker = BottomDrawerState.c;
                return this.density.y0(androidx.compose.material.x.b_2);
            case 1:
                ((Float)obj).getClass();
                int sheetStateMarker = BottomSheetState.b;
                return this.density.y0(androidx.compose.material.o.b_2);
            case 2:
                ((Float)obj).getClass();
                int modalStateMarker = ModalBottomSheetState.b;
                return this.density.y0(androidx.compose.material.c0.a);
            default:
                LabeledDimension label = (LabeledDimension)obj;
                // Example: a label "gap" whose toPixels gives 24.0 yields 'gap' 24.0.
                return "'" + label.getLabel() + "' " + label.toPixels(this.density);
        }
    }
}
