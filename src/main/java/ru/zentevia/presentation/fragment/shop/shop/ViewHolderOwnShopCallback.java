/*
 * Single callback that passes an int position to its implementer.
 */
package ru.zentevia.presentation.fragment.shop.shop;

interface ViewHolderOwnShopCallback {
    void setPosition(int position);
}
