/*
 * Holds one menu item, which getItemData reads and setItemData replaces.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuItemHolder {
    MenuItemImpl getItemData();

    void setItemData(MenuItemImpl menuItemImpl);
}
