/*
 * Places the measured items of a lazy layout during a placement pass: grid items for id 0, list
 * items for any other id. Main items are placed first, then extra items, each with the same
 * reverse flag. The scope's a flag is set true before the first item and false after the last, and
 * then the state reference is read once.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class LazyItemsPlacementAction implements ValueFunction {
    public final int actionId;
    public final ArrayList mainItems;
    public final List extraItems;
    public final boolean reverse;
    /**
     * Read through getValue after each pass; the returned value is discarded.
     */
    public final MutableSizeState stateRef;

    public LazyItemsPlacementAction(MutableSizeState mutableSizeState, ArrayList arrayList, List list, boolean reverse, int actionId) {
        this.actionId = actionId;
        this.stateRef = mutableSizeState;
        this.mainItems = arrayList;
        this.extraItems = list;
        this.reverse = reverse;
    }

    @Override
    public final Object invoke(Object object) {
        int id = this.actionId;
        boolean flag = this.reverse;
        List list = this.extraItems;
        ArrayList arrayList = this.mainItems;
        ValueProvider4 valueProvider4 = this.stateRef;
        // The argument must be a Placeable.PlacementScope; anything else throws
        // ClassCastException.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope)object;
        switch (id) {
            case 0: {
                placementScope.a = true;
                // Each list's size is read once before its loop. With empty lists nothing is
                // placed, but the flag is still set and cleared and the state is still read.
                int size = arrayList.size();
                for (int i = 0; i < size; ++i) {
                    ((LazyGridMeasuredItem)arrayList.get(i)).m(placementScope, flag);
                }
                size = list.size();
                for (int i = 0; i < size; ++i) {
                    ((LazyGridMeasuredItem)list.get(i)).m(placementScope, flag);
                }
                object = Unit.INSTANCE;
                placementScope.a = false;
                // Called only for its effect; the result is not used.
                valueProvider4.getValue();
                return Unit.INSTANCE;
            }
            default:
        }
        // Every non-zero id takes this path. It matches the grid path step for step but casts each
        // item to LazyListMeasuredItem, so a grid item here throws ClassCastException.
        placementScope.a = true;
        int size = arrayList.size();
        for (int i = 0; i < size; ++i) {
            ((LazyListMeasuredItem)arrayList.get(i)).m(placementScope, flag);
        }
        size = list.size();
        for (int i = 0; i < size; ++i) {
            ((LazyListMeasuredItem)list.get(i)).m(placementScope, flag);
        }
        object = Unit.INSTANCE;
        placementScope.a = false;
        valueProvider4.getValue();
        return Unit.INSTANCE;
    }
}
