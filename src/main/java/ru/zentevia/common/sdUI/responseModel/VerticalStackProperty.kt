package ru.zentevia.common.sdUI.responseModel

/**
 * Both fields are nullable, so a stack may have neither background nor action.
 */
data class VerticalStackProperty(
    override val backgroundColor: String?,
    override val actionProperty: ActionProperty?
) : PropertySDUI
