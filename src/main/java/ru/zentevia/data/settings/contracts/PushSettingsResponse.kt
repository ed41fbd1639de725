/*
 * Setting entry marked java.io.Serializable; with no SerializedName, Gson matches its property
 * names directly.
 */
package ru.zentevia.data.settings.contracts

import java.io.Serializable

data class PushSettingsResponse(
    val id: Int,
    val name: String,
    val enabled: Boolean
) : Serializable
