/*
 * Holds one shared empty int array, created when the class initializes alongside a discarded empty
 * MutableIntSet.
 */
package unnamed;

import androidx.collection.MutableIntSet;

public abstract class IntSetDefaults {
    public static final int[] emptyArray;

    static {
        new MutableIntSet(0);
        emptyArray = new int[0];
    }
}
