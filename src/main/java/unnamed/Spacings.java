/*
 * Shared gap constants for layouts; smallGap and tinyGap hold the same value.
 */
package unnamed;

public abstract class Spacings {
    // Values in dp.
    public static final float smallGap = 2.0f;
    public static final float largeGap = 12.0f;
    public static final float tinyGap = 2.0f;
}
