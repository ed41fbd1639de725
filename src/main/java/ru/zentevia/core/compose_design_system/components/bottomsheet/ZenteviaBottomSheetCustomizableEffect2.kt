package ru.zentevia.core.compose_design_system.components.bottomsheet

import androidx.compose.material3.SheetState

/**
 * Suspends until sheetState.d() returns, so run it inside a coroutine scope.
 */
suspend fun hideCustomizableSheet(
    sheetState: SheetState,
) {
    sheetState.d()
}
