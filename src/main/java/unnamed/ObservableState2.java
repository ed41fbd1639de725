package unnamed;

/**
 * Extends ValueCallback2, so an implementation can be passed wherever one is expected.
 */
public interface ObservableState2 extends BaseCallbackMarker, ValueCallback2 {
	Object get(Object key);

	void release();
}
