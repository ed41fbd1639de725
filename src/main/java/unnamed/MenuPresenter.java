/*
 * Declares what a presenter for an appcompat MenuBuilder must supply: setup for a menu and
 * context, item selection and invocation, submenu opening, closing, freezing, a callback, an id,
 * and saving and restoring its state as a Parcelable.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public interface MenuPresenter {
    void closeMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing);

    void setFrozen(boolean frozen);

    boolean hasVisibleMenu();

    boolean invokeItem(MenuItemImpl menuItemImpl);

    void initForMenu(Context context, MenuBuilder menuBuilder);

    int getId();

    void restoreState(Parcelable parcelable);

    void setCallback(MenuCallback3 callback);

    boolean openSubMenu(SubMenuBuilder subMenuBuilder);

    Parcelable saveState();

    boolean selectItem(MenuItemImpl menuItemImpl);
}
