/*
 * Keeps the typed decline reason and the dialog's display state, then sends the decline for dealId
 * through UpdateStatusUseCase. The fragment must call updateInput with the text before
 * declinePurchase, or an empty reason is sent. A success posts a key on RxBus and emits a one-shot
 * event that closes the dialog; a failure only sets errorState.
 */
package ru.zentevia.presentation.dialogs.reasonForDecline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.data.cart.models.PurchaseDealStatus
import ru.zentevia.domain.usecase.deal.UpdateStatusUseCase

class ReasonForDeclineViewModel(
    private val useCase: UpdateStatusUseCase,
    private val dealId: Long,
    isClient: Boolean
) : ViewModel() {

    companion object {

        private const val REASON_FOR_DECLINE_ACTIVITY_BUS = "reason_for_decline_purchase_autobus_key"
    }

    private val inputText = MutableStateFlow("")
    /**
     * No replay or buffer, so an emit with no active collector is dropped.
     */
    private val events = MutableSharedFlow<Unit>()
    val eventsFlow = events.asSharedFlow()
    private val errorState = MutableStateFlow(false)
    val errorStateFlow = errorState.asStateFlow()
    private val uiState = MutableStateFlow(ReasonForDeclineUiModel(
        reasonHint = if (isClient) 2131952580 else 2131952579,
        reasonText = if (isClient) 2131952667 else 2131952666,
        backgroundResource = 2131230916
    ))
    val uiStateFlow = uiState.asStateFlow()

    // The reason counts as entered once it is longer than two characters
    fun updateInput(sequence: CharSequence?) {
        inputText.value = "$sequence"
        // For example "ab" has length 2 and gives false, while "abc" gives true.
        errorState.value = (sequence?.length ?: 0) > 2
        // Chosen by the same length rule; the initial state already uses the resource for long
        // input.
        uiState.value = uiState.value.copy(
            backgroundResource = if (
                (sequence?.length ?: 0) > 2
            ) 2131230916 else 2131230919
        )
    }
    fun declinePurchase() {
        // Runs in viewModelScope, so it is cancelled if the view model is cleared mid-request.
        viewModelScope.launch {
            useCase(dealId, inputText.value, PurchaseDealStatus.ACTION_TYPE_DECLINE.id)
                .onFailure {
                    errorState.value = true
                }.onSuccess {
                    // Posted before the event so bus listeners are notified before the dialog is
                    // dismissed.
                    RxBus.subject.onNext(REASON_FOR_DECLINE_ACTIVITY_BUS)
                    events.emit(Unit)
                }
        }
    }
}
