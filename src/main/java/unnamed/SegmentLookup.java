package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ConcurrentLinkedListNode;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;

import sun.misc.Unsafe;

/**
 * Finds or creates list segments by id; CLOSED is returned as a sentinel in place of a segment
 * once the list has been closed.
 */
public abstract class SegmentLookup {
    public static final Symbol CLOSED = new Symbol("CLOSED");

    // Walks the list from the given segment to the first one with at least the requested id that is not
    // removed, appending segments created by the factory where the list ends.
    public static final Object findSegment(Segment segment, long id, Function2 segmentFactory) {
        while (true) {
            Segment current = segment;
            while (true) {
                // Removed segments are skipped even when their id matches, so the result may have
                // an id above the one requested.
                if (current.d >= id && !current.c()) {
                    return current;
                }
                Object next = UnsafeAccess.UNSAFE.getObjectVolatile(current, ConcurrentLinkedListNode.a);
                Symbol closed = CLOSED;
                if (next == closed) {
                    return closed;
                }
                // A non-null successor restarts the outer loop from it.
                segment = (Segment) (ConcurrentLinkedListNode) next;
                if (segment != null) {
                    break;
                }
                // A new segment always gets the id directly after current, e.g. 7 follows 6.
                Segment created = (Segment) segmentFactory.invoke(current.d + 1L, current);
                Unsafe unsafe;
                long offset;
                // Link the new segment unless another thread has already set the next pointer
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    offset = ConcurrentLinkedListNode.a;
                    if (unsafe.compareAndSwapObject(current, offset, null, created)) {
                        if (current.c()) {
                            current.e();
                        }
                        current = created;
                        break;
                    }
                } while (unsafe.getObjectVolatile(current, offset) == null);
            }
        }
    }
}
