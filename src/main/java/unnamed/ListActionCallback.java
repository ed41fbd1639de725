/*
 * Callback that receives an event name, a list of items and an enabled flag.
 */
package unnamed;

import java.util.List;

public interface ListActionCallback {
   void onEvent(String name, List items, boolean enabled);
}
