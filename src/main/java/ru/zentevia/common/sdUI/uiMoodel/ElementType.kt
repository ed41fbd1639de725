/*
 * Element kinds, each tied to its wire string.
 */
package ru.zentevia.common.sdUI.uiMoodel

enum class ElementType(val type: String) {
    CONTENT_STATUS("contentStatus"),
    VERTICAL_STACK("verticalStack")
}
