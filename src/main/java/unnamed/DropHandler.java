package unnamed;

/**
 * Stands in for the DropHandler interface that PhotoGrid$4 implements: the members
 * its implementors override, as written there.
 */
public interface DropHandler {
    void onDrop();
}
