/*
 * Holds the purchase-settings block of the cart's first step for one master: prices, pay methods
 * and delivery methods, exposed as a CartItem of type PURCHASE_SETTINGS. Assigning methods sets
 * deliveryMethodId, and selectBoxberry can later mark a method selected and update that id. The
 * file-level extensions read methods or deliveryMethodId to tell which delivery is in effect.
 * payMethodsWithoutPayPalIfNeeded and isBlitz combine these checks with isLegalPerson and
 * payMethodId to decide which payment options apply.
 */
package ru.zentevia.fragment.cart.first.converter

import java.io.Serializable
import ru.zentevia.server.entities.cart.firststep.EntityCartMethod
import ru.zentevia.server.entities.cart.firststep.EntityDefaultLocation
import ru.zentevia.server.entities.cart.firststep.MasterMinPriceData
import ru.zentevia.server.entities.item.EntityPayMethod
import ru.zentevia.server.entities.item.LoyaltyDiscountBlockData

class ItemPurchaseSettings : CartItem, Serializable {
    var totalPrice: String? = null

    var itemsPrice: String? = null

    var insurancePrice: String? = null

    var isLegalPerson = false
    var payMethods: ArrayList<EntityPayMethod> = ArrayList<EntityPayMethod>()
    var disclaimer: String? = ""

    var deliveryPrice: String? = null

    var targetWindow: String? = null

    var avatar: String? = null

    var paymentHint: String? = null
    var deliveryMethodId: Int = 0
    var payMethodId: Int = 0

    var deliveryHint: String? = null

    var methods: ArrayList<EntityCartMethod>? = ArrayList<EntityCartMethod>()
        set(methods) {
            field = methods
            // deliveryMethodId first takes the first method's id, then the first selected method's
            // id overrides it. For example, ids [3, 5, 9] with 9 selected give 9, and with none
            // selected give 3. A null or empty list leaves deliveryMethodId unchanged.
            if (methods != null && methods.size > 0) {
                deliveryMethodId = methods[0].id
                for (i in 0..<methods.size) {
                    val m: EntityCartMethod = methods[i]
                    if (m.isSelected) {
                        deliveryMethodId = m.id
                        break
                    }
                }
            }
        }

    var masterId: Long = 0
    var entityDefaultLocation: EntityDefaultLocation? = null
    var defaultCityStr: String? = null
    var userId: Long = 0

    var location: String? = null
    var timeShow: Long = 0

    var isAllWorkServices = false

    var showPricesBlock: Boolean? = null
    var lastChangedField: ChangedFields? = null
    var cityDeliveryErrorLabel: String? = null
    var deliveryGeo: Int = 0
    var isHasNotAvailable: Boolean = false
    var minPriceData: MasterMinPriceData? = null

    var isHasNotDeliveredWork = false

    var deliveryLimit: String? = ""
    var deliveryInRegion = 0
    var loyaltyDiscountBlock: LoyaltyDiscountBlockData? = null

    var masterName: String? = null

    var discount: String? = null
    var needSelectBoxberry: Boolean = false

    /**
     * Legal persons get the full list. Others keep PayPal only when neither id 4 nor id 2 is the
     * chosen delivery and not all items are services. In every other case the getter returns a new
     * list without the entries named PayPal.
     */
    val payMethodsWithoutPayPalIfNeeded: ArrayList<EntityPayMethod>
        get() = if (isLegalPerson) {
            payMethods
        } else if (isExpressNotSelected && !isAllWorkServices) {
            payMethods
        } else {
            ArrayList<EntityPayMethod>(
                payMethods.filter { it.name != "PayPal" })
        }

    /**
     * В корзине, на первом шаге покупки, один из способов доставки: Express/СДЭК, выбран ли он?
     * @return true - не выбран или Express/СДЭК отсутствуют, false - если один из них выбран или является единственным способом доставки
     */
    private val isExpressNotSelected: Boolean
        get() {
            val ids = arrayOf(4, 2)

            // A list whose only method has id 4 or 2 counts as chosen even when its isSelected
            // flag is false.
            val hasOnlyExpressOrSdek =
                methods != null && methods!!.size == 1 && methods!![0].idIsOneOf(ids)
            if (hasOnlyExpressOrSdek) {
                return false
            }
            val expressOrSdek =
                methods?.firstOrNull { it.idIsOneOf(ids) && it.isSelected }
            return expressOrSdek == null
        }

    /**
     * Legal persons are skipped. Otherwise a selection happens only when needSelectBoxberry is
     * set, not all items are services and no item is unavailable.
     */
    fun selectBoxberryIfNeeded(isBlitz: Boolean) {
        if (isLegalPerson) return
        if (needSelectBoxberry && !isAllWorkServices && !isHasNotAvailable) {
            selectBoxberry(isBlitz)
        }
    }

    /**
     * For non-legal persons the result is true only if a pay method whose id equals payMethodId
     * exists and it is named PayPal or one of the delivery checks holds. An unmatched payMethodId,
     * such as the default 0, gives false.
     */
    fun isBlitz(): Boolean {
        if (isLegalPerson) {
            return true
        }
        return payMethods.any {
            payMethodId == it.id && ("PayPal" == it.name
                    || isBoxberrySelected(this)
                    || isRussianPostSelected(this)
                    || isSdekSelected(this)
                    || isDpdSelected(this))
        }
    }

    override val idForMaster: Long
        get() = masterId
    override val cartItemType: Int
        get() = PURCHASE_SETTINGS

    fun hasBoxberry(): Boolean {
        val boxberryMethodId = 5
        val methods = this.methods ?: return false
        return methods.any { it.id == boxberryMethodId }
    }

    fun getBoxberry(): EntityCartMethod? {
        val boxberryMethodId = 5
        val methods = this.methods ?: return null
        return methods.firstOrNull { it.id == boxberryMethodId }
    }

    fun selectBoxberry(isBlitz: Boolean) {
        val boxberryMethodId = 5
        val methods = this.methods

        // The code prefers id 5. If id 5 is absent and isBlitz is true, it falls back to the first
        // method in list order with id 1, 3, 7 or 103. Only the chosen method's flag is set, and
        // flags on other methods are left as they are.
        var method: EntityCartMethod? = methods?.firstOrNull { it.id == boxberryMethodId }
        if (method == null) {
            if (!isBlitz) return
            val firstExistedBlitzMethodIds = arrayOf(1, 3, 7, 103)

            method = methods?.firstOrNull { it.idIsOneOf(firstExistedBlitzMethodIds) }
        }
        method?.isSelected = true
        method?.let {
            deliveryMethodId = it.id
        }
    }

    companion object {
        val PURCHASE_SETTINGS: Int = 5
    }
}

private const val BANK_CARD_ID = 101
private const val SECOND_BANK_CARD_ID = 102

/**
 * The result is true when the only method has id 1, 3, 7 or 103, or when any method with one of
 * those ids is selected.
 */
val ItemPurchaseSettings.isPostSelected: Boolean
    get() {
        val authorizedCartMethods = arrayOf(1, 3, 7, 103)
        return if (methods != null && methods?.size == 1
                && methods!![0].idIsOneOf(authorizedCartMethods)
        ) true else methods?.firstOrNull { it.idIsOneOf(authorizedCartMethods) && it.isSelected } != null
    }

val ItemPurchaseSettings.isBoxberrySelected: Boolean
    get() {
        // A lone method with id 5 or 13 counts as selected. With more methods, one with either id
        // must carry isSelected.
        return if (methods != null && methods?.size == 1
                && methods!![0].id == 5
        ) true else if (methods != null && methods?.size == 1
                && methods!![0].id == 13
        ) true else methods?.firstOrNull {
            (it.id == 5 || it.id == 13) && it.isSelected
        } != null
    }

/**
 * This uses the same single-method rule for id 7, and the two getters below repeat it for ids 9
 * and 11.
 */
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

/**
 * Unlike the checks above, this reads deliveryMethodId rather than the flags. Any id other than 5,
 * 7, 9, 11 or 13, including the default 0, counts.
 */
val ItemPurchaseSettings.isByAgreement: Boolean
    get() = deliveryMethodId != 11 && deliveryMethodId != 9
            && deliveryMethodId != 5 && deliveryMethodId != 7
            && deliveryMethodId != 13

/**
 * PayPal is matched by exact name, not id, and the first match wins.
 */
fun ItemPurchaseSettings.payPalMethod(): EntityPayMethod? =
    payMethods.firstOrNull { it.name == "PayPal" }

fun ArrayList<EntityPayMethod>.payPalMethod(): EntityPayMethod? =
    firstOrNull { it.name == "PayPal" }

/**
 * Returns the first pay method with id 101 or 102, or null if there is none.
 */
fun ItemPurchaseSettings.cardPayMethod(): EntityPayMethod? =
    payMethods.firstOrNull { it.id == BANK_CARD_ID || it.id == SECOND_BANK_CARD_ID }

/**
 * A linear scan; an empty ids array always gives false.
 */
internal fun EntityCartMethod.idIsOneOf(ids: Array<Int>): Boolean {
    for (id in ids) if (this.id == id) return true
    return false
}
