/*
 * Yields a result through a call that takes the caller's Continuation, in Kotlin suspend-function
 * form.
 */
package unnamed;

public interface ContinuationRequest {
    Object awaitResult(Continuation continuation);
}
