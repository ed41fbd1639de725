package unnamed;

/**
 * Notified with a DisposableHandle when a selection happens.
 */
public interface SelectionListener2 {
    void onSelected(DisposableHandle handle);
}
