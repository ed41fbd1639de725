/*
 * Pairs a discount text with the string resource that labels it.
 */
package ru.zentevia.features.basket.logic.secondStep.models

import androidx.annotation.StringRes
import ru.zentevia.features.basket.R

/**
 * text receives the same string as the subclass's discount field, and each subclass fixes
 * resourceId.
 */
sealed class DiscountType(@StringRes val resourceId: Int, val text: String) {
    data class MasterDiscountValue(
        val discount: String
    ): DiscountType(R.string.str_discount_master, discount)

    data class DeliveryDiscountValue(
        val discount: String
    ): DiscountType(R.string.str_discount_delivery, discount)
}
