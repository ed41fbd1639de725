/*
 * Receives two menu events from a MenuBuilder: a clicked MenuItem and a prepared MenuItemImpl,
 * each passed with its builder.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuCallback2 {
    void onItemClicked(MenuBuilder menuBuilder, MenuItem menuItem);

    void onItemPrepared(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl);
}
