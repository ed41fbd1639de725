/*
 * Joins MeasureBase and Compose's MeasureScope into one type and adds no members.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

public interface MeasureLayoutScope extends MeasureBase, MeasureScope {
}
