/*
 * Contract for fetching an IndexedItem by integer index.
 */
package unnamed;

public interface IndexedItemProvider {
   IndexedItem getItemAt(int index);
}
