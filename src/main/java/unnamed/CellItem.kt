/*
 * Each pay-and-delivery list cell exposes its group id and item type.
 */
package unnamed

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract

interface CellItem {
    val groupId: Int

    val type: PayDeliveryFragmentContract.View.ItemType
}
