/*
 * Gives an Object through getValue plus an isPresent flag beside it.
 */
package unnamed;

public interface ValueHolder {
    Object getValue();

    boolean isPresent();
}
