package ru.zentevia.core.compose_design_system.components.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Same hide() call as hideCustomizableSheet; suspends until it returns.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun hidePopUpSheet(
    sheetState: SheetState,
) {
    sheetState.hide()
}
