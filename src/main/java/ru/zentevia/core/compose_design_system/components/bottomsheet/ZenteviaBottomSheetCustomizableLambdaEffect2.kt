package ru.zentevia.core.compose_design_system.components.bottomsheet

import androidx.compose.material3.SheetState

/**
 * Suspending wrapper over sheetState.d(); it must run from a coroutine.
 */
suspend fun hideCustomizableLambdaSheet(
    sheetState: SheetState,
) {
    sheetState.d()
}
