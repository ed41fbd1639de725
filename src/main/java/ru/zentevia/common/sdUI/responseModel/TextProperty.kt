/*
 * Models a text whose content is required, with optional color, token and action.
 */
package ru.zentevia.common.sdUI.responseModel

data class TextProperty(
    val text: String,
    val color: String?,
    val token: String?,
    val actionProperty: ActionProperty?
) : PropertySDUI
