/*
 * Holds pixel sizes for 8, 12 and 16, each converted once at class load by AppHelpers.dpToPx.
 */
package unnamed;

public abstract class SpacingDp {
    public static final int spacingSmall = AppHelpers.dpToPx(8);
    public static final int spacingMedium = AppHelpers.dpToPx(12);
    public static final int spacingLarge = AppHelpers.dpToPx(16);
}
