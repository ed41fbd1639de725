package unnamed;

import java.util.List;

public interface SubcomposeScope extends androidx.compose.ui.layout.h {
  /**
   * Composes content for slotId and returns the resulting List.
   */
  List subcompose(SuspendFunction2 content, Object slotId);
}
