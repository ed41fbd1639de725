package ru.zentevia.core.compose_design_system.components.bottomsheet

import androidx.compose.material3.SheetState

/**
 * Same d() call as hideCustomizableSheet; suspends until it returns.
 */
suspend fun hidePopUpSheet(
    sheetState: SheetState,
) {
    sheetState.d()
}
