/*
 * Abstract Closeable with no members; subclasses must supply close().
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableBase implements Closeable {}
