package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Registers Function2 listeners and can be disposed.
 */
public abstract interface ObservableDisposer {
    void dispose();
    void addListener(Function2 listener);
}
