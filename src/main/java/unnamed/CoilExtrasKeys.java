/*
 * Declares three shared Coil Extras keys, whose default values are the string "GET",
 * NetworkHeaders.b and null.
 */
package unnamed;

import coil3.Extras;
import coil3.network.NetworkHeaders;

public abstract class CoilExtrasKeys {

    public static final Extras.Key methodKey = new Extras.Key<>("GET");
    public static final Extras.Key headersKey = new Extras.Key<>(NetworkHeaders.b);
    public static final Extras.Key emptyKey = new Extras.Key<>(null);
}
