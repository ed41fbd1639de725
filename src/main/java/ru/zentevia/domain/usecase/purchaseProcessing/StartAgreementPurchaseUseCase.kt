/*
 * Starts an agreement purchase by handing every invoke argument to the repository's
 * startAgreementPurchase in unchanged order and returning whatever that call returns.
 */
package ru.zentevia.domain.usecase.purchaseProcessing

import java.util.LinkedHashMap

import unnamed.PurchaseProcessingRepository

class StartAgreementPurchaseUseCase(private val repository: PurchaseProcessingRepository) {

    /**
     * Many neighbouring parameters share a type, such as buyerAdr and buyerAdrCode or buyerID and
     * variantID, so a swapped pair still compiles and named arguments are the only guard. fields
     * and changed are LinkedHashMap, which keeps insertion order, and the use case passes those
     * same map objects on rather than copies. Being suspend, it must be called from a coroutine.
     */
    suspend operator fun invoke(
        isCart: Int,
        isDeliveryOrder: Int,
        deliveryID: Long,
        articleDelivCountry: String,
        buyerAdr: String,
        buyerAdrCode: String,
        buyerZip: Long,
        buyerID: Long,
        variantID: Long,
        dialogPrivateID: Long,
        paymentMethod: String,
        render: String,
        uMLang: String,
        fields: LinkedHashMap<String, String>,
        changed: LinkedHashMap<String, String>,
        sbbolToken: String,
        saleMethod: String,
        proDelivID: String
    ) = repository.startAgreementPurchase(
        isCart,
        isDeliveryOrder,
        deliveryID,
        articleDelivCountry,
        buyerAdr,
        buyerAdrCode,
        buyerZip,
        buyerID,
        variantID,
        dialogPrivateID,
        paymentMethod,
        render,
        uMLang,
        fields,
        changed,
        sbbolToken,
        saleMethod,
        proDelivID
    )
}
