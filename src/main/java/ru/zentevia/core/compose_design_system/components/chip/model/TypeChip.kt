package ru.zentevia.core.compose_design_system.components.chip.model

/** Kind of a design-system chip: a plain label, or a label followed by an expand icon. */
enum class TypeChip {
    LABEL,
    ICON
}
