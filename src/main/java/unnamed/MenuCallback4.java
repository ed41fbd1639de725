/*
 * Callback for a MenuBuilder: a boolean result for item selection, plus menu mode changes.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuCallback4 {
   void onMenuModeChanged(MenuBuilder menu);

   boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
