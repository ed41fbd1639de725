/*
 * Adapts a graph-like source into a one-argument mapper, chosen by kind, with value fixed at
 * construction.
 */
package unnamed;

import java.util.Objects;

public final class MapFunction implements ValueMapper {
    public final int kind;
    public final IterableSource source;
    public final Object value;

    public MapFunction(IterableSource iterableSource, Object obj, int i) {
        this.kind = i;
        this.source = iterableSource;
        this.value = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.value;
        IterableSource iterableSource = this.source;
        switch (i) {
            case 0:
                // Kind 0 looks up the stored value in the endpoints of the argument. Kind 1
                // combines the stored value with the argument, in that order, and rejects a null
                // result with NullPointerException.
                return ((ReadOnlyGraph) iterableSource).endpointsOf(obj).lookup(obj2);
            default:
                Object combine = ((GraphOrdering) iterableSource).combine(obj2, obj);
                Objects.requireNonNull(combine);
                return combine;
        }
    }
}
