/*
 * Resolves a numeric button action id to an action, or null.
 */
package ru.zentevia.utils.dialog.customdialog

interface ActionProvider {
    fun findAction(actionId: Int): CustomDialogAction?
}
