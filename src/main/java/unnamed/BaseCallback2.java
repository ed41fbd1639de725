/*
 * Marker interface that inherits StringSupplier2's contract and adds no members.
 */
package unnamed;

public interface BaseCallback2 extends StringSupplier2 {
}
