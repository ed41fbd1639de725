/*
 * Draws the bullet of a CustomBulletSpan onto an Android canvas. It asks the span's shape for a
 * Compose Outline, using the stored size, a layout direction taken from dir, and the span's
 * density. Generic outlines are drawn through their Android path. Rounded outlines are drawn
 * either as a built path or as a canvas round rect. Plain rectangles use drawRect. Each case
 * places the shape at offsetX and centres it vertically on offsetY.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.text.platform.style.CustomBulletSpan;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;

public final class OutlineDrawAction implements Function0 {
    public final long size;
    public final float offsetY;
    public final int offsetX;
    public final int dir;
    public final CustomBulletSpan span;
    public final Canvas canvas;
    public final Paint paint;

    public OutlineDrawAction(CustomBulletSpan span, long size, int dir, Canvas canvas, Paint paint, int offsetX, float offsetY) {
        this.span = span;
        this.size = size;
        this.dir = dir;
        this.canvas = canvas;
        this.paint = paint;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke() {
        CustomBulletSpan span = this.span;
        BulletShape shape = span.a;
        int dir = this.dir;
        // A positive direction means left-to-right text
        LayoutDirection layoutDirection = dir > 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl;
        androidx.compose.ui.unit.b density = span.g;
        Outline outline = shape.createOutline(this.size, layoutDirection, density);
        float x = this.offsetX;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float y = this.offsetY;
        if (outline instanceof Outline.Generic) {
            // The save and restore calls bracket the translation, so later drawing on the shared
            // canvas is not shifted.
            canvas.save();
            Outline.Generic generic = (Outline.Generic) outline;
            Rect bounds = generic.a();
            // Moves the origin up by half the bounds height. For example, bounds 10 tall drawn at
            // y = 20 put the origin at y = 15.
            canvas.translate(x, y - (bounds.d - bounds.b) / 2.0F);
            androidx.compose.ui.graphics.q genericPath = generic.a;
            // Only an AndroidPath wraps a platform Path that the canvas can draw. For any other
            // path type the helper is called instead and null is returned.
            if (!(genericPath instanceof AndroidPath)) {
                ThrowUtils.throwUnsupportedMessage("Unable to obtain android.graphics.Path");
                return null;
            }
            canvas.drawPath(((AndroidPath) genericPath).b, paint);
            canvas.restore();
        } else if (outline instanceof Outline.Rounded) {
            RoundRect rrect = ((Outline.Rounded) outline).a_4;
            // The branch depends on a.c applied to the round rect. When it is false, the shape is
            // drawn through a path built from the round rect; otherwise it is drawn directly.
            if (!androidx.compose.ui.geometry.a.c(rrect)) {
                AndroidPath path = PathUtils.createPath();
                AndroidPathOps.addRoundRect(path, rrect);
                canvas.save();
                canvas.translate(x, y - rrect.a() / 2.0F);
                canvas.drawPath(path.b, paint);
                canvas.restore();
            } else {
                // Takes the float packed in the upper 32 bits of e and uses it as both the x and
                // the y corner radius.
                float radius = Float.intBitsToFloat((int) (rrect.e >> 32));
                // The width is multiplied by dir, so with a negative dir the right edge falls left
                // of x. For example, width 8, x 30 and dir -1 give edges at 30 and 22.
                canvas.drawRoundRect(x, y - rrect.a() / 2.0F, rrect.b() * dir + x, rrect.a() / 2.0F + y, radius, radius, paint);
            }
        } else {
            // Only generic, rounded and rectangle outlines are handled. Any other outline reaches
            // the helper, and null is returned.
            if (!(outline instanceof Outline.Rectangle)) {
                ViewAnimationHelpers.throwNoWhenBranch();
                return null;
            }

            Rect rect = ((Outline.Rectangle) outline).a;
            // Despite its name, this holds half the rectangle height; it centres the rectangle on
            // y.
            float top = (rect.d - rect.b) / 2.0F;
            canvas.drawRect(x, y - top, ListUtils.scaleAndOffset(rect.c, rect.a, dir, x), top + y, paint);
        }

        return Unit.INSTANCE;
    }
}
