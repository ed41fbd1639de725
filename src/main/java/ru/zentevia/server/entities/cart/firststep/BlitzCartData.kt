/*
 * Holds the decoded data payload of a response and converts it on demand into an
 * EntityPaypalItemData wrapping one EntityCartItem. The conversion copies master details, the
 * first item's price and stock fields, the payment and delivery method lists and the price totals,
 * renaming fields along the way. The property is not cached, so each read rebuilds the whole
 * structure from the current data.
 */
package ru.zentevia.server.entities.cart.firststep

import ru.zentevia.core.networking.entities.cart.firststep.EntityCartMethod
import ru.zentevia.core.networking.entities.cart.firststep.EntityDefaultLocation

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData
import ru.zentevia.data.cart.models.EntityPayMethod

class BlitzCartData(
    @SerializedName("data") var data: BlitzData
) : EntityDefaultData() {
    
    val entityPaypalItemData: EntityPaypalItemData  get() = EntityPaypalItemData().apply {
        item = EntityCartItem().apply {
            masterID = data.masterInfo.masterId
            setmUserId(data.masterInfo.userId)
            mname = data.masterInfo.nick
            location = data.masterInfo.location
            // Parses uid as a Long. Any failure, such as non-numeric text, gives 0 instead of
            // throwing.
            setmUserId(try {
                data.uid.toLong()
            } catch (e: Exception) {
                0L
            })
            
            // Only the first item is converted. An empty items list makes this line throw
            // IndexOutOfBoundsException.
            val item = data.items[0]
            setmWork(EntityCartWork().apply {
                objectId = item.objectId
                masterId = data.masterInfo.masterId
                priceItem = item.price
                // The work keeps two prices: priceItem is the single item's price, and price is
                // the order-wide cost of items.
                price = data.pricesData.costOfItems
                objectName = item.objectName
                
                num = item.num
                discount = item.discountPercent
                oldPrice = item.priceBeforeDiscount
                smallImgUrl = item.imageUrl
                itemType = item.itemType
                // The flag is inverted. Only available == 1 gives undeliverable 0, while 0, 2 or
                // any other value gives 1.
                undeliverable = if (item.available == 1) 0 else 1
                deliveryLimit = item.deliveryTime
                quantity = item.quantity
            })
            
            legalPerson = data.legalPerson
            // Each payment method is mapped into a new ArrayList with checked copied to selected
            // and title copied to name.
            payMethods = data.payMethods.mapTo(ArrayList()) { method ->
                EntityPayMethod().apply {
                    id = method.id
                    caption = method.caption
                    selected = method.checked
                    icon = method.icon
                    name = method.title
                }
            }
            methods = data.deliveryMethods.mapTo(ArrayList()) { method ->
                EntityCartMethod().apply {
                    id = method.id
                    // checked is nullable. When it is null, both the checked flag and selected
                    // keep their defaults; true gives 1 and false gives 0.
                    method.checked?.let {
                        setChecked(if (it) 1 else 0)
                        selected = it
                    }
                    title = method.title
                }
            }
            masterMinPriceData = data.pricesData.masterMinPrice
            uniqueName = data.uniqueName
            deliveryGeo = data.deliveryGeo
            defaultCityStr = data.location
            // The default location is built only from the default city's id; the rest of that city
            // object is not copied.
            entityDefaultLocation = EntityDefaultLocation(data.defaultCity.id)
            timeShow = data.timeShow
            itemsPrice = data.pricesData.costOfItems
            totalPrice = data.pricesData.costTotal
            deliveryPrice = data.pricesData.costOfDelivery
            insurancePrice = data.pricesData.insuranceCost
            targetWindow = data.targetWindow
            disclaimer = data.disclaimer
        }
    }
}
