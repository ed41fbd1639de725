/*
 * Starts an online purchase by delegating to the repository's startOnlinePurchase with the same
 * arguments, except that deliveryID moves ahead of buyerAdrCode in the forwarded list.
 */
package ru.zentevia.domain.usecase.purchaseProcessing

import java.util.LinkedHashMap

import unnamed.PurchaseProcessingRepository

class StartOnlinePurchaseUseCase(private val repository: PurchaseProcessingRepository) {

    /**
     * deliveryID is the only nullable parameter, and a null is forwarded as is. The reordered pair
     * differs in type (Long? versus String), so a mismatch there fails to compile, unlike the
     * same-typed Strings such as priceRub, priceUsd and priceEur or the fraud agent IDs, which
     * only named arguments keep apart. fields and changed are LinkedHashMap, preserving insertion
     * order.
     */
    suspend operator fun invoke(
        isCart: Int,
        isDeliveryOrder: Int,
        paymentMethod: String,
        articledeliveryCountry: String,
        buyerAdr: String,
        buyerZip: Long,
        buyerID: Long,
        variantID: Long,
        dialogPrivateID: Long,
        buyerAdrCode: String,
        deliveryID: Long?,
        sbbolToken: String,
        userAction: String,
        fraudAgentID: String,
        cookieFraudAgentID: String,
        sessionFraudAgentID: String,
        webViewFraudAgentID: String,
        priceRub: String,
        priceUsd: String,
        priceEur: String,
        fields: LinkedHashMap<String, String>,
        changed: LinkedHashMap<String, String>
    ) = repository.startOnlinePurchase(
        isCart,
        isDeliveryOrder,
        paymentMethod,
        articledeliveryCountry,
        buyerAdr,
        buyerZip,
        buyerID,
        variantID,
        dialogPrivateID,
        deliveryID,
        buyerAdrCode,
        sbbolToken,
        userAction,
        fraudAgentID,
        cookieFraudAgentID,
        sessionFraudAgentID,
        webViewFraudAgentID,
        priceRub,
        priceUsd,
        priceEur,
        fields,
        changed
    )
}
