/*
 * Wrapper whose "data" object carries the string suggestions, extending EntityDefaultData like the
 * other top-level responses here.
 */
package ru.zentevia.data.autocompleter.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

internal data class GetAutoCompleteItemsOmitErrorResponse(
    @SerializedName("data") val data: GetAutoCompleteItemsOmitErrorDataResponse
): EntityDefaultData()
