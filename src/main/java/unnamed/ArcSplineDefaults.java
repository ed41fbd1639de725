/*
 * Shares empty arrays and a zero-filled two-point ArcSpline, plus a helper that turns an absolute
 * time into an elapsed time and clamps it.
 */
package unnamed;

import androidx.compose.animation.core.ArcSpline;

public abstract class ArcSplineDefaults {
   public static final int[] EMPTY_INTS = new int[0];
   public static final float[] EMPTY_FLOATS = new float[0];
   public static final ArcSpline EMPTY_SPLINE = new ArcSpline(new int[2], new float[2], new float[][]{new float[2], new float[2]});

   // Clamps the time elapsed since the start into the range [0, end]
   public static final long clampTime(TimeBounds bounds, long time) {
      long t = time - bounds.getStart();
      // getEnd serves as a length here. With start 100 and end 50, time 180 gives 80, which is
      // clamped to 50, and time 90 gives 0.
      long duration = bounds.getEnd();
      if (t < 0L) {
         t = 0L;
      }

      if (t > duration) {
         t = duration;
      }

      return t;
   }
}
