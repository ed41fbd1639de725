/*
 * Gson reads the name from the "name" key or, failing that, from "text".
 */
package ru.zentevia.core.networking.entities.advertising

import com.google.gson.annotations.SerializedName

data class FilterItem(
	val id: String,
	@SerializedName(value = "name", alternate = ["text"])
	val name: String
)
