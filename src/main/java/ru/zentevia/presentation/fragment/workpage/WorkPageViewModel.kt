package ru.zentevia.presentation.fragment.workpage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.zentevia.domain.usecase.common.GetRelatedProductsUseCase
import ru.zentevia.presentation.fragment.workpage.model.RecommendationDataUIModel
import unnamed.UserInfoMapper.toEntityWorkInfo

class WorkPageViewModel(
    val relatedProductsUseCase: GetRelatedProductsUseCase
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

}
