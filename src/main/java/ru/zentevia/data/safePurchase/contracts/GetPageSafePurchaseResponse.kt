/*
 * Wraps the list of page blocks read from the "data" key, extending EntityDefaultData like the
 * other responses.
 */
package ru.zentevia.data.safePurchase.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetPageSafePurchaseResponse(
    @SerializedName("data")
    val data: List<GetPageSafePurchaseDataResponse>,
) : EntityDefaultData()
