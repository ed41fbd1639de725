/*
 * Declares one method that returns the int position of a Compose AlignmentLine.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

public interface AlignmentProvider2 {
    int alignmentPositionOf(AlignmentLine line);
}
