/*
 * A random-access List that reports whether it is immutable and can slice.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedSegmentList extends List, RandomAccess {
    boolean isImmutable();

    IndexedSegmentList slice(int vararg);
}
