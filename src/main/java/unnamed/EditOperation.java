/*
 * A single edit that applies its change directly to an EditingBuffer.
 */
package unnamed;

import androidx.compose.ui.text.input.EditingBuffer;

public interface EditOperation {
    void applyEdit(EditingBuffer editingBuffer);
}
