/*
 * Wraps the parsed blitz third step and converts it into the older EntityConfirmations model.
 * getOldData calls getAddress, getItems, getPayments and getPrices on the wrapped parts and copies
 * the remaining fields straight over. The helpers only copy fields between objects and build new
 * instances on each call, so the wrapped data is read but not changed.
 */
package ru.zentevia.server.entities.cart.firststep

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData
import ru.zentevia.server.entities.cart.calculate.PaymentMethodData
import ru.zentevia.data.cart.models.EntityAddress
import ru.zentevia.server.entities.cart.thirdstep.EntityConfirmation
import ru.zentevia.server.entities.cart.thirdstep.EntityConfirmations
import ru.zentevia.server.entities.cart.thirdstep.EntityPrices
import ru.zentevia.data.cart.models.EntityPayMethod

class ThirdStepBlitzData(
    @SerializedName("data")
    var data: ThirdStepBlitz
) : EntityDefaultData() {

    /**
     * Builds a new EntityConfirmations from data on each call. Approximate is set to an empty
     * string, and the master's single avatar fills both the avatar and the big avatar slots.
     */
    fun getOldData(): EntityConfirmations {
        val entityConfirmations = EntityConfirmations()

        entityConfirmations.setAddress(getAddress(data.address))
        entityConfirmations.setDelivery(data.delivery)
        entityConfirmations.setCartConfirmations(getItems(data.items))
        entityConfirmations.setPayments(getPayments(data.payment))
        entityConfirmations.setApproximate("")
        entityConfirmations.setPrices(getPrices(data.prices))
        entityConfirmations.setReturnConditions(data.returnConditions)
        entityConfirmations.setMname(data.masterInfo.nick)
        entityConfirmations.setLocation(data.masterInfo.location)
        entityConfirmations.setAvatar(data.masterInfo.avatar)
        entityConfirmations.setAvatarBig(data.masterInfo.avatar)

        return entityConfirmations
    }

    /**
     * Turns the one payment method into a list holding exactly one EntityPayMethod, with the title
     * copied in as the name.
     */
    fun getPayments(payment: PaymentMethodData): List<EntityPayMethod> {

        val payMethod = EntityPayMethod()
        payMethod.setId(payment.id)
        payMethod.setName(payment.title)
        payMethod.setIcon(payment.icon)
        payMethod.setCaption(payment.caption)

        return listOf(payMethod)
    }

    /**
     * Produces one EntityConfirmation per item in input order, so an empty list gives an empty
     * result. Each entry carries both the Orig price fields and their plain counterparts.
     */
    fun getItems(data: List<BlitzItemData>): List<EntityConfirmation> {

        val result: MutableList<EntityConfirmation> = ArrayList()

        for (item in data) {
            val entityConfirmation = EntityConfirmation()
            entityConfirmation.setId(item.objectId)
            entityConfirmation.setProcessingTime(item.processingTime)
            entityConfirmation.setTitle(item.objectName)
            entityConfirmation.setNum(item.num)

            entityConfirmation.setPriceOriginal(item.objectPriceOrig)
            entityConfirmation.setTotalItemPriceOriginal(item.totalItemPriceOrig)
            entityConfirmation.setDeliveryPriceOriginal(item.deliveryPriceOrig)
            entityConfirmation.setTotalPriceOriginal(item.totalPriceOrig)

            entityConfirmation.setPrice(item.price)
            entityConfirmation.setTotalItemPrice(item.priceItems)
            entityConfirmation.setDeliveryPrice(item.costOfDelivery)
            entityConfirmation.setSmallImgUrl(item.image)
            entityConfirmation.setExclusive(item.exclusive)
            entityConfirmation.setmOldPrice(item.priceBeforeDiscount)
            entityConfirmation.setmDiscount(item.discountPercent)

            result.add(entityConfirmation)
        }

        return result
    }

    /**
     * Setters ending in B receive the plain values, and the unsuffixed setters receive the Orig
     * values. For example, costOfItems goes to CostOfItemsB while costOfItemsOrig goes to
     * CostOfItems. Delivery cost is set only in its B form.
     */
    fun getPrices(data: BlitzPricesData): EntityPrices {
        val entityPrices = EntityPrices()
        entityPrices.setCostOfItemsB(data.costOfItems)
        entityPrices.setCostOfItems(data.costOfItemsOrig)
        entityPrices.setCostOfDeliveryB(data.costOfDelivery)
        entityPrices.setCostTotalB(data.costTotal)
        entityPrices.setCostTotal(data.costTotalOrig)
        entityPrices.setAddToFreeB(data.addToFreeB)
        entityPrices.setInsuranceCost(data.insuranceCost)
        entityPrices.setDiscount(data.discount)

        return entityPrices
    }

    /**
     * Copies the address, converting id with toLong and taking the city text from
     * cityData.getName().
     */
    fun getAddress(data: AddressData): EntityAddress {
        val payMethod = EntityAddress()
        payMethod.setId(data.id.toLong())
        payMethod.setZip(data.zip)
        payMethod.setAddress(data.address)
        payMethod.setRecipient(data.recipient)
        payMethod.setPhone(data.phone)
        payMethod.setAdditionPhone(data.additionPhone)
        payMethod.setCityStr(data.cityData.getName())

        return payMethod
    }

}
