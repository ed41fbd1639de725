/*
 * Gson wrapper whose data key holds the autocomplete result object; it extends EntityDefaultData.
 */
package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class AutoCompleteDataResponse(
    @SerializedName("data") val entityItems: AutoCompleteItemResponse
): EntityDefaultData()
