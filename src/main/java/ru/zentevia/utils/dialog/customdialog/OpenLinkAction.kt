/*
 * Shows params.link inside the app through MainActivity, substituting an empty string when link is
 * null; other contexts and both callbacks are ignored.
 */
package ru.zentevia.utils.dialog.customdialog

import android.content.Context

import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.server.entities.CustomModalButtonData

/**
 * Открывает ссылку из переданных данных
 * */
class OpenLinkAction(private val owner: Context): CustomDialogAction {
    override fun perform(params: CustomModalButtonData, success: () -> Unit, error: () -> Unit) {
        if (owner is MainActivity) {
            owner.openLinkFragment(params.link ?: "", true)
        }
    }
}
