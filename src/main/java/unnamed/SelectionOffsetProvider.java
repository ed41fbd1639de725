/*
 * Returns a long for a given SelectableInfo and index.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectableInfo;

public interface SelectionOffsetProvider {
    long getOffset(SelectableInfo info, int index);
}
