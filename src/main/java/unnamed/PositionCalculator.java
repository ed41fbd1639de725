package unnamed;

import androidx.compose.ui.unit.IntRect;

/**
 * Single-method callback that computes an int position from an IntRect, a long and an int.
 */
public interface PositionCalculator {
    int calculatePosition(IntRect intRect, long j, int i);
}
