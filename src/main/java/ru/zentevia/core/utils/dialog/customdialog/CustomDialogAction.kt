package ru.zentevia.core.utils.dialog.customdialog

import ru.zentevia.core.networking.entities.CustomModalButtonData

/**
 * Both callbacks default to no-ops, so callers may pass only the ones they need.
 */
interface CustomDialogAction {
    /**
     * Запустить действие
     * @params - параметры для действиния
     * @success - действие успешно выполнено
     * @error - при выполнении действия возникла ошибка
     */
    fun perform(params: CustomModalButtonData?, success: () -> Unit = {}, error: () -> Unit = {})
}
