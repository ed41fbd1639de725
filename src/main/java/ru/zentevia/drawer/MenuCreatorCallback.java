package ru.zentevia.drawer;

import android.view.View;

/**
 * One builder per menu kind. Each returns a new detached root view.
 */
public interface MenuCreatorCallback {
    View createShopMenu();
    View createCompanyMenu();
    View createLegalPersonMenu();
    View createDefaultMenu();
    View createAuthMenu(boolean shouldShowNewYearButton);
}
