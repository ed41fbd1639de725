/*
 * Paints onto an Android Canvas and reports whether it is visible.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasPainter {
    boolean isVisible();

    void paint(Canvas canvas);
}
