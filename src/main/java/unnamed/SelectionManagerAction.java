/*
 * Wraps several SelectionManager operations as no-argument callbacks chosen by mode. They read the
 * two stored offsets, run an action after a state read, reset selection state, or make a plain
 * call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;

public final class SelectionManagerAction implements Function0 {
    public final int mode;
    public final SelectionManager manager;

    public SelectionManagerAction(SelectionManager selectionManager, int i) {
        this.mode = i;
        this.manager = selectionManager;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Offset value = (Offset) ((SnapshotMutableStateImpl) this.manager.k).getValue();
                // A null stored offset falls back to Offset.d, so the caller always gets an Offset
                // back; mode 1 does the same with state l.
                return Offset.a(value != null ? value.a : Offset.d);
            }
            case 1: {
                Offset value = (Offset) ((SnapshotMutableStateImpl) this.manager.l).getValue();
                return Offset.a(value != null ? value.a : Offset.d);
            }
            case 2:
                ((SnapshotMutableStateImpl) this.manager.h).getValue();
                Unit unit = Unit.a;
                this.manager.d();
                return null;
            case 3:
                SelectionManager selectionManager = this.manager;
                // o is set to true before j runs, and the m and n states are cleared after it.
                selectionManager.o = true;
                selectionManager.j();
                ((SnapshotMutableStateImpl) this.manager.m).setValue((Object) null);
                ((SnapshotMutableStateImpl) this.manager.n).setValue((Object) null);
                return Unit.a;
            default:
                this.manager.a();
                return Unit.a;
        }
    }
}
