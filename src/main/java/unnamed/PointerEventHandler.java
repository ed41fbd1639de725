/*
 * Forwards pointer input to a PointerDragHandler, with variant choosing the input type. Variant 0
 * treats the argument as an Offset and passes its a value to handleOffset. Every other variant
 * treats it as a PointerInputChange, passes the result of b.e with false to handleChange, and then
 * calls a() on that change. All branches return Unit.a.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;

public final class PointerEventHandler implements ValueFunction {
    public final int variant;
    public final PointerDragHandler handler;

    public PointerEventHandler(PointerDragHandler pointerDragHandler, int i) {
        this.variant = i;
        this.handler = pointerDragHandler;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                this.handler.handleOffset(((Offset) obj).a);
                return Unit.a;
            case 1:
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                // Variants 1, 2 and the default run the same steps; a() is called on the change
                // only after handleChange returns.
                this.handler.handleChange(androidx.compose.ui.input.pointer.b.e(pointerInputChange, false));
                pointerInputChange.a();
                return Unit.a;
            case 2:
                PointerInputChange secondChange = (PointerInputChange) obj;
                this.handler.handleChange(androidx.compose.ui.input.pointer.b.e(secondChange, false));
                secondChange.a();
                return Unit.a;
            default:
                PointerInputChange otherChange = (PointerInputChange) obj;
                this.handler.handleChange(androidx.compose.ui.input.pointer.b.e(otherChange, false));
                otherChange.a();
                return Unit.a;
        }
    }
}
