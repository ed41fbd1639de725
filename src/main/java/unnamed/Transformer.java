/*
 * Closeable2 with one transform call that takes a Kotlin Continuation.
 */
package unnamed;

public interface Transformer extends Closeable2 {
    Object transform(kotlin.coroutines.Continuation continuation);
}
