/*
 * Holds one work line of the cart as a serializable CartItem, and turns its availability flags
 * into a view type code that the cart list uses.
 */
package ru.zentevia.fragment.cart.first.converter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ItemCartWork : CartItem, Serializable {
    var objectId: Long = 0

    var objectName: String? = null

    var smallImgUrl: String? = null

    var price: String? = null

    var oldPrice: String? = null
    var discount = 0

    var quantity = 0

    var itemType: String? = null

    var isServices = false

    var targetWindow: String? = null

    var costOfDelivery: String? = null

    var deliveryLimit: String? = null

    var notAvailableText: String? = null
    var itemId: Long = 0

    /**
     * Gson reads this field from the JSON key processing_time; the other fields use their own
     * names.
     */
    @SerializedName("processing_time")
    var processingTime = 0
    var priceItem: String? = null
    var masterId: Long = 0

    var isUndeliverable = false

    var isNotAvailable = false

    var isQuantityChanged = false

    var isRequestable = false
    var overstock = false
    var num = 0
    override val idForMaster: Long
        get() = masterId
    /**
     * The not-available flag is checked first, and overstock cancels both flags. For example,
     * isNotAvailable and isUndeliverable both true with overstock false give CART_WORK_REMOVED
     * (4); the same flags with overstock true give CART_WORK (2).
     */
    override val cartItemType: Int
        get() = if (isNotAvailable && !overstock) {
            CART_WORK_REMOVED
        } else if (isUndeliverable && !overstock) {
            CART_WORK_UNDELIVERABLE
        } else {
            CART_WORK
        }

    companion object {
        val CART_WORK = 2
        val CART_WORK_UNDELIVERABLE = 3
        val CART_WORK_REMOVED = 4
    }
}
