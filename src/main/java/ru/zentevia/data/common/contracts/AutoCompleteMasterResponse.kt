/*
 * Holds the master suggestions Gson reads from the "search_result" array.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class AutoCompleteMasterResponse(
    @SerializedName("search_result")
    val masters: List<EntitySuggestMasterResponse>
)
