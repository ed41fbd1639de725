/*
 * One delivery template from the list reply, with name, count, id and a menu-button flag; absent
 * JSON fields keep these defaults.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.model

import com.google.gson.annotations.SerializedName

data class DeliveryTemplate(
        @SerializedName("name")
        val name: String = "",
        @SerializedName("count")
        val count: Int = 0,
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("show_menu_button")
        val showMenuButton: Boolean = true
)
