/*
 * Asks the extend-deadline use case to push back a deal's deadline and, on success, hands the new
 * date and modal text to the caller.
 */
package ru.zentevia.presentation.fragment.trades.sales.page

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.core.networking.entities.deals.sales.EntityExtendDeadlineDeal
import ru.zentevia.domain.usecase.deal.ExtendDeadlineDealUseCase

class RequestController(val fragment: Fragment) {

    private val extendDeadlineUseCase by KoinJavaComponent.inject<ExtendDeadlineDealUseCase>(ExtendDeadlineDealUseCase::class.java)

    // Failures are ignored; only a successful result is reported.
    fun extendDeadlineDeal(dealId: Long, onSuccess: (EntityExtendDeadlineDeal) -> Unit) {
        // If the fragment's lifecycle is destroyed before the reply, the coroutine is cancelled
        // and onSuccess never runs.
        fragment.lifecycleScope.launch {
            extendDeadlineUseCase.invoke(dealId)
                .onSuccess { onSuccess.invoke(EntityExtendDeadlineDeal(it.newDeadlineDate, it.modalText)) }
        }
    }
}
