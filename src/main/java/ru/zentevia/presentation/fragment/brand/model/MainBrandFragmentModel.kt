package ru.zentevia.presentation.fragment.brand.model

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import ru.zentevia.core.networking.consume
import ru.zentevia.core.networking.request
import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract
import unnamed.ModelSource

/**
 * Loads the brand story templates. loadTimestamp is set when a load starts and reset to 0 when it
 * fails, so MainBrandFragmentViewModel.refresh reloads after an error or once an hour has passed.
 */
class MainBrandFragmentModel : ViewModel(), MainBrandFragmentContract.Model, ModelSource {
    @JvmField
    var loadTimestamp = 0L

    override fun loadMainBrandFragment(
        userId: Long,
        success: (List<MainBrandFragmentContract.Model.Template>) -> Unit,
        error: () -> Unit
    ) {
        loadTimestamp = System.currentTimeMillis()
        request<MainBrandFragmentContract.Model.MainBrandResponse>(
            "BrandStory/getBrandData",
            bundleOf("brand_user_id" to userId)
        ).consume({ response, _ -> success(response.templates ?: emptyList()) }, {
            loadTimestamp = 0L
            error()
        })
    }

    override fun needReload(): Boolean = System.currentTimeMillis() - loadTimestamp > 3600000L
}
