package ru.zentevia.fragment.cart.first.converter

import ru.zentevia.server.entities.cart.firststep.EntityCartMethod
import ru.zentevia.server.entities.item.EntityPayMethod

private const val BANK_CARD_ID = 101
private const val SECOND_BANK_CARD_ID = 102

val ItemPurchaseSettings.isPostSelected: Boolean
    get() {
        val authorizedCartMethods = arrayOf(1, 3, 7, 103)
        // A sole method with one of these ids counts even if its isSelected flag is false. With
        // several methods, a matching one must be marked selected. Null methods gives false.
        return if (methods != null && methods?.size == 1
                && methods!![0].idIsOneOf(authorizedCartMethods)
        ) true else methods?.firstOrNull { it.idIsOneOf(authorizedCartMethods) && it.isSelected } != null
    }

val ItemPurchaseSettings.isBoxberrySelected: Boolean
    get() {
        // Either 5 or 13 as the only method counts. With several methods, one of them must be
        // selected.
        return if (methods != null && methods?.size == 1
                && methods!![0].id == 5
        ) true else if (methods != null && methods?.size == 1
                && methods!![0].id == 13
        ) true else methods?.firstOrNull {
            (it.id == 5 || it.id == 13) && it.isSelected
        } != null
    }

val ItemPurchaseSettings.isRussianPostSelected: Boolean
    get() {
        return if (methods != null && methods?.size == 1
                && methods!![0].id == 7
        ) true else methods?.firstOrNull {
            it.id == 7 && it.isSelected
        } != null
    }

val ItemPurchaseSettings.isSdekSelected: Boolean
    get() {
        return if (methods != null && methods?.size == 1
                && methods!![0].id == 9
        ) true else methods?.firstOrNull {
            it.id == 9 && it.isSelected
        } != null
    }

val ItemPurchaseSettings.isDpdSelected: Boolean
    get() {
        return if (methods != null && methods?.size == 1
                && methods!![0].id == 11
        ) true else methods?.firstOrNull {
            it.id == 11 && it.isSelected
        } != null
    }

val ItemPurchaseSettings.isByAgreement: Boolean
    get() = deliveryMethodId != 11 && deliveryMethodId != 9
            && deliveryMethodId != 5 && deliveryMethodId != 7
            && deliveryMethodId != 13

/**
 * Matches the exact name; the first match wins, null when none.
 */
fun ItemPurchaseSettings.payPalMethod(): EntityPayMethod? =
    payMethods.firstOrNull { it.name == "PayPal" }

fun ArrayList<EntityPayMethod>.payPalMethod(): EntityPayMethod? =
    firstOrNull { it.name == "PayPal" }

fun ItemPurchaseSettings.cardPayMethod(): EntityPayMethod? =
    payMethods.firstOrNull { it.id == BANK_CARD_ID || it.id == SECOND_BANK_CARD_ID }

/**
 * An empty array always gives false.
 */
internal fun EntityCartMethod.idIsOneOf(ids: Array<Int>): Boolean {
    for (id in ids) if (this.id == id) return true
    return false
}
