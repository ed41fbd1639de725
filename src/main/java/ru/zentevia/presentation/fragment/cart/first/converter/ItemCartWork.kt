/*
 * A serializable cart entry for one work item, where Gson maps a few fields to snake_case JSON
 * keys. getIdForMaster returns masterId, the same key the master block returns, and
 * getCartItemType turns the availability flags into one of three type codes.
 */
package ru.zentevia.presentation.fragment.cart.first.converter

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.zentevia.common.model.workPage.badge.EntityBadgeData
import ru.zentevia.core.networking.entities.cart.firststep.Data.BadgeData

class ItemCartWork : CartItem, Serializable {

    var itemId: Long = 0L
    var objectId: Long = 0L
    var masterId: Long = 0L
    var objectName: String? = null
    var num: Int = 0
    var price: String? = null
    var priceItem: String? = null
    var smallImgUrl: String? = null
    var isServices: Boolean = false
    var itemType: String? = null
    var isRequestable: Boolean = false
    var costOfDelivery: String? = null
    var isNotAvailable: Boolean = false
    var notAvailableText: String? = null
    var isUndeliverable: Boolean = false
    var isQuantityChanged: Boolean = false
    var quantity: Int = 0
    var deliveryLimit: String? = null
    var targetWindow: String? = null

    @SerializedName("processing_time")
    var processingTime: Int = 0

    var overstock: Boolean = false
    var giftState: Int = 0
    var discount: Int = 0
    var oldPrice: String? = null

    @SerializedName("is_safe_purchase")
    var safePurchase: Boolean = false

    var isDeleted: Boolean = false

    @SerializedName("badge")
    var badge: BadgeData? = null

    var actionFinishDate: Long = 0L

    var dimensionVendorCode: String? = null

    @SerializedName("bonus_block")
    var bonusBlock: BonusBlockData? = null

    @SerializedName("top_badge")
    var topBadge: EntityBadgeData? = null

    override fun getIdForMaster(): Long = masterId

    // Overstocked items keep the regular type even when unavailable or undeliverable
    override fun getCartItemType(): Int {
        // Branch order matters: with isNotAvailable and isUndeliverable both true and overstock
        // false, the first branch wins and the result is CART_WORK_REMOVED (4), not 3.
        return when {
            isNotAvailable && !overstock -> CART_WORK_REMOVED
            isUndeliverable && !overstock -> CART_WORK_UNDELIVERABLE
            else -> CART_WORK
        }
    }

    /**
     * These codes start after MASTER_BLOCK (1) in ItemCartMasterInfo, so no two item kinds share a
     * type value.
     */
    companion object {
        const val CART_WORK = 2
        const val CART_WORK_UNDELIVERABLE = 3
        const val CART_WORK_REMOVED = 4
    }
}
