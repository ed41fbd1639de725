/*
 * Extracts action properties from UI properties and merges a loaded element tree into the current
 * one. The merge drops deleted ids, updates matching elements recursively, and inserts new
 * elements after the last add-status element or at the end.
 */
package unnamed

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import ru.zentevia.common.sdUI.uiMoodel.ElementUI
import ru.zentevia.common.sdUI.uiMoodel.PropertyUI
import ru.zentevia.common.sdUI.uiMoodel.StatusIdData

object UiElementUtils {
    /**
     * Each property type is checked in order. For a line or content-status property, its own
     * action is preferred, falling back to the action of the nested switch or button. Null yields
     * null.
     */
    fun findActionProperty(ui: PropertyUI): PropertyUI.ActionPropertyUI? = when (ui) {
        is PropertyUI.LineSimplePropertyUI ->
            ui.actionProperty ?: ui.switchStandaloneProperty?.actionProperty

        is PropertyUI.ActionPropertyUI ->
            ui

        is PropertyUI.TextPropertyUI ->
            ui.actionProperty

        is PropertyUI.ContentStatusPropertyUI ->
            ui.actionProperty ?: ui.buttonProperty?.actionProperty

        is PropertyUI.VerticalStackUI ->
            ui.actionProperty

        is PropertyUI.Null ->
            null
    }

    fun mergeElements(
        currentElements: PersistentList<ElementUI>,
        loadedElements: PersistentList<ElementUI>
    ): PersistentList<ElementUI> {
        // Преобразуем текущие элементы с учетом их статуса
        val deletedElements =
            loadedElements.filter { it.idData.status == StatusIdData.DELETED.status }
        // Only ids that carry the deleted status in the loaded list are removed. A deleted id that
        // is absent from the current list has no effect.
        val deletedIds = deletedElements.map { it.idData.id }
        var updatedCurrentElements = currentElements.filterNot { it.idData.id in deletedIds }
            .map { currentElement ->
                val loadedElement = loadedElements.find { it.idData.id == currentElement.idData.id }
                // A matched element keeps its own fields but takes its action property from the
                // loaded element. Its children are merged by the same rules, so the recursion
                // descends as deep as the current tree.
                if (loadedElement != null) {
                    // Если элемент найден среди загруженных, то сохраняем структуру дочерних элементов
                    currentElement.copy(
                        elements = mergeElements(currentElement.elements.toPersistentList(), loadedElement.elements.toPersistentList()),
                        actionProperty = loadedElement.actionProperty
                    )
                } else {
                    // Elements absent from the loaded list are kept unchanged.
                    currentElement
                }
            }.toMutableList()  // Преобразуем в MutableList для дальнейшего изменения

        // Добавляем новые элементы
        val newElements = loadedElements.filter { loadedElement ->
            loadedElement.idData.status != StatusIdData.DELETED.status &&
                currentElements.none { it.idData.id == loadedElement.idData.id }
        }
        // New elements are loaded elements that are not deleted and have an id missing from the
        // original current list. They keep their loaded order.
        if (newElements.isNotEmpty()) {

            // Example: current is [A, B, C], and B's line-simple switch action type equals the add
            // status. Loaded is [D]. The index is 1, so the result is [A, B, D, C]. With no such
            // element, the result is [A, B, C, D].
            val statusElementIndex =
                updatedCurrentElements.indexOfLast {
                    (it.actionProperty as? PropertyUI.LineSimplePropertyUI)
                        ?.switchStandaloneProperty?.actionProperty?.type == StatusIdData.ADD.status
                }
            if (statusElementIndex != -1) {
                // Вставляем новый элемент сразу после статусного элемента
                updatedCurrentElements.addAll(statusElementIndex + 1, newElements)
            } else {
                // Если статусный элемент не найден, добавляем в конец
                updatedCurrentElements.addAll(newElements)
            }

        }

        // Конвертируем обратно в PersistentList
        return updatedCurrentElements.toPersistentList()
    }
}
