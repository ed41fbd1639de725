/*
 * Draws the first basket step from the view model's uiState and timer flows, and sends one-shot UI
 * effects to a SideEffectHandler. The status area and the list go into ScreenContent. Then
 * state.modalDialog picks at most one dialog, and two independent flags can each show a bottom
 * sheet. Each button, dismiss and text change goes back as an event through viewModel.onEvent. The
 * screen only changes what it shows when the view model publishes new state, so every dialog or
 * sheet closes only after the view model clears the matching field. Locally the screen holds just
 * the list scroll position and the city sheet's state.
 */
package unnamed

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.koin.androidx.compose.koinViewModel

import ru.zentevia.R
import ru.zentevia.core.compose_design_system.common.ScreenContent
import ru.zentevia.core.compose_design_system.components.ZenteviaAlertDialog as Dialog
import ru.zentevia.core.compose_design_system.components.bottomsheet.model.TypeBottomSheet
import ru.zentevia.core.compose_design_system.mvi.CollectUiEffect
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel
import ru.zentevia.features.basket.logic.firstStep.models.FirstStepModalDialog
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent as CommonEvent
import ru.zentevia.features.basket.ui.firstStep.FirstStepBasketListContent
import ru.zentevia.features.basket.ui.firstStep.FirstStepBasketStatusContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Modifier
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketUIState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FirstStepBasketScreen(viewModel: FistStepBasketViewModel = koinViewModel()) {
    // The context is the key for the handler below, so a new SideEffectHandler is built only when
    // the context changes.
    val context = LocalContext.current

    // The State object itself is kept because the status and list content take it. They can then
    // read the latest value themselves instead of a snapshot.
    val uiState = viewModel.uiState.collectAsState()
    // Reading through the delegate subscribes this whole function, so any uiState change
    // recomposes the screen and re-evaluates the dialog and sheet branches.
    val state by uiState
    // The scroll position is remembered here, above the list content, so it outlives
    // recompositions of that content.
    val listState = rememberLazyListState()
    // The shops' countdowns (shopId to remaining ms), read by the list as a map state.
    val currencyRate = viewModel.timer.collectAsState()
    // This state is passed only to the city sheet, which therefore opens straight to full height.
    // The loyalty sheet uses BasketBottomSheet's own default state.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The 1 is passed through as it stands; remember keeps one handler per context across
    // recompositions.
    val handler = remember(context) { SideEffectHandler(context, 1) }
    // Every effect emitted on viewModel.uiEffect is forwarded to the same remembered handler.
    CollectUiEffect(uiEffect = viewModel.uiEffect, onEffect = { handler.invoke(it) })

    // Both slot builders return composable lambdas, which are run in place with the current
    // composer. The status and list get the view model and the State objects, not unwrapped
    // values.
    ScreenContent(
        screenState = state.status,
        // ScreenContent has no toolbar slot and FirstStepBasketToolbar exists nowhere (its compiled
        // body is ComposeLambdaSwitch kind 8), so no toolbar is drawn here.
        topBar = { FirstStepBasketStatusContent(viewModel, uiState).invoke(currentComposer, 0) },
        content = {
            FirstStepBasketListContent(
                viewModel,
                listState,
                uiState,
                currencyRate
            ).invoke(currentComposer, 0)
        }
    )

    // Every dialog branch sends DismissModalDialog from dismiss and from the negative button, so
    // those close the dialog without acting. HideModalDialog shows nothing.
    when (state.modalDialog) {
        // This branch carries no ids, so the positive action sends DeleteAllWorks without
        // arguments.
        FirstStepModalDialog.DeleteAllWorks -> {
            val tittle = stringResource(id = R.string.basket_deleting_title)
            val positiveLabel = stringResource(R.string.btn_yes)
            val negativeLabel = stringResource(R.string.btn_no)
            // Remembering on viewModel gives Dialog the same lambda on every recomposition while
            // the view model stays the same.
            val onPositiveClick = remember(viewModel) {
                { viewModel.onEvent(CommonEvent.DeleteAllWorks) }
            }
            val onDismiss = remember(viewModel) {
                { viewModel.onEvent(CommonEvent.DismissModalDialog) }
            }
            val onNegativeClick = remember(viewModel) {
                { viewModel.onEvent(CommonEvent.DismissModalDialog) }
            }

            Dialog(
                primaryActionClick = onPositiveClick,
                onDismiss = onDismiss,
                secondaryActionClick = onNegativeClick,
                title = tittle,
                primaryAction = positiveLabel,
                secondaryAction = negativeLabel
            )
        }

        is FirstStepModalDialog.DeleteSelectedWorks -> {
            val tittle = stringResource(id = R.string.basket_deleting_tittle_1_works)
            val positiveLabel = stringResource(R.string.btn_yes)
            val negativeLabel = stringResource(R.string.btn_no)
            // The key includes state, so the lambda is rebuilt whenever the state value changes.
            val onPositiveClick = remember(viewModel, state) {
                {
                    viewModel.onEvent(
                        CommonEvent.DeleteSelectedWorks(
                            (state.modalDialog as FirstStepModalDialog.DeleteSelectedWorks).sellerId
                        )
                    )
                }
            }
            val onDismiss = remember(viewModel) {
                { viewModel.onEvent(CommonEvent.DismissModalDialog) }
            }
            val onNegativeClick = remember(viewModel) {
                { viewModel.onEvent(CommonEvent.DismissModalDialog) }
            }

            Dialog(
                primaryActionClick = onPositiveClick,
                onDismiss = onDismiss,
                secondaryActionClick = onNegativeClick,
                title = tittle,
                primaryAction = positiveLabel,
                secondaryAction = negativeLabel
            )
        }

        is FirstStepModalDialog.DeleteOneWork -> {
            // The single-work branch differs only in its title and in sending the work's id
            // together with its seller.
            val tittle = stringResource(id = R.string.basket_deleting_tittle_1_work)
            val positiveLabel = stringResource(R.string.btn_yes)
            val negativeLabel = stringResource(R.string.btn_no)
            val onPositiveClick = remember(viewModel, state) {
                {
                    viewModel.onEvent(
                        (state.modalDialog as FirstStepModalDialog.DeleteOneWork).let {
                            // Both ids are taken from one read of modalDialog, so they always
                            // belong to the same dialog value.
                            CommonEvent.DeleteOneWork(it.workId, it.sellerId)
                        }
                    )
                }
            }
            val onDismiss = remember(viewModel) {
                { viewModel.onEvent(CommonEvent.DismissModalDialog) }
            }
            val onNegativeClick = remember(viewModel) {
                { viewModel.onEvent(CommonEvent.DismissModalDialog) }
            }

            Dialog(
                primaryActionClick = onPositiveClick,
                onDismiss = onDismiss,
                secondaryActionClick = onNegativeClick,
                title = tittle,
                primaryAction = positiveLabel,
                secondaryAction = negativeLabel
            )
        }

        is FirstStepModalDialog.DeleteUnavailableWork -> {
            val tittle = stringResource(id = R.string.basket_unavailable_works_delete_dialog_title)
            val positiveLabel = stringResource(R.string.btn_yes)
            val negativeLabel = stringResource(R.string.btn_no)
            val onPositiveClick = remember(state, viewModel) {
                {
                    viewModel.onEvent(
                        (state.modalDialog as FirstStepModalDialog.DeleteUnavailableWork).let {
                            // workId is optional here and decides the event. With workId w and
                            // sellerId s, DeleteOneWork(w, s) is sent. With a null workId,
                            // DeleteSelectedWorks(s) is sent instead.
                            it.workId?.let { workId -> CommonEvent.DeleteOneWork(workId, it.sellerId) }
                                ?: CommonEvent.DeleteSelectedWorks(it.sellerId)
                        }
                    )
                }
            }
            val onDismiss = remember(viewModel) {
                { viewModel.onEvent(CommonEvent.DismissModalDialog) }
            }
            val onNegativeClick = remember(viewModel) {
                { viewModel.onEvent(CommonEvent.DismissModalDialog) }
            }

            Dialog(
                primaryActionClick = onPositiveClick,
                onDismiss = onDismiss,
                secondaryActionClick = onNegativeClick,
                title = tittle,
                primaryAction = positiveLabel,
                secondaryAction = negativeLabel
            )
        }

        is FirstStepModalDialog.ErrorPaymentIsUnavailable -> {
            // Continuing sends the dialog's sellerId with
            // ClickContinueOnErrorPaymentIsUnavailable. The other two actions only dismiss.
            val onPositiveClick = remember(viewModel, state) {
                {
                    viewModel.onEvent(
                        CommonEvent.ClickContinueOnErrorPaymentIsUnavailable(
                            (state.modalDialog as FirstStepModalDialog.ErrorPaymentIsUnavailable).sellerId
                        )
                    )
                }
            }
            val onDismiss = remember(viewModel) {
                { viewModel.onEvent(CommonEvent.DismissModalDialog) }
            }
            val onNegativeClick = remember(viewModel) {
                { viewModel.onEvent(CommonEvent.DismissModalDialog) }
            }

            // Unlike the delete dialogs, this one also has a description, and its four strings are
            // resolved inline as Dialog arguments.
            Dialog(
                primaryActionClick = onPositiveClick,
                onDismiss = onDismiss,
                secondaryActionClick = onNegativeClick,
                title = stringResource(R.string.payment_error_payment_is_unavailable_dialog_title),
                description = stringResource(R.string.payment_error_payment_is_unavailable_dialog_description),
                primaryAction = stringResource(R.string.continue_label),
                secondaryAction = stringResource(R.string.cart_all_error)
            )
        }

        is FirstStepModalDialog.ErrorWithMessage -> {
            // The title is the message carried by the state, and only a primary label is given.
            // Both click handlers just dismiss, and they are created anew on each recomposition
            // because they are not remembered.
            Dialog(
                title = (state.modalDialog as FirstStepModalDialog.ErrorWithMessage).message,
                primaryActionClick = {
                    viewModel.onEvent(
                        CommonEvent.DismissModalDialog
                    )
                },
                secondaryActionClick = {
                    viewModel.onEvent(
                        CommonEvent.DismissModalDialog
                    )
                },
                primaryAction = stringResource(R.string.cart_all_error)
            )
        }

        FirstStepModalDialog.HideModalDialog -> Unit
    }

    // Shown while loyaltyBlockBottomSheet is non-null. Dismiss sends
    // OnLoyaltyBlockBottomSheetDismiss, and the sheet stays until the state clears that field.
    if (state.loyaltyBlockBottomSheet != null) {
        // This sheet uses the default LEFT alignment and a sheet state remembered inside
        // BasketBottomSheet.
        BasketBottomSheet(
            title = stringResource(R.string.loyalty_program_title),
            onDismiss = {
                viewModel.onEvent(CommonEvent.OnLoyaltyBlockBottomSheetDismiss)
            },
            contentBottomSheet = {
                FirstStepBasketLoyaltyContent(viewModel)
            },
        )
    }

    // Shown while the city menu is open (the taxes are recalculated for the city picked there). It
    // is centred and uses the fully-expanded-only sheet state.
    if (state.geoState.isShowMenu) {
        // The city sheet reads the whole state so its content can show the search text and the
        // found cities.
        BasketBottomSheet(
            title = stringResource(R.string.recalculating_taxes_geolocation),
            contentBottomSheet = {
                FirstStepBasketTaxRecalculationContent(viewModel, state)
            },
            typeBottomSheet = TypeBottomSheet.CENTER,
            stateBottomSheet = bottomSheetState,
            onDismiss = {
                viewModel.onEvent(CommonEvent.CloseSelectCityMenu)
            },
        )
    }
}

// The contents of the two bottom sheets of FirstStepBasketScreen (the sheet gives the title),
// written from the screen's calls and the view model's events.

/** Loyalty program info; its button closes the sheet, as a dismiss does. */
@Composable
internal fun FirstStepBasketLoyaltyContent(viewModel: FistStepBasketViewModel) {
    // The column spans the sheet width with 16 dp side insets, matching the title inset in
    // BasketBottomSheet.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(text = stringResource(R.string.loyalty_program), style = ZenteviaTheme.typography.body)
        // The button sends the same event as a dismiss of the sheet. Both paths close the sheet
        // only once the view model clears loyaltyBlockBottomSheet.
        ZenteviaButton(
            text = stringResource(R.string.button_label_ok),
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            onClick = { viewModel.onEvent(FistStepBasketEvent.OnLoyaltyBlockBottomSheetDismiss) },
        )
    }
}

/**
 * The city the taxes are calculated for: typing searches (OnSearchCity), a found city is picked
 * with SelectCity, which saves it and reloads the basket.
 */
@Composable
internal fun FirstStepBasketTaxRecalculationContent(viewModel: FistStepBasketViewModel, state: FistStepBasketUIState) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // The field is driven only by state.geoState.searchingCity. A typed character appears once
        // the view model puts it back into that field after OnSearchCity.
        ru.zentevia.core.compose_design_system.components.input.ZenteviaInputText(
            text = state.geoState.searchingCity,
            onValueChange = { viewModel.onEvent(FistStepBasketEvent.OnSearchCity(it)) },
        )
        // The city list scrolls inside the sheet on its own, separately from the basket list's
        // listState.
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Items are addressed by index into listCities, so each row reads its city from the
            // list as it is at composition.
            items(state.geoState.listCities.size) { index ->
                val city = state.geoState.listCities[index]
                Text(
                    text = city.cityName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .rippleClickable { viewModel.onEvent(FistStepBasketEvent.SelectCity(city)) }
                        .padding(vertical = 12.dp),
                    style = ZenteviaTheme.typography.body,
                )
            }
        }
    }
}

/**
 * A modal sheet with a title above its content; a LEFT sheet aligns the title left, a CENTER one
 * centres it. A dismiss only calls onDismiss: the caller removes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BasketBottomSheet(
    title: String,
    onDismiss: () -> Unit,
    contentBottomSheet: @Composable () -> Unit,
    typeBottomSheet: TypeBottomSheet = TypeBottomSheet.LEFT,
    stateBottomSheet: SheetState = rememberModalBottomSheetState(),
) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = stateBottomSheet) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            style = ZenteviaTheme.typography.headingHardM.copy(color = ZenteviaTheme.colors.textPrimary),
            textAlign = if (typeBottomSheet == TypeBottomSheet.LEFT) TextAlign.Left else TextAlign.Center,
        )
        // The caller's content goes below the title, inside the same sheet.
        contentBottomSheet()
    }
}
