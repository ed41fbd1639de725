/*
 * Lets a holder receive the list index of its current row.
 */
package ru.zentevia.fragment.shop.shop;

interface ViewHolderOwnShopCallback {
    void setPosition(int position);
}
