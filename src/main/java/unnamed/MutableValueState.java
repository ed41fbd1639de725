/*
 * Readable and settable state that also offers compare-and-set with expected and next values.
 */
package unnamed;

public interface MutableValueState extends ObservableState, ContentFlowSink {
    boolean compareAndSet(Object expected, Object next);

    @Override // unnamed.ObservableState
    Object getValue();

    void setValue(Object obj);
}
