/*
 * Flow collector and work source view that adds non-suspending offer and close beside emit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContentFlowSink extends WorkSourceView, FlowCollector {
    public abstract void close();

    public abstract boolean offer(Object value);

    @Override
    public abstract Object emit(Object value, Continuation continuation);
}
