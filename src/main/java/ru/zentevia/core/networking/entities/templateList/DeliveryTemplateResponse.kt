/*
 * Gson model of a delivery template. Name, count and id default to empty or zero, while
 * showMenuButton defaults to true.
 */
package ru.zentevia.core.networking.entities.templateList

import com.google.gson.annotations.SerializedName

data class DeliveryTemplateResponse(
    @SerializedName("name")// название шаблона
    val name: String = "",

    @SerializedName("count")
    val count: Int = 0,

    @SerializedName("id")// id шаблона
    val id: Long = 0,

    @SerializedName("show_menu_button")// признак показывать кнопку меню
    val showMenuButton: Boolean = true
)
