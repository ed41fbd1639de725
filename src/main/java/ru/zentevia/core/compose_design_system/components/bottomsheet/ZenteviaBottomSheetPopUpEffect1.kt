package ru.zentevia.core.compose_design_system.components.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Calls partialExpand(), unlike the other wrappers here, which call show() or hide().
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun partialExpandPopUpSheet(
    sheetState: SheetState,
) {
    sheetState.partialExpand()
}
