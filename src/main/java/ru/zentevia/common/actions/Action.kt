package ru.zentevia.common.actions

/**
 * Implementations are looked up by numeric id in CommonActionProvider. The success and error
 * callbacks default to no-ops, so callers may omit them.
 */
interface Action {
    /**
     * Выполняет действие. Задача функции - открыть экран с контентом, который запрашивает пользователь по нажатию на что-то (баннер, ссылка, группа иконок)
     * @param params Набор данных для открытия контента.
     * @param error Функция, вызывается в случае неудачи выполнения (например, ошибка) для обработки текущего состояния пользовательского интерфейса
     * @param success  Функция, вызывается в случае успешного выполнения действия
     */
    fun perform(params: Map<String, Any?>, success: () -> Unit = {}, error: () -> Unit = {})
}
