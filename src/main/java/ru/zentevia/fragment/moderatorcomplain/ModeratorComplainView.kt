/*
 * Renders ModeratorComplainState and reports clicks with message, email and selected radio id.
 */
package ru.zentevia.fragment.moderatorcomplain

interface ModeratorComplainView {

    fun render(displayState: ModeratorComplainState)

    var onButtonClick: ((message: String?, email: String?, activeRadioButtonId: Int) -> Unit)

    fun dispose()
}
