/*
 * Exposes one ValueFunction for item keys and another for item types.
 */
package unnamed;

public interface ItemKeyHolder {
    ValueFunction getKey();

    ValueFunction getType();
}
