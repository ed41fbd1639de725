package ru.zentevia.core.networking.entities.advertising

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName gives a key that differs from the property name, e.g. "image_url" for
 * imageUrl.
 */
data class AdvertisingCampaignItem(
	@SerializedName("image_url")
	var imageUrl: String,
	var name: String,
	val id: Int,
	@SerializedName("disabled_reason")
	var reasonDisabled: String,
	@SerializedName("click_action")
	var clickAction: String,
	var info: AdvertisingCampaignInfo
)
