/*
 * Describes a list cell by its group id and by its item type from the pay-delivery view contract.
 */
package unnamed;

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;

public interface CellItem {
    int getGroupId();

    PayDeliveryFragmentContract.View.ItemType getType();
}
