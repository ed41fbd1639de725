package unnamed;

/**
 * Three yes-or-no checks on a DisposableItem: cancel, dispose, retain.
 */
public interface DisposableFilter {
    boolean shouldCancel(DisposableItem item);
    boolean shouldDispose(DisposableItem item);
    boolean shouldRetain(DisposableItem item);
}
