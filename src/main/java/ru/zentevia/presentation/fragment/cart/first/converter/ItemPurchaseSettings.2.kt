package ru.zentevia.presentation.fragment.cart.first.converter

import ru.zentevia.core.networking.entities.cart.firststep.EntityCartMethod
import ru.zentevia.data.cart.models.EntityPayMethod

private const val BANK_CARD_ID = 101
private const val SECOND_BANK_CARD_ID = 102
/**
 * A single method counts as selected even if its isSelected flag is off. With several methods, one
 * of ids 1, 3, 7 or 103 must be flagged selected. Null methods yields false.
 */
fun ItemPurchaseSettings.isPostSelected() =
    (methods?.size == 1 && methods?.get(0)?.idIsOneOf(
        arrayOf(
            1,
            3,
            7,
            103
        )
    ) == true) || methods?.firstOrNull {
        it.idIsOneOf(arrayOf(1, 3, 7, 103)) && it.isSelected
    } != null

fun ItemPurchaseSettings.isBoxberrySelected() =
    (methods?.size == 1 && (methods?.get(0)?.id == 5 || methods?.get(0)?.id == 13)) || methods?.firstOrNull {
        (it.id == 5 || it.id == 13) && it.isSelected
    } != null

fun ItemPurchaseSettings.isRussianPostSelected() =
    (methods?.size == 1 && methods?.get(0)?.id == 7) || methods?.firstOrNull {
        it.id == 7 && it.isSelected
    } != null

fun ItemPurchaseSettings.isSdekSelected() =
    (methods?.size == 1 && methods?.get(0)?.id == 9) || methods?.firstOrNull {
        it.id == 9 && it.isSelected
    } != null

fun ItemPurchaseSettings.isDpdSelected() =
    (methods?.size == 1 && methods?.get(0)?.id == 11) || methods?.firstOrNull {
        it.id == 11 && it.isSelected
    } != null

/**
 * Any other id is treated as by agreement, including 0. CartStateHandler assigns 0 to items that
 * have more than one method.
 */
fun ItemPurchaseSettings.isByAgreement() =
    deliveryMethodId != 11 && deliveryMethodId != 9 && deliveryMethodId != 5
            && deliveryMethodId != 7 && deliveryMethodId != 13

private fun EntityCartMethod.idIsOneOf(ids: Array<Int>): Boolean {
    ids.forEach {
        if (this.id == it) {
            return true
        }
    }
    return false
}

/**
 * This is an exact, case-sensitive name match and returns null when nothing matches.
 */
fun ItemPurchaseSettings.payPalMethod() = payMethods.firstOrNull {
    it.name == "PayPal"
}

fun ArrayList<EntityPayMethod>.payPalMethod() = this.firstOrNull {
    it.name == "PayPal"
}

/**
 * Whichever of the two card ids comes first in payMethods is returned.
 */
fun ItemPurchaseSettings.cardPayMethod() = payMethods.firstOrNull {
    (it.id == BANK_CARD_ID || it.id == SECOND_BANK_CARD_ID)
}
