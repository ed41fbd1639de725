/*
 * Holds a constant zero index and, on first class load, passes a DefaultValueFactory of kind 2 to
 * androidx.compose.runtime.c.d.
 */
package unnamed;

public abstract class ComposeConstants {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        androidx.compose.runtime.c.d(new DefaultValueFactory(2));
    }
}
