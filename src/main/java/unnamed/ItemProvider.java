/*
 * Supplies the ItemView shown at a given position.
 */
package unnamed;

public interface ItemProvider {
    ItemView itemAt(int position);
}
