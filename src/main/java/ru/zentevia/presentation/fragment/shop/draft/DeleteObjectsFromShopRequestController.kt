/*
 * Deletes a shop's objects through the use case on the fragment's lifecycle scope. On success it
 * maps the returned user info to an EntityNew and its warning counts to an EntityWarningData, then
 * passes both to onSuccess; on failure it only calls onError.
 */
package ru.zentevia.presentation.fragment.shop.draft

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.defaultEntity.EntityWarningData
import ru.zentevia.domain.usecase.shop.DeleteObjectsShopUseCase
import unnamed.intOrZero
import ru.zentevia.common.mapper.toEntityNew

class DeleteObjectsFromShopRequestController(
        private val fragment: Fragment,
) {

    /**
     * Resolved lazily from Koin, so the lookup happens on the first deletion request.
     */
    private val deleteObjectsShopUseCase by KoinJavaComponent.inject<DeleteObjectsShopUseCase>(DeleteObjectsShopUseCase::class.java)

    fun deleteObjectsFromShop(
            shopId: String,
            onSuccess: (EntityNew, EntityWarningData) -> Unit,
            onError: () -> Unit,
    ) {
        // Tied to the fragment's lifecycle, so the coroutine is cancelled when the fragment is
        // destroyed, and both callbacks run on the main thread.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            val result = deleteObjectsShopUseCase.deleteObjectsShop(shopId)
            if (result.isSuccess) {
                val sub = result.getOrThrow()
                val event = sub.userInfoEntity.toEntityNew()

                val warningData = EntityWarningData().apply {
                    // When warningDataEntity is null, the safe call hands null to intOrZero for
                    // each field.
                    workNotEnough = sub.warningDataEntity?.workNotEnough.intOrZero()
                    delayedSending = sub.warningDataEntity?.delayedSending.intOrZero()
                }

                onSuccess(event, warningData)
            } else {
                // The failure's exception is not passed on.
                onError()
            }
        }
    }
}
