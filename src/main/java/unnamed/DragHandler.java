package unnamed;

/**
 * Stands in for the DragHandler interface that PhotoGrid$5 implements: the members
 * its implementors override, as written there.
 */
public interface DragHandler {
    void onDrag();
}
