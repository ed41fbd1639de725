/*
 * newIntMap returns a fresh MutableIntObjectMap on each call, while emptyMap is one mutable
 * instance built at class load and shared by every user.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;

public abstract class IntObjectMaps {
    public static final MutableIntObjectMap emptyMap;

    public static final MutableIntObjectMap newIntMap() {
        return new MutableIntObjectMap<>(0, 1, null);
    }

    static {
        emptyMap = new MutableIntObjectMap<>(0);
    }
}
