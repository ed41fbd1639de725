/*
 * Holds one delivery template read from JSON; every field has a default, so it can be built
 * without arguments.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class DeliveryTemplateResponse(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("show_menu_button")
    val showMenuButton: Boolean = true,
)
