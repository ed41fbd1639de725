/*
 * Callback the edit screen invokes with the entered text when the user confirms.
 */
package ru.zentevia.fragment.advertising.contextual.editname

interface Listener {
    fun onUpdateName(name: String)
}
