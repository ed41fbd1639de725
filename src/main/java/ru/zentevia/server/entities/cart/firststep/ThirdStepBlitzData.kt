package ru.zentevia.server.entities.cart.firststep

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData
import ru.zentevia.server.entities.cart.calculate.PaymentMethodData
import ru.zentevia.server.entities.cart.thirdstep.EntityAddress
import ru.zentevia.server.entities.cart.thirdstep.EntityConfirmation
import ru.zentevia.server.entities.cart.thirdstep.EntityConfirmations
import ru.zentevia.server.entities.cart.thirdstep.EntityPrices
import ru.zentevia.server.entities.item.EntityPayMethod

/**
 * Wraps the blitz third-step payload under the data key, next to the fields of EntityDefaultData.
 */
class ThirdStepBlitzData(
    @SerializedName("data")
    var data: ThirdStepBlitz
) : EntityDefaultData() {

    /**
     * Converts the blitz payload into the older EntityConfirmations shape, so code built on that
     * type can use it unchanged.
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
        entityConfirmations.setMname(data.masterInfo.getNick())
        entityConfirmations.setLocation(data.masterInfo.getLocation())
        entityConfirmations.setAvatar(data.masterInfo.getAvatar())
        // Only one avatar comes from masterInfo, so the big avatar reuses it.
        entityConfirmations.setAvatarBig(data.masterInfo.getAvatar())

        return entityConfirmations
    }

    /**
     * A blitz order carries one payment method; it is wrapped in a one-element list to fit the
     * list setter.
     */
    fun getPayments(payment: PaymentMethodData): List<EntityPayMethod> {

        val payMethod = EntityPayMethod()
        payMethod.setId(payment.getId())
        payMethod.setName(payment.getTitle())
        payMethod.setIcon(payment.getIcon())
        payMethod.setCaption(payment.getCaption())

        return listOf(payMethod)
    }

    /**
     * One confirmation per item, in input order; an empty list gives an empty result.
     */
    fun getItems(data: List<BlitzItemData>): List<EntityConfirmation> {

        val result: MutableList<EntityConfirmation> = ArrayList()

        for (item in data) {
            val entityConfirmation = EntityConfirmation()
            entityConfirmation.setId(item.getObjectId())
            entityConfirmation.setProcessingTime(item.getProcessingTime())
            entityConfirmation.setTitle(item.getObjectName())
            entityConfirmation.setNum(item.getNum())

            // Orig getters feed the Original setters, and the plain getters below feed the
            // unsuffixed ones.
            entityConfirmation.setPriceOriginal(item.getObjectPriceOrig())
            entityConfirmation.setTotalItemPriceOriginal(item.getTotalItemPriceOrig())
            entityConfirmation.setDeliveryPriceOriginal(item.getDeliveryPriceOrig())
            entityConfirmation.setTotalPriceOriginal(item.getTotalPriceOrig())

            entityConfirmation.setPrice(item.getPrice())
            entityConfirmation.setTotalItemPrice(item.getPriceItems())
            entityConfirmation.setDeliveryPrice(item.getCostOfDelivery())
            entityConfirmation.setSmallImgUrl(item.getImage())
            entityConfirmation.setExclusive(item.getExclusive())
            entityConfirmation.setmOldPrice(item.getPriceBeforeDiscount())
            entityConfirmation.setmDiscount(item.getDiscountPercent())

            result.add(entityConfirmation)
        }

        return result
    }

    /**
     * The B setters take the plain amounts and the unsuffixed setters take the Orig amounts; keep
     * this pairing when adding fields.
     */
    fun getPrices(data: BlitzPricesData): EntityPrices {
        val entityPrices = EntityPrices()
        entityPrices.setCostOfItemsB(data.getCostOfItems())
        entityPrices.setCostOfItems(data.getCostOfItemsOrig())
        entityPrices.setCostOfDeliveryB(data.getCostOfDelivery())
        entityPrices.setCostTotalB(data.getCostTotal())
        entityPrices.setCostTotal(data.getCostTotalOrig())
        entityPrices.setAddToFreeB(data.getAddToFreeB())
        entityPrices.setInsuranceCost(data.getInsuranceCost())
        entityPrices.setDiscount(data.getDiscount())

        return entityPrices
    }

    fun getAddress(data: AddressData): EntityAddress {
        val payMethod = EntityAddress()
        // EntityAddress takes the id as a Long.
        payMethod.setId(data.getId().toLong())
        payMethod.setZip(data.getZip())
        payMethod.setAddress(data.getAddress())
        payMethod.setRecipient(data.getRecipient())
        payMethod.setPhone(data.getPhone())
        payMethod.setAdditionPhone(data.getAdditionPhone())
        payMethod.setCityStr(data.getCityData().getName())

        return payMethod
    }

}
