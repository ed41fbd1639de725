/*
 * Supplies an Integer on demand from a FlowColumnOverflowScopeImpl. Kind 0 returns the scope's b.e
 * value and any other kind returns its b.d value. The value is read anew on each call rather than
 * captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl;

public final class FlowOverflowCountProvider implements Function0 {
    /**
     * Selects which of the two values invoke returns.
     */
    public final int kind;
    public final FlowColumnOverflowScopeImpl scope;

    public FlowOverflowCountProvider(FlowColumnOverflowScopeImpl flowColumnOverflowScopeImpl, int i) {
        this.kind = i;
        this.scope = flowColumnOverflowScopeImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FlowColumnOverflowScopeImpl flowColumnOverflowScopeImpl = this.scope;
                return Integer.valueOf(flowColumnOverflowScopeImpl.b.e);
            default:
                FlowColumnOverflowScopeImpl flowColumnOverflowScopeImpl2 = this.scope;
                return Integer.valueOf(flowColumnOverflowScopeImpl2.b.d);
        }
    }
}
