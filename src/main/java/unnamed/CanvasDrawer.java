/*
 * Single-method callback that paints onto the Android Canvas it is given.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasDrawer {
   void draw(Canvas canvas);
}
