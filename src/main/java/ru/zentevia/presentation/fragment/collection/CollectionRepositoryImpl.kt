/*
 * Connects collection-screen actions to domain use cases through callbacks. Loading a collection
 * runs GetCollectionUseCase in a main-thread coroutine. It then copies the returned model field by
 * field into EntityCollectionData and its EntityWorkInfo items, and passes it to the success
 * callback wrapped in EntityCollection. The coroutine job is returned as an RxJava Disposable. The
 * favorite and cart methods first report analytics events, then call their use case and turn its
 * Result into the success or error callback.
 */
package ru.zentevia.presentation.fragment.collection

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.mp.KoinPlatformTools
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.model.itemEntity.UpListOptionsData
import ru.zentevia.common.model.workPage.badge.BonusBadgeData
import ru.zentevia.common.model.workPage.badge.EntityBadgeData
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.networking.entities.collection.EntityCollectionData
import ru.zentevia.core.push.PushStatistics
import ru.zentevia.core.push.PushStatisticsParams
import ru.zentevia.core.utils.dialog.customdialog.CustomDialogUtils
import ru.zentevia.domain.usecase.cart.AddToCartUseCase
import ru.zentevia.domain.usecase.collection.GetCollectionUseCase
import ru.zentevia.domain.usecase.favorite.AddWorkToFavoriteUseCase
import ru.zentevia.domain.usecase.favorite.RemoveWorkFromFavoriteUseCase
import android.os.Bundle
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.networking.entities.collection.EntityCollection
import server.ResponseType

/**
 * Implementing KoinComponent is what lets the by inject delegates below resolve dependencies from
 * Koin.
 */
class CollectionRepositoryImpl : CollectionRepository, KoinComponent {

    /**
     * Each dependency is injected lazily, so it is resolved on first access rather than at
     * construction, and a missing binding only fails when a method first uses it.
     */
    private val yandexAnalytics: YandexAnalytics by inject(mode = KoinPlatformTools.defaultLazyMode())
    private val pushStatistics: PushStatistics by inject(mode = KoinPlatformTools.defaultLazyMode())
    private val addToCart: AddToCartUseCase by inject(mode = KoinPlatformTools.defaultLazyMode())
    private val addWorkToFavoriteUseCase: AddWorkToFavoriteUseCase by inject(mode = KoinPlatformTools.defaultLazyMode())
    private val removeWorkFromFavoriteUseCase: RemoveWorkFromFavoriteUseCase by inject(mode = KoinPlatformTools.defaultLazyMode())
    private val getCollectionUseCase: GetCollectionUseCase by inject(mode = KoinPlatformTools.defaultLazyMode())

    /**
     * Runs the use case on the main scope; disposing the result cancels the load.
     */
    override fun loadCollection(
        collectionId: Long,
        success: (EntityCollection) -> Unit,
        error: () -> Unit,
    ): Disposable = CoroutineScope(Dispatchers.Main).launch {
        // Because isSuccess is checked first, getOrThrow on the success branch cannot throw. On
        // failure the exception is dropped, and error() receives no details.
        val result = getCollectionUseCase(collectionId)
        if (result.isSuccess) {
            val data = result.getOrThrow()

            // The success callback runs from the also block only after the whole mapping is
            // finished, and it runs on the main dispatcher.
            EntityCollectionData().apply {
                isId = data.isId
                collectionTitle = data.collectionTitle
                authorName = data.authorName
                authorId = data.authorId
                avatar = data.avatar
                address = data.address
                comments = data.comments
                likes = data.likes
                favorites = data.favorites
                inFavorites = data.inFavorites
                inLikes = data.inLikes
                // A null works list stays null rather than becoming an empty list. Each work is
                // copied into a new EntityWorkInfo.
                works = data.works?.map {

                    EntityWorkInfo().apply {
                        itemId = it.itemId
                        title = it.title
                        itemType = it.itemType
                        price = it.price
                        rating = it.rating
                        userId = it.userId
                        smallImgUrl = it.smallImgUrl
                        userName = it.userName
                        userAddress = it.userAddress
                        setmDiscount(it.mDiscount)
                        setmOldPrice(it.mOldPrice)
                        isInFavorite = it.inFavorite
                        isInBasket = it.inBasket
                        isUnavailable = it.isUnavailable
                        isSafeDeal = it.isSafeDeal
                        // Inside these let blocks the name data means the nested option or badge,
                        // shadowing the collection data above. A null source leaves the matching
                        // target field null.
                        upListOptions = it.upOption?.let { data ->
                            UpListOptionsData(
                                data.optionType,
                                data.backgroundColor,
                                data.textColor,
                                data.sellFasterTextBackground
                            )
                        }
                        // This repeats upListOptions.sellFasterTextBackground at the top level, so
                        // it holds the same value, or null when upOption is missing.
                        saleFasterBackgroundColor = it.upOption?.sellFasterTextBackground
                        isOwnItem = it.isOwnItem
                        timeShow = it.timeShow
                        fileType = it.fileType
                        sourcePrice = it.sourcePrice
                        badge = it.badge?.let { data ->
                            EntityBadgeData(
                                data.text,
                                data.color,
                                data.background,
                                data.icon,
                                data.startBackgroundColor,
                                data.endBackgroundColor,
                            )
                        }
                        exclusive = it.exclusive
                        isContainsAdultImage = it.containsAdultImage
                        isNeedBlurOnPreload = it.needBlurOnPreload
                        setIsPurchasedDG(it.isPurchasedDG)
                        sliderImages = it.sliderImages
                        bonusBadge = it.bonusBadge?.let { data ->
                            BonusBadgeData(
                                data.text,
                                data.textCanBePaidWithBonuses,
                                data.color,
                                data.icon,
                                data.background,
                                data.hint,
                                data.startBackgroundColor,
                                data.endBackgroundColor,
                            )
                        }
                    }
                }
            }.also { success(EntityCollection().apply { collectionData = it }) }
        } else error()
    }.let { job -> Disposables.fromAction { job.cancel() } }

    /**
     * Analytics and push statistics are sent before the use case runs, so they are counted even
     * when adding fails. The return value is the use case's Result itself, because onSuccess and
     * onFailure hand back the Result they were called on.
     */
    override suspend fun appendFavorite(itemId: Long, success: (EntityDefaultData, ResponseType) -> Unit, error: () -> Unit): Any? {
        YandexAnalytics.reportTypedEvent(AppmetricaEventType.ADD_ITEM_TO_FAVORITE)
        pushStatistics.sendPushAppMetricaStatistic(PushStatisticsParams.ADD_TO_FAVORITE_STAT.value)
        // The push settings prompt is shown only when the use case succeeds.
        // The use case gives no server entity, so success gets an empty one.
        return addWorkToFavoriteUseCase(itemId).onSuccess {
            CustomDialogUtils.checkIsNeedToShowNotificationDialogAfterAddingToFavourite()
            success(EntityDefaultData(), ResponseType.NETWORK)
        }.onFailure { error() }
    }

    /**
     * Here itemId only feeds the analytics payload, while the cart request is driven entirely by
     * parameters. As in appendFavorite, the events fire before the call and the Result is returned
     * to the caller.
     */
    override suspend fun appendToCart(
        isSafeDeal: Boolean,
        itemId: Long,
        parameters: Bundle,
        success: (EntityDefaultData, ResponseType) -> Unit,
        error: () -> Unit
    ): Any? {
        // The format string gets two arguments in order: the safe-deal flag, then the id as text.
        YandexAnalytics.reportEvent(
            AppmetricaEventType.ADD_ITEM_TO_SHOPPING_CART.eventName,
            String.format(
                AppmetricaEventType.ADD_ITEM_TO_SHOPPING_CART.additionalJsonParams, isSafeDeal.toString(), itemId.toString()
            )
        )
        pushStatistics.sendPushAppMetricaStatistic(PushStatisticsParams.ADD_TO_CART_STAT.value)
        // The use case gives no server entity, so success gets an empty one.
        return addToCart(parameters).onSuccess { success(EntityDefaultData(), ResponseType.NETWORK) }.onFailure { error() }
    }

    /**
     * Unlike appendFavorite, this sends no push statistic, takes no callbacks and ignores whatever
     * the use case returns, so callers get no signal about success or failure.
     */
    override suspend fun removeFavorite(itemId: Long) {

        YandexAnalytics.reportTypedEvent(AppmetricaEventType.REMOVE_ITEM_FROM_FAVORITE)
        // This use case takes the id as a string.
        removeWorkFromFavoriteUseCase(itemId.toString())
    }

}
