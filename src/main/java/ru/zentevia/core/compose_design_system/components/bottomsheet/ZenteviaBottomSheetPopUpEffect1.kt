package ru.zentevia.core.compose_design_system.components.bottomsheet

import androidx.compose.material3.SheetState

/**
 * Calls b(), unlike the other wrappers here, which call g() or d().
 */
suspend fun partialExpandPopUpSheet(
    sheetState: SheetState,
) {
    sheetState.b()
}
