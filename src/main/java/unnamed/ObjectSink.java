package unnamed;

/**
 * Coroutine context element that builds an object from a ChainableOperator and receives items.
 */
public interface ObjectSink extends kotlin.coroutines.CoroutineContext.Element {
	public Object createFrom(final ChainableOperator operator);
	public void onItem(final Object item);
}
