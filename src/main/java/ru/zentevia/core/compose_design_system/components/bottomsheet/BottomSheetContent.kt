/*
 * Renders one of four sample modal sheets, picked by the BottomSheetContent value passed to
 * BottomSheetHost. Each branch puts a full-width Column on screen, remembers its own sheet state
 * and coroutine scope, shows the sheet once from an effect, and hides it from a click callback.
 * The sheets are drawn by BottomSheetCustomizable.show or BottomSheetButtons.show. State is not
 * shared between branches, so each sheet opens and closes on its own.
 */
package ru.zentevia.core.compose_design_system.components.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.zentevia.common.ext.launchWithSideEffects
import ru.zentevia.core.compose_design_system.components.bottomsheet.model.TypeBottomSheet
import unnamed.BottomSheetButtons
import unnamed.BottomSheetCustomizable

/**
 * Each value matches exactly one branch of the when in BottomSheetHost. A new value needs its own
 * branch there before it renders anything.
 */
enum class BottomSheetContent {
    AcceptButton,
    BottomSkicky,
    CenterAlert,
    PopUpAlert
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetHost(content: BottomSheetContent) {
    // Each branch is a separate part of the composition. Passing a different value drops the old
    // branch with its remembered state and scope. The new branch then starts from a fresh hidden
    // state and runs its effect again.
    when (content) {
        BottomSheetContent.AcceptButton -> {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This state lives only while this branch stays in composition. Recompositions
                // reuse the same instance, so a sheet that has been hidden stays hidden.
                val sheetState = rememberModalBottomSheetState()
                val scope = rememberCoroutineScope()

                // A remembered modal sheet state starts hidden. show() is a suspending animation,
                // so it is launched from an effect rather than called from composition.
                LaunchedEffect(Unit) { sheetState.show() }

                // hide() also suspends, so the click launches it in the scope. onDismiss is
                // empty, so dismissing the sheet runs no extra work here.
                BottomSheetCustomizable.show(
                    sheetState = sheetState,
                    title = "Заголовок",
                    buttonText = "Action",
                    onDismiss = {},
                    onClick = {
                        scope.launch { sheetState.hide() }
                    },
                    content = {
                        Text(
                            text = " 10 октября в 10:30 c Иваном | Жизни с отцом-алкоголиком",
                            style = MaterialTheme.typography.bodyLarge,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 16.dp)
                        )
                    }
                )
            }
        }
        // The arguments here match the AcceptButton branch exactly, so this value currently shows
        // the same sheet.
        BottomSheetContent.BottomSkicky -> {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val sheetState = rememberModalBottomSheetState()
                val scope = rememberCoroutineScope()

                // With a Unit key the effect runs once on entering composition, not on each
                // recomposition. After the click hides the sheet, it reopens only when this branch
                // leaves and comes back.
                LaunchedEffect(Unit) { sheetState.show() }

                BottomSheetCustomizable.show(
                    sheetState = sheetState,
                    title = "Заголовок",
                    buttonText = "Action",
                    onDismiss = {},
                    onClick = {
                        scope.launch { sheetState.hide() }
                    },
                    content = {
                        Text(
                            text = " 10 октября в 10:30 c Иваном | Жизни с отцом-алкоголиком",
                            style = MaterialTheme.typography.bodyLarge,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 16.dp)
                        )
                    }
                )
            }
        }
        // This branch passes TypeBottomSheet.CENTER and leaves out buttonText and onDismiss. Those
        // two take whatever defaults BottomSheetCustomizable.show declares.
        BottomSheetContent.CenterAlert -> {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val sheetState = rememberModalBottomSheetState()
                val scope = rememberCoroutineScope()

                LaunchedEffect(Unit) { sheetState.show() }

                BottomSheetCustomizable.show(
                    type = TypeBottomSheet.CENTER,
                    sheetState = sheetState,
                    title = "Заголовок",
                    onClick = {
                        scope.launch { sheetState.hide() }
                    },
                    content = {
                        Text(
                            text = " 10 октября в 10:30 c Иваном | Жизни с отцом-алкоголиком",
                            style = MaterialTheme.typography.bodyLarge,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 16.dp)
                        )
                    }
                )
            }
        }
        // This branch uses the two-button component instead of BottomSheetCustomizable, with a
        // null title and cancelOnTouch set to false.
        BottomSheetContent.PopUpAlert -> {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val sheetState = rememberModalBottomSheetState()
                val scope = rememberCoroutineScope()

                LaunchedEffect(Unit) { sheetState.show() }

                // Only onClickClose hides the sheet here. onClickEvent and onClickNegative are
                // empty lambdas, and no positive handler is passed. Any hiding on those clicks
                // would have to come from the component itself.
                BottomSheetButtons.show(
                    onClickClose = {
                        scope.launch { sheetState.hide() }
                    },
                    title = null,
                    negativeButtonText = "Текст кнопки",
                    positiveButtonText = "Текст кнопки",
                    sheetState = sheetState,
                    cancelOnTouch = false,
                    onClickEvent = {},
                    onClickNegative = {},
                )
            }
        }
    }
}
