/*
 * Draw and sizing callbacks, chosen by index, that each use the float given at construction. Index
 * 0 fills a star clipped to a fraction of its width. Index 2 draws a small upward triangle at a
 * fraction of the width. Index 1 only boxes the float as a Dp.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;

import kotlin.Unit;

public final class DrawScopeLambda implements ValueFunction {

    public final int index;

    /**
     * For indexes 0 and 2 this is a share of the draw width, so 0.5 means half the width. For
     * index 1 it is a plain Dp value.
     */
    public final float scale;

    public DrawScopeLambda(float scaleOrWidth, int index) {
        this.index = index;
        this.scale = scaleOrWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                Canvas canvas = drawScope.getDrawContext().getCanvas();
                AndroidPath path = PathUtils.createPath();
                // The packed size holds width in the high 32 bits and height in the low 32. The
                // clip rect therefore spans width*scale at full height; for example, scale 0.3 on
                // a 100 px wide star leaves 30 px filled.
                path.addRect(
                        new Rect(0.0f, 0.0f, Float.intBitsToFloat((int) (ComposeJavaCalls.drawSize(drawScope) >> 32)) * scale,
                        Float.intBitsToFloat((int) (ComposeJavaCalls.drawSize(drawScope) & 0xFFFFFFFFL))));
                // The clip must come before the fill, so the star is cut at the rect's right edge.
                ComposeJavaCalls.clipPathIntersect(canvas, path);
                DrawScopeHelpers.drawPathWithColor(drawScope, StarRatingComposables.INSTANCE.createStarPath(ComposeJavaCalls.drawSize(drawScope)), ColorFactory.fromArgb(4282468177L), 0.0f, Fill.INSTANCE, 52);
                return Unit.INSTANCE;
            case 1:
                ComposeJavaCalls.boxedDp(scale);
                return Unit.INSTANCE;
            default:
                DrawScope drawScope2 = (DrawScope) obj;
                float tipHeight = ComposeJavaCalls.dpToPixels(drawScope2, 10.0f);
                float baseWidth = ComposeJavaCalls.dpToPixels(drawScope2, 23.0f);
                // For example, a draw width of 200 px with scale 0.25 puts the tip at x = 50.
                float tipX = Float.intBitsToFloat((int) (ComposeJavaCalls.drawSize(drawScope2) >> 32)) * this.scale;
                AndroidPath path3 = PathUtils.createPath();
                // The tip sits tipHeight above the top edge (negative y), and the base lies on y =
                // 0, baseWidth wide and centred on tipX, so the triangle points up out of the
                // bounds.
                path3.moveTo(tipX, -tipHeight);
                path3.lineTo(tipX - (baseWidth / 2.0f), 0.0f);
                path3.lineTo(tipX + (baseWidth / 2.0f), 0.0f);
                path3.close();
                DrawScopeHelpers.drawPathWithColor(drawScope2, path3, ColorFactory.fromArgb(4282425336L), 0.0f, Fill.INSTANCE, 52);
                return Unit.INSTANCE;
        }
    }
}
