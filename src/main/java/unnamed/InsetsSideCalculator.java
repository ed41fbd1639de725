/*
 * Declares per-side window-inset arithmetic: reading one side of an Insets, consuming an amount
 * from it, and converting packed long offsets and float pairs. It also exposes a shared
 * SideCalculator companion.
 */
package unnamed;

import android.graphics.Insets;

import androidx.compose.foundation.layout.SideCalculator;

public interface InsetsSideCalculator {

    int getSideInset(Insets insets);

    Insets consumeInsets(Insets insets, int value);

    long resolveInsets(long offset);

    long computeSize(float amount, long offset);

    float computeHorizontal(float x, float y);

    float computeVertical(float x, float y);

    public static final SideCalculator.Companion sideCalculator = SideCalculator.Companion.a;
}
