/*
 * Top-level Gson wrapper whose "data" key holds the operation history content, so the JSON body
 * nests the items one level down.
 */
package ru.zentevia.presentation.fragment.bonuses.data

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class OperationHistoryItemDataResponse(@SerializedName("data") val data: OperationHistoryItemContentData) : EntityDefaultData()
