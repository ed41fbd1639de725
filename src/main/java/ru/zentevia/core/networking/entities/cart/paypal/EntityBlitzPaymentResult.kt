/*
 * Holds a payment outcome in mutable fields whose defaults mean failure: the flag false, ids zero
 * and texts empty.
 */
package ru.zentevia.core.networking.entities.cart.paypal

import ru.zentevia.core.utils.MaskIdsUtils

class EntityBlitzPaymentResult {
    var isSuccess = false

    var errorMessage: String? = ""

    var masterId: Long = 0

    var isGift = false

    var masterName: String? = ""

    var masterType = 0

    var shipmentDate: String? = ""

    var shopUserId: Long = 0
    var shopLandingUrl: String = ""

    var isShowEco = false

    var forcedText: String? = ""

    /**
     * Null until assigned, unlike the string fields, which start empty.
     */
    var forcedTextMaskIds: List<MaskIdsUtils.MaskId>? = null
}
