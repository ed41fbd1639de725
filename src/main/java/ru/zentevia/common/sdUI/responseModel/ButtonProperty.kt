/*
 * Button description where textProperty is required; the action, icon, role, size and status
 * fields may be null.
 */
package ru.zentevia.common.sdUI.responseModel

data class ButtonProperty(
    val action: ActionProperty?,
    val state: String?,
    val status: String?,
    val iconPosition: String?,
    val iconProperty: IconProperty?,
    val role: String?,
    val textProperty: TextProperty,
    val size: String?
) : PropertySDUI
