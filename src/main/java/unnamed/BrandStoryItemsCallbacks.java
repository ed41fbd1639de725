/*
 * Adapts a brand story adapter's favourite handlers to a two-argument Kotlin function that takes
 * an item id and a flag, with type picking the handler. Types 0 and 2 call onItemFavoriteClick,
 * while type 1 and every other value call onItemFavoriteChanged. Each branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import ru.zentevia.presentation.fragment.brand.adapter.BrandStoryItemsAdapter;
import ru.zentevia.presentation.fragment.brand.view.LoyaltyItemsView;
import ru.zentevia.presentation.fragment.brand.view.WorksItemsView;

public final class BrandStoryItemsCallbacks implements Function2 {
    /**
     * Selector fixed at construction; cases 0 and 1 read the loyalty view class, 2 and above the
     * works view class.
     */
    public final int type;
    public final BrandStoryItemsAdapter adapter;

    public BrandStoryItemsCallbacks(BrandStoryItemsAdapter brandStoryItemsAdapter, int i) {
        this.type = i;
        this.adapter = brandStoryItemsAdapter;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Long and p1 a Boolean; a null fails on unboxing and any other type fails on
        // the cast.
        Long id = (Long) p0;
        switch (this.type) {
            case 0:
                long longValue = id;
                boolean booleanValue = (Boolean) p1;
                int i = LoyaltyItemsView.$stable;
                this.adapter.onItemFavoriteClick(longValue, booleanValue);
                return Unit.INSTANCE;
            case 1:
                long longValue2 = id;
                boolean booleanValue2 = (Boolean) p1;
                int i2 = LoyaltyItemsView.$stable;
                this.adapter.onItemFavoriteChanged(longValue2, booleanValue2);
                return Unit.INSTANCE;
            case 2:
                long longValue3 = id;
                boolean booleanValue3 = (Boolean) p1;
                int i3 = WorksItemsView.$stable;
                this.adapter.onItemFavoriteClick(longValue3, booleanValue3);
                return Unit.INSTANCE;
            default:
                long longValue4 = id;
                boolean booleanValue4 = (Boolean) p1;
                int i4 = WorksItemsView.$stable;
                this.adapter.onItemFavoriteChanged(longValue4, booleanValue4);
                return Unit.INSTANCE;
        }
    }
}
