/*
 * Policy for subcompose slot reuse: it keeps slot ids and matches a slot for reuse.
 */
package unnamed;

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

public interface SlotReuseHandler {
    void retainSlotIds(SubcomposeSlotReusePolicy.SlotIdsSet slotIds);

    boolean matchesSlot(Object slotId, Object reusableSlotId);
}
