/*
 * Exposes three untyped values: a primary, a secondary and a main value.
 */
package unnamed;

public interface ValueProvider5 {
    Object getPrimary();

    Object getSecondary();

    Object getValue();
}
