package ru.zentevia.core.networking.entities.advertising

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Each AlternateKey gives a key that differs from the property name, e.g. "image_url" for
 * imageUrl.
 */
data class AdvertisingCampaignItem(
	@AlternateKey("image_url")
	var imageUrl: String,
	var name: String,
	val id: Int,
	@AlternateKey("disabled_reason")
	var reasonDisabled: String,
	@AlternateKey("click_action")
	var clickAction: String,
	var info: AdvertisingCampaignInfo
)
