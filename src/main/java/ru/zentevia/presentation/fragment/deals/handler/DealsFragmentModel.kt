/*
 * Loads one page of a contact's deals for the deals list. The load runs the contact-purchases use
 * case in the fragment's lifecycle coroutine. It takes its offset, page size, filter type and
 * status filter from the args bundle and passes them along with the contact id. The result goes to
 * onSuccess, mapped to EntityDealsData tagged as purchases or sales, or else onError is called
 * with no detail.
 */
package ru.zentevia.presentation.fragment.deals.handler

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.core.networking.entities.deals.DealsModel
import ru.zentevia.core.networking.entities.deals.EntityDealsData
import ru.zentevia.core.networking.entities.deals.TypesOfDeals
import ru.zentevia.core.networking.entities.deals.mapper.toEntityDealsData
import ru.zentevia.domain.usecase.deal.GetContactPurchasesUseCase
import ru.zentevia.presentation.fragment.deals.types.DealsFilterType
import unnamed.NoArgAction2
import unnamed.ValueFunction

open class DealsFragmentModel internal constructor(
    fragment: Fragment,
    private val contactId: Long,
    private val listener: DealsModel.Listener,
    screenName: String) : DealsModel<EntityDealsData>(screenName, fragment, listener) {
    /**
     * Koin resolves the use case lazily, on the first load.
     */
    private val contactPurchasesUseCase: Lazy<GetContactPurchasesUseCase> = KoinJavaComponent.inject(GetContactPurchasesUseCase::class.java)

    final override fun getObservable(fragment: Fragment, args: Bundle, onSuccess: (EntityDealsData) -> Unit, onError: () -> Unit) {
        // The coroutine is cancelled with the fragment's lifecycle, so neither callback runs after
        // the fragment is destroyed.
        fragment.lifecycleScope.launch {
            val filterType = args.getString("type")
            // Bundle.getInt returns 0 for a missing key, so the load then starts at the first
            // item.
            val currentState = args.getInt("from")
            val useCase = contactPurchasesUseCase.value
            val result = useCase(
                currentState,
                args.getInt("perpage"),
                filterType,
                args.getString("filter_status"),
                contactId)

            if (result.isSuccess) {
                // Any filter type other than the PURCHASES key, including null, is tagged SALES.
                onSuccess(toEntityDealsData(result.getOrThrow(), if (filterType == DealsFilterType.PURCHASES.key) TypesOfDeals.PURCHASES else TypesOfDeals.SALES))
            } else {
                onError()
            }
        }
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
