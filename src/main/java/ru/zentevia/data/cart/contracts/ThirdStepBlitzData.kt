/*
 * Holds the blitz third-step payload and turns it into an EntityConfirmations object. getOldData
 * is the entry point: inside one apply block it fills each target field and hands the address, the
 * item list, the payment method and the prices to private converters. Each converter builds a
 * fresh target object from its input and shares no state with the others, so their order does not
 * matter.
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.cart.models.AddressData
import ru.zentevia.data.cart.models.EntityAddress
import ru.zentevia.data.cart.models.EntityConfirmation
import ru.zentevia.data.cart.models.EntityConfirmations
import ru.zentevia.data.cart.models.EntityPayMethod
import ru.zentevia.data.cart.models.EntityPrices
import ru.zentevia.data.cart.models.PaymentMethodData

data class ThirdStepBlitzData(
    @SerializedName("data")
    val data: ThirdStepBlitz
) : EntityDefaultData() {
    // Maps the blitz response onto the older confirmation model.
    fun getOldData(): EntityConfirmations = EntityConfirmations().apply {
        // The qualifier makes the call go to this class's converter rather than to anything on the
        // EntityConfirmations receiver of apply.
        address = this@ThirdStepBlitzData.getAddress(data.address)
        delivery = data.delivery
        cartConfirmations = data.items.getItems()
        // The single payment object is wrapped in a one-element list to fit the list-typed field.
        payments = data.payment.getPayments()
        approximate = ""
        prices = data.prices.getPrices()
        returnConditions = data.returnConditions
        // The master info fills the seller fields, and its one avatar value is copied into both
        // avatar and avatarBig.
        mname = data.masterInfo.nick
        location = data.masterInfo.location
        avatar = data.masterInfo.avatar
        avatarBig = data.masterInfo.avatar
    }

    private fun PaymentMethodData.getPayments() = listOf(EntityPayMethod().apply {
        id = this@getPayments.id
        name = this@getPayments.title
        icon = this@getPayments.icon
        caption = this@getPayments.caption
        detailed = this@getPayments.detailed
    })

    /**
     * Items are mapped one by one, so the result keeps the source order and size, and an empty
     * list gives an empty list.
     */
    private fun List<BlitzItemData>.getItems() =
        map { item ->
            EntityConfirmation().apply {
                id = item.objectId.toLong()
                processingTime = item.processingTime.toLong()
                title = item.objectName
                num = item.num
                // The Orig values go to the Original properties and the plain ones to the
                // unsuffixed properties; priceItems becomes totalItemPrice and costOfDelivery
                // becomes deliveryPrice.
                priceOriginal = item.objectPriceOrig
                totalItemPriceOriginal = item.totalItemPriceOrig
                deliveryPriceOriginal = item.deliveryPriceOrig
                totalPriceOriginal = item.totalPriceOrig
                price = item.price
                totalItemPrice = item.priceItems
                deliveryPrice = item.costOfDelivery
                smallImgUrl = item.image
                exclusive = item.exclusive
                dimensionVendorCode = item.vendorCodeData
                setmOldPrice(item.priceBeforeDiscount)
                setmDiscount(item.discountPercent)
                setSafePurchase(item.isSafePurchase)
            }
        }

    /**
     * The suffixes flip between models: B targets take the plain values and unsuffixed targets
     * take the Orig values, so costOfItems goes to costOfItemsB and costOfItemsOrig goes to
     * costOfItems.
     */
    private fun BlitzPricesData.getPrices() = EntityPrices().apply {
        costOfItemsB = this@getPrices.costOfItems
        costOfItems = this@getPrices.costOfItemsOrig
        costOfDeliveryB = this@getPrices.costOfDelivery
        costTotalB = this@getPrices.costTotal
        costTotal = this@getPrices.costTotalOrig
        addToFreeB = this@getPrices.addToFreeB
        insuranceCost = this@getPrices.insuranceCost
        discount = this@getPrices.discount
        accrualBonuses = this@getPrices.accrualBonuses
        accrualBonusesFormatted = this@getPrices.accrualBonusesFormatted
        spentBonuses = this@getPrices.spentBonuses
    }

    private fun getAddress(addressData: AddressData): EntityAddress = EntityAddress().apply {
        id = addressData.id.toLong()
        zip = addressData.zip
        address = addressData.address
        recipient = addressData.recipient
        phone = addressData.phone
        additionPhone = addressData.additionPhone
        // Only the city name is kept from cityData.
        cityStr = addressData.cityData.name
    }
}
