/*
 * Turns cart network responses into domain entities. The blitz purchase reply is flattened out of
 * its nested appendBlitzPurchaseResponse object, and each entry of its param list goes through the
 * private extension below. The min-price error modal is copied field for field.
 */
package ru.zentevia.data.cart.mapper

import ru.zentevia.data.cart.contracts.AppendBlitzPurchaseDataResponse
import ru.zentevia.data.cart.contracts.ErrorModalFroMinPriceResponse
import ru.zentevia.data.cart.contracts.PostParamResponse
import ru.zentevia.domain.entity.cart.AppendBlitzPurchaseEntity
import ru.zentevia.domain.entity.cart.ErrorModalFroMinPriceEntity
import ru.zentevia.domain.entity.cart.PostParamEntity

class BlitzMapper {
    /**
     * A null link becomes an empty string and a null param list becomes an empty list, so the
     * entity gets neither as null. success and message pass through unchanged.
     */
    internal fun toBlitzEntity(model: AppendBlitzPurchaseDataResponse): AppendBlitzPurchaseEntity {
        return AppendBlitzPurchaseEntity(
            model.appendBlitzPurchaseResponse.link.orEmpty(),
            model.appendBlitzPurchaseResponse.param?.map {
                it.toPostParamEntity()
            }.orEmpty(),
            model.appendBlitzPurchaseResponse.success,
            model.appendBlitzPurchaseResponse.message
        )
    }

    private fun PostParamResponse.toPostParamEntity(): PostParamEntity {
        return PostParamEntity(
            key = this.key,
            value = this.value
        )
    }

    internal fun errorModalFroMinPriceToEntity(
        item: ErrorModalFroMinPriceResponse
    ): ErrorModalFroMinPriceEntity {
        return ErrorModalFroMinPriceEntity(
            modalText = item.modalText,
            buttonCancelLabel = item.buttonCancelLabel,
            buttonToShopLabel = item.buttonToShopLabel
        )
    }
}
