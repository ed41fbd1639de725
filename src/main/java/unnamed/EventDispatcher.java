/*
 * Contract for dispatching single events or batches, each tagged with a long id, to an
 * ActionsFooterCallback.
 */
package unnamed;

public interface EventDispatcher {
	void dispatchBatch(long id, ActionsFooterCallback target, ActionCallback2 callback);

	void dispatchEvent(long id, boolean flag, ActionsFooterCallback target, ConstantSupplier supplier);
}
