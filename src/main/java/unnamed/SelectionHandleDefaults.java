/*
 * Provides constants for selection handles: equal width and height of 25, and a semantics key for
 * handle info. Also moves a packed two-float offset up by one unit on the y axis.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.unit.Dp;

public abstract class SelectionHandleDefaults {

  public static final float handleWidth;
  public static final float handleHeight;
  public static final SemanticsPropertyKey selectionHandleInfoKey;

  static {
    Dp.Companion dpCompanion = Dp.Companion;
    handleWidth = 25.0f;
    handleHeight = 25.0f;
    // When semantics are merged, the parent's value is kept and the child's is dropped.
    selectionHandleInfoKey = new SemanticsPropertyKey<Object>("SelectionHandleInfo", (parentValue, childValue) -> parentValue);
  }

  // Moves a packed offset up by one pixel on the y axis
  public static final long adjustOffset(long packedOffset) {
    float x = Float.intBitsToFloat((int)(packedOffset >> 32));
    // The high 32 bits hold x and the low 32 bits hold y; for example, y = 10.0f becomes 9.0f
    // while x keeps its exact bits.
    float y = Float.intBitsToFloat((int)(packedOffset & 0xFFFFFFFFL)) - 1.0f;
    long xBits = (long)Float.floatToRawIntBits(x);
    // Masking to the low 32 bits stops a negative y's sign extension from overwriting the x bits
    // when the two are combined.
    long yBits = 0xFFFFFFFFL & (long)Float.floatToRawIntBits(y);
    Offset.Companion offsetCompanion = Offset.Companion;
    return xBits << 32 | yBits;
  }
}
