/*
 * Holds delivery-by-agreement settings as immutable values. The companion factory copies an
 * existing instance and swaps only its name.
 */
package ru.zentevia.domain.entity.settings

data class DeliveryByAgreementDataEntity(
    val status: Int,
    val name: String,
    val geoType: Int,
    val worldShip: Boolean,
    val deliveryMethods: List<DeliveryMethodEntity>?,
    val priceAgreement: Boolean,
    val withoutPriceAllowed: Boolean,
    val additionalPriceToNextProduct: Float,
    val freeShippingPrice: Float,
    val currency: String
) {
    companion object {
        @JvmStatic
        fun createDataEntity(
            entity: DeliveryByAgreementDataEntity,
            name: String
        ): DeliveryByAgreementDataEntity =
            DeliveryByAgreementDataEntity(
                status = entity.status,
                name = name,
                geoType = entity.geoType,
                worldShip = entity.worldShip,
                deliveryMethods = entity.deliveryMethods,
                priceAgreement = entity.priceAgreement,
                withoutPriceAllowed = entity.withoutPriceAllowed,
                additionalPriceToNextProduct = entity.additionalPriceToNextProduct,
                freeShippingPrice = entity.freeShippingPrice,
                currency = entity.currency
            )
    }
}
