/*
 * Loads the news feed for a fragment, toggles favorites and hides feed items, reporting each
 * outcome to a nullable FeedRequestCallback. Use cases come lazily from Koin. Every request runs
 * in the fragment's lifecycleScope, so pending work is cancelled with the fragment's lifecycle.
 * Creating the handler immediately starts a full feed load, so the callback passed in is the first
 * to hear results. When a favorite change fails or is refused, the callback is told the opposite
 * state.
 */
package ru.zentevia.presentation.fragment.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeedsData
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.push.PushStatistics
import ru.zentevia.core.push.PushStatisticsParams
import ru.zentevia.core.utils.blockContent.BlockContentAction
import ru.zentevia.core.utils.blockContent.BlockContentType
import ru.zentevia.core.utils.dialog.customdialog.CustomDialogUtils
import ru.zentevia.domain.usecase.favorite.AddWorkToFavoriteUseCase
import ru.zentevia.domain.usecase.favorite.RemoveWorkFromFavoriteUseCase
import ru.zentevia.domain.usecase.news.GetDataNewsUseCase
import ru.zentevia.domain.usecase.settings.ChangeBlacklistStatusUseCase
import server.ResponseType
import unnamed.FeedRequestCallback
import unnamed.orZero
import unnamed.toEntityFeedFromId
import ru.zentevia.common.mapper.toEntityNew

internal class FeedRequestHandler(
    val fragment: Fragment,
    internal var callback: FeedRequestCallback?,
) : KoinComponent {
    /**
     * Resolved through the static Koin Java API rather than the KoinComponent inject used below;
     * both are lazy and resolve on first access inside a coroutine.
     */
    private val getDataNewsUseCase: GetDataNewsUseCase by KoinJavaComponent.inject(GetDataNewsUseCase::class.java)
    private val addWorkToFavoriteUseCase: AddWorkToFavoriteUseCase by inject()
    private val removeWorkFromFavoriteUseCase: RemoveWorkFromFavoriteUseCase by inject()
    private val yandexAnalytics: YandexAnalytics by inject()
    private val pushStatistics: PushStatistics by inject()
    private val changeBlacklistStatusUseCase: ChangeBlacklistStatusUseCase by inject()

    init {
        // Runs during construction, after the property delegates above are set up, so the first
        // page request starts as soon as the handler exists.
        getFeed(id = 0, resetList = true)
    }

    fun getFeed(id: Long, resetList: Boolean) {
        // With zero circles no request is made and onEmpty is the only callback.
        if (UserPersisted.getCirclesCount() == 0) {
            callback?.onEmpty()
        } else {
            fragment.lifecycleScope.launch {
                getDataNewsUseCase(
                    id = id,
                    loadingState = 1,
                )
                    .onSuccess {
                        // User info is delivered on its own before the feed, so it reaches the
                        // callback even when the feed turns out empty.
                        callback?.onSucces(ResponseType.NETWORK, it.userInfoEntity.toEntityNew())
                        // Only a reset load with no items counts as empty; an empty page with
                        // resetList false still goes through to the onSucces call below.
                        if (it.entityFeedFromId.feeds.isEmpty() && resetList) {
                            // если лента .isEmpty()
                            callback?.onEmpty()
                        } else {
                            val entityFeedsData = EntityFeedsData().apply {
                                entityFeedFromId = it.entityFeedFromId.toEntityFeedFromId()
                                // A null newFeedsCount becomes 0.
                                newFeedsCount = it.newFeedsCount.orZero()
                                entityNew = it.userInfoEntity.toEntityNew()
                            }
                            callback?.onSucces(ResponseType.NETWORK, entityFeedsData, resetList)
                        }
                    }
                    .onFailure {
                        callback?.onError()
                    }
            }
        }
    }

    internal fun getFeedById(id: Long) {
        fragment.lifecycleScope.launch {
            // Uses loadingState 2 instead of 1. Items arrive through onMoreSucces before the user
            // info, the reverse of getFeed's order.
            getDataNewsUseCase(
                id = id,
                loadingState = 2
            ).onSuccess {
                callback?.onMoreSucces(it.entityFeedFromId.toEntityFeedFromId())
                callback?.onSucces(responseType = ResponseType.NETWORK, entityNew = it.userInfoEntity.toEntityNew())
            }.onFailure {
                callback?.onError()
            }
        }
    }

    internal fun performAppendWorkToFavoriteRequest(workId: Long) {
        fragment.lifecycleScope.launch {
            // аналитика добавление в избранное из ленты
            YandexAnalytics.reportTypedEvent(AppmetricaEventType.ADD_ITEM_TO_FAVORITE)
            // The analytics event and push statistic are sent before the request, so they are
            // recorded even if the add fails.
            PushStatistics.sendStatistic(
                pushStatistics, PushStatisticsParams.ADD_TO_FAVORITE_STAT.value
            )
            // Only a true result counts as added and increments positive actions; a false result
            // or a failure tells the callback the work is not a favorite.
            addWorkToFavoriteUseCase(workId).onSuccess { isFavorite ->
                if (isFavorite) {
                    CustomDialogUtils.checkIsNeedToShowNotificationDialogAfterAddingToFavourite()
                    UserPersisted.incrementPositiveActions()
                } else {
                    callback?.onFavoriteRemoved(workId)
                }
            }.onFailure {
                callback?.onFavoriteRemoved(workId)
            }
        }
    }

    internal fun performRemoveWorkFromFavoriteRequest(workId: Long) {
        fragment.lifecycleScope.launch {
            // аналитика удаления в избранное из ленты
            YandexAnalytics.reportTypedEvent(AppmetricaEventType.REMOVE_ITEM_FROM_FAVORITE)
            // The id is passed as a String here, unlike the Long used for adding.
            removeWorkFromFavoriteUseCase(workId.toString()).onSuccess { isFavorite ->
                if (isFavorite) {
                    UserPersisted.decrementPositiveActions()
                } else {
                    callback?.onFavoriteAdded(workId)
                }
            }.onFailure {
                callback?.onFavoriteAdded(workId)
            }
        }
    }

    fun performHideRequest(feedId: Long, viewCount: Int) {
        fragment.lifecycleScope.launch {
            changeBlacklistStatusUseCase.changeBlacklistStatus(
                feedId,
                BlockContentAction.BLACKLIST.id,
                BlockContentType.FEED_ENTITY.id
            ).onSuccess {
                // viewCount is passed back unchanged so the callback can use it when removing the
                // item.
                callback?.onRemoveReport(feedId, viewCount)
            }.onFailure {
                callback?.onError()
            }
        }
    }
}
