/*
 * Defines INITIAL_CAPACITY as 0; loading the class builds one zero-capacity ordered scatter set.
 */
package unnamed;

import androidx.collection.MutableOrderedScatterSet;

public abstract class ScatterSetDefaults {
    public static final int INITIAL_CAPACITY = 0;

    static {
        new MutableOrderedScatterSet<>(0);
    }
}
