/*
 * Two bottom sheet types, LEFT and CENTER, as a plain enum.
 */
package ru.zentevia.core.compose_design_system.components.bottomsheet.model

enum class TypeBottomSheet {
    LEFT, CENTER
}
