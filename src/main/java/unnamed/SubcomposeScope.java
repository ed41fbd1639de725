/*
 * A measure scope that composes content for a slot id and returns a list.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.List;

public interface SubcomposeScope extends androidx.compose.ui.layout.MeasureScope {
  List subcompose(Function2 content, Object slotId);
}
