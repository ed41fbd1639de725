package ru.zentevia.presentation.fragment.workpage

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.zentevia.domain.cart.AddToCartUseCase
import ru.zentevia.domain.entity.common.UserInfoEntity
import ru.zentevia.domain.usecase.common.GetRelatedProductsUseCase
import ru.zentevia.domain.usecase.persistence.GetPersonalRecommendationShowStateUseCase
import ru.zentevia.domain.usecase.persistence.SetPersonalRecommendationShowStateUseCase
import ru.zentevia.domain.usecase.personalRecommendation.SendCachedRecommendationDataUseCase
import ru.zentevia.presentation.fragment.workpage.model.RecommendationDataUIModel
import unnamed.UserInfoMapper.toEntityWorkInfo

class WorkPageViewModel(
    val relatedProductsUseCase: GetRelatedProductsUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val getShowStateUseCase: GetPersonalRecommendationShowStateUseCase,
    private val setShowStateUseCase: SetPersonalRecommendationShowStateUseCase,
    private val sendCachedRecommendationDataUseCase: SendCachedRecommendationDataUseCase
) : ViewModel() {

    /**
     * Default MutableSharedFlow keeps no replay or buffer, so a result emitted while nothing
     * collects is dropped, and emit suspends until every collector takes it.
     */
    val relatedProductsFlow = MutableSharedFlow<RecommendationDataUIModel?>()

    fun getRelatedProducts(workId: Long) {
        viewModelScope.launch {
            // A failure emits nothing, so collectors see only successful results.
            relatedProductsUseCase(workId).onSuccess { data ->
                relatedProductsFlow.emit(RecommendationDataUIModel(
                    data.title,
                    data.items.map { it.toEntityWorkInfo() },
                    data.time
                ))
            }
        }
    }

    /**
     * A new page starts with the personal recommendation show state off, so the similar items
     * statistic is sent again for it.
     */
    fun init() {
        setShowStateUseCase.setShowState(false)
    }

    /**
     * Sends the cached recommendation data once per page: the show state is set before sending,
     * so later scrolls return early even if sending fails.
     */
    fun onSimilarItemsOnScreen(params: String) {
        if (getShowStateUseCase.getShowState()) return
        setShowStateUseCase.setShowState(true)
        viewModelScope.launch {
            sendCachedRecommendationDataUseCase(params)
        }
    }

    /**
     * 0 means no dimension is chosen, and then vendor_code_id is left out. The blitz and gift
     * flags are sent only when set.
     */
    suspend fun addItemToCart(itemId: Int, dimensionId: Int, isBlitz: Boolean, isGift: Boolean): Result<UserInfoEntity> =
        addToCartUseCase(Bundle().apply {
            putInt("item_id", itemId)
            if (dimensionId != 0) putInt("vendor_code_id", dimensionId)
            if (isBlitz) putBoolean("is_blitz", true)
            if (isGift) putBoolean("is_gift", true)
        })

}
