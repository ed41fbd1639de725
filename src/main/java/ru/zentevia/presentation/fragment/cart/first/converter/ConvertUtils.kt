/*
 * Converts cart data in both directions between network entities (EntityCartItem with its
 * EntityCartWork list) and the flat CartItem list of the cart screen. Each entity becomes a run of
 * items in a fixed order: master info, one ItemCartWork per work, an optional ItemCartDeliveryDate
 * when isBlitz is set, then an ItemPurchaseSettings that gathers price, payment, delivery and
 * bonus data. performRecalculateConverting rebuilds that run while keeping chosen settings from
 * the previous ItemPurchaseSettings. Going back, toEntityCartItem and toEntityCartWorks rebuild
 * entities, and quantityChangedItems sends only works whose quantity changed.
 */
package ru.zentevia.presentation.fragment.cart.first.converter

import android.text.TextUtils
import java.text.SimpleDateFormat
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartItem
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork

/**
 * Flattens every entity into its own run of items, so an empty list gives an empty result. isBlitz
 * defaults to true, so a caller that omits it gets a delivery-date item per entity, and that
 * requires each entity to have at least one work.
 */
fun List<EntityCartItem>.toCartItems(isBlitz: Boolean = true): List<CartItem> {
    return flatMap { entityCartItem ->
        val listCartItems = mutableListOf<CartItem>()
        listCartItems.add(entityCartItem.toItemCartMasterInfo())
        listCartItems.addAll(entityCartItem.toItemCartWorks())
        if (isBlitz) {
            listCartItems.add(entityCartItem.buildDeliveryDate())
        }
        // needSelectBoxberry is forced to true for a freshly loaded cart, while
        // performRecalculateConverting carries it over from the previous settings.
        listCartItems.add(entityCartItem.toItemPurchaseSettings().apply {
            needSelectBoxberry = true
            discount = entityCartItem.discount
            minPriceData = entityCartItem.masterMinPriceData
            loyaltyDiscountBlock = entityCartItem.loyaltyDiscountBlock
            cityDeliveryErrorLabel = entityCartItem.cityDeliveryError
            deliveryHint = entityCartItem.deliveryHint
            paymentHint = entityCartItem.paymentHint
            showPricesBlock = entityCartItem.showPricesBlock
            targetWindow = entityCartItem.targetWindow
            disclaimer = entityCartItem.disclaimer
            giftState = entityCartItem.giftState
        })
        listCartItems
    }
}

/**
 * Builds the same item run for one entity. Prices, methods and works come from the server entity,
 * but the listed display fields, bonus data and needSelectBoxberry are copied from the previous
 * settings, so those values survive a recalculation. discount, disclaimer and badge are not
 * overridden, so they come from the entity.
 */
fun EntityCartItem.performRecalculateConverting(isBlitz: Boolean, itemPurchaseSettings: ItemPurchaseSettings): List<CartItem> {
    val listCartItems = mutableListOf<CartItem>()
    listCartItems.add(this.toItemCartMasterInfo())
    listCartItems.addAll(this.toItemCartWorks())
    if (isBlitz) {
        listCartItems.add(this.buildDeliveryDate())
    }
    val settings = this.toItemPurchaseSettings()
    settings.needSelectBoxberry = itemPurchaseSettings.needSelectBoxberry
    settings.minPriceData = itemPurchaseSettings.minPriceData
    settings.cityDeliveryErrorLabel = itemPurchaseSettings.cityDeliveryErrorLabel
    settings.deliveryHint = itemPurchaseSettings.deliveryHint
    settings.paymentHint = itemPurchaseSettings.paymentHint
    settings.showPricesBlock = itemPurchaseSettings.showPricesBlock
    settings.targetWindow = itemPurchaseSettings.targetWindow
    settings.giftState = itemPurchaseSettings.giftState
    settings.loyaltyDiscountBlock = itemPurchaseSettings.loyaltyDiscountBlock
    settings.discountModalWindowData = itemPurchaseSettings.discountModalWindowData
    settings.bonusBlock = itemPurchaseSettings.bonusBlock
    settings.accrualBonuses = itemPurchaseSettings.accrualBonuses
    settings.accrualBonusesFormatted = itemPurchaseSettings.accrualBonusesFormatted
    listCartItems.add(settings)
    return listCartItems
}

/**
 * Header item that opens each entity's run, holding the master's city, name, ids and avatar.
 */
private fun EntityCartItem.toItemCartMasterInfo(): ItemCartMasterInfo = ItemCartMasterInfo().apply {
    masterCity = this@toItemCartMasterInfo.location
    masterName = this@toItemCartMasterInfo.mname
    userId = this@toItemCartMasterInfo.getmUserId()
    masterId = this@toItemCartMasterInfo.masterID
    masterImage = this@toItemCartMasterInfo.avatar
}

/**
 * One ItemCartWork per entry of cartItemExtras, in the same order.
 */
private fun EntityCartItem.toItemCartWorks(): List<ItemCartWork> {
    return this.cartItemExtras.map { it.toItemCartWork() }
}

/**
 * Reads only the first work's deliveryLimit, so an entity with an empty cartItemExtras throws
 * IndexOutOfBoundsException here. toItemPurchaseSettings instead picks the latest limit across all
 * works.
 */
private fun EntityCartItem.buildDeliveryDate(): ItemCartDeliveryDate = ItemCartDeliveryDate().apply {
    masterId = this@buildDeliveryDate.masterID
    deliveryDate = this@buildDeliveryDate.cartItemExtras[0].deliveryLimit
}

/**
 * Copies each work field one to one. safePurchase, topBadge and isDeleted are read through their
 * getters.
 */
private fun EntityCartWork.toItemCartWork(): ItemCartWork {
    return ItemCartWork().also { workInfo ->
        workInfo.itemType = itemType
        workInfo.smallImgUrl = smallImgUrl
        workInfo.objectName = objectName
        workInfo.objectId = objectId
        workInfo.masterId = masterId
        workInfo.costOfDelivery = costOfDelivery
        workInfo.num = num
        workInfo.itemId = itemId
        workInfo.price = price
        workInfo.isServices = isServices
        workInfo.isRequestable = isRequestable
        workInfo.priceItem = priceItem
        workInfo.isUndeliverable = isUndeliverable
        workInfo.isNotAvailable = isNotAvailable
        workInfo.deliveryLimit = deliveryLimit
        workInfo.quantity = quantity
        workInfo.processingTime = processingTime
        workInfo.discount = discount
        workInfo.oldPrice = oldPrice
        workInfo.badge = badgeData
        workInfo.bonusBlock = bonusBlock
        workInfo.notAvailableText = notAvailableText
        workInfo.overstock = isOverstock
        workInfo.dimensionVendorCode = dimensionVendorCode
        workInfo.actionFinishDate = actionFinishDate
        workInfo.safePurchase = getSafePurchase()
        workInfo.topBadge = getTopBadge()
        workInfo.isDeleted = getIsDeleted()
    }
}

/**
 * Turns a date string into epoch milliseconds for comparison. Null or empty input gives 0, so such
 * a work never wins over a dated one. Text that SimpleDateFormat cannot parse makes parse throw
 * ParseException instead of returning 0.
 */
private fun deliveryTime(format: SimpleDateFormat, value: String?): Long {
    if (TextUtils.isEmpty(value)) return 0L
    return format.parse(value!!)?.time ?: 0L
}

/**
 * Copies the entity's totals, payment, delivery, bonus and display fields into a new settings
 * item, then fills two values from the works. timeShow falls back to the first work's value when
 * the entity has 0, and deliveryLimit becomes the latest limit among all works.
 */
private fun EntityCartItem.toItemPurchaseSettings(): ItemPurchaseSettings {
    return ItemPurchaseSettings().also { options ->
        options.userId = getmUserId()
        options.masterName = mname
        options.masterId = masterID
        options.avatar = avatar
        options.isAllWorkServices = isAllWorkServices
        options.defaultCityStr = defaultCityStr
        options.deliveryGeo = deliveryGeo
        options.deliveryInRegion = deliveryInRegion
        options.totalPrice = totalPrice
        options.accrualBonuses = accrualBonuses
        options.accrualBonusesFormatted = accrualBonusesFormatted
        options.payMethods = payMethods
        options.methods = methods
        options.payMethodId = payMethodId
        options.location = location
        options.isHasNotDeliveredWork = isHasNotDeliveredWork
        options.itemsPrice = itemsPrice
        options.deliveryMethodId = deliveryMethodId
        options.entityDefaultLocation = entityDefaultLocation
        options.isHasNotAvailable = isHasNotAvailable
        options.deliveryPrice = deliveryPrice
        options.timeShow = timeShow
        options.insurancePrice = insurancePrice
        options.isLegalPerson = isLegalPerson
        options.discount = discount
        options.targetWindow = targetWindow
        options.disclaimer = disclaimer
        options.minPriceData = this@toItemPurchaseSettings.masterMinPriceData
        options.loyaltyDiscountBlock = this@toItemPurchaseSettings.loyaltyDiscountBlock
        options.cityDeliveryErrorLabel = cityDeliveryError
        options.deliveryHint = deliveryHint
        options.paymentHint = paymentHint
        options.showPricesBlock = showPricesBlock
        options.giftState = giftState
        options.badge = badgeData
        options.discountModalWindowData = discountModalWindowData
        options.bonusBlock = bonusBlock
        // The fallback applies only when the entity reports 0 and at least one work exists. If
        // that work's own timeShow is also 0, the result stays 0.
        if (options.timeShow == 0L && cartItemExtras != null && cartItemExtras!!.isNotEmpty()) {
            options.timeShow = cartItemExtras!![0].timeShow
        }
        if (cartItemExtras != null && cartItemExtras?.isNotEmpty() == true) {
            // Take the latest delivery limit among the works
            val format = SimpleDateFormat("dd.MM.yyyy")
            val first = cartItemExtras!![0]
            var max = first.deliveryLimit
            var maxTime = deliveryTime(format, max)
            // The strict comparison keeps the earlier-listed work on ties. Example: limits of
            // empty, a dated value A and a later value B give times 0, tA and tB, so A replaces
            // the empty one, then B replaces A, and deliveryLimit is B's string. If every limit is
            // empty, the first work's value is kept.
            for (item in cartItemExtras!!.drop(1)) {
                val valueLimit = item.deliveryLimit
                val valueTime = deliveryTime(format, valueLimit)
                if (maxTime < valueTime) {
                    max = item.deliveryLimit
                    maxTime = valueTime
                }
            }
            options.deliveryLimit = max
        }
    }
}


/**
 * Rebuilds a request entity from the settings item, taking its works from cartItems rather than
 * from the settings. Boolean flags go through the entity's setters.
 */
fun ItemPurchaseSettings.toEntityCartItem(cartItems: List<ItemCartWork>) : EntityCartItem {
    val itemCart = EntityCartItem()

    itemCart.defaultCityStr = this.defaultCityStr
    itemCart.setHasNotDeliveredWork(this.isHasNotDeliveredWork)
    itemCart.payMethodId = this.payMethodId
    itemCart.deliveryMethodId = this.deliveryMethodId
    itemCart.setAllWorkServices(this.isAllWorkServices)
    itemCart.entityDefaultLocation = this.entityDefaultLocation
    itemCart.deliveryGeo = this.deliveryGeo
    itemCart.deliveryInRegion = this.deliveryInRegion
    itemCart.totalPrice = this.totalPrice

    // Nullable bonus values get defaults here: 0 bonuses and an empty formatted string.
    itemCart.accrualBonuses = this.accrualBonuses ?: 0
    itemCart.accrualBonusesFormatted = this.accrualBonusesFormatted ?: ""

    itemCart.mname = this.masterName
    itemCart.avatar = this.avatar
    itemCart.payMethods = this.payMethods
    itemCart.methods = this.methods
    itemCart.deliveryPrice = this.deliveryPrice
    itemCart.itemsPrice = this.itemsPrice
    itemCart.location = this.location
    itemCart.cartItemExtras = cartItems.toEntityCartWorks()
    itemCart.masterID = this.masterId
    itemCart.setmUserId(this.userId)
    itemCart.timeShow = this.timeShow
    itemCart.setLegalPerson(this.isLegalPerson)
    itemCart.discount = this.discount
    itemCart.masterMinPriceData = this.minPriceData
    itemCart.loyaltyDiscountBlock = this.loyaltyDiscountBlock
    itemCart.targetWindow = this.targetWindow
    itemCart.disclaimer = this.disclaimer
    // Derived from the default location's cityId, and null when there is no default location.
    itemCart.defaultLocData = this.entityDefaultLocation?.cityId
    itemCart.cityDeliveryError = this.cityDeliveryErrorLabel
    itemCart.deliveryHint = this.deliveryHint
    itemCart.paymentHint = this.paymentHint
    itemCart.showPricesBlock = this.showPricesBlock
    // A null giftState is sent as 0.
    itemCart.giftState = this.giftState ?: 0
    itemCart.badgeData = this.badge
    itemCart.discountModalWindowData = this.discountModalWindowData
    itemCart.bonusBlock = this.bonusBlock

    return itemCart
}

/**
 * Keeps only works whose isQuantityChanged flag is set and converts them to entities. With no
 * changes the result is an empty list.
 */
fun List<ItemCartWork>.quantityChangedItems(): MutableList<EntityCartWork> {
    val changedItems = filter { it.isQuantityChanged }
    return changedItems.toEntityCartWorks()
}

/**
 * Each call builds a new list. The services, requestable, undeliverable and not-available flags
 * are encoded as 1 for true and 0 for false, while overstock and isDeleted are passed through
 * unchanged.
 */
private fun List<ItemCartWork>.toEntityCartWorks(): MutableList<EntityCartWork> {
    val listCartWorks = mutableListOf<EntityCartWork>()

    for (item in this) {
        val workInfo = EntityCartWork()
        workInfo.itemType = item.itemType
        workInfo.smallImgUrl = item.smallImgUrl
        workInfo.objectName = item.objectName
        workInfo.objectId = item.objectId
        workInfo.masterId = item.masterId
        workInfo.costOfDelivery = item.costOfDelivery
        workInfo.num = item.num
        workInfo.itemId = item.itemId
        workInfo.price = item.price
        workInfo.setServices(if (item.isServices) 1 else 0)
        workInfo.setRequestable(if (item.isRequestable) 1 else 0)
        workInfo.priceItem = item.priceItem
        workInfo.setUndeliverable(if (item.isUndeliverable) 1 else 0)
        workInfo.setNotavailable(if (item.isNotAvailable) 1 else 0)
        workInfo.quantity = item.quantity
        workInfo.deliveryLimit = item.deliveryLimit
        workInfo.processingTime = item.processingTime
        workInfo.discount = item.discount
        workInfo.oldPrice = item.oldPrice
        workInfo.badgeData = item.badge
        workInfo.bonusBlock = item.bonusBlock
        workInfo.setOverstock(item.overstock)
        workInfo.dimensionVendorCode = item.dimensionVendorCode
        workInfo.actionFinishDate = item.actionFinishDate
        workInfo.safePurchase = item.safePurchase
        workInfo.topBadge = item.topBadge
        workInfo.setIsDeleted(item.isDeleted)
        listCartWorks.add(workInfo)
    }

    return listCartWorks
}

/**
 * Rebuilds an entity's item run from works and settings that are already converted: a header taken
 * from the settings, the works in order, then that same settings instance last. No delivery-date
 * item is added, whatever isBlitz was when the run was first built.
 */
fun List<ItemCartWork>.toCartItems(purchaseSettings: ItemPurchaseSettings): List<CartItem> {
    val list = mutableListOf<CartItem>()
    list.add(purchaseSettings.toItemCartMasterInfo())
    list.addAll(this)
    list.add(purchaseSettings)
    return list
}

/**
 * Header built from the settings' copies of the master fields, matching the entity-based version.
 */
private fun ItemPurchaseSettings.toItemCartMasterInfo(): ItemCartMasterInfo {
    return ItemCartMasterInfo().also {
        it.masterCity = location
        it.masterName = masterName
        it.userId = userId
        it.masterId = masterId
        it.masterImage = avatar
    }
}
