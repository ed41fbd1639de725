/*
 * Three-argument callback for product actions in a master shop list, receiving the adapter, a
 * position Integer and the product's IndexingInfo. caseId picks open (0), favourite (1) or buy
 * (any other value). Each is delegated to the shop handler's workActionHandler and does nothing
 * when that handler is null.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.presentation.fragment.mastershop.adapter.MasterShopAdapter;
import ru.zentevia.presentation.fragment.mastershop.handler.MasterShopUiHandler;
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;

public final class ShopActionHandler implements Function3 {
    public final int caseId;
    public final MasterShopUiHandler handler;

    public ShopActionHandler(MasterShopUiHandler masterShopUiHandler, int i) {
        this.caseId = i;
        this.handler = masterShopUiHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int caseId = this.caseId;
        MasterShopUiHandler shopHandler = this.handler;
        MasterShopAdapter adapter = (MasterShopAdapter) obj;
        ((Integer) obj2).getClass();
        IndexingInfo product = (IndexingInfo) obj3;
        int unset = MasterShopUiHandler.UNSET;
        switch (caseId) {
            case 0:
                {
                    // adapter and product are null-checked in every branch even though only the
                    // product is passed on.
                    adapter.getClass();
                    product.getClass();
                    WorkActionHandler workActionHandler = shopHandler.workActionHandler;
                    if (workActionHandler != null) {
                        Bundle bundle = new Bundle();
                        // The bundle tags the opened work with its source: screen "shop_screen"
                        // and block "endless".
                        bundle.putString("from_screen", "shop_screen");
                        bundle.putString("from_block", "endless");
                        Unit unit = Unit.INSTANCE;
                        WorkActionHandler.openWork(workActionHandler, product, bundle, 2);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    adapter.getClass();
                    product.getClass();
                    WorkActionHandler workActionHandler2 = shopHandler.workActionHandler;
                    if (workActionHandler2 != null) {
                        // A MasterShopActionHandler bound to the same shop handler with case 0 is
                        // passed along as the favourite callback.
                        workActionHandler2.onFavoriteClick(product, new MasterShopActionHandler(shopHandler, 0));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    adapter.getClass();
                    product.getClass();
                    WorkActionHandler workActionHandler3 = shopHandler.workActionHandler;
                    if (workActionHandler3 != null) {
                        // The buy action gets two MasterShopActionHandler callbacks on the same
                        // shop handler, using cases 2 and 3.
                        WorkActionHandler.onBuyClick(workActionHandler3, product, new MasterShopActionHandler(shopHandler, 2), new MasterShopActionHandler(shopHandler, 3));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
