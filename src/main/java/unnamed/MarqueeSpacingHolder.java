/*
 * Holds MarqueeSpacing.Companion.a as a constant shared by every implementing type.
 */
package unnamed;

import androidx.compose.foundation.MarqueeSpacing;

public interface MarqueeSpacingHolder {
    public static final MarqueeSpacing.Companion companion = MarqueeSpacing.Companion.a;
}
