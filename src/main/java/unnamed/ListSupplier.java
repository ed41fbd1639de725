/*
 * Wraps a source fetcher as a no-argument function whose result comes from one static collections
 * helper applied to that fetcher.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

public final class ListSupplier implements Function0 {
    public final int mode;
    public final SourceFetcher list;

    public ListSupplier(SourceFetcher list, int i) {
        this.mode = i;
        this.list = list;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        // Every mode makes the same call on the held fetcher, so the mode does not change the
        // result.
        switch (this.mode) {
            case 0:
                return CollectionsKt.G(this.list);
            case 1:
                return CollectionsKt.G(this.list);
            default:
                return CollectionsKt.G(this.list);
        }
    }
}
