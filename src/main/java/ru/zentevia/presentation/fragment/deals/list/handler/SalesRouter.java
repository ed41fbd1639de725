/*
 * Implements DealsRouter so that each navigate() call builds a fresh OwnShopFragment and passes it
 * to showFragment on the held MainActivity.
 */
package ru.zentevia.presentation.fragment.deals.list.handler;

import java.util.Objects;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.shop.OwnShopFragment;

import unnamed.DealsRouter;

public final class SalesRouter implements DealsRouter {

    public final MainActivity mainActivity;

    public SalesRouter(MainActivity mainActivity) {
        // Rejects a null activity at construction with NullPointerException.
        this.mainActivity = Objects.requireNonNull(mainActivity);
    }

    @Override
    public final void navigate() {
        OwnShopFragment fragment = new OwnShopFragment();

        mainActivity.showFragment(fragment);
    }
}
