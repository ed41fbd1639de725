package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * One entry of FaqListItemResponse.mData, read by SettingsRepositoryImpl.getFAQList into a FaqListItemEntity.
 */
data class FaqListItemDataResponse(
    @AlternateKey("id") val id: String,
    @AlternateKey("title") val title: String,
)
