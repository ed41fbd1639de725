/*
 * Draws a rectangle in the stored color as a one-argument callback. It takes a draw scope and
 * reads alpha from an observable each time it runs.
 */
package unnamed;

import kotlin.Unit;

public final class DrawLayerAction implements ValueFunction {
    public final long color;
    public final ObservableValue alpha;
    public final int type;

    public DrawLayerAction(long color, ObservableValue alpha, int type) {
        this.type = type;
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                androidx.compose.ui.graphics.drawscope.a drawScope = (androidx.compose.ui.graphics.drawscope.a) obj;
                // Alpha is read on every call rather than at construction, so changes to the
                // observable show up on the next draw; its value must be a Number.
                float alphaValue = ((Number) this.alpha.getValue()).floatValue();
                DrawScopeHelpers.drawRect(drawScope, this.color, 0L, 0L, alphaValue, null, 118);
                return Unit.a;
            default:
                androidx.compose.ui.graphics.drawscope.a drawScope2 = (androidx.compose.ui.graphics.drawscope.a) obj;
                float alphaValue2 = ((Number) this.alpha.getValue()).floatValue();
                DrawScopeHelpers.drawRect(drawScope2, this.color, 0L, 0L, alphaValue2, null, 118);
                return Unit.a;
        }
    }
}
