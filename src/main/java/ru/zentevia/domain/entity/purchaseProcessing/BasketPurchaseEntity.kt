/*
 * Immutable model of one shop's checkout. Basket-level flags and the email wrap a single shop, and
 * that shop carries its items together with the delivery price, the delivery methods it offers and
 * the user's delivery data. Delivery methods describe what the shop offers, while delivery data
 * holds the user's location and the addresses and pick points already saved. Every type here is a
 * data class, so a screen can change one choice through copy and leave the rest as it was.
 */
package ru.zentevia.domain.entity.purchaseProcessing

import ru.zentevia.domain.entity.cartProcessing.BasketItemEntity

/**
 * Purchase data of one shop's basket, as PurchaseProcessingMapper.toBasketPurchase builds it.
 */
data class BasketPurchaseEntity(
    val best2payStatus: Boolean,
    val email: String?,
    val shop: BasketPurchaseShopEntity,
) {
    /**
     * masterId is a Long here, while the basket's shop uses Int. isOverPrice, isOnlinePayment and
     * showTime are nullable, so a missing value is distinct from false or zero and callers must
     * pick a default.
     */
    data class BasketPurchaseShopEntity(
        val userId: Long,
        val masterId: Long,
        val avatarUrl: String?,
        val paymentMethodId: Int,
        val agreementMethodId: Int?,
        val isOnlinePayment: Boolean?,
        val allowSPD: Boolean,
        val items: List<BasketItemEntity>,
        val deliveryPrice: DeliveryPriceEntity,
        val deliveryMethod: DeliveryMethodEntity,
        val deliveryData: DeliveryDataEntity,
        val isOverPrice: Boolean?,
        val showTime: Long?,
        val masterInLoyaltyProgram: Boolean,
    ) {
        /** Each list is null when the shop does not offer that way of delivery. */
        data class DeliveryMethodEntity(
            val pickPoints: List<PickPointsEntity>?,
            val couriers: List<CourierEntity>?,
            val agreements: List<AgreementEntity>?,
            val deliveryTemplates: List<DeliveryTemplatesEntity>?,
        ) {
            data class PickPointsEntity(@JvmField val id: Int, @JvmField val name: String)

            data class CourierEntity(val id: Int, val name: String)

            /**
             * Agreements and delivery templates share the id, name and description shape. Being
             * different classes, they never compare equal to each other.
             */
            data class AgreementEntity(val id: Int, val name: String, val description: String)

            data class DeliveryTemplatesEntity(val id: Int, val name: String, val description: String)
        }

        /**
         * Location ids mix types: cityId is a String, while regionId and countryId are Longs. Both
         * lists are non-null, so having no saved entries means an empty list.
         */
        data class DeliveryDataEntity(
            val cityId: String?,
            val regionId: Long?,
            val countryId: Long?,
            val cityName: String?,
            val regionName: String?,
            val countryName: String?,
            val citySTR: String?,
            val locData: String?,
            val addressList: List<AddressListEntity>,
            val deliveryPoints: List<DeliveryPointsEntity>,
        ) {
            /** A saved address: id is the server's ca_id, name the recipient, postalIndex the zip. */
            data class AddressListEntity(
                val id: Int,
                val userId: Int,
                val countryId: Int,
                val regionId: Int,
                val cityId: Int,
                val cityStr: String?,
                val metroId: Int,
                val deliveryType: Int,
                val postalIndex: String?,
                val address: String?,
                val name: String?,
                val phone: String,
                val hash: String?,
                val phoneExt: String?,
                val countryName: String?,
                val region: String?,
                val city: String?,
                val formattedAddr: String?,
            )

            /** A pick point saved for the user; deliveryType is the id of its pick-point method. */
            data class DeliveryPointsEntity(
                @JvmField val address: String?,
                @JvmField val maxWeight: Int,
                @JvmField val gps: String?,
                @JvmField val deliveryType: Int,
                @JvmField val pointId: Long,
                @JvmField val pointCode: String?,
                @JvmField val cityId: Long,
                @JvmField val name: String?,
                @JvmField val postalCode: String?,
            )
        }
    }
}
