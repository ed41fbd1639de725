/*
 * Flattens one of a ComponentRegistry's lists of deferred factories into a single new list,
 * choosing list d for mode 0 and list e otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import coil3.ComponentRegistry;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class RegistryListSupplier implements Function0 {
    public final int mode;
    public final ComponentRegistry registry;

    public RegistryListSupplier(ComponentRegistry componentRegistry, int i) {
        this.mode = i;
        this.registry = componentRegistry;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ComponentRegistry componentRegistry = this.registry;
                List list = componentRegistry.d;
                ArrayList arrayList = new ArrayList();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Each factory is invoked in order, and its result, cast to List, is passed to
                    // CollectionsKt.h with the accumulating list.
                    CollectionsKt.h((List) ((Function0) list.get(i)).invoke(), arrayList);
                }
                // The source list is replaced with an empty list after the pass, so each factory
                // runs at most once here and a second call returns a new empty list.
                componentRegistry.d = EmptyList.a;
                return arrayList;
            default:
                ComponentRegistry componentRegistry2 = this.registry;
                List list2 = componentRegistry2.e;
                ArrayList arrayList2 = new ArrayList();
                int size2 = list2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    CollectionsKt.h((List) ((Function0) list2.get(i2)).invoke(), arrayList2);
                }
                componentRegistry2.e = EmptyList.a;
                return arrayList2;
        }
    }
}
