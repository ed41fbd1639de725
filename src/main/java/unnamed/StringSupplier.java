/*
 * Single-method source of a String label.
 */
package unnamed;

public interface StringSupplier {
    String getLabel();
}
