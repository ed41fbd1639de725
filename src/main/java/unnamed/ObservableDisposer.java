package unnamed;

/**
 * Registers SuspendFunction2 listeners and can be disposed.
 */
public abstract interface ObservableDisposer {
    void dispose();
    void addListener(SuspendFunction2 listener);
}
