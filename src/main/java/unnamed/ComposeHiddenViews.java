/*
 * Keeps a process-wide concurrent registry of hidden views keyed by id, where each entry is a
 * userx.s built from the view, id, position, size and coordinates.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ComposeHiddenViews {
   public static final ConcurrentHashMap hiddenViews = new ConcurrentHashMap();

   public static void addHiddenView(View view, String id, int x, int y, int width, int height, NodeCoordinates coordinates) {
      userx.s hiddenView = new userx.s(view, id, x, y, width, height, coordinates);
      ConcurrentHashMap views = hiddenViews;
      // Putting an id that is already present replaces the earlier entry, and a null id makes
      // ConcurrentHashMap throw NullPointerException before anything is logged.
      views.put(id, hiddenView);
      UserXLog.logDebugInfo("ComposeService", "Added compose hidden view, id: " + id);
   }
}
