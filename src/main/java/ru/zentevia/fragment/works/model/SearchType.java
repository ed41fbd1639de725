package ru.zentevia.fragment.works.model;

/**
 * Тип поиска: внутри рубрики или глобальный
 */

public enum SearchType
{
    /** Глобальный поиск */
    GLOBAL,

    /** Поиск внутри рубрики */
    RUBRIC
}
