/*
 * Groups the data for one entry of the cart's list: master info, delivery and payment options,
 * items, prices, city, hints, errors, badge, discount window and bonus block.
 */
package ru.zentevia.domain.entity.cart

/**
 * timeShow and giftState are plain Ints, while the loyalty discount, badge, discount window and
 * bonus blocks are all nullable and must be checked before use.
 */
data class CalculateMasterEntity(
    val masterInfo: MasterDataEntity,
    val deliveryMethods: List<DeliveryMethodDataEntity>,
    val defaultCity: DefaultCityDataEntity,
    val timeShow: Int,
    val paymentMethodData: List<PaymentMethodDataEntity>,
    val items: List<ItemDataEntity>,
    val prices: PricesDataEntity,
    val isLegalPerson: Boolean,
    val targetWindow: String?,
    val disclaimer: String?,
    val loyaltyDiscountBlockData: LoyaltyDiscountBlockDataEntity?,
    val cityDeliveryError: String?,
    val deliveryHint: String?,
    val paymentHint: String?,
    val showPricesBlock: Boolean,
    val giftState: Int,
    val badge: BadgeDataEntity?,
    val discountModalWindow: DiscountModalWindowDataEntity?,
    val bonusBlock: BonusBlockDataEntity?
)
