/*
 * Stands in for the OwnShopRemoveCallback interface of the object ShopFragment hands to ShopRemoveHandler: the member it overrides, as written there.
 */
package unnamed

import ru.zentevia.presentation.fragment.shop.shop.EntityItem

interface OwnShopRemoveCallback {
    fun onRemoveRequested(item: EntityItem)
}
