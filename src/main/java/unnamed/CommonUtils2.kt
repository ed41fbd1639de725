/*
 * Gathers unrelated static helpers in one object: mappers that copy domain entities into
 * networking and UI entity objects, converters between Compose and android.graphics rectangles, a
 * coroutine yield routine, lenient %s formatting, location priority checks, tagged logging, text
 * cursor and grapheme helpers, a session registry over RxBus.handlers, and system property
 * readers. The file-level suppression lets the code reach internal members of Compose,
 * kotlinx.coroutines and Navigation, such as DispatchedContinuation state, SlotWriter and
 * NavOptionsBuilder fields. The mappers build fresh target objects and copy fields one by one, and
 * most turn an absent optional block into null. Shared mutable state is the two fragment fields,
 * defaultDelayMillis and the RxBus handler map used by createSession and disposeSession.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.RectF
import android.text.Spanned
import android.util.Log
import android.view.KeyEvent

import androidx.compose.foundation.text.input.internal.IndexTransformationType
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.WedgeAffinity
import androidx.compose.foundation.text.input.internal.selection.CursorAndWedgeAffinity
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SlotWriter
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.IntRect
import androidx.emoji2.text.EmojiCompat
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.location.Priority

import java.text.BreakIterator
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.math.max

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.YieldContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.DispatchedContinuation

import org.koin.android.error.MissingAndroidContextException
import org.koin.core.error.NoDefinitionFoundException
import org.koin.core.scope.Scope

import ru.zentevia.common.model.defaultEntity.EntityCurrencyData
import ru.zentevia.common.model.profileEntity.AvatarBlockReason
import ru.zentevia.common.model.profileEntity.BlockContent
import ru.zentevia.common.model.profileEntity.BlockFields
import ru.zentevia.common.model.profileEntity.DiscountItem
import ru.zentevia.common.model.profileEntity.EditFields
import ru.zentevia.common.model.profileEntity.EntityActiveCardData
import ru.zentevia.common.model.profileEntity.EntityClubCardInfo
import ru.zentevia.common.model.profileEntity.EntityCreativity
import ru.zentevia.common.model.profileEntity.EntityLoyaltyInfo
import ru.zentevia.common.model.profileEntity.EntityProfile
import ru.zentevia.common.model.profileEntity.EntityProfileData
import ru.zentevia.common.model.profileEntity.ImageInfo
import ru.zentevia.common.model.profileEntity.StatusBlockReason
import ru.zentevia.common.model.profileEntity.StatusEdit
import ru.zentevia.common.model.workPage.badge.BonusBadgeData
import ru.zentevia.common.model.workPage.badge.EntityBadgeData
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.networking.entities.clubcard.paylink.EntityPayLink
import ru.zentevia.core.networking.entities.clubcard.paylink.EntityPayLinkData
import ru.zentevia.core.networking.entities.clubcard.paylink.EntityPayLinkParams
import ru.zentevia.core.networking.entities.clubcard.paylink.PayLinkError
import ru.zentevia.core.networking.entities.clubcard.types.EntityClubCardPeriods
import ru.zentevia.core.networking.entities.shop.get.EntityMasterItems
import ru.zentevia.core.networking.entities.shop.get.EntityMasterItemsData
import ru.zentevia.core.networking.entities.workforedit.EntityButtonSaleFaster
import ru.zentevia.domain.entity.autocompleter.GetLocationEntity
import ru.zentevia.domain.entity.payment.ClubCardPeriodsEntity
import ru.zentevia.domain.entity.payment.GetPaymentInfoDataEntity
import ru.zentevia.domain.entity.profile.CreativityEntity
import ru.zentevia.domain.entity.profile.CurrencyDataEntity
import ru.zentevia.domain.entity.profile.GetProfileDataEntity
import ru.zentevia.domain.entity.profile.GetProfileForEditDataEntity
import ru.zentevia.domain.entity.profile.GetShopDataEntity
import ru.zentevia.domain.entity.profile.GetShopEntity
import ru.zentevia.domain.entity.profile.MasterInfoEntity
import ru.zentevia.presentation.fragment.profile.model.Creativity
import ru.zentevia.presentation.fragment.profile.model.Location
import ru.zentevia.presentation.fragment.profile.model.LocationUIModel
import ru.zentevia.presentation.fragment.profile.model.ProfileProperties
import ru.zentevia.presentation.fragment.shop.shop.ActionData
import ru.zentevia.presentation.fragment.shop.shop.EntityItem
import ru.zentevia.presentation.fragment.shop.shop.OwnShopTopBannerData

/**
 * A Kotlin object, so the fields below are single process-wide values that every caller reads and
 * writes.
 */
object CommonUtils2 {
    /**
     * Untyped holder; within this object only clearFragments writes it, resetting it to null
     * together with fragmentsDataHolder.
     */
    @JvmField
    var fragmentsCache: Any? = null
    @JvmField
    var fragmentsDataHolder: Any? = null
    @JvmField
    var defaultDelayMillis: Long = 150L
    /**
     * Copies the float edges unchanged into an android.graphics.RectF, so no precision is lost;
     * fromAndroidRectF does the reverse.
     */
    @JvmStatic
    fun toAndroidRectF(rect: Rect): RectF {
        return RectF(rect.left, rect.top, rect.right, rect.bottom)
    }
    /**
     * Skips the copy when the list already is an ArrayList: the same instance comes back, so later
     * changes through the result also change the argument. Any other List, including a read-only
     * or empty one, is copied into a new ArrayList.
     */
    @JvmStatic
    fun <T> toArrayList(list: List<T>): ArrayList<T> {
        return if (list is ArrayList<T>) {
            list
        } else {
            ArrayList(list)
        }
    }
    /**
     * Builds a new EntityClubCardPeriods and copies each field across; serviceId lands in sid and
     * discount goes through setDiscountPrice, while the other fields keep their names.
     */
    @JvmStatic
    fun toClubCardPeriods(entity: ClubCardPeriodsEntity): EntityClubCardPeriods {
        val entityClubCardPeriods = EntityClubCardPeriods()
        entityClubCardPeriods.sid = entity.serviceId
        entityClubCardPeriods.period = entity.period
        entityClubCardPeriods.name = entity.name
        entityClubCardPeriods.price = entity.price
        entityClubCardPeriods.group = entity.group
        entityClubCardPeriods.quantity = entity.quantity
        entityClubCardPeriods.fullPrice = entity.fullPrice
        entityClubCardPeriods.oldPrice = entity.oldPrice
        entityClubCardPeriods.setDiscountPrice(entity.discount)
        entityClubCardPeriods.isOneRoubleTariff = entity.isOneRoubleTariff
        entityClubCardPeriods.dtNextPayment = entity.dtNextPayment
        return entityClubCardPeriods
    }
    /**
     * Widens each int edge to float; ints up to 2^24 in magnitude convert exactly, and larger
     * coordinates may round to the nearest representable float.
     */
    @JvmStatic
    fun fromAndroidRect(rect: android.graphics.Rect): Rect {
        return Rect(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())
    }
    /**
     * Plain edge-by-edge copy from RectF, the reverse of toAndroidRectF.
     */
    @JvmStatic
    fun fromAndroidRectF(rectF: RectF): Rect {
        return Rect(rectF.left, rectF.top, rectF.right, rectF.bottom)
    }
    /**
     * Turns a GetShopEntity into the shop list model: one EntityItem per shop item; shop-wide
     * values such as totalFound, link, topBanner, the paid flag and the information block on
     * EntityMasterItems; and optional currency data beside it in the returned wrapper.
     */
    @JvmStatic
    fun toMasterItemsData(entity: GetShopEntity): EntityMasterItemsData {
        val entityMasterItemsData = EntityMasterItemsData()
        val data: GetShopDataEntity = entity.data
        val entityMasterItems = EntityMasterItems()
        entityMasterItems.totalFound = data.totalFound
        val masterInfo: MasterInfoEntity? = data.masterInfo
        // An absent masterInfo yields an empty link rather than null.
        entityMasterItems.link =
            masterInfo?.link ?: ""
        // The mapping keeps the order and size of data.items, so an empty source list gives an
        // empty items list.
        val entityItemList = data.items.map { shopItem ->
            val exclusiveType = when (shopItem.exclusive) {
                0 -> "order"
                1 -> "ready"
                3 -> "digital_goods"
                else -> "example"
            }
            // Several fields are derived rather than copied. userAddress comes from the shop-wide
            // masterInfo for every item and is empty when that is absent. favorites is 1 or 0 from
            // inFavorite. uplistData, badge and bonusBadge become new objects only when their
            // source is non-null.
            EntityItem(
                itemId = shopItem.objectId,
                title = shopItem.name,
                itemType = exclusiveType,
                price = shopItem.price,
                priceOrig = shopItem.priceOrig,
                userId = shopItem.userId.toInt(),
                pubDt = shopItem.regDate,
                smallImgUrl = shopItem.smallImageUrl,
                sliderImages = shopItem.sliderImages,
                userName = shopItem.userName,
                userAddress = masterInfo?.location ?: "",
                favorites = if (shopItem.inFavorite) 1 else 0,
                moderatorLabel = shopItem.onModerationText,
                isSafeDeal = shopItem.safeDeal,
                isInFavorite = shopItem.inFavorite,
                isInBasket = shopItem.inCart,
                oldPrice = shopItem.priceBeforeDiscount,
                discount = shopItem.discountPercent,
                rating = shopItem.rating,
                timeShow = shopItem.timeShow,
                sourcePrice = shopItem.sourcePrice,
                uplistStartTime = shopItem.uplistStartTime,
                uplistEndTime = shopItem.uplistEndTime,
                uplistIconType = shopItem.uplistIconType,
                uplistData = shopItem.uplistData?.let {
                    EntityButtonSaleFaster().apply {
                        text = it.text
                        color = it.color
                    }
                },
                isContainsAdultImage = shopItem.containsAdultImage,
                badge = shopItem.badge?.let {
                    EntityBadgeData(
                        text = it.text,
                        color = it.color,
                        background = it.background,
                        icon = it.icon,
                        startBackgroundColor = it.startBackgroundColor,
                        endBackgroundColor = it.endBackgroundColor
                    )
                },
                isPurchasedDG = shopItem.isPurchasedDg,
                bonusBadge = shopItem.bonusBadge?.let {
                    // BonusBadgeData is built from positional arguments, so the order here must
                    // match the order of its constructor parameters.
                    BonusBadgeData(
                        it.text,
                        it.textCanBePaidWithBonuses,
                        it.color,
                        it.icon,
                        it.background,
                        it.hint,
                        it.startBackgroundColor,
                        it.endBackgroundColor
                    )
                },
                isShowUplistBtn = shopItem.showUplistBtn
            )
        }
        entityMasterItems.items = entityItemList
        // The banner and its action data are rebuilt only when a topBanner exists; otherwise the
        // field is set to null.
        entityMasterItems.topBanner = data.topBanner?.let {
            OwnShopTopBannerData(
                imageUrl = it.imageUrl,
                actionData = ActionData(
                    id = it.actionData.id,
                    params = it.actionData.params
                )
            )
        }
        // hasCard is stored through setShopWasPaid.
        entityMasterItems.setShopWasPaid(data.hasCard)
        // the block over the own shop's list (ShopFragment adds it when set)
        entityMasterItems.informationBlockData = data.informationBlock
        entityMasterItemsData.entityMasterItems = entityMasterItems
        val currencyDataEntity: CurrencyDataEntity? = entity.currencyData
        // Currency data goes on the outer wrapper, not on entityMasterItems; a null source gives
        // null.
        entityMasterItemsData.currencyData = currencyDataEntity?.let {
            EntityCurrencyData().apply {
                ch = it.ch
                rate = it.rate
                position = it.position
            }
        }
        return entityMasterItemsData
    }
    /**
     * Copies the payment link parameters and the error into a new EntityPayLink inside
     * EntityPayLinkData. Each part is null on its own when its source is null, so a caller may see
     * parameters, an error, both or neither.
     */
    @JvmStatic
    fun toPayLinkData(entity: GetPaymentInfoDataEntity): EntityPayLinkData {
        val entityPayLinkData = EntityPayLinkData()
        val entityPayLink = EntityPayLink()
        entityPayLink.payLinkParams = entity.payLinkParams?.let {
            EntityPayLinkParams().apply {
                initUrl = it.initUrl
                dataPost = it.dataPost
                returnUrls = it.returnUrls
                // Two boolean names change on the way: paymentFinished becomes isPaymentFinished
                // and freePay becomes isFreePay.
                isPaymentFinished = it.paymentFinished
                bindType = it.bindType
                redirectLink = it.redirectLink
                isFreePay = it.freePay
            }
        }
        entityPayLink.setPayLinkError(entity.payLinkError?.let {
            PayLinkError().apply {
                errorCode = it.errorCode
                description = it.description
            }
        })
        entityPayLinkData.entityPayLink = entityPayLink
        return entityPayLinkData
    }
    /**
     * Converts GetProfileDataEntity into an EntityProfile inside EntityProfileData. The nested
     * block and edit structures are copied level by level, and at each level a null source gives a
     * null target. For example, an avatar block reason without blockContent still keeps its reason
     * text and re-moderation flag.
     */
    @JvmStatic
    fun toProfileData(entity: GetProfileDataEntity): EntityProfileData {
        val entityProfileData = EntityProfileData()
        val entityProfile = EntityProfile()
        entityProfile.setmBlockFields(entity.blockFields?.let {
            BlockFields().apply {
                setmAvatarBlockReason(it.avatarBlockReason?.let { avatarBlockReason ->
                    AvatarBlockReason().apply {
                        setmReasonText(avatarBlockReason.reasonText)
                        setmReModeration(avatarBlockReason.reModeration)
                        setmBlockContent(avatarBlockReason.blockContent?.let { blockContentEntity ->
                            BlockContent().apply {
                                // The 150 and 300 image entries are mapped separately, so either
                                // may be null while the other is set.
                                setmX150(blockContentEntity.x150?.let { image150 ->
                                    ImageInfo().apply {
                                        setmId(image150.id)
                                        setmUrl(image150.url)
                                    }
                                })
                                setmX300(blockContentEntity.x300?.let { image300 ->
                                    ImageInfo().apply {
                                        setmId(image300.id)
                                        setmUrl(image300.url)
                                    }
                                })
                            }
                        })
                    }
                })
                setmStatusBlockReason(it.statusBlockReason?.let { statusBlockReason ->
                    StatusBlockReason().apply {
                        setmReasonText(statusBlockReason.reasonText)
                        setmReModeration(statusBlockReason.reModeration)
                    }
                })
            }
        })
        entityProfile.setmEditFields(entity.editFields?.let {
            EditFields().apply {
                setmStatusEdit(it.statusEdit?.let { statusEdit ->
                    StatusEdit().apply {
                        setmDateEdit(statusEdit.dateEdit)
                        setmDateEditUnblock(statusEdit.dateEditUnblock)
                    }
                })
            }
        })
        entityProfile.setUserId(entity.userId)
        entityProfile.masterId = entity.masterId
        entityProfile.accountType = entity.accountType
        entityProfile.cartGroup = entity.cartGroup
        entityProfile.name = entity.name
        entityProfile.about = entity.about
        entityProfile.status = entity.status
        entityProfile.circlesCount = entity.circlesCount
        entityProfile.followersCount = entity.followersCount
        // Creativity ids become strings in sectionId, and a null creativity list becomes an empty
        // list. clubCardInfo below works differently and stays null.
        entityProfile.creativity = entity.creativity?.map { creativityEntity ->
            EntityCreativity().apply {
                section = creativityEntity.label
                sectionId = creativityEntity.id.toString()
            }
        } ?: emptyList()
        entityProfile.country = entity.country
        entityProfile.city = entity.city
        entityProfile.cityId = entity.cityId
        entityProfile.registrationDate = entity.registrationDate
        entityProfile.lastVisit = entity.lastVisit
        entityProfile.setLastVisitDt(entity.lastVisitDt)
        entityProfile.masterFbCount = entity.masterFbCount
        entityProfile.masterRating = entity.masterRating
        entityProfile.masterRatingStars = entity.masterRatingStars
        entityProfile.setInCircle(entity.inCircle)
        entityProfile.setcId(entity.cId)
        entityProfile.itemsCount = entity.itemsCount
        entityProfile.masterItemsCount = entity.masterItemsCount
        entityProfile.link = entity.link
        entityProfile.avatar = entity.avatar
        entityProfile.avatarBig = entity.avatarBig
        entityProfile.brandLogo = entity.brandLogo
        entityProfile.cardLimit = entity.cardLimit
        entityProfile.activeCard = entity.activeCard
        entityProfile.sex = entity.sex
        // A null clubCardInfo stays null on the profile; an empty one becomes an empty list.
        entityProfile.clubCardInfo = entity.clubCardInfo?.map { clubCardInfoEntity ->
            EntityClubCardInfo().apply {
                suId = clubCardInfoEntity.suId
                expireDate = clubCardInfoEntity.expireDate
                limit = clubCardInfoEntity.limit
                status = clubCardInfoEntity.status
                cardTitle = clubCardInfoEntity.cardTitle
            }
        }
        entityProfile.setIsEmailConfirmed(entity.isEmailConfirmed)
        entityProfile.blogCount = entity.blogCount
        entityProfile.setAllowCommunity(entity.allowCommunity)
        entityProfile.setUserRegLess3Days(entity.userRegLess3Days)
        entityProfile.setMasterSppEnable(entity.masterSppEnable)
        entityProfile.setExistStoryPage(entity.existStoryPage)
        entityProfile.totalRating = entity.totalRating
        entityProfile.setShowBindJewelryInn(entity.showBindJewelryInn)
        entityProfile.setRussianResident(entity.isRussianResident)
        entityProfile.setmEditStatus(entity.editStatus)
        entityProfile.setCanShowPopup(entity.canShowPopup)
        entityProfile.setMessagesAllowed(entity.messagesAllowed)
        entityProfile.masterType = entity.masterType
        // masterDiscounts is mapped with no null handling, one DiscountItem per entry in the same
        // order.
        entityProfile.masterDiscounts = entity.masterDiscounts.map {
            DiscountItem(
                price = it.price,
                discount = it.discount
            )
        }
        entityProfile.setUplistBadgeAllowed(entity.uplistBadgeAllowed)
        entityProfile.setConnectLoyalty(entity.connectLoyalty)
        entityProfile.setConnectSafeDeal(entity.connectSafeDeal)
        entityProfile.setAdultContentAccepted(entity.adultContentAccepted)
        entityProfile.setAgeConfirmed(entity.ageConfirmed)
        entityProfile.loyaltyInfo = entity.loyaltyInfo?.let {
            // EntityLoyaltyInfo takes positional arguments in the order grade level, days left,
            // grade name.
            EntityLoyaltyInfo(it.gradeLevel, it.daysLeft, it.gradeName)
        }
        entityProfile.activeCardData = entity.activeCardData?.let {
            EntityActiveCardData(
                activeCardName = it.activeCardName,
                autoPaymentEnabled = it.autoPaymentEnabled,
                finishDate = it.finishDate
            )
        }
        entityProfile.setIsOneRoubleShopSale(entity.isOneRoubleShopSale)
        entityProfile.setIsOneRoubleShopSaleFlag(entity.isOneRoubleShopSaleFlag)
        entityProfile.isShowMoneyBox = entity.showMoneyBox
        entityProfile.isShowBonusPage = entity.showBonusPage
        entityProfile.isShowMyFinance = entity.showMyFinance
        entityProfile.countImages = entity.countImages
        entityProfile.availableBonusesFormatted = entity.availableBonusesFormatted
        entityProfile.isBlacklistedUser = entity.isBlacklistedUser
        entityProfile.email = entity.email
        // The profile is attached only after every field is set, so the returned wrapper holds a
        // fully filled EntityProfile.
        entityProfileData.entityProfile = entityProfile
        return entityProfileData
    }
    /**
     * Builds a new ArrayList of Creativity from id and label, keeping order; toProfileProperties
     * uses it for the editable creativities.
     */
    @JvmStatic
    fun toCreativityList(list: List<CreativityEntity>): ArrayList<Creativity> {
        return ArrayList(list.map { creativityEntity ->
            Creativity(
                creativityEntity.id,
                creativityEntity.label
            )
        })
    }
    /**
     * Follows the same pattern for locations: locationId and label go into LocationUIModel, in a
     * new ArrayList, in the same order.
     */
    @JvmStatic
    fun toLocationList(list: List<GetLocationEntity>): ArrayList<LocationUIModel> {
        return ArrayList(list.map { getLocationEntity ->
            LocationUIModel(
                getLocationEntity.locationId,
                getLocationEntity.label
            )
        })
    }
    /**
     * Builds the editable profile form state. City, country, region and subway each become a
     * Location from locationId and locationLabel only when present, and creativities go through
     * toCreativityList.
     */
    @JvmStatic
    fun toProfileProperties(entity: GetProfileForEditDataEntity): ProfileProperties {
        return ProfileProperties(
            shopName = entity.shopName,
            status = entity.status,
            city = entity.city?.let { Location(it.locationId, it.locationLabel) },
            country = entity.country?.let { Location(it.locationId, it.locationLabel) },
            region = entity.region?.let { Location(it.locationId, it.locationLabel) },
            subway = entity.subway?.let { Location(it.locationId, it.locationLabel) },
            about = entity.about,
            creativities = toCreativityList(entity.creativities),
            addressShop = entity.addressShop,
            email = entity.email,
            phone = entity.phone,
            signature = entity.signature,
            login = entity.login,
            canChangeAddress = entity.canChangeAddress
        )
    }
    // Converts the value, read as an unsigned 64-bit number, to a double
    @JvmStatic
    fun longToDouble(value: Long): Double {
        // The upper 53 bits fit a double's significand exactly, so (value ushr 11) converts
        // without loss, and multiplying by 2048 only shifts the exponent. Adding the low 11 bits
        // then causes a single rounding. Example: -1L gives (2^53 - 1) * 2048 + 2047 = 2^64 - 1,
        // which rounds to 1.8446744073709552E19.
        return (value ushr 11).toDouble() * 2048.0 + (value and 0x7ffL).toDouble()
    }
    /**
     * Gives way once to other work on the coroutine's dispatcher. It returns COROUTINE_SUSPENDED
     * when the continuation has been queued to resume later, and Unit when the caller should
     * simply go on. The caller must be a suspend frame that passes the COROUTINE_SUSPENDED marker
     * on up.
     */
    @JvmStatic
    internal fun yieldCoroutine(frame: ContinuationImpl): Any {
        var result: Any = Unit
        val continuation = frame.context
        // Throws CancellationException first if the Job in the context is no longer active, so a
        // cancelled coroutine does not yield.
        continuation.ensureActive()
        val intercepted = frame.intercepted()
        val dispatchedContinuation =
            intercepted as? DispatchedContinuation<*>
        // When the intercepted continuation is not a DispatchedContinuation, for example because
        // no interceptor is in the context, result stays Unit and the call returns without
        // suspending.
        if (dispatchedContinuation != null) {
            val coroutineDispatcher: CoroutineDispatcher =
                dispatchedContinuation.dispatcher
            // A dispatcher that needs dispatch gets the continuation queued with state Unit, so it
            // later resumes with Unit; returning COROUTINE_SUSPENDED ends the current frame.
            if (coroutineDispatcher.isDispatchNeeded(continuation)) {
                dispatchedContinuation._state = Unit
                dispatchedContinuation.resumeMode = 1
                coroutineDispatcher.dispatch(continuation, dispatchedContinuation)
                result = CoroutineSingletons.COROUTINE_SUSPENDED
            } else {
                // Otherwise the dispatch carries an added YieldContext. The Unconfined dispatcher
                // only marks dispatcherWasUnconfined on it and runs nothing, which is how this
                // branch tells an unconfined dispatcher from one that really queued the task.
                val yieldContext = YieldContext()
                val context = continuation.plus(
                    yieldContext
                )
                dispatchedContinuation._state = Unit
                dispatchedContinuation.resumeMode = 1
                coroutineDispatcher.dispatch(context, dispatchedContinuation)
                if (yieldContext.dispatcherWasUnconfined) {
                    val eventLoop: EventLoop = ThreadLocalEventLoop.eventLoop
                    val unconfinedQueue = eventLoop.unconfinedQueue
                    // With a missing or empty unconfined queue there is nothing to give way to, so
                    // result stays Unit and the coroutine goes on at once.
                    if (unconfinedQueue != null && !unconfinedQueue.isEmpty()) {
                        // An unconfined event loop is already running on this thread
                        if (eventLoop.useCount >= 0x100000000L) {
                            // The continuation is added to the running loop's queue and resumes
                            // when that loop reaches it, so the caller must suspend.
                            dispatchedContinuation._state = Unit
                            dispatchedContinuation.resumeMode = 1
                            eventLoop.dispatchUnconfined(dispatchedContinuation)
                            result = CoroutineSingletons.COROUTINE_SUSPENDED
                        } else {
                            // With no loop running, this call starts one. It raises the use count,
                            // runs the continuation right here, and drains queued unconfined
                            // events until processUnconfinedEvent returns false. The finally block
                            // lowers the count again, so an exception cannot leave the loop marked
                            // active. result stays Unit.
                            eventLoop.incrementUseCount(true)
                            try {
                                dispatchedContinuation.run()
                                var isEvenLoopRetrieved: Boolean
                                do {
                                    isEvenLoopRetrieved = eventLoop.processUnconfinedEvent()
                                } while (isEvenLoopRetrieved)
                            } catch (e: Throwable) {
                                // A throwable from the continuation or from a queued event goes to
                                // handleFatalException and does not propagate out of this call.
                                dispatchedContinuation.handleFatalException(e)
                            } finally {
                                eventLoop.decrementUseCount(true)
                            }
                        }
                    }
                } else {
                    // A regular dispatcher accepted the task, so the caller must suspend and wait
                    // to be resumed.
                    result = CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
        }
        return result
    }
    /**
     * Replaces each %s in template with the next argument, in order. Arguments left over after the
     * last %s are appended in square brackets, and unused placeholders stay as a literal %s.
     * Example: ("%s + %s", 1) gives "1 + %s", and ("x=%s", 1, 2, 3) gives "x=1 [2, 3]". Only %s is
     * recognized; any other % sequence is copied unchanged.
     */
    @JvmStatic
    fun formatLenient(template: String, vararg args: Any?): String {
        // args is treated as Array<Any?>, and its elements are overwritten in place with their
        // string forms.
        @Suppress("UNCHECKED_CAST")
        val params = args as Array<Any?>
        for (i in params.indices) {
            val o = params[i]
            // A null argument becomes the text null. If toString throws an Exception, a warning is
            // logged and the argument is replaced by a marker naming the class, identity hash and
            // exception class, so formatting itself does not fail. Errors are not caught.
            params[i] = if (o == null) {
                "null"
            } else {
                try {
                    o.toString()
                } catch (e: Exception) {
                    // Default toString() behavior
                    val objectToString = (o.javaClass.name + "@" + Integer.toHexString(
                        System.identityHashCode(o)
                    ))
                    Logger.getLogger("com.google.common.base.Strings").logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $objectToString",
                        e
                    )
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
        }

        // Try and format the string
        val builder = StringBuilder(template.length + 16 * args.size)
        // templateStart marks the first template character not yet copied, and i counts the
        // arguments used. The loop stops when it runs out of either placeholders or arguments. The
        // builder's capacity allows 16 characters per argument as an estimate and grows if more is
        // needed.
        var templateStart = 0
        var i = 0
        while (i < params.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(params[i++])
            // Moves past the two characters of %s so the next search starts after it.
            templateStart = placeholderStart + 2
        }

        // Append the rest of the template
        builder.append(template, templateStart, template.length)

        // Add any extra arguments
        if (i < params.size) {
            // Example: with one placeholder and three arguments, i is 1 here, so " [2, 3]" follows
            // the copied template.
            builder.append(" [")
            builder.append(params[i++])
            while (i < params.size) {
                builder.append(", ").append(params[i++])
            }
            builder.append(']')
        }
        return builder.toString()
    }
    /**
     * Accepts only the four location Priority constants. Any other value makes checkArgument throw
     * IllegalArgumentException, with the rejected value formatted into the message through %d.
     */
    @JvmStatic
    fun checkPriority(priority: Int) {
        var priority = priority
        var result = false
        when (priority) {
            Priority.PRIORITY_HIGH_ACCURACY -> {
                result = true
            }
            Priority.PRIORITY_BALANCED_POWER_ACCURACY -> {
                result = true
            }
            Priority.PRIORITY_LOW_POWER -> {
                result = true
            }
            Priority.PRIORITY_PASSIVE -> {
                priority = Priority.PRIORITY_PASSIVE
                result = true
            }
            else -> {
                result = false
            }
        }
        Preconditions.checkArgument(
            result,
            "priority %d must be a Priority.PRIORITY_* constant",
            priority
        )
    }
    /**
     * Each logging helper uses the same fixed tag and first asks Log.isLoggable, so nothing is
     * written below the tag's current level. Android's default level for a tag is INFO, so verbose
     * output stays hidden unless that level is lowered on the device.
     */
    @JvmStatic
    fun logError(message: String?) {
        if (!Log.isLoggable("GoogleTagManager", Log.ERROR)) {
            return
        }
        Log.e("GoogleTagManager", message)
    }
    /**
     * Uses the same check as logError and passes the throwable along so its stack trace is logged.
     */
    @JvmStatic
    fun logErrorWithThrowable(message: String?, t: Throwable?) {
        if (!Log.isLoggable("GoogleTagManager", Log.ERROR)) {
            return
        }
        Log.e("GoogleTagManager", message, t)
    }
    /**
     * Writes at INFO, which the default tag level already allows.
     */
    @JvmStatic
    fun logInfo(message: String?) {
        if (!Log.isLoggable("GoogleTagManager", Log.INFO)) {
            return
        }
        Log.i("GoogleTagManager", message)
    }
    /**
     * Writes only after the tag's level has been lowered to VERBOSE.
     */
    @JvmStatic
    fun logVerbose(message: String?) {
        if (!Log.isLoggable("GoogleTagManager", Log.VERBOSE)) {
            return
        }
        Log.v("GoogleTagManager", message)
    }
    /**
     * Writes at WARN, which the default tag level allows.
     */
    @JvmStatic
    fun logWarning(message: String?) {
        if (!Log.isLoggable("GoogleTagManager", Log.WARN)) {
            return
        }
        Log.w("GoogleTagManager", message)
    }
    /**
     * Works like logWarning and also passes the exception so its stack trace is logged.
     */
    @JvmStatic
    fun logWarningWithException(message: String?, e: Exception?) {
        if (!Log.isLoggable("GoogleTagManager", Log.WARN)) {
            return
        }
        Log.w("GoogleTagManager", message, e)
    }
    /**
     * Maps each of the four Priority constants to its name. Any other value goes to
     * Failures.fail(), and null comes back only if that call returns normally.
     */
    @JvmStatic
    fun priorityToString(priority: Int): String? {
        return when (priority) {
            Priority.PRIORITY_HIGH_ACCURACY -> "HIGH_ACCURACY"
            Priority.PRIORITY_BALANCED_POWER_ACCURACY -> "BALANCED_POWER_ACCURACY"
            Priority.PRIORITY_LOW_POWER -> "LOW_POWER"
            Priority.PRIORITY_PASSIVE -> "PASSIVE"
            else -> {
                Failures.fail()
                null
            }
        }
    }
    /**
     * Gives the same output as formatLenient for the same template and arguments, including the
     * in-place rewrite of args and the bracketed list of extra arguments.
     */
    @JvmStatic
    fun formatWithArgs(template: String, vararg args: Any?): String {
        @Suppress("UNCHECKED_CAST")
        val params = args as Array<Any?>
        for (i in params.indices) {
            val o = params[i]
            params[i] = if (o == null) {
                "null"
            } else {
                try {
                    o.toString()
                } catch (e: Exception) {
                    // Default toString() behavior
                    val objectToString = (o.javaClass.name + "@" + Integer.toHexString(
                        System.identityHashCode(o)
                    ))
                    Logger.getLogger("com.google.common.base.Strings").logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $objectToString",
                        e
                    )
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
        }

        // Try and format the string
        val builder = StringBuilder(template.length + 16 * args.size)
        var templateStart = 0
        var i = 0
        while (i < params.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(params[i++])
            templateStart = placeholderStart + 2
        }

        // Append the rest of the template
        builder.append(template, templateStart, template.length)

        // Add any extra arguments
        if (i < params.size) {
            builder.append(" [")
            builder.append(params[i++])
            while (i < params.size) {
                builder.append(", ").append(params[i++])
            }
            builder.append(']')
        }
        return builder.toString()
    }
    /**
     * Drops both fragment references so their contents can be garbage collected, then logs a debug
     * line.
     */
    @JvmStatic
    fun clearFragments() {
        fragmentsDataHolder = null
        fragmentsCache = null
        Log.d(
            "FragmentsService",
            "clear fragments data holder"
        )
    }
    /**
     * Resolves Context from the Koin scope with no qualifier and no parameters. A missing
     * definition is rethrown as MissingAndroidContextException with setup advice; any other
     * failure propagates unchanged.
     */
    @JvmStatic
    fun getAndroidContext(scope: Scope): Context {
        return try {
            scope.get(Context::class, null, null)
        } catch (e: NoDefinitionFoundException) {
            throw MissingAndroidContextException(
                "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."
            )
        }
    }
    /**
     * Uses userx.ClockProvider's date when it reports itself available. When it is not available,
     * or when any Exception is thrown while asking it, the system wall clock is used instead.
     */
    @JvmStatic
    fun currentTimeMillis(): Long {
        val time: Long? = try {
            if (userx.ClockProvider.isAvailable()) userx.ClockProvider.getDate().time else null
        } catch (e: Exception) {
            null
        }
        return time ?: System.currentTimeMillis()
    }
    /**
     * Maps a cursor position in the untransformed text to the packed value of
     * CursorAndWedgeAffinity for a TransformedTextFieldState. It maps the index to the transformed
     * text and back, sorts the result into one of four cases, and picks the returned index and
     * wedge from that case and from whether cursorIndex lies after visibleCursorIndex.
     */
    @JvmStatic
    internal fun transformCursorIndex(
        cursorIndex: Int,
        visibleCursorIndex: Int,
        state: TransformedTextFieldState
    ): Long {
        // A cursorIndex of -1 returns at once: visibleCursorIndex goes in the upper 32 bits and
        // all lower 32 bits are ones. The Deletion case below uses the same packing for
        // cursorIndex.
        if (cursorIndex == -1) return visibleCursorIndex.toLong() shl 32 or 0xFFFFFFFFL
        // True when the cursor lies after the visible index, for example cursorIndex 5 with
        // visibleCursorIndex 3. In the cases below it selects the Start wedge or the far end of a
        // range.
        val deletionAffinity = cursorIndex > visibleCursorIndex
        val indexTransformation: Long = state.mapToTransformed(cursorIndex).packedValue
        // Mapping the transformed range back gives the span of original text it covers. Whether
        // each of the two ranges is collapsed decides the case.
        val revertedIndexTransformation: Long = state.mapFromTransformed(TextRange(indexTransformation)).packedValue
        // If both ranges are collapsed, the case is Untransformed; if neither is, it is
        // Replacement. A collapsed transformed range with a non-collapsed reverted range gives
        // Insertion. The remaining case, a non-collapsed transformed range with a collapsed
        // reverted range, gives Deletion.
        val type: IndexTransformationType =
            if (TextRange(indexTransformation).collapsed && TextRange(revertedIndexTransformation)
                    .collapsed
            ) {
                IndexTransformationType.Untransformed
            } else if (!TextRange(indexTransformation).collapsed &&
                !TextRange(revertedIndexTransformation).collapsed
            ) {
                IndexTransformationType.Replacement
            } else if (TextRange(indexTransformation).collapsed) {
                IndexTransformationType.Insertion
            } else {
                IndexTransformationType.Deletion
            }
        return when (type) {
            // Untransformed keeps cursorIndex and only chooses the wedge: Start when
            // deletionAffinity is true, End otherwise.
            IndexTransformationType.Untransformed -> {
                CursorAndWedgeAffinity(
                    cursorIndex,
                    if (deletionAffinity) WedgeAffinity.Start
                    else WedgeAffinity.End
                ).value
            }

            IndexTransformationType.Deletion -> {
                cursorIndex.toLong() shl 32 or 0xFFFFFFFFL
            }

            // Replacement snaps to one edge of the reverted range. With deletionAffinity it uses
            // the range end, held in the low 32 bits, with Start; otherwise it uses the range
            // start, held in the high 32 bits, with End. Example: for reverted range 4..9 with
            // deletionAffinity, the result is 9 with Start.
            IndexTransformationType.Replacement -> {
                if (deletionAffinity) CursorAndWedgeAffinity(
                    revertedIndexTransformation.toInt(),
                    WedgeAffinity.Start
                ).value
                else CursorAndWedgeAffinity(
                    (revertedIndexTransformation shr 32).toInt(),
                    WedgeAffinity.End
                ).value
            }

            IndexTransformationType.Insertion -> {
                // The upper 32 bits hold the range start, the lower 32 bits its end
                if (deletionAffinity) {
                    // With deletionAffinity, a cursor already at the range start stays there with
                    // Start; any other position moves to the range end with End. Example: for
                    // range 4..9, cursorIndex 4 gives 4 with Start, and cursorIndex 6 gives 9 with
                    // End.
                    if (cursorIndex == (revertedIndexTransformation shr 32).toInt()) {
                        CursorAndWedgeAffinity(
                            cursorIndex,
                            WedgeAffinity.Start
                        ).value
                    } else {
                        CursorAndWedgeAffinity(
                            revertedIndexTransformation.toInt(),
                            WedgeAffinity.End
                        ).value
                    }
                } else {
                    // This mirrors the case above: a cursor at the range end stays there with End,
                    // and any other position moves to the range start with Start. Example: for
                    // range 4..9, cursorIndex 9 gives 9 with End, and cursorIndex 6 gives 4 with
                    // Start.
                    if (cursorIndex == revertedIndexTransformation.toInt()) {
                        CursorAndWedgeAffinity(
                            cursorIndex,
                            WedgeAffinity.End
                        ).value
                    } else {
                        CursorAndWedgeAffinity(
                            (revertedIndexTransformation shr 32).toInt(),
                            WedgeAffinity.Start
                        ).value
                    }
                }
            }
        }
    }
    /**
     * Returns the id of the calling thread, which stays the same for as long as that thread lives.
     */
    @JvmStatic
    fun currentThreadId(): Long {
        return Thread.currentThread().id
    }
    /**
     * Removes the session stored for the key object in RxBus.handlers and disposes it; an unknown
     * key does nothing. After this call, createSession accepts the same key again.
     */
    @JvmStatic
    fun disposeSession(any: Any) {
        val session = RxBus.handlers.remove(any) as RxBusSession?
        session?.dispose()
    }
    /**
     * Passes key and a callback to requester.requestWithCallback. The callback casts its argument
     * to SqlStatement and reports isDone(), so any other argument type makes it throw
     * ClassCastException.
     */
    @JvmStatic
    suspend fun suspendRemove(requester: RequestWithCallback, key: String) {
        requester.requestWithCallback(key) { (it as SqlStatement).isDone() }
    }
    /**
     * Finds the offset just after the grapheme at start. If EmojiCompat is loaded and an emoji
     * covers start, its end is used so that an emoji made of several code points moves as one
     * unit. When getEmojiEnd returns -1 for no emoji, BreakIterator.following is used; it returns
     * BreakIterator.DONE (-1) when start is at the end of the text and throws
     * IllegalArgumentException for an offset outside the text.
     */
    @JvmStatic
    fun nextGraphemeBoundary(start: Int, text: String): Int {
        // EmojiCompat-aware Grapheme (if available)
        val nextEmoji = getReadyEmojiCompat()
            ?.getEmojiEnd(text, start)
            ?.takeIf { it != -1 }
        // Fallback to Java BreakIterator
        return nextEmoji ?: run {
            // A new character iterator is created and given the text on each call, so no state
            // carries over between calls.
            BreakIterator.getCharacterInstance().apply {
                setText(text)
            }.following(start)
        }
    }
    /**
     * Finds the offset where the grapheme before start begins. The emoji lookup probes start - 1,
     * clamped to 0, so it checks the character just before the cursor. Without a match,
     * BreakIterator.preceding is used, which returns DONE (-1) when start is 0.
     */
    @JvmStatic
    fun previousGraphemeBoundary(start: Int, text: String): Int {
        // EmojiCompat-aware Grapheme (if available)
        val prevEmoji = getReadyEmojiCompat()
            ?.getEmojiStart(text, max(0, start - 1))
            ?.takeIf { it != -1 }
        // Fallback to Java BreakIterator
        return prevEmoji ?: run {
            BreakIterator.getCharacterInstance().apply {
                setText(text)
            }.preceding(start)
        }
    }
    /**
     * Groups digits in threes from the right, separated by spaces, by reversing the digits,
     * chunking them and reversing back; the sign is removed first and added again at the end.
     * Example: -1234567 becomes 7654321, then 765 432 1, then -1 234 567. 999 stays 999, and null
     * gives null.
     */
    @JvmStatic
    fun formatThousands(integer: Int?): String? {
        if (integer != null) {
            val reversed = StringBuilder(integer.toString().removePrefix("-")).reverse().toString()
            val grouped = reversed.chunked(3).joinToString(" ")
            return (if (integer < 0) "-" else "") + StringBuilder(grouped).reverse().toString()
        }
        return null
    }
    /**
     * Returns the EmojiCompat instance only when it is configured and its load state is
     * LOAD_STATE_SUCCEEDED, and null otherwise, which sends the grapheme helpers to BreakIterator.
     * isConfigured is checked first because EmojiCompat.get() throws when no instance has been
     * configured.
     */
    @JvmStatic
    fun getReadyEmojiCompat(): EmojiCompat? {
        return if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().takeIf { it.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED }
        } else {
            null
        }
    }
    /**
     * Registers a new RxBusSession under the key object and returns it. If the key is already
     * present, the old session stays, Checks.failIllegalState is called, and null is returned if
     * that call comes back. Call disposeSession before reusing a key.
     */
    @JvmStatic
    fun createSession(any: Any): RxBusSession? {
        val session = RxBusSession()
        with(RxBus.handlers) {
            if (!this.containsKey(any)) {
                this[any] = session
                return session
            }
        }
        Checks.failIllegalState("RxBus already contains session for this object!")
        return null
    }
    /**
     * Starting from -1, nextSpanTransition returns spanned.length when no span of spanClass starts
     * or ends in the range. Starting below 0 makes a span that begins at offset 0 count as a
     * transition.
     */
    @JvmStatic
    fun hasSpan(spanned: Spanned, spanClass: Class<*>): Boolean {
        return spanned.nextSpanTransition(-1, spanned.length, spanClass) != spanned.length
    }
    /**
     * Returns the five bits at positions start through start + 4 as a value from 0 to 31. Example:
     * bits 0b1110_0000 (224) with start 5 gives 224 shr 5 = 7. Because shr uses only the low five
     * bits of the shift count, a start of 32 acts like 0.
     */
    @JvmStatic
    fun extractBits(bits: Int, start: Int): Int {
        return (bits shr start) and 0x1f
    }
    /**
     * True when FLAG_SOFT_KEYBOARD is set in the event's flags, whatever the other flags are.
     */
    @JvmStatic
    fun isFlagTwoSet(keyEvent: KeyEvent): Boolean {
        return (keyEvent.flags and KeyEvent.FLAG_SOFT_KEYBOARD) == KeyEvent.FLAG_SOFT_KEYBOARD
    }

    /**
     * Wraps the platform event as a Compose KeyEvent and takes the upper 32 bits of its
     * Key.keyCode, where Compose on Android stores the native key code. It then compares that
     * value with keyId.
     */
    @JvmStatic
    fun matchesKeyId(keyId: Int, keyEvent: KeyEvent): Boolean {
        return (androidx.compose.ui.input.key.KeyEvent(keyEvent).key.keyCode shr Int.SIZE_BITS).toInt() == keyId
    }
    /**
     * Adds by to index and wraps the sum into 0 until inSize. Kotlin's % keeps the sign of the
     * dividend, so a negative remainder gets inSize added: index 0, by -1, inSize 5 gives -1, then
     * 4. An inSize of 0 throws ArithmeticException, and an index + by beyond the Int range
     * overflows before wrapping.
     */
    @JvmStatic
    fun wrapIndex(index: Int, by: Int, inSize: Int): Int {
        val remainder = (index + by) % inSize
        return if (remainder < 0) remainder + inSize else remainder
    }
    /**
     * Runs the builder lambda first, then copies its launchSingleTop, restoreState and popUpTo
     * settings into the builder's inner NavOptions.Builder before building. Doing it in this order
     * makes settings from the lambda reach the result.
     */
    @JvmStatic
    fun buildNavOptions(builder: NavOptionsBuilder.() -> Unit): NavOptions {
        val navOptionsBuilder = NavOptionsBuilder().apply(builder)
        val optionsBuilder = navOptionsBuilder.builder
        optionsBuilder.setLaunchSingleTop(navOptionsBuilder.launchSingleTop)
        optionsBuilder.setRestoreState(navOptionsBuilder.restoreState)
        optionsBuilder.setPopUpTo(navOptionsBuilder.popUpToId, navOptionsBuilder.inclusive, navOptionsBuilder.saveState)
        return optionsBuilder.build()
    }
    /**
     * Chains a hover icon element after the receiver. The false argument means the icon does not
     * override icons set by descendants.
     */
    @JvmStatic
    fun Modifier.withPointerHoverIcon(icon: PointerIcon): Modifier {
        return this then PointerHoverIconModifierElement(
            icon,
            false
        )
    }
    /**
     * Closes groups in the slot writer until the current parent group strictly contains location,
     * or until the writer is at the root and location is 0. Each round skips to the end of the
     * current group, calls applier.up() when the parent group is a node so the applier stays level
     * with the writer, and then ends the group, moving out one level.
     */
    @JvmStatic
    internal fun skipToGroupEnd(writer: SlotWriter, applier: Applier<Any?>, location: Int) {
        while (true) {
            if (location > writer.parent && location < writer.currentGroupEnd)
                break
            if (writer.parent == 0 && location == 0)
                break
            writer.skipToGroupEnd()
            if (writer.isNode(writer.parent))
                applier.up()
            writer.endGroup()
        }
    }
    /**
     * Reads a long system property. A missing property, or a SecurityException while reading it,
     * returns defaultValue, which is not range-checked. Text that is not a long, or a value
     * outside minValue..maxValue, throws IllegalStateException naming the property and its value.
     * Example: "64" with range 1..2097150 returns 64, while "0" throws.
     */
    @JvmStatic
    fun getLongProperty(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
        val availableProcessors: Int = ProcessorCount.AVAILABLE_PROCESSORS
        val property: String? = try {
            System.getProperty(propertyName)
        } catch (e: SecurityException) {
            null
        }
        if (property == null) {
            return defaultValue
        }
        val longOrNull: Long? = property.toLongOrNull()
        if (longOrNull == null) {
            throw IllegalStateException(
                ("System property '" + propertyName + "' has unrecognized value '" + property + '\'').toString()
            )
        }
        val longValue: Long = longOrNull
        if (minValue <= longValue && longValue <= maxValue) {
            return longValue
        }

        throw IllegalStateException(("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue + ", but is '" + longValue + '\'').toString())
    }
    /**
     * Reads an int property with a minimum of 1. The maximum is Int.MAX_VALUE when the bit with
     * value 8 is set in flags, and 2097150 otherwise. Both limits fit in an Int, so the final
     * toInt keeps the value.
     */
    @JvmStatic
    fun getIntProperty(defaultValue: Int, flags: Int, propertyName: String): Int {
        return getLongProperty(
            propertyName = propertyName,
            defaultValue = defaultValue.toLong(),
            minValue = 1,
            maxValue = if ((flags and 8) != 0) {
                Int.MAX_VALUE.toLong()
            } else {
                2097150L
            }
        ).toInt()
    }
    /**
     * Always throws a RuntimeException naming the expected and actual classes. canonicalName is
     * null for local and anonymous classes, and the message then shows null.
     */
    @JvmStatic
    fun throwClassCastError(classActual: Class<*>, classExpected: Class<*>){
        val actualName: String? = classActual.canonicalName
        val expectedName: String? = classExpected.canonicalName
        throw RuntimeException(
            "Cast error! \nExpected: $expectedName\nActual:$actualName"
        )
    }
    /**
     * Builds the same message as throwClassCastError, reporting the first argument as the actual
     * class and the second as the expected class.
     */
    @JvmStatic
    fun throwCastMismatch(firstClass: Class<*>,secondClass:Class<*>){
        val castActualClass: String? = firstClass.canonicalName
        val castExpectedClass: String? = secondClass.canonicalName
        throw java.lang.RuntimeException(
            "Cast error! \nExpected: $castExpectedClass\nActual:$castActualClass"
        )
    }
    /**
     * Float.toInt truncates toward zero, so 10.9 becomes 10 and -0.5 becomes 0; NaN becomes 0.
     */
    @JvmStatic
    fun toAndroidRect(rect: Rect): android.graphics.Rect {
        return android.graphics.Rect(
            rect.left.toInt(),
            rect.top.toInt(),
            rect.right.toInt(),
            rect.bottom.toInt()
        )
    }
    /**
     * Copies the IntRect edges one to one, so no rounding is involved.
     */
    @JvmStatic
    fun toAndroidIntRect(intRect: IntRect): android.graphics.Rect {
        return android.graphics.Rect(
            intRect.left,
            intRect.top,
            intRect.right,
            intRect.bottom
        )
    }
}
