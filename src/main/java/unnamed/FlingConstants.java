package unnamed;

import android.view.ViewConfiguration;

/**
 * Caches fling physics constants when the class loads.
 */
public abstract class FlingConstants {
    public static final float flingFriction;
    public static final double deceleration;
    public static final double decelMinusOne;

    static {
        flingFriction = ViewConfiguration.getScrollFriction();
        // ln 0.78 / ln 0.9 is about -0.2485 / -0.1054, roughly 2.358, so decelMinusOne is roughly
        // 1.358.
        double decelerationRate = Math.log(0.78d) / Math.log(0.9d);
        deceleration = decelerationRate;
        decelMinusOne = decelerationRate - 1.0d;
    }
}
