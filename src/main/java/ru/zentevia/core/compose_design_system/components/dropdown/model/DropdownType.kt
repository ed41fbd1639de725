/*
 * Lists the two dropdown kinds as plain constants with no data.
 */
package ru.zentevia.core.compose_design_system.components.dropdown.model

enum class DropdownType {
    DROPDOWN,
    DROPLIST
}
