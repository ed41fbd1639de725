/*
 * Holds one shared zero-length long array, created when the class loads.
 */
package unnamed;

import androidx.collection.MutableLongSet;

public abstract class EmptyLongArrays {
    public static final long[] emptyLongArray;

    static {
        new MutableLongSet(0);
        emptyLongArray = new long[0];
    }
}
