/*
 * Kinds of action a server-driven element can trigger.
 */
package ru.zentevia.common.sdUI.uiMoodel

enum class ActionType {
    REFRESH,
    UPDATE,
    DELETE,
    SHOW,
    NAVIGATE,
    ADD,
    PAGINATE
}
