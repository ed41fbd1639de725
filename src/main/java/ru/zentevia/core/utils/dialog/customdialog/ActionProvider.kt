/*
 * Looks up the dialog action that handles a given numeric action id.
 */
package ru.zentevia.core.utils.dialog.customdialog

interface ActionProvider {
    fun findAction(actionId: Int): CustomDialogAction
}
