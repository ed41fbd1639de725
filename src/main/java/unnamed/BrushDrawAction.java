/*
 * When invoked with a draw scope, draws one rectangle filled with the stored brush, at the stored
 * top-left and size and in the stored style, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.node.LayoutNodeDrawScope;

import kotlin.Unit;

public final class BrushDrawAction
    implements ValueFunction {
    public final Brush brush;
    /**
     * Passed unchanged to drawRectWithBrush as the rectangle's top-left.
     */
    public final long topLeft;
    /**
     * Passed unchanged as the rectangle's size.
     */
    public final long size;
    public final DrawStyle style;

    public BrushDrawAction(Brush brush, long j, long j2, DrawStyle drawStyle) {
        this.brush = brush;
        this.topLeft = j;
        this.size = j2;
        this.style = drawStyle;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        // The argument must be a LayoutNodeDrawScope. Any other DrawContentScope throws
        // ClassCastException.
        LayoutNodeDrawScope layoutNodeDrawScope = (LayoutNodeDrawScope) ((DrawContentScope) obj);
        layoutNodeDrawScope.a();
        // The remaining fixed arguments are passed as they stand on every call.
        DrawScopeHelpers.drawRectWithBrush(layoutNodeDrawScope, this.brush, this.topLeft, this.size, 0.0f, this.style, null, 0, 104);
        return Unit.a;
    }
}
