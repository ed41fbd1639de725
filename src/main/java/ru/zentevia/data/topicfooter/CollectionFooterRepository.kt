/*
 * Runs collection add, delete and like actions through Koin-injected use cases, each in a
 * coroutine on the lifecycleScope of the fragment that fragmentProvider returns at call time. A
 * null fragment means no work is started and no callback fires. On success the value is mapped
 * with toEntityNew and sent to onResult as ResponseType.NETWORK; on failure onFailure is called
 * with no arguments.
 */
package ru.zentevia.data.topicfooter

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.domain.usecase.collection.AddLikeUseCase
import ru.zentevia.domain.usecase.favorite.AddCollectionUseCase
import ru.zentevia.domain.usecase.favorite.DelCollectionUseCase
import server.ResponseType
import unnamed.ActionCallback2
import unnamed.ActionsFooterCallback
import unnamed.ConstantSupplier
import unnamed.EventDispatcher
import ru.zentevia.common.mapper.toEntityNew

class CollectionFooterRepository(private val fragmentProvider: () -> Fragment?) : EventDispatcher {

    private val addLikeUseCase by inject<AddLikeUseCase>(AddLikeUseCase::class.java)

    private val delCollectionUseCase by inject<DelCollectionUseCase>(DelCollectionUseCase::class.java)
    private val addCollectionUseCase by inject<AddCollectionUseCase>(AddCollectionUseCase::class.java)


    override fun dispatchEvent(
        topicId: Long,
        favorite: Boolean,
        onResult: ActionsFooterCallback,
        onFailure: ConstantSupplier
    ) {
        fragmentProvider()?.lifecycleScope?.launch {
            // The use case is chosen by favorite before one shared success check, so add and
            // delete must return the same Result type, whose whole value is mapped.
            val result = when (favorite) {
                true -> addCollectionUseCase(topicId)
                false -> delCollectionUseCase(topicId)
            }
            when (result.isSuccess) {
                true -> result.getOrThrow().toEntityNew()
                    .also { onResult(it, ResponseType.NETWORK) }
                false -> onFailure()
            }
        }
    }

    override fun dispatchBatch(
        topicId: Long,
        onResult: ActionsFooterCallback,
        onFailure: ActionCallback2
    ) {
        fragmentProvider()?.lifecycleScope?.launch {
            val result = addLikeUseCase(topicId)
            when (result.isSuccess) {
                // Unlike dispatchEvent, the like result is mapped from its userInfoEntity rather
                // than as a whole.
                true -> result.getOrThrow().userInfoEntity
                    .toEntityNew()
                    .also { onResult(it, ResponseType.NETWORK) }
                false -> onFailure()
            }
        }
    }

}
