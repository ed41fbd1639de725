/*
 * Holds shared constants as interface fields, created once when the interface is initialized:
 * boxed Floats, PointF and ScaleXY objects, a ColorFilter, an empty Integer array, the default
 * Typeface, a 1x1 bitmap, an empty Path and a text key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

import com.airbnb.lottie.value.ScaleXY;

public interface DynamicTextDefaults {
    /**
     * Filled by calling createDynamicTextKey during interface initialization, so it holds
     * "dynamic_text".
     */
    public static final String KEY_DEFAULT_DYNAMIC_TEXT = createDynamicTextKey();
    /**
     * The PointF, ScaleXY and Path fields are single shared mutable objects; setting
     * defaultPoint.x, for example, changes it for every reader.
     */
    public static final PointF defaultTextPoint = new PointF();
    public static final PointF defaultImagePoint = new PointF();
    public static final Float mostTopPriority = Float.valueOf(15.0f);
    public static final Float mostTopPriorityEnd = Float.valueOf(16.0f);
    public static final Float topPriority = Float.valueOf(17.0f);
    public static final PointF centerScale = new PointF();
    public static final PointF frameOrigin = new PointF();
    public static final Float DefaultSize = Float.valueOf(0.0f);
    public static final PointF defaultPoint = new PointF();
    public static final ScaleXY DefaultScaleXY = new ScaleXY();
    public static final Float DefaultOpacityStart = Float.valueOf(1.0f);
    public static final Float DefaultOpacityEnd = Float.valueOf(1.1f);
    public static final Float DefaultScaleStart = Float.valueOf(1.2f);
    public static final Float DefaultScaleEnd = Float.valueOf(1.3f);
    /**
     * DefaultPriorityIncrementValue and DefaultPriorityStartIncrement are the same Float object as
     * DefaultSize (0.0f), so an identity comparison cannot tell them apart.
     */
    public static final Float DefaultPriorityIncrementValue = DefaultSize;
    public static final Float DefaultPriorityStartIncrement = DefaultPriorityIncrementValue;
    /**
     * Values run from 2.0f for onePixel to 12.0f for elevenPixels in steps of 1; twelvePixels is
     * 12.1f, and thirteenPixels and fourteenPixels return to whole values.
     */
    public static final Float onePixel = Float.valueOf(2.0f);
    public static final Float twoPixels = Float.valueOf(3.0f);
    public static final Float threePixels = Float.valueOf(4.0f);
    public static final Float fourPixels = Float.valueOf(5.0f);
    public static final Float fivePixels = Float.valueOf(6.0f);
    public static final Float sixPixels = Float.valueOf(7.0f);
    public static final Float sevenPixels = Float.valueOf(8.0f);
    public static final Float eightPixels = Float.valueOf(9.0f);
    public static final Float ninePixels = Float.valueOf(10.0f);
    public static final Float tenPixels = Float.valueOf(11.0f);
    public static final Float elevenPixels = Float.valueOf(12.0f);
    public static final Float twelvePixels = Float.valueOf(12.1f);
    public static final Float thirteenPixels = Float.valueOf(13.0f);
    public static final Float fourteenPixels = Float.valueOf(14.0f);
    /**
     * These three reuse the mostTopPriority, mostTopPriorityEnd and topPriority objects (15.0f,
     * 16.0f, 17.0f) instead of boxing new ones.
     */
    public static final Float fifteenPixels = mostTopPriority;
    public static final Float sixteenPixels = mostTopPriorityEnd;
    public static final Float seventeenPixels = topPriority;
    public static final Float eighteenPixels = Float.valueOf(18.0f);
    public static final ColorFilter DefaultColorFilter = new ColorFilter();
    public static final Integer[] DefaultIntByteArray = new Integer[0];
    public static final Typeface DefaultTypeface = Typeface.DEFAULT;
    /**
     * The bitmap is allocated during interface initialization, so the first use of any field here
     * creates it.
     */
    public static final Bitmap DefaultBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    public static final Path DefaultPath = new Path();

    public static String createDynamicTextKey() {
        return "dynamic_text";
    }
}
