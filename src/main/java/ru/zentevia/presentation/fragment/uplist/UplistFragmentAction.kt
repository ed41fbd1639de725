package ru.zentevia.presentation.fragment.uplist

/**
 * Интерфейс действия фрагмента поднятий
 */
interface UplistFragmentAction {

    /**
     * Запуск действия
     * @param params: Параметры, требуемые для выполнения действия
     * @param success: Лямбда, выполняется если выполнение успешно
     * @param error: Лямбда, выполняется если выполнение неуспешно
     */
    fun perform(
        params: Map<String, Any>,
        success: () -> Unit = { },
        error: () -> Unit = { }
    )
}
