/*
 * Implements DealsRouter so that each navigate() call passes a newly created
 * CatalogRubricsFragment to the MainActivity given at construction.
 */
package ru.zentevia.presentation.fragment.deals.list.handler;

import java.util.Objects;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.collage.CatalogRubricsFragment;

import unnamed.DealsRouter;

public final class PurchasesRouter implements DealsRouter {

    public final MainActivity mainActivity;

    public PurchasesRouter(MainActivity mainActivity) {
        // A null activity fails here with NullPointerException rather than later inside
        // navigate().
        this.mainActivity = Objects.requireNonNull(mainActivity);
    }

    @Override
    public final void navigate() {
        CatalogRubricsFragment fragment = new CatalogRubricsFragment();

        mainActivity.showFragment(fragment);
    }
}
