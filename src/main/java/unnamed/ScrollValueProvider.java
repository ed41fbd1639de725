/*
 * Supplies a float read from the ScrollNode's state, with caseId choosing which value is read.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public final class ScrollValueProvider implements ValueSupplier {
   public final int caseId;
   public final ScrollNode node;

   public ScrollValueProvider(ScrollNode node, int caseId) {
      this.caseId = caseId;
      this.node = node;
   }

   @Override
   public final Object invoke() {
      switch (this.caseId) {
         case 0:
            // Case 0 casts to the int snapshot state and widens its int to float; every other case
            // converts the result of h() instead.
            return (float) ((SnapshotMutableIntStateImpl) this.node.o.a_4).j();
         default:
            return (float) this.node.o.h();
      }
   }
}
