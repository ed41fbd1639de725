/*
 * Bridges Compose canvas wrappers and android.graphics.Canvas: it unwraps the native canvas of an
 * AndroidCanvas, or builds an AndroidCanvas around a new Canvas made from c.a of an image bitmap.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidImageBitmap;

public abstract class AndroidCanvasUtils {
    public static final Canvas sharedCanvas = new Canvas();

    /**
     * Any receiver that is not an AndroidCanvas throws ClassCastException.
     */
    public static final Canvas getNativeCanvas(androidx.compose.ui.graphics.i receiver) {
        receiver.getClass();
        return ((AndroidCanvas) receiver).a;
    }

    public static final AndroidCanvas canvasFromBitmap(AndroidImageBitmap androidImageBitmap) {
        AndroidCanvas canvas = new AndroidCanvas();
        canvas.a = new Canvas(androidx.compose.ui.graphics.c.a(androidImageBitmap));
        return canvas;
    }
}
