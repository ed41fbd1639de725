package ru.zentevia.fragment.filters.utlis

import ru.zentevia.fragment.collage.model.CatalogueRubric
import ru.zentevia.server.entities.items.EntityItemSection

/**
 * Gets the result of the rubric dialog: either the chosen rubric or how the dialog closed.
 */
interface SelectRubricMethodsCallback {
    /**
     * Обработка закрытия окна с результатом
     * @param isApply Флаг "Применить" результат
     */
    fun onDialogClose(breadCrumbs:List<EntityItemSection>, isApply: Boolean)
    /**
     * Применение выбранной рубрики
     * @param rubric Рубрика
     * @param rootId Идентификатор рубрики
     * @param rootName Название рубрики
     */
    fun applyRubric(rubric: CatalogueRubric, rootId: Long, rootName: String)
}
