/*
 * Shares one static mutable map keyed by long across the whole process.
 */
package unnamed;

import androidx.collection.MutableLongObjectMap;

public abstract class LookCache {
    public static final MutableLongObjectMap looks = new MutableLongObjectMap(0);
}
