/*
 * Declares a resource that can be closed and asked whether it is still open.
 */
package unnamed;

public interface Closeable3 {
    void close();

    boolean isOpen();
}
