package ru.zentevia.core.compose_design_system.components.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Suspending wrapper over sheetState.hide(); it must run from a coroutine.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideCustomizableLambdaSheet(
    sheetState: SheetState,
) {
    sheetState.hide()
}
