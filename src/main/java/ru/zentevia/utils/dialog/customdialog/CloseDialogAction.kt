package ru.zentevia.utils.dialog.customdialog

import ru.zentevia.server.entities.CustomModalButtonData

/**
 * При нажатии на кнопку диалог должен просто скрываться
 * */
class CloseDialogAction: CustomDialogAction {
    /**
     * Intentionally a no-op. Per the class note, the button only hides the dialog.
     */
    override fun perform(params: CustomModalButtonData, success: () -> Unit, error: () -> Unit) {
        // Ничего не делаем
    }

}
