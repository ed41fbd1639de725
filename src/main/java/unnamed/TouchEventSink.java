/*
 * Declares touch hit-testing against a SelectionSupport, with a dispatch, a query and a reset.
 */
package unnamed;

public interface TouchEventSink {

    boolean dispatchHit(long j, SelectionSupport selectionSupport, int i);

    boolean isHitTouch(long j, SelectionSupport selectionSupport);

    void reset();
}
