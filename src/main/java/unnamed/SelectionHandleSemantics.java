/*
 * Publishes accessibility semantics for one text selection handle. Each invoke reads the handle's
 * current packed position and stores a SelectionHandleInfo under the selection-handle key. The
 * info marks the start or end handle and the left or right anchor from the two constructor flags,
 * plus whether the handle is visible.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.Unit;

public final class SelectionHandleSemantics implements ValueFunction {
    public final boolean leftAnchor;
    public final boolean startHandle;
    public final SelectionHandlePosition positionProvider;

    public SelectionHandleSemantics(SelectionHandlePosition selectionHandlePosition, boolean z, boolean z2) {
        this.positionProvider = selectionHandlePosition;
        this.startHandle = z;
        this.leftAnchor = z2;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        // The later cast to SemanticsConfiguration means the scope must be that concrete class;
        // any other SemanticsScope throws ClassCastException.
        SemanticsScope semanticsScope = (SemanticsScope) obj;
        // Read on each invoke, so every semantics update reflects where the handle is now.
        long position = this.positionProvider.getPosition();
        SemanticsPropertyKey key = SelectionHandleDefaults.selectionHandleInfoKey;
        // The handle is visible unless the packed offset is the unspecified (NaN, NaN) value
        SelectionHandleInfo info = new SelectionHandleInfo(this.startHandle ? Handle.SelectionStart : Handle.SelectionEnd, position,
                this.leftAnchor ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right,
                (0x7fffffff7fffffffL & position) != 9205357640488583168L, null);
        ((SemanticsConfiguration) semanticsScope).set(key, info);
        return Unit.INSTANCE;
    }
}
