/*
 * Carries a vertical stack's optional background color and action, typed as PropertySDUI.
 */
package ru.zentevia.common.sdUI.responseModel

data class VerticalStackProperty(
    val backgroundColor: String?,
    val actionProperty: ActionProperty?
) : PropertySDUI
