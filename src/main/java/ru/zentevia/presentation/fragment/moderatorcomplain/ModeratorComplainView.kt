/*
 * Renders complaint states and reports button presses with the text, theme and theme type.
 */
package ru.zentevia.presentation.fragment.moderatorcomplain

interface ModeratorComplainView {
    var onButtonClick: (textField: String, theme: String, typeTheme: Int) -> Unit
    fun render(state: ModeratorComplainState)
    fun dispose()
}
