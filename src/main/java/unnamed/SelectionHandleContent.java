/*
 * Captures one set of selection-handle arguments and, on each invoke with a Composer, passes them
 * to a.b together with refreshed change flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;

public final class SelectionHandleContent implements Function2 {

    public final SelectionHandlePosition handleState;
    public final Modifier modifier;
    public final long position;
    public final ResolvedTextDirection direction;
    public final float handleSize;
    /**
     * Change bitmasks of the captured call; only changedFlags gets bit 0 set and goes through
     * updateChangedFlags, while changedFlags2 is passed as is.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final boolean allowOverlap;
    public final boolean showHandle;

    /**
     * Parameters arrive in the order a.b takes them, not in field declaration order, and invoke
     * passes them back in that same order.
     */
    public SelectionHandleContent(SelectionHandlePosition selectionHandlePosition, boolean z, ResolvedTextDirection resolvedTextDirection, boolean z2, long j, float f, Modifier modifier, int i, int i2) {
        this.handleState = selectionHandlePosition;
        this.showHandle = z;
        this.direction = resolvedTextDirection;
        this.allowOverlap = z2;
        this.position = j;
        this.handleSize = f;
        this.modifier = modifier;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        Composer i = (Composer) arg;
        ((Integer) arg2).getClass();
        // The second Integer argument is only cast and null-checked; for example, changedFlags 6
        // is sent to updateChangedFlags as 7.
        androidx.compose.foundation.text.selection.a.b(this.handleState, this.showHandle, this.direction, this.allowOverlap, this.position, this.handleSize, this.modifier, i, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
