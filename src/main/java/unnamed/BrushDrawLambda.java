/*
 * Draw callback run against a layout node draw scope that draws one brush shape in one of three
 * ways, picked at call time from constructor values. A fill-all flag draws across sizeSource from
 * the origin. When the first float of sizeSource is below minSize, the same shape is drawn under a
 * clip inset from the canvas edges. Otherwise a stroked shape is drawn at offset with borderSize
 * and a deflated corner radius.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.node.LayoutNodeDrawScope;

import kotlin.Unit;

public final class BrushDrawLambda implements Function1 {
    public final Brush brush;
    public final boolean fillAll;
    public final float inset;
    public final float minSize;
    public final long offset;
    public final long borderSize;
    public final Stroke stroke;
    /**
     * Packed pair of floats; the high 32 bits hold the float compared against minSize.
     */
    public final long sizeSource;

    public BrushDrawLambda(boolean fillAll, Brush brush, long sizeSource, float minSize, float inset, long offset, long borderSize, Stroke stroke) {
        this.fillAll = fillAll;
        this.brush = brush;
        this.sizeSource = sizeSource;
        this.minSize = minSize;
        this.inset = inset;
        this.offset = offset;
        this.borderSize = borderSize;
        this.stroke = stroke;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutNodeDrawScope drawWithContent = (LayoutNodeDrawScope) ((ContentDrawScope) obj);
        drawWithContent.a();
        CanvasDrawScope canvasDrawScope = drawWithContent.a;
        if (this.fillAll) {
            DrawScopeHelpers.drawOvalWithBrush$default(drawWithContent, this.brush, 0L, 0L, this.sizeSource, 0.0f, null, null, 0, 246);
        } else if (Float.intBitsToFloat((int) (this.sizeSource >> 32)) < this.minSize) {
            // Clip edges come from the packed value of canvasDrawScope.h(): the high half minus
            // inset gives right, and the low half (mask 0xFFFFFFFF) minus inset gives bottom. A
            // 100 by 60 value with inset 4 clips from 4,4 to 96,56.
            float right = Float.intBitsToFloat((int) (canvasDrawScope.h() >> 32)) - this.inset;
            float bottom = Float.intBitsToFloat((int) (canvasDrawScope.h() & 4294967295L)) - this.inset;
            CanvasDrawScope$drawContext$1 drawContext = canvasDrawScope.b_2;
            long previousDrawingState = drawContext.d();
            drawContext.a().g();
            try {
                // Clip by the inset rectangle, then draw; state is restored afterwards
                drawContext.a.a(this.inset, this.inset, right, bottom, 0);
                DrawScopeHelpers.drawOvalWithBrush$default(drawWithContent, this.brush, 0L, 0L, this.sizeSource, 0.0f, null, null, 0, 246);
            } finally {
                // Because this sits in finally, the value saved before the clip goes back through
                // drawWithTransform even when drawing throws.
                NavigationHelpers.drawWithTransform(drawContext, previousDrawingState);
            }
        } else {
            // Only this branch uses offset, borderSize and stroke; the radius is derived from
            // minSize and sizeSource.
            long radius = BorderModifiers.deflateCornerRadius(this.minSize, this.sizeSource);
            DrawScopeHelpers.drawOvalWithBrush$default(drawWithContent, this.brush, this.offset, this.borderSize, radius, 0.0f, this.stroke, null, 0, 208);
        }
        return Unit.INSTANCE;
    }
}
