/*
 * Holds helpers for server-driven elements. One finds the action attached to any property variant.
 * The other merges an incoming batch of elements into the current tree by id. The merge handles
 * deletions, recursive updates of children and insertion of new elements, and it returns a fresh
 * immutable list without changing either input.
 */
package ru.zentevia.common.sdUI.utils

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import ru.zentevia.common.sdUI.uiMoodel.ElementUI
import ru.zentevia.common.sdUI.uiMoodel.PropertyUI
import ru.zentevia.common.sdUI.uiMoodel.StatusIdData

/**
 * This is a when expression with no else branch, so adding a new PropertyUI subtype stops
 * compiling until it is handled here. A property's own action wins over the action of its nested
 * button or switch.
 */
fun handleActionProperty(property: PropertyUI): PropertyUI.ActionPropertyUI? {
    return when (property) {
        is PropertyUI.ActionPropertyUI -> property
        is PropertyUI.ContentStatusPropertyUI -> property.actionProperty ?: property.buttonProperty?.actionProperty
        is PropertyUI.LineSimplePropertyUI -> property.actionProperty ?: property.switchStandaloneProperty?.actionProperty
        is PropertyUI.Null -> null
        is PropertyUI.TextPropertyUI -> property.actionProperty
        is PropertyUI.VerticalStackUI -> property.actionProperty
    }
}

/**
 * Example: current [A, B, C] and updates [B deleted, C', D] give [A, C merged with C', D]. If A's
 * switch action type is "add", the result is [A, D, C] instead.
 */
fun updateElements(currentElements: ImmutableList<ElementUI>, updatedElements: ImmutableList<ElementUI>): ImmutableList<ElementUI> {
    val deletedIds = updatedElements
        .filter { it.idData.status == StatusIdData.DELETED.status }
        .map { it.idData.id }

    // Kept elements stay in their current order. Each one takes the first update with the same id,
    // its children are merged recursively, and its actionProperty is replaced.
    val updatedList = currentElements.filterNot { it.idData.id in deletedIds }
        .map { element ->
            updatedElements.find { it.idData.id == element.idData.id }?.let {
                element.copy(elements = updateElements(element.elements, it.elements), actionProperty = it.actionProperty)
            } ?: element
        }
        .toMutableList()

    // An update marked deleted whose id is not already present is dropped rather than added.
    val newElements = updatedElements.filter { updatedElement ->
        updatedElement.idData.id !in deletedIds &&
            currentElements.none { it.idData.id == updatedElement.idData.id }
    }

    if (newElements.isNotEmpty()) {
        // New elements go right after the last element whose switch triggers an "add" action
        val lastAddIndex = updatedList.indexOfLast {
            (it.actionProperty as? PropertyUI.LineSimplePropertyUI)
                ?.switchStandaloneProperty?.actionProperty?.type == StatusIdData.ADD.status
        }

        // When no element has an "add" switch, indexOfLast returns -1 and the new elements are
        // appended at the end.
        if (lastAddIndex != -1) {
            updatedList.addAll(lastAddIndex + 1, newElements)
        } else {
            updatedList.addAll(newElements)
        }
    }

    return updatedList.toImmutableList()
}
