package unnamed;

/**
 * Batch dispatch takes an ActionCallback2. Single dispatch takes a boolean and a ConstantSupplier.
 */
public interface EventDispatcher {
	void dispatchBatch(long id, EventTarget target, ActionCallback2 callback);

	void dispatchEvent(long id, boolean flag, EventTarget target, ConstantSupplier supplier);
}
