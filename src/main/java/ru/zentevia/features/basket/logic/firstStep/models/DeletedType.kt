// Stands in for DeletedType, the kind of basket deletion the view model sends as the
// cartProcessing/delete "type_deleted" field (names from the view model's callers: all items,
// one master's items, blocked items).
package ru.zentevia.features.basket.logic.firstStep.models

enum class DeletedType(val value: String) {
    ALL_ITEMS("all"),
    MASTER_ITEMS("master"),
    BLOCKED_ITEMS("blocked"),
}
