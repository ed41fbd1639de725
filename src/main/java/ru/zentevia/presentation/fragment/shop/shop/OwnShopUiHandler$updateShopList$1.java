/*
 * Request listener that updateShopList passes to loadShops. When the request state changes it
 * stops the swipe refresh spinner, and does nothing if the refresh layout is absent.
 */
package ru.zentevia.presentation.fragment.shop.shop;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.zentevia.core.listeners.RequestStateListener;

public final class OwnShopUiHandler$updateShopList$1 extends RequestStateListener {

    // Class references
    public final @NonNull OwnShopUiHandler handler;

    public OwnShopUiHandler$updateShopList$1(final @NonNull OwnShopUiHandler handler) {
        this.handler = handler;
    }

    @Override public final void onStateChanged() {
        SwipeRefreshLayout refreshLayout = handler.refreshLayout;
        if (refreshLayout != null) refreshLayout.setRefreshing(false);
    }
}
