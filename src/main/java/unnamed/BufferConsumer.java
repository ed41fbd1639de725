/*
 * Callback that takes an okio Buffer and returns kotlin Unit.
 */
package unnamed;

import kotlin.Unit;

import okio.Buffer;

public interface BufferConsumer {
	Unit accept(Buffer buffer);
}
