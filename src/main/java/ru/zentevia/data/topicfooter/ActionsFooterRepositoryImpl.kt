/*
 * Runs favourite and like actions for a topic through Koin-injected use cases and reports the
 * outcome through the caller's callbacks. Each dispatch asks fragmentProvider for the current
 * fragment and launches a coroutine in its lifecycleScope, so the work is cancelled with the
 * fragment's lifecycle. When the provider returns null, nothing runs and neither callback fires. A
 * successful Result is converted with toEntityNew and passed to onResult tagged
 * ResponseType.NETWORK; a failed one calls onFailure with no arguments.
 */
package ru.zentevia.data.topicfooter

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.domain.usecase.blogs.AddLikeTopicUseCase
import ru.zentevia.domain.usecase.blogs.AddToFavouriteUseCase
import ru.zentevia.domain.usecase.blogs.RemoveFromFavouriteUseCase
import server.ResponseType
import unnamed.ActionCallback2
import unnamed.ActionsFooterCallback
import unnamed.ConstantSupplier
import unnamed.EventDispatcher
import ru.zentevia.common.mapper.toEntityNew

class ActionsFooterRepositoryImpl(private val fragmentProvider: () -> Fragment?) :
    EventDispatcher {

    /**
     * Koin resolves these lazily, on first access inside a coroutine, not when the repository is
     * constructed.
     */
    private val addToFavouriteUseCase by inject<AddToFavouriteUseCase>(AddToFavouriteUseCase::class.java)
    private val removeFromFavouriteUseCase by inject<RemoveFromFavouriteUseCase>(RemoveFromFavouriteUseCase::class.java)
    private val addLikeTopicUseCase by inject<AddLikeTopicUseCase>(AddLikeTopicUseCase::class.java)

    override fun dispatchEvent(
        topicId: Long,
        favorite: Boolean,
        onResult: ActionsFooterCallback,
        onFailure: ConstantSupplier
    ) {

        // True adds the topic and false removes it; the two use cases return differently shaped
        // values, so each branch has its own launch and mapping.
        if (favorite) {
            fragmentProvider()?.lifecycleScope?.launch {
                val result = addToFavouriteUseCase.addToFavourite(topicId)
                when (result.isSuccess) {
                    true -> result.getOrThrow()
                        .toEntityNew()
                        .also { onResult(it, ResponseType.NETWORK) }
                    false -> onFailure()
                }
            }
        } else {
            fragmentProvider()?.lifecycleScope?.launch {
                val result = removeFromFavouriteUseCase(topicId)
                when (result.isSuccess) {
                    // Only the userInfoEntity part of the removal result is mapped, whereas the
                    // add branch maps the whole returned value.
                    true -> result.getOrThrow()
                        .userInfoEntity
                        .toEntityNew()
                        .also { onResult(it, ResponseType.NETWORK) }
                    false -> onFailure()
                }
            }
        }
    }

    override fun dispatchBatch(
        topicId: Long,
        onResult: ActionsFooterCallback,
        onFailure: ActionCallback2
    ) {
        fragmentProvider()?.lifecycleScope?.launch {
            val result = addLikeTopicUseCase.addLikeTopic(topicId)
            when (result.isSuccess) {
                true -> result.getOrThrow().userInfoEntity.toEntityNew()
                    .also { onResult(it, ResponseType.NETWORK) }
                false -> onFailure()
            }
        }
    }

}
