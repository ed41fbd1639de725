/*
 * Placement step for a layout with a bottom sheet and a floating action button, run inside a
 * PlacementScope. It computes x and y for the FAB and for the sheet, then passes every Placeable
 * of the five captured lists to PlacementScope.j with its offset. All sizes and lists are fixed at
 * construction. Only the anchor height and the BottomSheetState value are read fresh on each call,
 * so those two alone can move the FAB and the sheet between passes.
 */
package unnamed;

import androidx.compose.material.BottomSheetState;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.material.FabPosition;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.math.MathKt;

public final class SheetPlacementLayout implements ValueCallback2 {
    /**
     * Returns a Number on each call, and its float value, turned into an int by MathKt.b, is the
     * anchor that fabY is measured from.
     */
    public final NoArgFunction anchorHeightProvider;
    public final int fabPosition;
    public final androidx.compose.ui.layout.h density;
    public final int layoutWidth;
    public final int fabWidth;
    public final float sheetOffsetDp;
    public final int fabSize;
    /**
     * Used as the sheet's horizontal extent, so that sheetX is (layoutWidth - sheetHeight) / 2.
     */
    public final int sheetHeight;
    public final BottomSheetState sheetState;
    public final int peekOffset;
    public final int layoutHeight;
    public final ArrayList topBarPlaceables;
    public final ArrayList bodyPlaceables;
    public final ArrayList overlayPlaceables;
    public final ArrayList fabPlaceables;
    public final ArrayList sheetPlaceables;
    /**
     * Vertical offset given to every top-bar Placeable; body and overlay Placeables go at (0, 0).
     */
    public final int topBarOffset;

    public SheetPlacementLayout(
        final NoArgFunction anchorHeightProvider,
        final int fabPosition,
        final androidx.compose.ui.layout.h density,
        final int layoutWidth,
        final int fabWidth,
        final float sheetOffsetDp,
        final int fabSize,
        final int sheetHeight,
        final BottomSheetState sheetState,
        final int peekOffset,
        final int layoutHeight,
        final ArrayList topBarPlaceables,
        final ArrayList bodyPlaceables,
        final ArrayList overlayPlaceables,
        final ArrayList fabPlaceables,
        final ArrayList sheetPlaceables,
        final int topBarOffset
    ) {
        this.anchorHeightProvider = anchorHeightProvider;
        this.fabPosition = fabPosition;
        this.density = density;
        this.layoutWidth = layoutWidth;
        this.fabWidth = fabWidth;
        this.sheetOffsetDp = sheetOffsetDp;
        this.fabSize = fabSize;
        this.sheetHeight = sheetHeight;
        this.sheetState = sheetState;
        this.peekOffset = peekOffset;
        this.layoutHeight = layoutHeight;
        this.topBarPlaceables = topBarPlaceables;
        this.bodyPlaceables = bodyPlaceables;
        this.overlayPlaceables = overlayPlaceables;
        this.fabPlaceables = fabPlaceables;
        this.sheetPlaceables = sheetPlaceables;
        this.topBarOffset = topBarOffset;
    }

    /**
     * Computes fabX, fabY, sheetX and sheetY. It then passes the top bar, body, overlay, FAB and
     * sheet lists to PlacementScope.j in that order, index by index, and returns Unit.
     */
    @Override
	public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        int anchor = MathKt.b(((Number) this.anchorHeightProvider.invoke()).floatValue());
        FabPosition.b.getClass();
        int fabPosition = this.fabPosition;
        androidx.compose.ui.unit.b density = this.density;
        int layoutWidth = this.layoutWidth;
        int fabX;
        // With fabPosition 0, fabX is the inset K0(o.a_4). If fabPosition equals FabPosition.c,
        // the FAB is centred: width 1080 and fabWidth 160 give (1080 - 160) / 2 = 460. Any other
        // value puts it fabWidth plus the same inset in from the right edge, which is 1080 - 160 -
        // inset.
        if (fabPosition == 0) {
            fabX = density.K0(androidx.compose.material.o.a_4);
        } else {
            int centerPosition = FabPosition.c;
            int fabWidth = this.fabWidth;
            fabX = fabPosition == centerPosition ? (layoutWidth - fabWidth) / 2 : layoutWidth - fabWidth - density.K0(androidx.compose.material.o.a_4);
        }
        float sheetOffsetPx = density.y0(this.sheetOffsetDp);
        int fabSize = this.fabSize;
        int halfFabSize = fabSize / 2;
        int fabY;
        // If the converted sheet offset is below half of fabSize, the FAB sits fully above the
        // anchor with a gap: anchor 1500, fabSize 112 and gap g give 1500 - 112 - g. Otherwise its
        // top is half its size above the anchor, 1500 - 56 = 1444, so it straddles the anchor
        // line.
        if (sheetOffsetPx < halfFabSize) {
            fabY = anchor - fabSize - density.K0(androidx.compose.material.o.a_4);
        } else {
            fabY = anchor - halfFabSize;
        }
        int sheetX = (layoutWidth - this.sheetHeight) / 2;
        BottomSheetValue sheetValue = (BottomSheetValue) ((SnapshotMutableStateImpl) this.sheetState.a.g).getValue();
        int ordinal = sheetValue.ordinal();
        int peekOffset = this.peekOffset;
        int sheetY;
        // Ordinal 0 measures from fabY and ordinal 1 from layoutHeight, and both subtract
        // peekOffset. For example, layoutHeight 2000 with peekOffset 300 gives sheetY 1700 for
        // ordinal 1. Any other ordinal goes to ErrorUtils.throwNoWhenBranchMatched.
        switch (ordinal) {
            case 0:
                sheetY = fabY - peekOffset;
                break;
            case 1:
                sheetY = this.layoutHeight - peekOffset;
                break;
            default:
                ErrorUtils.throwNoWhenBranchMatched();
                return null;
        }
        ArrayList topBarPlaceables = this.topBarPlaceables;
        int topBarCount = topBarPlaceables.size();
        for (int index = 0; index < topBarCount; index++) {
            Placeable.PlacementScope.j(placementScope, (Placeable) topBarPlaceables.get(index), 0, this.topBarOffset);
        }
        ArrayList bodyPlaceables = this.bodyPlaceables;
        int bodyCount = bodyPlaceables.size();
        for (int index = 0; index < bodyCount; index++) {
            Placeable.PlacementScope.j(placementScope, (Placeable) bodyPlaceables.get(index), 0, 0);
        }
        ArrayList overlayPlaceables = this.overlayPlaceables;
        int overlayCount = overlayPlaceables.size();
        for (int index = 0; index < overlayCount; index++) {
            Placeable.PlacementScope.j(placementScope, (Placeable) overlayPlaceables.get(index), 0, 0);
        }
        ArrayList fabPlaceables = this.fabPlaceables;
        int fabCount = fabPlaceables.size();
        for (int index = 0; index < fabCount; index++) {
            Placeable.PlacementScope.j(placementScope, (Placeable) fabPlaceables.get(index), fabX, fabY);
        }
        ArrayList sheetPlaceables = this.sheetPlaceables;
        int sheetCount = sheetPlaceables.size();
        for (int index = 0; index < sheetCount; index++) {
            Placeable.PlacementScope.j(placementScope, (Placeable) sheetPlaceables.get(index), sheetX, sheetY);
        }
        return Unit.INSTANCE;
    }
}
