/*
 * Minimal close contract; unlike java.io.Closeable, its close declares no checked exception.
 */
package unnamed;

public interface Closeable2 {
    void close();
}
