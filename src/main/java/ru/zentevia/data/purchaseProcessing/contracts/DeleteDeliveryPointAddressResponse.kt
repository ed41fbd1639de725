/*
 * Models the reply to deleting a delivery point address, adding its "data" payload to the fields
 * inherited from EntityDefaultData.
 */
package ru.zentevia.data.purchaseProcessing.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

class DeleteDeliveryPointAddressResponse(
    @SerializedName("data") val dataResponse: DeletePointResult
) : EntityDefaultData() {

    /**
     * Nested because only this response uses it; result carries the boolean the server returns.
     */
    data class DeletePointResult(
        @SerializedName("result") val result: Boolean
    )

}
