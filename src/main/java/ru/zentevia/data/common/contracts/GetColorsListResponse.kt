package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

/**
 * Unlike the other responses here, data has no SerializedName, and it is non-null.
 */
data class GetColorsListResponse(
    val data: GetColorsListDataResponse,
) : EntityDefaultData()
