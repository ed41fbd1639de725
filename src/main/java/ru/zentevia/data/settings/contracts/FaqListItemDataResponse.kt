package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

/**
 * One entry of FaqListItemResponse.mData, read by SettingsRepositoryImpl.getFAQList into a FaqListItemEntity.
 */
data class FaqListItemDataResponse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
)
