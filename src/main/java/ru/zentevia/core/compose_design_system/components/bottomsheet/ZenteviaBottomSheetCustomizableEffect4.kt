package ru.zentevia.core.compose_design_system.components.bottomsheet

import androidx.compose.material3.SheetState

/**
 * Same body as hideCustomizableSheet; suspends until sheetState.d() returns.
 */
suspend fun hideSecondCustomizableSheet(
    sheetState: SheetState,
) {
    sheetState.d()
}
