package ru.zentevia.data.purchaseProcessing.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

class DeleteDeliveryPointAddressResponse(
    @AlternateKey("data") val dataResponse: DeletePointResult
) : EntityDefaultData() {

    /**
     * The deletion outcome is a non-nullable Boolean read from the "result" key.
     */
    data class DeletePointResult(
        @AlternateKey("result") val result: Boolean
    )

}
