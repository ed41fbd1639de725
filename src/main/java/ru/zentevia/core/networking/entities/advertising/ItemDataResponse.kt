/*
 * Item with snake_case keys for error text and image URL; checked defaults to false.
 */
package ru.zentevia.core.networking.entities.advertising

import com.google.gson.annotations.SerializedName

data class ItemDataResponse(
	val id: Int,
	val name: String,
	@SerializedName("error_text")
	val errorText: String,
	@SerializedName("image_url")
	val imageUrl: String,
	var checked: Boolean = false
)
