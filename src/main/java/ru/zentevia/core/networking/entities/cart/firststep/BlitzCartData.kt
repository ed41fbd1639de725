/*
 * Wraps a Gson-parsed BlitzData payload and turns it into the EntityPaypalItemData shape used for
 * a single-seller cart. getEntityPaypalItemData builds one EntityCartItem from the master info,
 * the first listed item, the pay and delivery methods, and the price block, then wraps it. Most
 * nested fields are read without null checks; only the delivery method's checked flag and the
 * accrued bonuses have a null fallback.
 */
package ru.zentevia.core.networking.entities.cart.firststep

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.cart.models.EntityPayMethod

data class BlitzCartData(
    @SerializedName("data")
    val data: BlitzData
) : EntityDefaultData() {
    /**
     * Each call builds new objects from the current data and caches nothing, so repeated calls
     * return separate instances with equal contents.
     */
    fun getEntityPaypalItemData(): EntityPaypalItemData {
        val entityPaypalItemData = EntityPaypalItemData()

        val cartItemData = EntityCartItem()
        cartItemData.setMasterID(data.masterInfo.masterId.toLong())
        cartItemData.setmUserId(data.masterInfo.userId.toLong())
        cartItemData.setMname(data.masterInfo.nick)
        cartItemData.setLocation(data.masterInfo.location)

        // Only the first item of the blitz cart is used
        val entityCartItemData = data.items[0]

        // The work entry mixes item-level and cart-level values. priceItem takes the item's own
        // price, but price takes pricesData.costOfItems, the cost of all items in the cart. If
        // items is empty, the items[0] read above throws IndexOutOfBoundsException before this
        // point.
        val cartWorkData = EntityCartWork()
        cartWorkData.setObjectId(entityCartItemData.objectId.toLong())
        cartWorkData.setMasterId(data.masterInfo.masterId.toLong())
        cartWorkData.setPriceItem(entityCartItemData.price)
        cartWorkData.setPrice(data.pricesData.costOfItems)
        cartWorkData.setObjectName(entityCartItemData.objectName)
        cartWorkData.setNum(entityCartItemData.num)
        cartWorkData.setDiscount(entityCartItemData.discountPercent)
        cartWorkData.setOldPrice(entityCartItemData.priceBeforeDiscount)
        cartWorkData.setSmallImgUrl(entityCartItemData.imageUrl)
        cartWorkData.setItemType(entityCartItemData.itemType)
        // Availability is inverted into an undeliverable flag: available 1 gives 0, and any other
        // value, such as 0 or 2, gives 1.
        cartWorkData.setUndeliverable(if (entityCartItemData.available == 1) 0 else 1)
        cartWorkData.setDeliveryLimit(entityCartItemData.deliveryTime)
        cartWorkData.setQuantity(entityCartItemData.quantity)
        cartWorkData.setBadgeData(entityCartItemData.badge)
        cartWorkData.setDimensionVendorCode(entityCartItemData.dimensionVendorCode)
        cartWorkData.setActionFinishDate(entityCartItemData.actionFinishDate)
        cartWorkData.setTopBadge(entityCartItemData.topBadge)
        cartWorkData.setSafePurchase(entityCartItemData.isSafePurchase)
        cartWorkData.setIsDeleted(entityCartItemData.isDeleted)

        cartItemData.setmWork(cartWorkData)
        cartItemData.setLegalPerson(data.legalPerson)

        //PayMethods
        val listPayMethods = ArrayList<EntityPayMethod>()
        // Pay methods are copied in server order, with checked becoming selected and title
        // becoming name. An empty list yields an empty method list, not null.
        for (payMethodData in data.payMethods) {
            val entityPayMethod = EntityPayMethod()
            entityPayMethod.setId(payMethodData.id)
            entityPayMethod.setCaption(payMethodData.caption)
            entityPayMethod.setSelected(payMethodData.checked)
            entityPayMethod.setIcon(payMethodData.icon)
            entityPayMethod.setName(payMethodData.title)
            entityPayMethod.setDetailed(payMethodData.detailed)

            listPayMethods.add(entityPayMethod)
        }
        cartItemData.setPayMethods(listPayMethods)

        //DeliveryMethods
        val listCartMethods = ArrayList<EntityCartMethod>()
        for (deliveryMethodData in data.deliveryMethods) {
            val entityCartMethod = EntityCartMethod()
            entityCartMethod.setId(deliveryMethodData.id)
            // A null checked leaves both setChecked and setSelected uncalled, so the method keeps
            // EntityCartMethod's defaults. Otherwise true maps to 1 and false maps to 0, and the
            // Boolean is stored as well.
            if (deliveryMethodData.checked != null) {
                val checkedBool = deliveryMethodData.checked
                val checkedInt = if (checkedBool == true) 1 else 0

                entityCartMethod.setChecked(checkedInt)
                entityCartMethod.setSelected(deliveryMethodData.checked)
            }
            entityCartMethod.setTitle(deliveryMethodData.title)
            entityCartMethod.setDetail(deliveryMethodData.detailed)

            listCartMethods.add(entityCartMethod)
        }
        cartItemData.setMethods(listCartMethods)

        cartItemData.setMasterMinPriceData(data.pricesData.masterMinPrice)
        cartItemData.setUniqueName(data.uniqueName)

        cartItemData.setDeliveryGeo(data.deliveryGeo)
        cartItemData.setDefaultCityStr(data.location)
        cartItemData.setEntityDefaultLocation(EntityDefaultLocation(data.defaultCity.id))
        cartItemData.setTimeShow(data.timeShow.toLong())
        // The price strings are passed through exactly as the server formatted them, and no
        // arithmetic is done on them here.
        cartItemData.setItemsPrice(data.pricesData.costOfItems)
        cartItemData.setTotalPrice(data.pricesData.costTotal)
        cartItemData.setDeliveryPrice(data.pricesData.costOfDelivery)
        cartItemData.setInsurancePrice(data.pricesData.insuranceCost)
        cartItemData.setTargetWindow(data.targetWindow)
        cartItemData.giftState = data.giftState
        cartItemData.setAvatar(data.masterInfo.avatar)
        cartItemData.setDisclaimer(data.disclaimer)
        cartItemData.setBadgeData(data.badgeData)

        // Null bonuses become 0 and a null formatted value becomes an empty string, so these two
        // setters never receive null.
        cartItemData.setAccrualBonuses(data.pricesData.accrualBonuses ?: 0)
        cartItemData.setAccrualBonusesFormatted(data.pricesData.accrualBonusesFormatted ?: "")

        entityPaypalItemData.setItem(cartItemData)

        return entityPaypalItemData
    }
}
