package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

/**
 * Draw callbacks selected by index. For indexes 0 and 2, scale is a fraction of the draw width.
 */
public final class DrawScopeLambda implements ValueFunction {

    public final int index;

    public final float scale;

    public DrawScopeLambda(float scaleOrWidth, int index) {
        this.index = index;
        this.scale = scaleOrWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                androidx.compose.ui.graphics.drawscope.a drawScope = (androidx.compose.ui.graphics.drawscope.a) obj;
                androidx.compose.ui.graphics.i canvas = drawScope.B0().a();
                AndroidPath path = PathUtils.createPath();
                // Clips to the left part of the area, width × scale wide and full height. A 40 px
                // wide area with scale 0.5 clips at 20 px, so only that part of the star is
                // filled.
                PathHelpers.addRect(path,
                        new Rect(0.0f, 0.0f, Float.intBitsToFloat((int) (drawScope.h() >> 32)) * scale,
                        Float.intBitsToFloat((int) (drawScope.h() & 0xFFFFFFFFL))));
                CanvasHelpers.clipPath(canvas, path);
                DrawScopeHelpers.drawPathWithColor(drawScope, StarRatingComposables.createStarPath(drawScope.h()), ColorFactory.fromArgb(4282468177L), 0.0f, Fill.a, 52);
                return Unit.a;
            case 1:
                // Index 1 only builds a Dp from scale and draws nothing.
                Dp.a(scale);
                return Unit.a;
            default:
                androidx.compose.ui.graphics.drawscope.a drawScope2 = (androidx.compose.ui.graphics.drawscope.a) obj;
                Dp.Companion companion = Dp.Companion;
                // Draws a filled triangle with its tip tipHeight above y = 0 at x = width × scale,
                // over a base baseWidth wide centred beneath it. For example, width 200 with scale
                // 0.25 puts the tip at x 50.
                float tipHeight = drawScope2.y0(10.0f);
                float baseWidth = drawScope2.y0(23.0f);
                float tipX = Float.intBitsToFloat((int) (drawScope2.h() >> 32)) * this.scale;
                AndroidPath path3 = PathUtils.createPath();
                path3.e(tipX, -tipHeight);
                path3.d(tipX - (baseWidth / 2.0f), 0.0f);
                path3.d(tipX + (baseWidth / 2.0f), 0.0f);
                path3.a();
                DrawScopeHelpers.drawPathWithColor(drawScope2, path3, ColorFactory.fromArgb(4282425336L), 0.0f, Fill.a, 52);
                return Unit.a;
        }
    }
}
