/*
 * Applied to a SemanticsScope, it passes the tag to one semantics helper and a DispatchingThunk
 * wrapping the callback to another, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SemanticsPropertySetter implements ValueFunction {
    public final int kind;
    public final String tag;
    public final Function0 callback;

    public SemanticsPropertySetter(String tag, Function0 callback, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {

        final SemanticsScope semanticsScope = (SemanticsScope) o;
        // Both branches pass the same tag and callback. Only the DispatchingThunk's second
        // argument differs: 5 for kind 0 and 4 for every other kind.
        switch (kind) {
            case 0:
                androidx.compose.ui.semantics.c.k(semanticsScope, tag);
                androidx.compose.ui.semantics.c.g(semanticsScope, new DispatchingThunk(callback, 5));
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.semantics.c.k(semanticsScope, tag);
                androidx.compose.ui.semantics.c.g(semanticsScope, new DispatchingThunk(callback, 4));
                return Unit.INSTANCE;
        }
    }
}
