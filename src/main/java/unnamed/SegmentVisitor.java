/*
 * Callback receiving a coroutine Segment together with an int argument.
 */
package unnamed;

import kotlinx.coroutines.internal.Segment;

public interface SegmentVisitor {

   void visitSegment(Segment p0, int p1);
}
