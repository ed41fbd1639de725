package unnamed

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.koin.androidx.compose.koinViewModel

import ru.zentevia.core.compose_design_system.common.ScreenContent
import ru.zentevia.core.compose_design_system.components.bottomsheet.model.TypeBottomSheet
import ru.zentevia.core.compose_design_system.mvi.CollectUiEffect
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel
import ru.zentevia.features.basket.logic.firstStep.models.FirstStepModalDialog
import ru.zentevia.features.basket.ui.firstStep.FirstStepBasketListContent
import ru.zentevia.features.basket.ui.firstStep.FirstStepBasketStatusContent

/**
 * Renders the basket's first step: list content, at most one modal dialog chosen by
 * state.modalDialog, and up to two bottom sheets driven by state flags.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FirstStepBasketScreen(viewModel: FistStepBasketViewModel = koinViewModel()) {
    val context = LocalContext.current

    val state by viewModel.state.collectAsState()
    // Remembered at screen level so the list scroll position survives recomposition of the list
    // content.
    val listState = rememberLazyListState()
    val currencyRate by viewModel.currencyRate.collectAsState()
    // skipPartiallyExpanded = true lets the sheet be only fully expanded or hidden. Only the tax
    // recalculation sheet uses this state.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on context, so the same handler instance is passed across recompositions until the
    // context changes.
    CollectUiEffect(effects = viewModel.effects, handler = remember(context) { SideEffectHandler(context) })

    ScreenContent(
        screenStatus = state.status,
        toolbar = { FirstStepBasketToolbar(viewModel) },
        topBar = { FirstStepBasketStatusContent(viewModel, state) },
        content = {
            FirstStepBasketListContent(
                viewModel = viewModel,
                listState = listState,
                state = state,
                currencyRate = currencyRate
            )
        }
    )

    // Every dialog branch sends HideModalDialog from dismiss and from the negative button, so
    // those close the dialog without acting. HideModalDialog shows nothing.
    when (state.modalDialog) {
        FirstStepModalDialog.DeleteAllWorks -> {
            val tittle = stringResource(id = R.string.basket_deleting_title)
            val positiveLabel = stringResource(R.string.btn_yes)
            val negativeLabel = stringResource(R.string.btn_no)
            // Keyed only on viewModel because this confirm event carries no state.
            val onPositiveClick = remember(viewModel) {
                { viewModel.obtainAction(CommonEvent.OnTrashAllWorksDeleteConfirm) }
            }
            val onDismiss = remember(viewModel) {
                { viewModel.obtainAction(CommonEvent.HideModalDialog) }
            }
            val onNegativeClick = remember(viewModel) {
                { viewModel.obtainAction(CommonEvent.HideModalDialog) }
            }

            Dialog(
                onPositiveClick = onPositiveClick,
                onDismiss = onDismiss,
                onNegativeClick = onNegativeClick,
                title = tittle,
                positiveLabel = positiveLabel,
                negativeLabel = negativeLabel
            )
        }

        is FirstStepModalDialog.DeleteSelectedWorks -> {
            val tittle = stringResource(id = R.string.basket_deleting_tittle_1_works)
            val positiveLabel = stringResource(R.string.btn_yes)
            val negativeLabel = stringResource(R.string.btn_no)
            // Keyed on state as well because the event captures the current state. Without that
            // key the lambda would keep the state from its first composition and confirm against
            // stale data.
            val onPositiveClick = remember(viewModel, state) {
                {
                    viewModel.obtainAction(
                        CommonEvent.OnTrashSelectedToDeleteWorksConfirm(
                            state
                        )
                    )
                }
            }
            val onDismiss = remember(viewModel) {
                { viewModel.obtainAction(CommonEvent.HideModalDialog) }
            }
            val onNegativeClick = remember(viewModel) {
                { viewModel.obtainAction(CommonEvent.HideModalDialog) }
            }

            Dialog(
                onPositiveClick = onPositiveClick,
                onDismiss = onDismiss,
                onNegativeClick = onNegativeClick,
                title = tittle,
                positiveLabel = positiveLabel,
                negativeLabel = negativeLabel
            )
        }

        is FirstStepModalDialog.DeleteOneWork -> {
            val tittle = stringResource(id = R.string.basket_deleting_tittle_1_work)
            val positiveLabel = stringResource(R.string.btn_yes)
            val negativeLabel = stringResource(R.string.btn_no)
            // The state key keeps the captured snapshot current, as in the branch above.
            val onPositiveClick = remember(viewModel, state) {
                {
                    viewModel.obtainAction(
                        CommonEvent.OnTrashOneToDeleteWorkConfirm(
                            state
                        )
                    )
                }
            }
            val onDismiss = remember(viewModel) {
                { viewModel.obtainAction(CommonEvent.HideModalDialog) }
            }
            val onNegativeClick = remember(viewModel) {
                { viewModel.obtainAction(CommonEvent.HideModalDialog) }
            }

            Dialog(
                onPositiveClick = onPositiveClick,
                onDismiss = onDismiss,
                onNegativeClick = onNegativeClick,
                title = tittle,
                positiveLabel = positiveLabel,
                negativeLabel = negativeLabel
            )
        }

        is FirstStepModalDialog.DeleteUnavailableWork -> {
            val tittle = stringResource(id = R.string.basket_unavailable_works_delete_dialog_title)
            val positiveLabel = stringResource(R.string.btn_yes)
            val negativeLabel = stringResource(R.string.btn_no)
            // The state key keeps the captured snapshot current. The key order differs from the
            // other branches, which does not affect invalidation.
            val onPositiveClick = remember(state, viewModel) {
                {
                    viewModel.obtainAction(
                        CommonEvent.OnTrashUnavailableWorksDeleteConfirm(
                            state
                        )
                    )
                }
            }
            val onDismiss = remember(viewModel) {
                { viewModel.obtainAction(CommonEvent.HideModalDialog) }
            }
            val onNegativeClick = remember(viewModel) {
                { viewModel.obtainAction(CommonEvent.HideModalDialog) }
            }

            Dialog(
                onPositiveClick = onPositiveClick,
                onDismiss = onDismiss,
                onNegativeClick = onNegativeClick,
                title = tittle,
                positiveLabel = positiveLabel,
                negativeLabel = negativeLabel
            )
        }

        is FirstStepModalDialog.ErrorPaymentIsUnavailable -> {
            // The positive button carries on to choosing a payment method with the current state.
            // The negative button only closes the dialog.
            val onPositiveClick = remember(viewModel, state) {
                {
                    viewModel.obtainAction(
                        CommonEvent.OnTrashChoicePaymentMethodConfirm(
                            state
                        )
                    )
                }
            }
            val onDismiss = remember(viewModel) {
                { viewModel.obtainAction(CommonEvent.HideModalDialog) }
            }
            val onNegativeClick = remember(viewModel) {
                { viewModel.obtainAction(CommonEvent.HideModalDialog) }
            }

            Dialog(
                onPositiveClick = onPositiveClick,
                onDismiss = onDismiss,
                onNegativeClick = onNegativeClick,
                title = stringResource(R.string.payment_error_payment_is_unavailable_dialog_title),
                description = stringResource(R.string.payment_error_payment_is_unavailable_dialog_description),
                positiveLabel = stringResource(R.string.continue_label),
                negativeLabel = stringResource(R.string.cart_all_error)
            )
        }

        is FirstStepModalDialog.ErrorWithMessage -> {
            // An explicit cast is needed because state is a delegated property, so the `is` check
            // in the when does not smart-cast state.modalDialog.
            Dialog(
                title = (state.modalDialog as FirstStepModalDialog.ErrorWithMessage).message,
                onPositiveClick = {
                    viewModel.obtainAction(
                        CommonEvent.HideModalDialog
                    )
                },
                onNegativeClick = {
                    viewModel.obtainAction(
                        CommonEvent.HideModalDialog
                    )
                },
                positiveLabel = stringResource(R.string.cart_all_error)
            )
        }

        FirstStepModalDialog.HideModalDialog -> Unit
    }

    // Shown while loyaltyBlockBottomSheet is non-null. Dismiss sends HideLoyalty, and the sheet
    // stays until the state clears that field.
    if (state.loyaltyBlockBottomSheet != null) {
        BottomSheetHost(
            tittle = stringResource(R.string.loyalty_program_title),
            onDismiss = {
                viewModel.obtainAction(CommonEvent.HideLoyalty)
            },
            bottomSheetContent = {
                FirstStepBasketLoyaltyContent(viewModel)
            },
        )
    }

    // Shown for as long as the geo refresh runs. It is centred, has no horizontal padding and uses
    // the fully-expanded-only sheet state.
    if (state.geoState.isRefreshing) {
        BottomSheetHost(
            tittle = stringResource(R.string.recalculating_taxes_geolocation),
            bottomSheetContent = {
                FirstStepBasketTaxRecalculationContent(viewModel, state)
            },
            typeBottomSheet = TypeBottomSheet.CENTER,
            bottomSheetState = bottomSheetState,
            horizontalPadding = 0.dp,
            onDismiss = {
                viewModel.obtainAction(CommonEvent.HideTaxCalculateGeolocation)
            },
        )
    }
}
