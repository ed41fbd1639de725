/*
 * Closeable sink contract that writes into an okio Buffer, returning Unit.
 */
package unnamed;

import kotlin.Unit;

import okio.Buffer;

public interface BufferWriter extends AutoCloseable {
    Unit write(Buffer buffer);
}
