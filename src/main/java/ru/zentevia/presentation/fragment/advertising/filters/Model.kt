/*
 * Fetches the three filter lists and hands them to the caller's callbacks. The request runs in the
 * fragment's lifecycleScope, so it is cancelled when the fragment's lifecycle ends, and neither
 * callback fires after that.
 */
package ru.zentevia.presentation.fragment.advertising.filters

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.core.networking.entities.advertising.FilterItem
import ru.zentevia.domain.usecase.direct.GetCampaignFiltersUseCase
import unnamed.toFilterItems

class Model(fragment: FiltersFragment) {

    val fragment: FiltersFragment = fragment
    /**
     * Resolved lazily from Koin on first use, which is the first load.
     */
    val campaignFiltersUseCase by KoinJavaComponent.inject<GetCampaignFiltersUseCase>(GetCampaignFiltersUseCase::class.java)

    fun loadFiltersForCampaign(
        setDownloadedFiltersToView: (
            statusFilters: List<FilterItem>,
            categoryFilters: List<FilterItem>,
            collectionFilters: List<FilterItem>) -> Unit,
        showLoadFiltersError: () -> Unit
    ) {
        fragment.lifecycleScope.launch {
                // The result's exclusive list fills the status slot, followed by category and
                // collection. A failure reaches showLoadFiltersError with no details.
                campaignFiltersUseCase.invoke()
                    .onSuccess { result ->
                        setDownloadedFiltersToView(
                            result.exclusive.toFilterItems(),
                            result.category.toFilterItems(),
                            result.collection.toFilterItems()
                        )
                    }
                    .onFailure {
                        showLoadFiltersError()
                    }
        }
    }
}
