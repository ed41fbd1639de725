/*
 * Provides one shared MutableScatterSet created with capacity 0, and a factory that returns a new
 * default-capacity set on each call.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

public abstract class ScatterSets {

    public static final MutableScatterSet emptyScatterSet = new MutableScatterSet<>(0);

    public static final MutableScatterSet newMutableScatterSet() {
        return new MutableScatterSet<>();
    }
}
