/*
 * Gson model whose "data" key is read directly as a list of WorkInfoResponse.
 */
package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetParamsByObjectIdsResponse(
    @SerializedName("data")
    val workInfoList: List<WorkInfoResponse>
) : EntityDefaultData()
