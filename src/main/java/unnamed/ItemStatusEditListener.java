/*
 * Receives values edited on the item status screen: a loyalty discount percent when caseId is 0,
 * and the work price otherwise. The fragment is held directly, so each call writes into its live
 * fields.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.item.EntityLoyaltyDiscount;
import ru.zentevia.databinding.FragmentEditItemStatusBinding;
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemLoyaltyDiscount;
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemStatusEditFragment;

public final class ItemStatusEditListener implements ValueCallback2 {
    public final ItemStatusEditFragment fragment;
    public final int caseId;

    public ItemStatusEditListener(ItemStatusEditFragment itemStatusEditFragment, int i) {
        this.caseId = i;
        this.fragment = itemStatusEditFragment;
    }

    @Override // unnamed.ValueCallback2
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        ItemStatusEditFragment itemStatusEditFragment = this.fragment;
        switch (i) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                // The minimum stays 0 when the binding or its loyaltyDiscount view is null, so
                // every value at or above 0 passes.
                float f = 0.0f;
                FragmentEditItemStatusBinding fragmentEditItemStatusBinding = itemStatusEditFragment.binding;
                if (fragmentEditItemStatusBinding != null) {
                    ItemLoyaltyDiscount extLoyaltyDiscount = fragmentEditItemStatusBinding.loyaltyDiscount;
                    if (extLoyaltyDiscount != null) {
                        f = extLoyaltyDiscount.getMinDiscountPercent();
                    }
                }
                // Values below the minimum are ignored; e.g. with a minimum of 5, 3 changes
                // nothing and 7 is stored.
                if (floatValue >= f) {
                    EntityLoyaltyDiscount entityLoyaltyDiscount = itemStatusEditFragment.loyaltyDiscount;
                    if (entityLoyaltyDiscount != null) {
                        entityLoyaltyDiscount.setDiscount(floatValue);
                    }
                    itemStatusEditFragment.appendLoyaltyPrice(floatValue, null);
                }
                return unit;
            default:
                // A null value is cast to null and clears workPrice.
                itemStatusEditFragment.workPrice = (Double) obj;
                return unit;
        }
    }
}
