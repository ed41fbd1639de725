/*
 * Packs a deferred no-argument action into one object: mode picks the behavior, condition is a
 * flag, and target is cast to the type that mode expects, so a mismatched target throws
 * ClassCastException on invoke. Mode 0 offers Unit to a ContentFlowSink when the flag is set, mode
 * 1 passes the negated flag to a ValueCallback2, and mode 2 runs a nested Invokable only when the
 * flag is set.
 */
package unnamed;



import kotlin.Unit;

public final class DeferredActionInvoker implements Invokable {
    public final int mode;
    public final boolean condition;
    public final Object target;

    public DeferredActionInvoker(int i, boolean z, Object obj) {
        this.mode = i;
        this.condition = z;
        this.target = obj;
    }

    /**
     * Shortcut for mode 1; for example condition true makes invoke pass false to the callback.
     */
    public DeferredActionInvoker(ValueCallback2 valueCallback2, boolean z) {
        this.mode = 1;
        this.target = valueCallback2;
        this.condition = z;
    }

    @Override // unnamed.Invokable
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                if (this.condition) {
                    ((ContentFlowSink) this.target).offer(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                ((ValueCallback2) this.target).invoke(Boolean.valueOf(!this.condition));
                return Unit.INSTANCE;
            case 2:
                Invokable action = (Invokable) this.target;
                if (this.condition) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            // Case 3 and the old default body (compose text-input and VK ID internals; no app file builds them) moved
            // unchanged to DeferredActionInvokerLibInternals.java.
            default:
                return null;
        }
    }
}
