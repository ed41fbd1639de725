/*
 * Holds one filter option; Gson reads its label from "name" or "text".
 */
package ru.zentevia.fragment.advertising.contextual.filters.view

import com.google.gson.annotations.SerializedName

data class FilterItem(val id: String, @SerializedName(value = "name", alternate = ["text"]) val name: String)
