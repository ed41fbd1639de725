package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every parameter has a default, so Kotlin/JVM also emits a no-argument constructor.
 * showMenuButton starts as true, not false.
 */
data class DeliveryTemplateResponse(
    @AlternateKey("name")
    val name: String = "",
    @AlternateKey("count")
    val count: Int = 0,
    @AlternateKey("id")
    val id: Long = 0L,
    @AlternateKey("show_menu_button")
    val showMenuButton: Boolean = true,
)
