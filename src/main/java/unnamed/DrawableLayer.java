package unnamed;

import android.graphics.Canvas;

/**
 * A layer drawn onto a Canvas, with its own size, duration and active flag.
 */
public interface DrawableLayer {
   void draw(Canvas canvas);

   long getDuration();

   boolean isActive();

   int getWidth();

   int getHeight();
}
