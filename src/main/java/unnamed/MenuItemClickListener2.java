/*
 * Single-method callback for a menu item click that returns a boolean.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemClickListener2 {
    boolean onMenuItemClick(MenuItem menuItem);
}
