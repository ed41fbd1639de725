/*
 * Status strings carried in element id data.
 */
package ru.zentevia.common.sdUI.uiMoodel

enum class StatusIdData(val status: String) {
    DELETED("deleted"),
    ADD("add")
}
