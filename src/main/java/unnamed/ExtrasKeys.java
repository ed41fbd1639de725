/*
 * Holds one shared Coil Extras.Key created with a null default value.
 */
package unnamed;

import coil3.Extras;

public abstract class ExtrasKeys {
    public static final Extras.Key defaultKey = new Extras.Key<>(null);
}
