/*
 * Suspends the calling coroutine until sheetState.show() returns for the given sheet.
 */
package ru.zentevia.core.compose_design_system.components.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * The opt-in is needed because SheetState is experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun showSecondCustomizableSheet(
    sheetState: SheetState,
) {
    sheetState.show()
}
