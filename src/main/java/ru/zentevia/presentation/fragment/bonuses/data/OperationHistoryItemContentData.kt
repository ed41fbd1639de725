/*
 * Gson-mapped body of an operation history response, holding the list of history items from
 * "content" and the "upper_text" string, and extending EntityDefaultData.
 */
package ru.zentevia.presentation.fragment.bonuses.data

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class OperationHistoryItemContentData(@SerializedName("content") val content: List<OperationHistoryItemData>,
                                           @SerializedName("upper_text") val upperText: String)
    : EntityDefaultData()
