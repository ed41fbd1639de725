/*
 * One push setting entry holding a numeric id, a name and an enabled flag.
 */
package ru.zentevia.data.common.contracts

import java.io.Serializable

data class PushSettingsResponse(
    val id: Int,
    val name: String,
    val enabled: Boolean
) : Serializable
