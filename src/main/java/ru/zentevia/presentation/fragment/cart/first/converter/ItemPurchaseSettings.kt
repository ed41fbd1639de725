/*
 * Holds one master's purchase settings inside the cart: delivery methods, pay methods, price
 * strings, bonus and badge data, exposed as a CartItem of type PURCHASE_SETTINGS. Assigning
 * methods derives deliveryMethodId from that list, and selectBoxberry can later mark one method
 * selected and overwrite the id. The selection checks (isBlitz, isExpressNotSelected and the
 * is...Selected extensions) all read methods and payMethods, and treat a one-entry methods list as
 * selected whatever its flag says. These checks therefore give meaningful answers only after
 * methods and payMethods have been filled in.
 */
package ru.zentevia.presentation.fragment.cart.first.converter

import java.io.Serializable

import ru.zentevia.common.model.workPage.badge.EntityBadgeData
import ru.zentevia.core.networking.entities.cart.firststep.Data.BadgeData
import ru.zentevia.core.networking.entities.cart.firststep.Data.DiscountModalWindowData
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartMethod
import ru.zentevia.core.networking.entities.cart.firststep.EntityDefaultLocation
import ru.zentevia.core.networking.entities.cart.firststep.MasterMinPriceData
import ru.zentevia.core.networking.entities.item.LoyaltyDiscountBlockData
import ru.zentevia.data.cart.models.EntityPayMethod

class ItemPurchaseSettings : CartItem, Serializable {

    companion object {
        val PURCHASE_SETTINGS = 5
    }

    override fun getIdForMaster(): Long {
        return masterId
    }

    override fun getCartItemType(): Int {
        return PURCHASE_SETTINGS
    }

    var masterId = 0L
    var userId = 0L
    var payMethodId = 0
    var deliveryMethodId = 0
    var avatar: String? = null
    var itemsPrice: String? = null
    var totalPrice: String? = null
    var discount: String? = null
    var insurancePrice: String? = null
    var masterName: String? = null
    var cityDeliveryErrorLabel: String? = null
    var deliveryGeo = 0
    var deliveryInRegion = 0
    var isHasNotDeliveredWork = false
    var isHasNotAvailable = false
    var isAllWorkServices = false
    var isLegalPerson = false
    var payMethods: ArrayList<EntityPayMethod> = ArrayList()
    /**
     * Legal persons always get the full list. Otherwise entries named "PayPal" are dropped when id
     * 4 or 2 counts as chosen or every work is a service. Only the filtered case builds a new
     * list; the other paths return payMethods itself, so changes to the result change this object.
     */
    fun getPayMethodsWithoutPayPalIfNeeded(): ArrayList<EntityPayMethod> {
        if (isLegalPerson) return payMethods

        if (!isExpressNotSelected() || isAllWorkServices) {
            return ArrayList(payMethods.filter { it.name != "PayPal" })
        }

        return payMethods
    }
    /**
     * Legal persons are skipped. Otherwise selectBoxberry runs only when needSelectBoxberry is set
     * and neither isAllWorkServices nor isHasNotAvailable holds.
     */
    fun selectBoxberryIfNeeded(isBlitz: Boolean) {
        if (isLegalPerson) return

        if (needSelectBoxberry && !isAllWorkServices && !isHasNotAvailable) {
            selectBoxberry(isBlitz)
        }
    }

    private fun isExpressNotSelected(): Boolean {
        val ids = arrayOf(4, 2)
        // Если всего один метод, он выбран.
        if (methods?.size == 1 && methods!![0].idIsOneOf(ids)) {
            return false
        }

        // Иначе проверяем, выбран ли один из экспресс-методов
        val expressSelected = methods?.any {
            it.idIsOneOf(ids) && it.isSelected
        } ?: false

        return !expressSelected
    }

    var methods: ArrayList<EntityCartMethod>? = ArrayList()
        set(value) {
            field = value
            // Example: [id 1 unselected, id 9 selected] sets deliveryMethodId to 9, and with
            // nothing selected it becomes 1. A null or empty list leaves the previous id
            // untouched.
            if (value != null && value.size > 0) {
                deliveryMethodId = value[0].id
                for (method in value) {
                    if (method.isSelected) {
                        deliveryMethodId = method.id
                        break
                    }
                }
            }
        }
    var defaultCityStr: String? = null
    var deliveryPrice: String? = null
    var location: String? = null
    var deliveryHint: String? = null
    var paymentHint: String? = null
    var deliveryLimit: String? = ""
    var disclaimer: String? = ""
    var needSelectBoxberry: Boolean = false
    var accrualBonuses: Int? = null
    var accrualBonusesFormatted: String? = null
    var selectedBonuses = 0
    var giftState: Int? = 0
    var lastChangedField: ChangedFields? = null
    var entityDefaultLocation: EntityDefaultLocation? = null
    var showPricesBlock: Boolean? = null
    var targetWindow: String? = null
    var timeShow: Long = 0
    var bonusBlock: BonusBlockData? = null
    var discountModalWindowData: DiscountModalWindowData? = null
    var loyaltyDiscountBlock: LoyaltyDiscountBlockData? = null
    var badge: BadgeData? = null
    var topBadge: EntityBadgeData? = null
    var minPriceData: MasterMinPriceData? = null

    fun hasBoxberry(): Boolean {
        if (!methods.isNullOrEmpty()) {
            for (method in methods!!) {
                if (method.id == 5) {
                    return true
                }
            }
        }
        return false
    }

    fun getBoxberry(): EntityCartMethod? {
        return methods?.find {
            it.id == 5
        }
    }

    /**
     * Legal persons are always blitz. Otherwise payMethodId must match an entry in payMethods, and
     * then either that entry is "PayPal" or one of the five delivery checks passes. If no pay
     * method matches, the result is false even when such a delivery is selected.
     */
    fun isBlitz(): Boolean {
        if (isLegalPerson) return true

        if (payMethods.any { payMethod ->
                payMethodId == payMethod.id
                        && (payMethod.name == "PayPal"
                        || isBoxberrySelected()
                        || isRussianPostSelected()
                        || isSdekSelected()
                        || isDpdSelected())
            }
        ) {
            return true
        }
        return false
    }

    /**
     * Falls back to the first method with id 1, 3, 7 or 103 only when id 5 is absent and isBlitz
     * is true. If nothing is found, no state changes. Other methods keep their isSelected flags.
     */
    fun selectBoxberry(isBlitz: Boolean) {
        var boxberry: EntityCartMethod? = methods?.find {
            it.id == 5
        }

        if (boxberry == null) {
            if (!isBlitz) return
            boxberry = methods?.find {
                it.idIsOneOf(arrayOf(1, 3, 7, 103))
            }
        }
        boxberry?.isSelected = true
        boxberry?.run { deliveryMethodId = id }
    }
}

private const val BANK_CARD_ID = 101
private const val SECOND_BANK_CARD_ID = 102
/**
 * True for a single method with id 1, 3, 7 or 103, or for any selected method with one of those
 * ids.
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

/**
 * Same rule as isPostSelected, applied to ids 5 and 13.
 */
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
 * Reads only deliveryMethodId, so the default 0 counts as by agreement.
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

fun ItemPurchaseSettings.payPalMethod() = payMethods.firstOrNull {
    it.name == "PayPal"
}

/**
 * Useful on the list from getPayMethodsWithoutPayPalIfNeeded, where it gives null once "PayPal"
 * has been filtered out.
 */
fun ArrayList<EntityPayMethod>.payPalMethod() = this.firstOrNull {
    it.name == "PayPal"
}

/**
 * Picks the first pay method whose id is BANK_CARD_ID or SECOND_BANK_CARD_ID, or null when neither
 * is present.
 */
fun ItemPurchaseSettings.cardPayMethod() = payMethods.firstOrNull {
    (it.id == BANK_CARD_ID || it.id == SECOND_BANK_CARD_ID)
}
