/*
 * Maps a parsed cart-calculation response into the cart entities the rest of the app works with.
 * Gson fills the private data and user_info fields. toEntityCartItem turns every master block in
 * data.cartItems into an EntityCartItem with its works, payment methods and delivery methods.
 * toEntityCalculateCart builds a cost summary from the first master block only.
 * toEntityCartDeliveries reuses the list mapping, and both paths share the payment and delivery
 * parsers.
 */
package ru.zentevia.core.networking.entities.cart.calculate

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartItem
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartMethod
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork
import ru.zentevia.core.networking.entities.cart.firststep.EntityDefaultLocation
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.data.cart.models.EntityPayMethod
import ru.zentevia.data.cart.models.PaymentMethodData

class EntityCalculateCartData : EntityDefaultData() {
    @SerializedName("data")
    private var data: EntityCalculatedData? = null

    /**
     * Kept apart from the base class's own entity so that the base value can take priority in
     * getEntityNew.
     */
    @SerializedName("user_info")
    private var entityNewCart: EntityNew? = null

    /**
     * Returns the base class's value when it is non-null and falls back to the one parsed from
     * user_info only when the base returns null.
     */
    override fun getEntityNew(): EntityNew? {
        return if (super.getEntityNew() == null) entityNewCart else super.getEntityNew()
    }

    /**
     * Writes only the local field, so while the base class holds a non-null value, getEntityNew
     * keeps returning that value and ignores what was set here.
     */
    override fun setEntityNew(entityNew: EntityNew?) {
        entityNewCart = entityNew
    }

    fun getPersonalRecommendationData(): PersonalRecommendationData? {
        return data?.recommendationData
    }

    fun getBonusesTopNotification(): BonusesTopNotificationData? {
        return data?.bonusesTopNotification
    }

    /**
     * Returns an empty list when data or cartItems is null; otherwise each master block maps to
     * one EntityCartItem in the same order.
     */
    fun toEntityCartItem(): List<EntityCartItem> {
        return data?.cartItems?.map { getFormattedData(it, data!!) }
            ?: listOf()
    }

    /**
     * Throws when data or cartItems is null or empty, because it reads index 0 directly; any
     * master blocks after the first are ignored here.
     */
    fun toEntityCalculateCart(): EntityCalculateCart {
        val blitzData = data!!.cartItems!![0]

        val cart = EntityCalculateCart()
        // Keyed by objectId as a string, so when two items share an objectId only the last one
        // stays in the map.
        cart.costDeliveryItems = hashMapOf<String, EntityCostShippingItem>().apply {
            blitzData.items.forEach { itemData ->
                val item = EntityCostShippingItem()
                item.costOfItems = itemData.price
                item.costOfDelivery = itemData.costOfDelivery
                // An item that is not available is also treated as undeliverable
                val notAvailable = if (itemData.available == 0) 1 else 0
                // Both flags get the same value: available = 0 gives 1 for each, and any other
                // value, such as 1 or 2, gives 0. parseItemData uses the opposite test (== 1).
                item.setUndeliverable(notAvailable)
                item.notAvailable = notAvailable
                item.notAvailableText = itemData.unavailabilityReason
                item.setOverstock(itemData.overstock)
                item.discountPercent = itemData.discountPercent
                item.priceBeforeDiscount = itemData.priceBeforeDiscount
                item.dimensionVendorCode= itemData.dimensionVendorCode
                // Every item entry gets the master-level loyalty block, not an item-level one.
                item.loyaltyDiscountBlock=blitzData.loyaltyDiscountBlockData
                item.badgeData = itemData.badge
                item.topBadge = itemData.topBadge
                item.actionFinishDate = itemData.actionFinishDate
                put(itemData.objectId.toString(), item)
            }
        }
        cart.loyaltyDiscountBlock=blitzData.loyaltyDiscountBlockData
        cart.delivery = blitzData.prices.costOfDelivery
        cart.costOfItemsB = blitzData.prices.costOfItems
        cart.costTotalB = blitzData.prices.costTotal
        cart.costOfDeliveryB = blitzData.prices.costOfDelivery
        cart.defaultCity = blitzData.defaultCity
        // Always set to an empty string, whatever the response contains.
        cart.addToFreeB = ""
        cart.insuranceCost = blitzData.prices.insuranceCost
        cart.payMethods = parsePaymentMethods(blitzData.paymentMethodData)
        cart.deliveryMethods = parseDeliveryMethods(blitzData.deliveryMethods)
        cart.masterMinPriceData = blitzData.prices.masterMinPrice
        // A missing bonus count becomes 0 and a missing formatted text becomes an empty string, so
        // these cart fields are never null.
        cart.accrualBonuses = blitzData.prices.accrualBonuses ?: 0
        cart.accrualBonusesFormatted = blitzData.prices.accrualBonusesFormatted  ?: ""
        cart.discount = blitzData.prices.discount
        cart.cityDeliveryError = blitzData.cityDeliveryError
        cart.deliveryHint = blitzData.deliveryHint
        cart.paymentHint = blitzData.paymentHint
        cart.showPricesBlock = blitzData.showPricesBlock
        // The master block's targetWindow wins when it is non-empty; otherwise the top-level
        // data.targetWindow is used, and that throws if it is null.
        cart.targetWindow = blitzData.targetWindow.takeIf { !it.isNullOrEmpty() }
            ?: data!!.targetWindow!!
        cart.giftState = blitzData.giftState
        cart.badgeData = blitzData.badge
        cart.discountModalWindowData = blitzData.discountModalWindow
        cart.bonusBlock = blitzData.bonusBlock
        return cart
    }

    /**
     * Throws NoSuchElementException when the list is empty, for example when data is null.
     */
    fun toEntityCartDeliveries(): EntityCartItem {
        return toEntityCartItem().first()
    }

    /**
     * Returns 1 as soon as any item has available == 0, and 0 otherwise, including for an empty
     * list.
     */
    private fun hasUndeliverable(itemData: List<ItemData>): Int {
        itemData.forEach {
            if (it.available == 0) return 1
        }
        return 0
    }

    /**
     * Builds one EntityCartItem per master block; the data parameter supplies only the top-level
     * targetWindow.
     */
    private fun getFormattedData(blitzData: EntityCalculateMaster, data: EntityCalculatedData): EntityCartItem {
        val item = EntityCartItem()
        item.masterID = blitzData.masterInfo.masterId.toLong()
        item.setmUserId(blitzData.masterInfo.userId.toLong())
        item.mname = blitzData.masterInfo.nick
        // Overwrites the user id set above; if ConvertUtils throws, the id becomes 0L.
        item.setmUserId(try {
            ConvertUtils.toLong(blitzData.masterInfo.userId)
        } catch (e: Exception) {
            0L
        })
        item.cartItemExtras = parseItemsData(blitzData)
        // The first converted work becomes mWork, so a master block with no items throws here.
        item.setmWork(item.cartItemExtras[0])
        item.isLegalPerson = blitzData.isLegalPerson
        item.payMethods = parsePaymentMethods(blitzData.paymentMethodData)
        item.methods = parseDeliveryMethods(blitzData.deliveryMethods)
        item.uniqueName = blitzData.masterInfo.nick
        item.location = blitzData.masterInfo.location
        item.defaultCityStr = blitzData.defaultCity.name
        item.entityDefaultLocation= EntityDefaultLocation(blitzData.defaultCity.id)
        item.timeShow = blitzData.timeShow.toLong()
        item.itemsPrice = blitzData.prices.costOfItems
        item.totalPrice = blitzData.prices.costTotal
        item.deliveryPrice = blitzData.prices.costOfDelivery
        item.insurancePrice = blitzData.prices.insuranceCost
        item.masterMinPriceData = blitzData.prices.masterMinPrice
        item.accrualBonuses = blitzData.prices.accrualBonuses ?: 0
        item.accrualBonusesFormatted = blitzData.prices.accrualBonusesFormatted  ?: ""
        item.discount = blitzData.prices.discount
        // The priority is the reverse of toEntityCalculateCart. With data.targetWindow "A" and the
        // master's "B", this yields "A" while the cart summary yields "B". The master's value is
        // used only when the top-level one is null or empty, and it throws if that is null as
        // well.
        item.targetWindow = data.targetWindow.takeIf { !it.isNullOrEmpty() }
            ?: blitzData.targetWindow!!
        item.disclaimer = blitzData.disclaimer
        item.deliveryGeo = blitzData.masterInfo.deliveryGeo
        item.avatar = blitzData.masterInfo.avatar
        item.cityDeliveryError = blitzData.cityDeliveryError
        item.deliveryHint = blitzData.deliveryHint
        item.paymentHint = blitzData.paymentHint
        item.showPricesBlock = blitzData.showPricesBlock
        item.loyaltyDiscountBlock= blitzData.loyaltyDiscountBlockData
        item.giftState = blitzData.giftState
        item.badgeData = blitzData.badge
        item.discountModalWindowData = blitzData.discountModalWindow
        item.bonusBlock = blitzData.bonusBlock
        return item
    }

    private fun parseItemsData(blitzData: EntityCalculateMaster): List<EntityCartWork> {
        val list = mutableListOf<EntityCartWork>()
        blitzData.items.forEach {
            list += parseItemData(blitzData, it)
        }
        return list
    }

    /**
     * Copies one item into an EntityCartWork; price fills both objectPrice and price, and the
     * master id comes from the enclosing block.
     */
    private fun parseItemData(blitzData: EntityCalculateMaster, itemData: ItemData): EntityCartWork {
        val work = EntityCartWork()
            work.objectId = itemData.objectId.toLong()
            work.masterId = blitzData.masterInfo.masterId.toLong()
            work.objectPrice = itemData.price
            work.price = itemData.price
            work.objectName = itemData.objectName
            work.num = itemData.num
            work.discount = itemData.discountPercent
            // Unlike toEntityCalculateCart, this uses the item's own loyalty block.
            work.loyaltyDiscountBlock= itemData.loyaltyDiscountBlockData
            work.oldPrice = itemData.priceBeforeDiscount
            work.smallImgUrl = itemData.imageUrl
            work.itemType = itemData.itemType
            // available = 1 gives 0 and any other value gives 1, so available = 2 is undeliverable
            // here but deliverable in costDeliveryItems.
            work.setUndeliverable(if (itemData.available == 1) 0 else 1)
            work.deliveryLimit = itemData.deliveryTime
            work.quantity = itemData.quantity
            // Takes the string form of the delivery cost, whereas costDeliveryItems takes
            // itemData.costOfDelivery.
            work.costOfDelivery = itemData.costOfDeliveryStr
            work.notAvailableText = itemData.unavailabilityReason
            work.safePurchase = itemData.isSafePurchase
            work.setNotavailable(if (itemData.available == 1) 0 else 1)
            work.setOverstock(itemData.overstock)
            work.badgeData = itemData.badge
            work.dimensionVendorCode = itemData.dimensionVendorCode
            work.actionFinishDate = itemData.actionFinishDate
            work.topBadge = itemData.topBadge
            work.isDeleted = itemData.isDeleted

        return work
    }

    /**
     * Copies each payment entry, in order, into a new EntityPayMethod, mapping checked to selected
     * and title to name; an empty input gives an empty ArrayList.
     */
    private fun parsePaymentMethods(payments: List<PaymentMethodData>): ArrayList<EntityPayMethod> {
        val list = mutableListOf<EntityPayMethod>()
        payments.forEach {
            list += EntityPayMethod().apply {
                id = it.id
                caption = it.caption
                selected = it.checked
                icon = it.icon
                name = it.title
                detailed = it.detailed
            }
        }
        return ArrayList(list)
    }

    private fun parseDeliveryMethods(delivery: List<DeliveryMethodData>): ArrayList<EntityCartMethod> {
        val list = mutableListOf<EntityCartMethod>()
        delivery.forEach {
            list += EntityCartMethod().apply {
                id = it.id
                // When checked is null, both checked and selected keep EntityCartMethod's own
                // defaults; true gives 1 and true, and false gives 0 and false.
                if (it.checked != null) {
                    checked = (if (it.checked == true) 1 else 0)
                    selected = it.checked
                }
                title = it.title
                detail = it.detailed
            }
        }
        return ArrayList(list)
    }
}
