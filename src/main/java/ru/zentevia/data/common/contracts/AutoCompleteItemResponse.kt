package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The result strings are tagged "search_result". The list itself is non-null.
 */
data class AutoCompleteItemResponse(
    @AlternateKey("search_result") val items: List<String>
): EntityDefaultData()
