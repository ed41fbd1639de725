package ru.zentevia.core.compose_design_system.components.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Suspends the caller until sheetState.show() returns, so call it only from a coroutine.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun showCustomizableSheet(
    sheetState: SheetState,
) {
    sheetState.show()
}
