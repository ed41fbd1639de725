/*
 * Rewrites the basket's first-step UI state so that items tied to one sale show a newly formatted
 * value. invoke takes the current FistStepBasketUIState, rebuilds its item list and returns a copy
 * carrying that list. The mode picks the item type: 0 touches SaleBlock entries, and any other
 * mode touches ShopUnpaidOrderUIModel entries. Every other item passes through unchanged in its
 * original position. Both branches format the stored timestamp through
 * FistStepBasketViewModel.formatValue, with true for sale blocks and false for unpaid orders.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketUIState;
import ru.zentevia.features.basket.logic.firstStep.models.SaleBlock;
import ru.zentevia.features.basket.logic.firstStep.models.SellerUIModel;
import ru.zentevia.features.basket.logic.firstStep.models.ShopUnpaidOrderUIModel;

/**
 * All inputs sit in final fields set once by the constructor, so one instance always applies the
 * same sale id and value whenever it is invoked as a state-to-state ValueFunction.
 */
public final class BasketSaleUpdater implements ValueFunction {
    public final int mode;
    public final long saleId;
    /**
     * May be null; a null value clears the text of matched items, to null for sale blocks and to
     * an empty string for orders.
     */
    public final Long timestamp;
    public final FistStepBasketViewModel viewModel;

    public BasketSaleUpdater(long j, Long l, FistStepBasketViewModel fistStepBasketViewModel, int i) {
        this.mode = i;
        this.saleId = j;
        this.timestamp = l;
        this.viewModel = fistStepBasketViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Long l = this.timestamp;
        long j = this.saleId;
        switch (i) {
            case 0: {
                FistStepBasketUIState fistStepBasketUIState = (FistStepBasketUIState) obj;
                Pair pair = FistStepBasketViewModel.staticPair;
                Iterable items = fistStepBasketUIState.basketItemsList;
                // Presized to the item count when basketItemsList is a Collection, else to 10; one
                // entry is added per input item, so the result has the same length and order.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                int index = 0;
                for (Object element : items) {
                    int nextIndex = index + 1;
                    // The counter only guards the loop: once it wraps below zero after
                    // Integer.MAX_VALUE items, throwIndexOverflow is raised, and the throw null
                    // after it is not reached.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Identifiable item = (Identifiable) element;
                    if (item instanceof SaleBlock) {
                        SaleBlock block = (SaleBlock) item;
                        long blockSaleId = block.saleId;
                        // Only blocks whose saleId equals the one given at construction are
                        // replaced; e.g. with saleId 5, blocks for sales 5 and 7 become a new
                        // block for 5 and the untouched block for 7.
                        if (blockSaleId == j) {
                            String text;
                            if (l != null) {
                                long longValue = l;
                                text = FistStepBasketViewModel.formatValue(longValue, true);
                            } else {
                                text = null;
                            }
                            UUID id = block.getId();
                            // A new SaleBlock with the same UUID and saleId is built rather than
                            // changing the old one, so ids stay stable while the text changes.
                            item = new SaleBlock(id, blockSaleId, text);
                        }
                    }
                    list.add(item);
                    index = nextIndex;
                }
                // The rebuilt list, made persistent, goes in the second argument of copy$default
                // with mask 2045; both branches end in this same call, so the modes differ only in
                // which items they rebuild.
                return FistStepBasketUIState.copy$default(fistStepBasketUIState, null, PersistentListsKt.toPersistentList(list), null, null, false, false, null, null, null, false, null, 2045);
            }
            default: {
                FistStepBasketUIState fistStepBasketUIState2 = (FistStepBasketUIState) obj;
                Pair pair2 = FistStepBasketViewModel.staticPair;
                Iterable items = fistStepBasketUIState2.basketItemsList;
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Identifiable item : (Iterable<Identifiable>) items) {
                    if (item instanceof ShopUnpaidOrderUIModel) {
                        ShopUnpaidOrderUIModel order = (ShopUnpaidOrderUIModel) item;
                        if (order.saleId == j) {
                            String text;
                            if (l != null) {
                                long longValue = l;
                                text = FistStepBasketViewModel.formatValue(longValue, false);
                            } else {
                                text = null;
                            }
                            // Unlike the sale-block branch, a missing timestamp becomes an empty
                            // string here, so the order model is not given null text.
                            if (text == null) {
                                text = "";
                            }
                            UUID id = order.getId();
                            long orderId = order.orderId;
                            SellerUIModel seller = order.getSeller();
                            long orderSaleId = order.saleId;
                            long amount = order.amount;
                            String label = order.label;
                            // Every other order field is copied across from the old model; only
                            // the sixth constructor argument carries the new text.
                            item = new ShopUnpaidOrderUIModel(id, orderId, seller, orderSaleId, amount, text, label);
                        }
                    }
                    list.add(item);
                }
                return FistStepBasketUIState.copy$default(fistStepBasketUIState2, null, PersistentListsKt.toPersistentList(list), null, null, false, false, null, null, null, false, null, 2045);
            }
        }
    }
}
