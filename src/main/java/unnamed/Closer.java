/*
 * Declares one callback that receives a Closeable together with two Throwable values.
 */
package unnamed;

import java.io.Closeable;

public interface Closer {
    void closeWithSuppressed(Closeable closeable, Throwable th, Throwable th2);
}
