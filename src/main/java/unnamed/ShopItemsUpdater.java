/*
 * Reacts to an item id (a Long) on behalf of a `MasterShopUiHandler`. Kinds 0 and 1 set the item's
 * favourite state to true or false. Any other kind rebuilds the adapter's current list, replacing
 * each `EntityItem` with the given id by a modified copy, and submits the new list.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import ru.zentevia.presentation.fragment.mastershop.handler.MasterShopUiHandler;
import ru.zentevia.presentation.fragment.shop.shop.EntityItem;
import ru.zentevia.presentation.fragment.shop.shop.OwnAdapterData;

public final class ShopItemsUpdater implements ValueFunction {

    public final int kind;
    public final MasterShopUiHandler handler;

    public ShopItemsUpdater(MasterShopUiHandler masterShopUiHandler, int i) {
        this.kind = i;
        this.handler = masterShopUiHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MasterShopUiHandler masterShopUiHandler = this.handler;
        // The argument is cast to Long for every kind, so anything else fails with
        // ClassCastException.
        Long l = (Long) obj;
        switch (i) {
            case 0: {
                int unset = MasterShopUiHandler.UNSET;
                masterShopUiHandler.updateItemFavorite(true, l);
                return Unit.INSTANCE;
            }
            case 1: {
                int unset = MasterShopUiHandler.UNSET;
                masterShopUiHandler.updateItemFavorite(false, l);
                return Unit.INSTANCE;
            }
            default: {
                long itemId = NumberUtils.unbox(l);
                ListAdapter adapter = masterShopUiHandler.adapter;
                Iterable currentList;
                ArrayList list;
                // With no adapter, or no list at `adapter.d.f`, the rebuilt list stays null.
                if (adapter != null && (currentList = adapter.d.f) != null) {
                    // `collectionSizeOrDefault` sizes the list from the collection's size, or 10
                    // when the iterable is not a Collection.
                    list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentList, 10));
                    for (OwnAdapterData data : (Iterable<OwnAdapterData>) currentList) {
                        if (data instanceof EntityItem) {
                            EntityItem item = (EntityItem) data;
                            if (item.id == itemId) {
                                // Every matching item is replaced, duplicates included; other
                                // items keep their order, and a new list instance is built because
                                // `ListAdapter` ignores resubmission of the same list.
                                data = EntityItem.copyWith(item, false, false, -1, 1919);
                            }
                        }
                        list.add(data);
                    }
                } else {
                    list = null;
                }
                // When the adapter exists but had no list, null is submitted, which clears the
                // adapter.
                ListAdapter currentAdapter = masterShopUiHandler.adapter;
                if (currentAdapter != null) {
                    currentAdapter.submitList(list);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
