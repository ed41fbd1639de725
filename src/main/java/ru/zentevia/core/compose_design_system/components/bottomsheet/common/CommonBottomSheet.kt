/*
 * Wraps Material 3 ModalBottomSheet with no drag handle and a black scrim toggled by fade; state,
 * dismissal and content pass straight through.
 */
package ru.zentevia.core.compose_design_system.components.bottomsheet.common

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommonBottomSheet(
    fade: Boolean,
    sheetState: SheetState,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    sheetContent: @Composable () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        scrimColor = Color.Black.copy(alpha = if (fade) 0.5f else 0f),
        dragHandle = {},
        content = {
            sheetContent()
        }
    )
}
