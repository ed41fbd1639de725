/*
 * Exposes a value map, a reset, a callback, and the current and maximum sizes.
 */
package unnamed;

import java.util.Map;

public interface ViewStateProvider {
   Map getValues();

   void reset();

   ValueCallback2 getCallback();

   int getMaxSize();

   int getCurrentSize();
}
