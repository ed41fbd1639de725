/*
 * Contract for one dialog button behaviour; both callbacks default to empty lambdas.
 */
package ru.zentevia.utils.dialog.customdialog

import ru.zentevia.server.entities.CustomModalButtonData

interface CustomDialogAction {
    fun perform(
        params: CustomModalButtonData,
        success: () -> Unit = { },
        error: () -> Unit = { },
    )
}
