package unnamed;

/**
 * Callback that supplies an ExecutionContext and takes its result as an untyped Object.
 */
public interface ResumeCallback<T> {
	ExecutionContext getContext();

	void resumeWith(Object obj);
}
