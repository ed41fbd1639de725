/*
 * Joins Android's SubMenu with ExtendedMenu into one type and declares no members of its own.
 */
package unnamed;

import android.view.SubMenu;

public interface MenuSubmenu extends SubMenu, ExtendedMenu
{
}
