/*
 * Models a list line with a required headline text and an optional hint, standalone switch and
 * action, each itself a PropertySDUI.
 */
package ru.zentevia.common.sdUI.responseModel

data class LineSimpleProperty(
    val headLineTextProperty: TextProperty,
    val hintTextProperty: TextProperty?,
    val switchStandaloneProperty: SwitchStandaloneProperty?,
    val actionProperty: ActionProperty?
) : PropertySDUI {
    data class SwitchStandaloneProperty(
        val active: Boolean,
        val state: String?,
        val actionProperty: ActionProperty?
    ) : PropertySDUI
}
