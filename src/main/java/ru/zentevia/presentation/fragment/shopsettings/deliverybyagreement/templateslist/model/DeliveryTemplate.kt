/*
 * One delivery template as parsed by Gson: its name, count, id and whether its menu button shows;
 * equality compares all four.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.model

import com.google.gson.annotations.SerializedName

data class DeliveryTemplate(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("show_menu_button")
    val showMenuButton: Boolean = true
)
