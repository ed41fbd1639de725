package unnamed;

import java.util.List;

/**
 * Supplies a raw List of items.
 */
public interface ItemsProvider {
  List getItems();
}
