/*
 * Opens the item control menu anchored on a row view, optionally offering deletion only.
 */
package ru.zentevia.fragment.shop.shop;

import android.view.View;

interface ShopControlHandlerCallback {

    void buildMenu(View view, int position, boolean onlyDelete);
}
