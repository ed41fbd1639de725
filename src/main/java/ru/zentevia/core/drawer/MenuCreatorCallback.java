/*
 * Builds the drawer menu views for each kind of menu, and the auth menu takes an enabled flag.
 */
package ru.zentevia.core.drawer;

import android.view.View;

public interface MenuCreatorCallback {

    View createDefaultMenu();
    View createCompanyMenu();
    View createLegalPersonMenu();
    View createShopMenu();
    View createAuthMenu( boolean isEnabled );
}
