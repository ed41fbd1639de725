package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Contract supplying four padding values, with start and end resolved for a LayoutDirection.
 */
public interface PaddingSpec {
    float calculateTopPadding();

    float calculateStartPadding(LayoutDirection layoutDirection);

    float calculateEndPadding(LayoutDirection layoutDirection);

    float calculateBottomPadding();
}
