/*
 * Loads one page of sales deals for the deals list. The base DealsModel starts with the
 * active-sales filter key. getObservable turns the request bundle into a call to the list use
 * case, run in the fragment's lifecycleScope. A successful result is mapped to EntityDealsData and
 * passed to success, while any failure calls error with no details.
 */
package ru.zentevia.presentation.fragment.trades.sales.list.handler

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.core.networking.entities.deals.DealsModel
import ru.zentevia.core.networking.entities.deals.EntityDealsData
import ru.zentevia.core.networking.entities.deals.TypesOfDeals
import ru.zentevia.core.networking.entities.deals.mapper.toEntityDealsData
import ru.zentevia.domain.usecase.deal.GetListUseCase
import ru.zentevia.presentation.fragment.trades.sales.list.types.SalesFilterType
import ru.zentevia.push.PushUtils

open class SalesBlitzFragmentModel(
    fragment: Fragment,
    listener: DealsModel.Listener
) : DealsModel<EntityDealsData>(SalesFilterType.ACTIVE.key, fragment, listener) {

    /**
     * Both dependencies are resolved lazily from the global Koin context on first use, which here
     * happens inside the coroutine.
     */
    private val listUseCase by KoinJavaComponent.inject<GetListUseCase>(GetListUseCase::class.java)
    private val pushUtils by KoinJavaComponent.inject<PushUtils>(PushUtils::class.java)

    override fun getObservable(
        fragment: Fragment,
        params: Bundle,
        success: (EntityDealsData) -> Unit,
        error: () -> Unit
    ) {
        // The coroutine belongs to the fragment's lifecycleScope, so it is cancelled when the
        // fragment's lifecycle is destroyed, and then neither callback runs.
        fragment.lifecycleScope.launch {
            // A missing "from" or "perpage" reads as 0, and a missing string key reads as null.
            // The device token goes with every page request.
            // In the use case's order: status, from, deal type, per page, token, type.
            val list = listUseCase.invoke(
                params.getString("filter_status").orEmpty(),
                params.getInt("from"),
                TypesOfDeals.SALES.id,
                params.getInt("perpage"),
                pushUtils.getDeviceToken().orEmpty(),
                params.getString("type").orEmpty(),
            )
            list.fold(
                onSuccess = { success.invoke(it.toEntityDealsData()) },
                onFailure = { error.invoke() }
            )
        }
    }
}
