package ru.zentevia.core.compose_design_system.components.relatedProducts.model

/**
 * Prices are preformatted strings; oldPrice, discount, rating, dateSend and both badges may be
 * absent. deliveryLabelList holds the delivery labels shown above the name; empty when the source
 * has none.
 */
data class ProductUIModel(
    val id: Long,
    val image: String,
    val price: String,
    val dateSend: String?,
    val oldPrice: String?,
    val discount: Int?,
    val rating: Float?,
    val inFavorite: Boolean,
    val isSafeDeal: Boolean,
    val isHandmadeInRussia: Boolean,
    val isAddedToCarat: Boolean,
    val badge: BadgeUIModel?,
    val bonusBadge: BadgeUIModel?,
    val itemName: String,
    val shopName: String,
    val deliveryLabelList: List<BadgeUIModel> = emptyList(),
)
