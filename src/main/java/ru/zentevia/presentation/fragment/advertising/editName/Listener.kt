/*
 * Callback that receives the new campaign name to apply.
 */
package ru.zentevia.presentation.fragment.advertising.editName

interface Listener {

    fun onUpdateName(name: String)

}
