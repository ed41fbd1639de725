/*
 * Adapter click target that only holds its OwnShopUiHandler, which row taps use to reach the
 * shared popup menu handler.
 */
package ru.zentevia.presentation.fragment.shop.shop;

import androidx.annotation.NonNull;

import unnamed.OwnShopClickTarget;

public final class OwnShopUiHandler$createAdapter$1 implements OwnShopClickTarget {

    // Class references
    public final @NonNull OwnShopUiHandler handler;

    public OwnShopUiHandler$createAdapter$1(final @NonNull OwnShopUiHandler handler) {
        this.handler = handler;
    }
}
