/*
 * Predicate that tells whether a given MenuItemImpl is accepted.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuItemFilter {
    boolean accept(MenuItemImpl menuItemImpl);
}
