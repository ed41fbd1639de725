package ru.zentevia.core.compose_design_system.components.bottomsheet

import androidx.compose.material3.SheetState

/**
 * Same body as showCustomizableSheet; the result depends only on the sheetState passed.
 */
suspend fun showSecondCustomizableSheet(
    sheetState: SheetState,
) {
    sheetState.g()
}
