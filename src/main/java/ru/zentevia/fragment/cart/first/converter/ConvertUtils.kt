/*
 * Converts between server cart entities and the flat list of CartItem rows shown in the cart, and
 * back again. Each EntityCartItem becomes, in order, a master info row, one ItemCartWork per entry
 * in cartItemExtras, an optional delivery date row, and a closing ItemPurchaseSettings row. The
 * reverse path rebuilds an EntityCartItem from the settings row plus the edited work rows.
 * quantityChangedItems pulls out only the works whose quantity changed, using the same work
 * conversion. Boolean work flags become 1/0 ints on the entity side.
 */
package ru.zentevia.fragment.cart.first.converter

import android.text.TextUtils
import java.text.SimpleDateFormat
import ru.zentevia.server.entities.cart.firststep.EntityCartItem
import ru.zentevia.server.entities.cart.firststep.EntityCartWork

/**
 * Rows are appended entity by entity. For example, entities with 2 and 1 works and isBlitz true
 * give 5 + 4 = 9 rows. An empty list gives an empty list.
 */
fun List<EntityCartItem>.toCartItems(isBlitz: Boolean = true): List<CartItem> {
    val cartItems = ArrayList<CartItem>()
    forEach {
        cartItems.add(it.toItemCartMasterInfo())
        cartItems.addAll(it.toItemCartWorks())
        if (isBlitz) {
            // buildDeliveryDate reads cartItemExtras[0], so with isBlitz set every entity needs at
            // least one work, or this throws.
            cartItems.add(buildDeliveryDate(it))
        }
        val purchaseSettings = it.toItemPurchaseSettings()
        // The first conversion always turns needSelectBoxberry on, while recalculation copies it
        // from the previous settings.
        purchaseSettings.needSelectBoxberry = true
        purchaseSettings.discount = it.discount
        purchaseSettings.minPriceData = it.masterMinPriceData
        purchaseSettings.loyaltyDiscountBlock = it.loyaltyDiscountBlock
        purchaseSettings.cityDeliveryErrorLabel = it.cityDeliveryError
        purchaseSettings.deliveryHint = it.deliveryHint
        purchaseSettings.paymentHint = it.paymentHint
        purchaseSettings.showPricesBlock = it.showPricesBlock
        purchaseSettings.targetWindow = it.targetWindow
        purchaseSettings.disclaimer = it.disclaimer

        cartItems.add(purchaseSettings)
    }
    return cartItems
}

/**
 * Builds rows for a single entity in the same order as toCartItems. The listed fields are then
 * taken from the caller's previous settings instead of the fresh entity. discount and disclaimer
 * are not overridden, so they keep the entity's values.
 */
fun EntityCartItem.performRecalculateConverting(isBlitz: Boolean, itemPurchaseSettings: ItemPurchaseSettings): List<CartItem> {
    val cartItems = ArrayList<CartItem>()
    cartItems.add(toItemCartMasterInfo())
    cartItems.addAll(toItemCartWorks())
    if (isBlitz) {
        cartItems.add(buildDeliveryDate(this))
    }
    val purchaseSettings = toItemPurchaseSettings()
    purchaseSettings.needSelectBoxberry = itemPurchaseSettings.needSelectBoxberry
    purchaseSettings.minPriceData = itemPurchaseSettings.minPriceData
    purchaseSettings.cityDeliveryErrorLabel = itemPurchaseSettings.cityDeliveryErrorLabel
    purchaseSettings.deliveryHint = itemPurchaseSettings.deliveryHint
    purchaseSettings.paymentHint = itemPurchaseSettings.paymentHint
    purchaseSettings.showPricesBlock = itemPurchaseSettings.showPricesBlock
    purchaseSettings.targetWindow = itemPurchaseSettings.targetWindow
    purchaseSettings.loyaltyDiscountBlock = itemPurchaseSettings.loyaltyDiscountBlock

    cartItems.add(purchaseSettings)

    return cartItems
}

/**
 * Header row for one master, filled from the entity's location, name, ids and avatar.
 */
private fun EntityCartItem.toItemCartMasterInfo() = ItemCartMasterInfo().also {
    it.masterCity = location
    it.masterName = mname
    it.userId = getmUserId()
    it.masterId = masterID
    it.masterImage = avatar
}

private fun EntityCartItem.toItemCartWorks(): List<ItemCartWork> {
    return cartItemExtras.map {
        it.toItemCartWork()
    }
}

/**
 * The date comes from the first work's deliveryLimit only, whereas the settings row keeps the
 * latest limit across all works.
 */
private fun buildDeliveryDate(item: EntityCartItem) = ItemCartDeliveryDate().also {
    it.masterId = item.masterID
    val entityCartWork = item.cartItemExtras[0]
    it.deliveryDate = entityCartWork.deliveryLimit
}

/**
 * Field-by-field copy. The boolean flags stay booleans here and only become ints in
 * toEntityCartWorks.
 */
private fun EntityCartWork.toItemCartWork() = ItemCartWork().also {
    it.itemType = itemType
    it.smallImgUrl = smallImgUrl
    it.objectName = objectName
    it.objectId = objectId
    it.masterId = masterId
    it.costOfDelivery = costOfDelivery
    it.num = num
    it.itemId = itemId
    it.price = price
    it.isServices = isServices
    it.isRequestable = isRequestable
    it.priceItem = priceItem
    it.isUndeliverable = isUndeliverable
    it.isNotAvailable = isNotAvailable
    it.deliveryLimit = deliveryLimit
    it.quantity = quantity
    it.processingTime = processingTime
    it.discount = discount
    it.oldPrice = oldPrice
    it.notAvailableText = notAvailableText
    it.overstock = isOverstock
}

/**
 * Copies the entity's scalar fields, then derives timeShow and deliveryLimit from the works when
 * needed.
 */
private fun EntityCartItem.toItemPurchaseSettings(): ItemPurchaseSettings {
    val purchaseSettings = ItemPurchaseSettings()
    purchaseSettings.userId = getmUserId()
    purchaseSettings.masterName = mname
    purchaseSettings.masterId = masterID
    purchaseSettings.avatar = avatar
    purchaseSettings.isAllWorkServices = isAllWorkServices
    purchaseSettings.defaultCityStr = defaultCityStr
    purchaseSettings.deliveryGeo = deliveryGeo
    purchaseSettings.deliveryInRegion = deliveryInRegion
    purchaseSettings.totalPrice = totalPrice
    purchaseSettings.payMethods = payMethods
    purchaseSettings.methods = methods
    purchaseSettings.payMethodId = payMethodId
    purchaseSettings.location = location
    purchaseSettings.isHasNotDeliveredWork = isHasNotDeliveredWork
    purchaseSettings.itemsPrice = itemsPrice
    purchaseSettings.deliveryMethodId = deliveryMethodId
    purchaseSettings.entityDefaultLocation = entityDefaultLocation
    purchaseSettings.isHasNotAvailable = isHasNotAvailable
    purchaseSettings.deliveryPrice = deliveryPrice
    purchaseSettings.timeShow = timeShow
    purchaseSettings.insurancePrice = insurancePrice
    purchaseSettings.isLegalPerson = isLegalPerson
    purchaseSettings.discount = discount
    purchaseSettings.targetWindow = targetWindow
    purchaseSettings.disclaimer = disclaimer
    purchaseSettings.minPriceData = masterMinPriceData
    purchaseSettings.loyaltyDiscountBlock = loyaltyDiscountBlock
    purchaseSettings.cityDeliveryErrorLabel = cityDeliveryError
    purchaseSettings.deliveryHint = deliveryHint
    purchaseSettings.paymentHint = paymentHint
    purchaseSettings.showPricesBlock = showPricesBlock
    val items = cartItemExtras
    // Falls back to the first work's timeShow only when the entity's own value is 0 and at least
    // one work exists.
    if (purchaseSettings.timeShow == 0L && items != null && items.isNotEmpty()) {
        purchaseSettings.timeShow = items[0].timeShow
    }
    // the latest delivery limit among the works; an empty limit counts as 0
    if (items != null && items.isNotEmpty()) {
        // The key is epoch millis from parsing "dd.MM.yyyy" in the default time zone. Given
        // "05.03.2020" and "", the first work wins because the empty one scores 0. If every limit
        // is empty, all keys tie at 0 and the first work is picked, so its empty limit is stored.
        // A non-empty limit in any other format makes parse throw.
        val max = items.asSequence().maxBy {
            if (TextUtils.isEmpty(it.deliveryLimit)) {
                return@maxBy 0L
            }
            val date = SimpleDateFormat("dd.MM.yyyy").parse(it.deliveryLimit).time
            date
        }
        max?.let {
            purchaseSettings.deliveryLimit = max.deliveryLimit
        }
    }
    return purchaseSettings
}

/**
 * Inverse of toItemPurchaseSettings. The works come from the passed list rather than from the
 * settings object.
 */
fun ItemPurchaseSettings.toEntityCartItem(cartItems: List<ItemCartWork>): EntityCartItem {
    val item = EntityCartItem()
    item.defaultCityStr = defaultCityStr
    item.isHasNotDeliveredWork = isHasNotDeliveredWork
    item.payMethodId = payMethodId
    item.deliveryMethodId = deliveryMethodId
    item.isAllWorkServices = isAllWorkServices
    item.entityDefaultLocation = entityDefaultLocation
    item.deliveryGeo = deliveryGeo
    item.deliveryInRegion = deliveryInRegion
    item.totalPrice = totalPrice
    item.mname = masterName
    item.avatar = avatar
    item.payMethods = payMethods
    item.methods = methods
    item.deliveryPrice = deliveryPrice
    item.itemsPrice = itemsPrice
    item.location = location
    item.cartItemExtras = cartItems.toEntityCartWorks()
    item.masterID = masterId
    item.setmUserId(userId)
    item.timeShow = timeShow
    item.isLegalPerson = isLegalPerson
    item.discount = discount
    item.masterMinPriceData = minPriceData
    item.loyaltyDiscountBlock = loyaltyDiscountBlock
    item.targetWindow = targetWindow
    item.disclaimer = disclaimer
    // Null when there is no default location.
    item.defaultLocData = entityDefaultLocation?.cityId
    item.cityDeliveryError = cityDeliveryErrorLabel
    item.deliveryHint = deliveryHint
    item.paymentHint = paymentHint
    item.showPricesBlock = showPricesBlock
    return item
}

/**
 * Only works flagged isQuantityChanged are converted; if none are flagged, the result is empty.
 */
fun List<ItemCartWork>.quantityChangedItems() = filter {
    it.isQuantityChanged
}.toEntityCartWorks()

/**
 * isServices, isRequestable, isUndeliverable and isNotAvailable are stored through setters as 1
 * for true and 0 for false. overstock is passed through unchanged.
 */
private fun List<ItemCartWork>.toEntityCartWorks() = map {
    EntityCartWork().also { work ->
        work.itemType = it.itemType
        work.smallImgUrl = it.smallImgUrl
        work.objectName = it.objectName
        work.objectId = it.objectId
        work.masterId = it.masterId
        work.costOfDelivery = it.costOfDelivery
        work.num = it.num
        work.itemId = it.itemId
        work.price = it.price
        work.setServices(if (it.isServices) 1 else 0)
        work.setRequestable(if (it.isRequestable) 1 else 0)
        work.priceItem = it.priceItem
        work.setUndeliverable(if (it.isUndeliverable) 1 else 0)
        work.setNotavailable(if (it.isNotAvailable) 1 else 0)
        work.quantity = it.quantity
        work.deliveryLimit = it.deliveryLimit
        work.processingTime = it.processingTime
        work.discount = it.discount
        work.oldPrice = it.oldPrice
        work.setOverstock(it.overstock)
    }
}

/**
 * Rebuilds one master's rows from works that are already ItemCartWork objects: a master row, the
 * works, then the settings. No delivery date row is added, so 3 works give 5 rows.
 */
fun List<ItemCartWork>.toCartItems(purchaseSettings: ItemPurchaseSettings): List<CartItem> {
    val cartItems = ArrayList<CartItem>()
    cartItems.add(purchaseSettings.toItemCartMasterInfo())
    cartItems.addAll(this)
    cartItems.add(purchaseSettings)

    return cartItems
}

/**
 * Same header fields as the entity version, but read from the settings row.
 */
private fun ItemPurchaseSettings.toItemCartMasterInfo() = ItemCartMasterInfo().also {
    it.masterCity = location
    it.masterName = masterName
    it.userId = userId
    it.masterId = masterId
    it.masterImage = avatar
}
