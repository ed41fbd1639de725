/*
 * Autocomplete results, with the search_result key read as a list of strings; it extends
 * EntityDefaultData.
 */
package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class AutoCompleteItemResponse(
    @SerializedName("search_result") val items: List<String>
): EntityDefaultData()
