/*
 * Single-method callback that receives a MenuBuilder through onMenuCreated.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuCreatedListener {
    void onMenuCreated(MenuBuilder menu);
}
