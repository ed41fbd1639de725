/*
 * Node that handles Compose indirect touch events through a dispatch entry and a handler. Each
 * answers with a boolean.
 */
package unnamed;

import androidx.compose.ui.input.indirect.AndroidIndirectTouchEvent;

public interface IndirectTouchListener extends NodeBase {
    boolean dispatchIndirectTouchEvent(AndroidIndirectTouchEvent androidIndirectTouchEvent);

    boolean onIndirectTouchEvent(AndroidIndirectTouchEvent androidIndirectTouchEvent);
}
