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
import unnamed.CollectionRepository
import unnamed.DispatchingThunk

class CollectionRepositoryImpl : CollectionRepository, KoinComponent {

    /**
     * These dependencies are resolved through Koin on first access, not at construction, so their
     * definitions only need to be registered before first use.
     */
    private val yandexAnalytics: YandexAnalytics by inject(mode = KoinPlatformTools.defaultLazyMode())
    private val pushStatistics: PushStatistics by inject(mode = KoinPlatformTools.defaultLazyMode())
    private val addToCart: AddToCartUseCase by inject(mode = KoinPlatformTools.defaultLazyMode())
    private val addWorkToFavoriteUseCase: AddWorkToFavoriteUseCase by inject(mode = KoinPlatformTools.defaultLazyMode())
    private val removeWorkFromFavoriteUseCase: RemoveWorkFromFavoriteUseCase by inject(mode = KoinPlatformTools.defaultLazyMode())
    private val getCollectionUseCase: GetCollectionUseCase by inject(mode = KoinPlatformTools.defaultLazyMode())

    override suspend fun loadCollection(
        collectionId: Long,
        onSuccess: (EntityCollectionData) -> Unit,
        onError: DispatchingThunk,
    ) {
        val result = getCollectionUseCase.getCollection(collectionId)
        // On failure, onError gets no error detail and onSuccess is never called, so the caller
        // runs exactly one of the two callbacks.
        if (result.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked just above.
            val data = result.getOrThrow()

            EntityCollectionData().apply {
                id = data.collectionId
                collectionTitle = data.collectionTitle
                authorName = data.authorName
                authorId = data.authorId
                avatar = data.avatar
                address = data.address
                comments = data.comments
                likes = data.likes
                favorites = data.favorites
                isInFavorites = data.inFavorites
                isInLikes = data.inLikes
                // A null works list stays null rather than becoming an empty list.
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
                        // Discount and old price are set through these setters, not through
                        // property syntax.
                        setmDiscount(it.discount)
                        setmOldPrice(it.oldPrice)
                        isInFavorite = it.inFavorite
                        isInBasket = it.inBasket
                        isUnavailable = it.isUnavailable
                        isSafeDeal = it.isSafeDeal
                        upListOptions = it.upOption?.let { data ->
                            UpListOptionsData(
                                data.optionType,
                                data.backgroundColor,
                                data.textColor,
                                data.sellFasterTextBackground
                            )
                        }
                        // With no upOption, both upListOptions and this color stay null. Otherwise
                        // sellFasterTextBackground is stored both here and inside upListOptions.
                        saleFasterBackgroundColor = it.upOption?.sellFasterTextBackground
                        isOwnItem = it.isOwnItem
                        timeShow = it.timeShow
                        fileType = it.fileType
                        sourcePrice = it.sourcePrice
                        // A missing badge stays null, and so does a missing bonusBadge below.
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
                        isExclusive = it.exclusive
                        containsAdultImage = it.containsAdultImage
                        isNeedBlurOnPreload = it.needBlurOnPreload
                        isPurchasedDG = it.isPurchasedDg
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
            }.also { onSuccess(it) }
        } else onError()
    }

    override suspend fun appendFavorite() {
        val collectionId = 0L
        // Analytics and push statistics are sent before the use case runs, so they are recorded
        // even when adding to favorites fails.
        YandexAnalytics.reportTypedEvent(AppmetricaEventType.ADD_ITEM_TO_FAVORITE)
        pushStatistics.sendPushAppMetricaStatistic(PushStatisticsParams.ADD_TO_FAVORITE_STAT.value)
        // The push settings prompt is shown only when the use case succeeds.
        addWorkToFavoriteUseCase(collectionId).onSuccess {
            CustomDialogUtils.checkIsNeedToShowNotificationDialogAfterAddingToFavourite()
        }
        // The result is not delivered anywhere; the call always fails here.
        throw NullPointerException()
    }

    override suspend fun appendToCart() {
        val collectionId = 0L
        // The format string gets two arguments in order: the literal "false", then the id as text
        // (for 0L, "false" and "0").
        YandexAnalytics.reportEvent(
            AppmetricaEventType.ADD_ITEM_TO_SHOPPING_CART.eventName,
            String.format(
                AppmetricaEventType.ADD_ITEM_TO_SHOPPING_CART.additionalJsonParams, false.toString(), collectionId.toString()
            )
        )
        pushStatistics.sendPushAppMetricaStatistic(PushStatisticsParams.ADD_TO_CART_STAT.value)
        // Adding to the cart is not carried out; the call always fails here.
        throw NullPointerException()
    }

    override suspend fun removeFavorite() {
        val likeId = 0L

        // The removal event is reported before the use case runs, and the use case result is not
        // checked.
        YandexAnalytics.reportTypedEvent(AppmetricaEventType.REMOVE_ITEM_FROM_FAVORITE)
        // This use case takes the id as a string, so 0L is passed as "0".
        removeWorkFromFavoriteUseCase(likeId.toString())
    }

}
