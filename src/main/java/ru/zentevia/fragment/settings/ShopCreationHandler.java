/*
 * Shows the shop-creation entry in the ru ecosystem when the flag allows it and routes its clicks
 * to the subclass's onShopCreationClick; outside that ecosystem the entry is hidden. The
 * constructor runs this setup at once.
 */
package ru.zentevia.fragment.settings;

import android.view.View;

import ru.zentevia.R;
import ru.zentevia.utils.EcosystemUtils;

abstract class ShopCreationHandler {

    private View parent;
    private boolean isShowShopCreation;

    protected ShopCreationHandler(View parent, boolean isShowShopCreation) {
        this.parent = parent;
        this.isShowShopCreation = isShowShopCreation;
        init();
    }

    private void init() {
        if (EcosystemUtils.isRu()) {
            initForRu();
        } else {
            initForCom();
        }
    }

    private void initForRu() {
        // When the flag is false the view's visibility is left as the layout set it.
        if (isShowShopCreation) {
            parent.findViewById(R.id.shop_creation).setVisibility(View.VISIBLE);
            parent.findViewById(R.id.shop_creation).setOnClickListener(view -> {
                onShopCreationClick();
            });
        }
    }

    private void initForCom() {
        parent.findViewById(R.id.shop_creation).setVisibility(View.GONE);
    }

    abstract void onShopCreationClick();

}
