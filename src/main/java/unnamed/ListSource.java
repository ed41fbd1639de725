/*
 * Contract for any source that exposes its contents as a raw List.
 */
package unnamed;

import java.util.List;

public interface ListSource {
   List getItems();
}
