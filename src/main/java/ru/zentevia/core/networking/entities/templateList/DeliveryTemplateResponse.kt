package ru.zentevia.core.networking.entities.templateList

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Defaults are an empty name, count and id of 0, and the menu button shown.
 */
data class DeliveryTemplateResponse(
    @AlternateKey("name")// название шаблона
    val name: String = "",

    @AlternateKey("count")
    val count: Int = 0,

    @AlternateKey("id")// id шаблона
    val id: Long = 0,

    @AlternateKey("show_menu_button")// признак показывать кнопку меню
    val showMenuButton: Boolean = true
)
