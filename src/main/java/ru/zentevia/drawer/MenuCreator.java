/*
 * Builds the drawer menu for one account kind. Each create call inflates a fresh root layout,
 * authorized or unauthorized, and records whether the menu is for a signed-in user. It then hands
 * the root's drawer_body LinearLayout, together with the shared MenuItems builders, to
 * MenuConfigFactory, whose configuration fills in the rows. The caller must attach the returned
 * view.
 */
package ru.zentevia.drawer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import ru.zentevia.R;
import ru.zentevia.configuration.menu.MenuConfigFactory;
import ru.zentevia.configuration.menu.MenuConfiguration;
import ru.zentevia.drawer.model.DialogDrawerItemCallback;
import ru.zentevia.drawer.model.FragmentDrawerItemCallback;
import ru.zentevia.utils.nullsafety.NullSafetyView;

public class MenuCreator implements MenuCreatorCallback {
    /**
     * Reflects only the most recent create call. It stays false until one runs, and only
     * createDefaultMenu sets it back to false.
     */
    private boolean isAuth;
    private final MenuItems menuItems;
    private LayoutInflater layoutInflater;

    public boolean getAuth() {
        return isAuth;
    }

    public MenuCreator(Activity owner, MenuItemClickListener listener) {
        this.menuItems = new MenuItems(owner, listener);
        this.layoutInflater = owner.getLayoutInflater();
    }

    @Override
    public View createDefaultMenu() {
        final View menuContainer = getMenuRootContainer(false);
        isAuth = false;
        menuConfigurator(menuContainer).createDefaultMenu();
        return menuContainer;
    }

    @Override
    public View createAuthMenu(boolean shouldShowNewYearButton) {
        final View menuContainer = getMenuRootContainer(true);
        isAuth = true;
        menuConfigurator(menuContainer).createAuthMenu(shouldShowNewYearButton);
        return menuContainer;
    }

    @Override
    public View createShopMenu() {
        final View menuContainer = getMenuRootContainer(true);
        isAuth = true;
        menuConfigurator(menuContainer).createShopMenu();
        return menuContainer;
    }

    @Override
    public View createCompanyMenu() {
        final View menuContainer = getMenuRootContainer(true);
        isAuth = true;
        menuConfigurator(menuContainer).createCompanyMenu();
        return menuContainer;
    }

    @Override
    public View createLegalPersonMenu() {
        final View menuContainer = getMenuRootContainer(true);
        isAuth = true;
        menuConfigurator(menuContainer).createLegalPersonMenu();
        return menuContainer;
    }

    private MenuConfiguration menuConfigurator(View root) {
        // A new configuration is requested for every menu and works on the body found inside that
        // menu's own container.
        return MenuConfigFactory.getMenuConfiguration(menuItems, findMenuBody(root));
    }

    private LinearLayout findMenuBody(View root) {
        return NullSafetyView.findViewById(root, R.id.drawer_body, LinearLayout.class);
    }

    private View getMenuRootContainer(boolean isForAuthorized) {
        int layout = isForAuthorized
                ? R.layout.drawer_menu_authorized
                : R.layout.drawer_menu_unauthorized;
        // Inflating with a null parent means the root's layout_* attributes are not applied until
        // the caller adds the view to a parent.
        return layoutInflater.inflate(layout, null, false);
    }

    /**
     * Receives clicks from MenuItems rows: dialog items and fragment items come through separate
     * overloads.
     */
    public interface MenuItemClickListener {
        void onClick(DialogDrawerItemCallback item);

        void onClick(FragmentDrawerItemCallback item);
    }
}
