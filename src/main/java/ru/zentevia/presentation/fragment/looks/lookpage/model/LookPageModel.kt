/*
 * Loads the works of one look through an injected use case in the caller's coroutine scope. It
 * maps each result to EntityWorkInfo and reports through success or error callbacks.
 */
package ru.zentevia.presentation.fragment.looks.lookpage.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.domain.usecase.fashionLooks.GetLookContentUseCase
import unnamed.BaseModel
import unnamed.LookPageActionsContract
import unnamed.UserInfoMapper.toEntityWorkInfo

class LookPageModel(private val lookId: Long, private val scope: CoroutineScope) : BaseModel,
    KoinComponent, LookPageActionsContract {

    private val useCase by inject<GetLookContentUseCase>()

    fun loadWorks(onSuccess: (List<EntityWorkInfo>) -> Unit, onError: () -> Unit) {
        // The job belongs to the caller's scope, so cancelling that scope drops the request and
        // neither callback runs.
        scope.launch {
            useCase(lookId).onSuccess { works ->
                onSuccess(works.map {
                    it.toEntityWorkInfo()
                })
            }.onFailure {
                // The failure's cause is dropped; callers only learn that loading failed.
                onError()
            }
        }
    }
}
