/*
 * Handles a selection handle drag for a SelectionManager from six untyped arguments. It syncs the
 * manager's boolean state c_2 with the incoming flag and records in m whether the start or end
 * handle is active. It then stores the start offset as the handle position in n and calls
 * SelectionManager.h.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;

public final class SelectionDragCallback implements SixArgFunction2 {
    public final SelectionManager selectionManager;

    public SelectionDragCallback(SelectionManager selectionManager) {
        this.selectionManager = selectionManager;
    }

    @Override
    public final Object invoke(Object flagObj, Object coordinatesObj, Object startObj, Object endObj, Object isStartObj, Object supportObj) {
        Boolean newValue = (Boolean) flagObj;
        boolean booleanValue = newValue;
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) coordinatesObj;
        Offset startOffset = (Offset) startObj;
        Offset endOffset = (Offset) endObj;
        boolean isStartHandle = (Boolean) isStartObj;
        SelectionSupport selectionSupport = (SelectionSupport) supportObj;
        long startPacked = startOffset.a;
        Offset.Companion companion = Offset.b;
        long defaultOffset = Offset.d;
        long endPacked = endOffset.a;
        SelectionManager manager = this.selectionManager;
        SnapshotMutableStateImpl flagState = (SnapshotMutableStateImpl) manager.c_2;
        // The flag is written only when it changes, so j runs once per actual change rather than
        // on every call.
        if (((Boolean) flagState.getValue()).booleanValue() != booleanValue) {
            flagState.setValue(newValue);
            manager.j();
        }
        long position = Offset.a(startPacked).a;
        // isStartHandle true picks SelectionStart, and false picks SelectionEnd.
        Handle handle = isStartHandle ? Handle.SelectionStart : Handle.SelectionEnd;
        ((SnapshotMutableStateImpl) manager.m).setValue(handle);
        // The stored position comes from the start offset alone.
        Offset handlePosition = Offset.a(position);
        ((SnapshotMutableStateImpl) manager.n).setValue(handlePosition);
        SelectionManager.h();
        throw null;
    }
}
