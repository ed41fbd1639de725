/*
 * Continuation-like contract that exposes a coroutine context and resumes with a result object.
 */
package unnamed;

public interface ResumeCallback<T> {
	kotlin.coroutines.CoroutineContext getContext();

	void resumeWith(Object obj);
}
