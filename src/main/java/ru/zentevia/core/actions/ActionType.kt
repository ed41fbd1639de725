/*
 * Checks whether an id matches any CommonActionType entry's id.
 */
package ru.zentevia.core.actions

fun isActionIdExist(id: Int): Boolean {
    for (actionType in CommonActionType.entries) {
        if (id == actionType.id) {
            return true
        }
    }
    return false
}
