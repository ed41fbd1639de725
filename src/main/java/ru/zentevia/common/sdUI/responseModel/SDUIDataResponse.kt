/*
 * Wraps the server-driven UI payload found under the JSON key data, on top of EntityDefaultData.
 */
package ru.zentevia.common.sdUI.responseModel

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class SDUIDataResponse (
    @SerializedName("data")
    val data: CommonSDResponse,
): EntityDefaultData()
