/*
 * Routes a two-argument callback to one of four MasterShopUiHandler actions chosen by caseIndex
 * fixed at construction: updating an item's favorite flag, recording a view, rebuilding the
 * adapter list for one item id, and adding an entity to the cart through the host fragment. Each
 * branch casts its arguments to the types it expects, so a caller must pair the index with
 * matching arguments or get a ClassCastException. Every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.core.utils.cart.CartHandler;
import ru.zentevia.presentation.fragment.mastershop.MasterShopFragment;
import ru.zentevia.presentation.fragment.mastershop.MasterShopFragment$onCreateView$4;
import ru.zentevia.presentation.fragment.mastershop.adapter.MasterShopAdapter;
import ru.zentevia.presentation.fragment.mastershop.handler.MasterShopUiHandler;
import ru.zentevia.presentation.fragment.shop.shop.EntityItem;
import ru.zentevia.presentation.fragment.shop.shop.OwnAdapterData;

import server.ResponseType;

public final class MasterShopActionHandler implements Function2 {
    public final int caseIndex;
    public final MasterShopUiHandler handler;

    public MasterShopActionHandler(MasterShopUiHandler masterShopUiHandler, int i) {
        this.caseIndex = i;
        this.handler = masterShopUiHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        MasterShopUiHandler masterShopUiHandler = this.handler;
        switch (i) {
            case 0:
                Long l = (Long) obj;
                // getClass makes a null id fail here with NullPointerException before the handler
                // is called.
                l.getClass();
                Boolean bool = (Boolean) obj2;
                int unset = MasterShopUiHandler.UNSET;
                // Argument order is reversed relative to invoke: the flag comes first, then the
                // id.
                masterShopUiHandler.updateItemFavorite(bool.booleanValue(), l);
                return Unit.INSTANCE;
            case 1:
                MasterShopAdapter masterShopAdapter = (MasterShopAdapter) obj;
                long longValue = ((Long) obj2).longValue();
                int unset2 = MasterShopUiHandler.UNSET;
                masterShopAdapter.getClass();
                // Only the id is used; the adapter is null-checked and otherwise ignored.
                masterShopUiHandler.viewsStatisticHandler.trackView(longValue);
                return Unit.INSTANCE;
            case 2:
                long itemId = ((Long) obj).longValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                ListAdapter listAdapter = masterShopUiHandler.adapter;
                Iterable items;
                ArrayList arrayList;
                // If there is no adapter or its current list is null, nothing is copied and
                // arrayList stays null.
                if (listAdapter != null && (items = listAdapter.d.f) != null) {
                    // A new list is built instead of changing the current one in place, so the
                    // adapter receives a distinct instance to compare against its previous list.
                    // Order and size are preserved.
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (OwnAdapterData data : (Iterable<OwnAdapterData>) items) {
                        if (data instanceof EntityItem) {
                            EntityItem entityItem = (EntityItem) data;
                            // Every entry with this id is replaced, not only the first; entries
                            // that are not EntityItem pass through unchanged.
                            if (entityItem.getItemId() == itemId) {
                                data = EntityItem.copy$default(entityItem, false, booleanValue, -8388609, 2047);
                            }
                        }
                        arrayList.add(data);
                    }
                } else {
                    arrayList = null;
                }
                ListAdapter listAdapter2 = masterShopUiHandler.adapter;
                if (listAdapter2 != null) {
                    // When the adapter exists but had no list, this submits null.
                    listAdapter2.submitList(arrayList);
                }
                return Unit.INSTANCE;
            default:
                EntityNew entityNew = (EntityNew) obj;
                ResponseType responseType = (ResponseType) obj2;
                int unset3 = MasterShopUiHandler.UNSET;
                entityNew.getClass();
                responseType.getClass();
                // Requires navigationCallback to be that fragment callback type; any other type
                // throws ClassCastException.
                MasterShopFragment masterShopFragment = ((MasterShopFragment$onCreateView$4) masterShopUiHandler.navigationCallback).fragment;
                MasterShopFragment.Companion companion = MasterShopFragment.Companion;
                // When the fragment is not added, the cart is left untouched, no toast is shown,
                // and Unit is still returned.
                if (masterShopFragment.isAdded()) {
                    CartHandler cartHandler = masterShopFragment.cartHandler;
                    if (cartHandler != null) {
                        cartHandler.incrementCartCount();
                    }
                    CartHandler cartHandler2 = masterShopFragment.cartHandler;
                    // addToCart needs a non-null cartHandler; getClass throws NullPointerException
                    // here when it is null, after the count step was already skipped.
                    cartHandler2.getClass();
                    cartHandler2.addToCart(entityNew, responseType);
                    AppUiUtils.showShortToastRes(masterShopFragment.mainActivity, R.string.cart_item_added);
                }
                return Unit.INSTANCE;
        }
    }
}
