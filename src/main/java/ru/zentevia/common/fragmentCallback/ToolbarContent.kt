package ru.zentevia.common.fragmentCallback

/**
 * Настройки тулбара, можно расширить
 */
enum class ToolbarContent(val type: Int) {
    /**
     * NONE uses -1, which is outside the 0 to 8 range of the other types.
     */
    NONE(-1),
    /**
     * Просто обычное слово вместо тулбара
     */
    TITLE(0),
    /**
     * Строка локального поиска
     */
    SEARCH_BAR(1),
    /**
     * Точка входа в общий поиск
     */
    SEARCH_POINT_OF_ENTRY(2),
    /**
     * Строка после локального поиска
     */
    AFTER_SEARCH_BAR(3),
    /**
     * Локальный поиск работ с учётом пройденных фильтров
     */
    WIDGET_SEARCH_BAR(4),
    /**
     * Локальный поиск
     */
    SEARCH_AND_FILTERS_BAR(5),
    SEARCH_POINT_OF_ENTRY_NEW(6),
    SEARCH_POINT_OF_ENTRY_MAIN(7),
    /**
     * точка входа в общий поиск с запросом
     */
    SEARCH_POINT_WITH_QUERY(8),
}
