/*
 * Runs two trade-request actions from a fragment: updating a deal's status and blacklisting by id.
 * Each launches in the fragment's lifecycleScope, so it is cancelled with that lifecycle, and uses
 * a use case injected lazily from Koin. Outcomes reach the caller only through the success and
 * error lambdas. Failure details from the Result are dropped.
 */
package ru.zentevia.presentation.fragment.trades.trade

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.utils.blockContent.BlockContentAction
import ru.zentevia.core.utils.blockContent.BlockContentType
import ru.zentevia.domain.usecase.deal.UpdateStatusUseCase
import ru.zentevia.domain.usecase.settings.ChangeBlacklistStatusUseCase
import unnamed.UserInfoMapper

class TradeRequestController(private val fragment: Fragment) {

    private val changeBlacklistStatusUseCase by KoinJavaComponent.inject<ChangeBlacklistStatusUseCase>(
        ChangeBlacklistStatusUseCase::class.java
    )

    private val updateStatusUseCase by KoinJavaComponent.inject<UpdateStatusUseCase>(UpdateStatusUseCase::class.java)

    fun acceptPurchase(
        id: Long,
        status: Int,
        revision: Long,
        successAction: (EntityDefaultData) -> Unit,
        errorAction: () -> Unit
    ) {
        fragment.lifecycleScope.launch {
            // A null success value still counts as success: successAction gets an
            // EntityDefaultData whose entityNew is null.
            updateStatusUseCase(id, null, status, revision).onSuccess { result ->
                val data = EntityDefaultData().also { dataModel ->
                    dataModel.entityNew = result?.let { UserInfoMapper.toEntityNew(it) }
                }
                successAction.invoke(data)
            }.onFailure {
                errorAction.invoke()
            }
        }
    }

    fun changeBlacklistStatus(id: Long, successAction: () -> Unit, errorAction: () -> Unit) {
        fragment.lifecycleScope.launch {
            // Content type and action are fixed to purchase feedback and blacklist, so only the id
            // varies between calls.
            val type = BlockContentType.PURCHASE_FEEDBACK.id
            val action = BlockContentAction.BLACKLIST.id

            // The use case takes the action id before the type id.
            changeBlacklistStatusUseCase.changeBlacklistStatus(id, action, type).onSuccess {
                successAction.invoke()
            }.onFailure {
                errorAction.invoke()
            }
        }
    }

}
