/*
 * Measurement-scope contract over Compose Density: px and dp conversions, min and max constraints,
 * sizes in px and dp, intrinsic height for a width, and subcompose by slot id.
 */
package unnamed;

import java.util.List;

import androidx.compose.ui.unit.Density;

public interface MeasureScopeBridge {
    int toDpFromPx(int px);
    int roundToPxFromDp(int dp);
    int intrinsicHeightFor(int width);
    boolean isLookingAhead();
    List subcompose(int slotId, qs0 content);
    int getWidthDp();
    Density getDensity();
    int getHeightDp();
    int getWidthPx();
    int getHeightPx();
    int getMinWidth();
    int getMaxWidth();
    int getMinHeight();
    int getMaxHeight();
}
