package ru.zentevia.core.compose_design_system.components.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Suspends until sheetState.hide() returns, so run it inside a coroutine scope.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideCustomizableSheet(
    sheetState: SheetState,
) {
    sheetState.hide()
}
