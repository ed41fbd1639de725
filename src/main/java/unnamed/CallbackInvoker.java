/*
 * Adapts a PointerDragHandler to a no-argument Kotlin function. Mode 0 calls onComplete, any other
 * mode calls onCancel, and both return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CallbackInvoker implements Function0 {
    public final int mode;
    public final PointerDragHandler target;

    /**
     * The mode is fixed per instance, so one object always forwards to the same handler method.
     */
    public CallbackInvoker(PointerDragHandler pointerDragHandler, int i) {
        this.mode = i;
        this.target = pointerDragHandler;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        PointerDragHandler pointerDragHandler = this.target;
        switch (mode) {
            case 0:
                pointerDragHandler.onComplete();
                return Unit.a;
            default:
                pointerDragHandler.onCancel();
                return Unit.a;
        }
    }
}
