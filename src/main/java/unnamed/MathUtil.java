/*
 * Rounds a float up to an int: for example, 2.1f gives 3, -2.5f gives -2, and NaN yields 0.
 */
package unnamed;

public abstract class MathUtil {
    public static final int ceilToInt(float value) {
        return Math.round((float) Math.ceil(value));
    }
}
