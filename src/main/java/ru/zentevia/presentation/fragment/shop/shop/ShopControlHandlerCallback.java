/*
 * Builds a menu for the item at position, with view as anchor.
 */
package ru.zentevia.presentation.fragment.shop.shop;

import android.view.View;

interface ShopControlHandlerCallback {
    void buildMenu(View view, int position, boolean isFromView);
}
