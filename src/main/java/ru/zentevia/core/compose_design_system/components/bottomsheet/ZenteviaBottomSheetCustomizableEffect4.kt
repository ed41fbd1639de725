package ru.zentevia.core.compose_design_system.components.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Same body as hideCustomizableSheet; suspends until sheetState.hide() returns.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideSecondCustomizableSheet(
    sheetState: SheetState,
) {
    sheetState.hide()
}
