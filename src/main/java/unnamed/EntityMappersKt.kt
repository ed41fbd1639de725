/*
 * Holds standalone top-level helpers that read or write none of the top-level fields:
 * field-by-field mappers from domain and persistence entities to networking and UI models, helpers
 * that reach into Compose internals (alignment lines, composite key hashes, recompose scopes,
 * composition contexts, carousel snapping, scroll constraints), coroutine scope helpers, bit
 * packing for Compose values, and a device id kept in app storage. The fields are a volatile id
 * slot, plain lock objects and shared empty arrays. The functions need no call order among
 * themselves; only getDeviceId runs a fixed sequence, reading, then writing, then cleaning up. The
 * file-level suppressions open internal members of those libraries to this code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("EntityMappersKt")

package unnamed

import android.content.Context
import android.graphics.BlurMaskFilter
import android.os.Bundle
import android.text.TextPaint
import android.util.TypedValue
import android.view.inputmethod.ExtractedText
import android.widget.EditText
import android.widget.FrameLayout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.carousel.Strategy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.reference
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

import ru.zentevia.common.model.defaultEntity.EntityWarningData
import ru.zentevia.common.model.workPage.badge.EntityBadgeData
import ru.zentevia.common.mapper.toEntityNew
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaignInfo
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaignItem
import ru.zentevia.core.networking.entities.advertising.FilterItem
import ru.zentevia.core.networking.entities.cartBar.BadgeData
import ru.zentevia.core.networking.entities.cartBar.BonusBlockData
import ru.zentevia.core.networking.entities.cartBar.BonusesTopNotificationData
import ru.zentevia.core.networking.entities.cartBar.DeliveryMethodData
import ru.zentevia.core.networking.entities.cartBar.DiscountModalWindowData
import ru.zentevia.core.networking.entities.cartBar.EntityCalculateCartData
import ru.zentevia.core.networking.entities.cartBar.EntityCalculateMaster
import ru.zentevia.core.networking.entities.cartBar.EntityCalculatedData
import ru.zentevia.core.networking.entities.cartBar.ItemData
import ru.zentevia.core.networking.entities.cartBar.MasterMinPriceData
import ru.zentevia.core.networking.entities.cartBar.PricesData
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeedFromId
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds
import ru.zentevia.core.networking.entities.feed.fromid.FeedUserData
import ru.zentevia.core.networking.entities.feed.fromid.NewsObjectData
import ru.zentevia.core.networking.entities.item.LoyaltyDiscountBlockData
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.data.cart.models.DefaultCityData
import ru.zentevia.data.cart.models.MasterData
import ru.zentevia.data.cart.models.PaymentMethodData
import ru.zentevia.domain.entity.cart.GetCartEntity
import ru.zentevia.domain.entity.direct.AdvertisingCampaignEntity
import ru.zentevia.domain.entity.direct.FilterItemEntity
import ru.zentevia.domain.entity.news.FeedsEntity
import ru.zentevia.domain.entity.persistence.WorkEntity
import ru.zentevia.presentation.fragment.recommendation.debug.model.WorkUIModel

@Volatile
@JvmField
var cachedDeviceId: String? = null

@JvmField
val emptyContinuations: Array<Continuation<*>> = arrayOf()

/**
 * Each lock is a distinct plain object, so code synchronizing on one of them never waits on a
 * holder of another; only its identity matters, as it carries no data.
 */
@JvmField
val sharedLock = Any()

@JvmField
val mutexLock = Any()

/**
 * Shared zero-length stack trace array, usable wherever an empty trace must be supplied without
 * allocating a new one.
 */
@JvmField
val emptyPosition: Array<StackTraceElement> = arrayOf()

@JvmField
val syncLock = Any()

/**
 * Shared zero-length byte array; with no elements it holds nothing that one caller could change
 * for another.
 */
@JvmField
val emptyByteArray: ByteArray = ByteArray(0)

fun Continuation<*>.toDebugString(): String {
    if (this is DispatchedContinuation<*>) {
        return toString()
    }
    // runCatching guards the continuation's own toString; if that throws, the label falls back to
    // the class name, so a throwing toString does not escape this call.
    return runCatching { "$this@${identityHashHex(this)}" }
        .getOrElse { "${this.javaClass.name}@${identityHashHex(this)}" }
}

@Composable
fun themeSpacing(name: String?): Float {
    // The trailing .value applies to whichever Dp the when picks, so every branch must yield a Dp.
    // Keys and property names do not always match word for word, e.g. "spcng-btn-horiz-S" reads
    // spacingBtnS and "spcng-icn-text-XS" reads spacingIncTextXS, so check the property when
    // adding or renaming a key.
    return when(name) {
        "size-FAB-S" ->ZenteviaTheme.dimens.sizeFabS

        "size-FAB-M" ->ZenteviaTheme.dimens.sizeFabM

        "size-btn-S" ->ZenteviaTheme.dimens.sizeBtnS

        "size-btn-M" ->ZenteviaTheme.dimens.sizeBtnM

        "size-btn-L" ->ZenteviaTheme.dimens.sizeBtnL

        "size-btn_transpsrent-S" ->ZenteviaTheme.dimens.sizeBtnTransparentS

        "size-btn_transpsrent-M" ->ZenteviaTheme.dimens.sizeBtnTransparentM

        "size-input" ->ZenteviaTheme.dimens.sizeInput

        "radius-base" ->ZenteviaTheme.dimens.baseRadius

        "radius-S" ->ZenteviaTheme.dimens.radiusS

        "radius-M" ->ZenteviaTheme.dimens.radiusM

        "radius-L" ->ZenteviaTheme.dimens.radiusL

        "radius-XL" ->ZenteviaTheme.dimens.radiusXL

        "radius-XXL" ->ZenteviaTheme.dimens.radiusXXl

        "radius-primary" ->ZenteviaTheme.dimens.radiusPrimary

        "radius-button" ->ZenteviaTheme.dimens.radiusButton

        "radius-input" ->ZenteviaTheme.dimens.radiusInput

        "border_size-S" ->ZenteviaTheme.dimens.borderS

        "border_size-M" ->ZenteviaTheme.dimens.borderM

        "border_size-L" ->ZenteviaTheme.dimens.borderL

        "spcng-screen" ->ZenteviaTheme.dimens.spacingScreen

        "spcng-primary-btwn-XS" ->ZenteviaTheme.dimens.spacingPrimaryBtwnXS

        "spcng-primary-btwn-S" ->ZenteviaTheme.dimens.spacingPrimaryBtwnS

        "spcng-primary-btwn-M" ->ZenteviaTheme.dimens.spacingPrimaryBtwnM

        "spcng-primary-btwn-L" ->ZenteviaTheme.dimens.spacingPrimaryBtwnL

        "spcng-primary-btwn-XL" ->ZenteviaTheme.dimens.spacingPrimaryBtwnXL

        "spcng-secondary-btwn-XS" ->ZenteviaTheme.dimens.spacingSecondaryBtwnXS

        "spcng-secondary-btwn-S" ->ZenteviaTheme.dimens.spacingSecondaryBtwnS

        "spcng-secondary-btwn-M" ->ZenteviaTheme.dimens.spacingSecondaryBtwnM

        "spcng-secondary-btwn-L" ->ZenteviaTheme.dimens.spacingSecondaryBtwnL

        "spcng-secondary-btwn-XL" ->ZenteviaTheme.dimens.spacingSecondaryBtwnXL

        "spcng-block-primary-XS" ->ZenteviaTheme.dimens.spacingBlockPrimaryXS

        "spcng-block-primary-S" ->ZenteviaTheme.dimens.spacingBlockPrimaryS

        "spcng-block-primary-M" ->ZenteviaTheme.dimens.spacingBlockPrimaryM

        "spcng-block-primary-L" ->ZenteviaTheme.dimens.spacingBlockPrimaryL

        "spcng-block-primary-XL" ->ZenteviaTheme.dimens.spacingBlockPrimaryXL

        "spcng-H_L-top" ->ZenteviaTheme.dimens.spacingHLTop

        "spcng-H_L-bot_element" ->ZenteviaTheme.dimens.spacingHLBotElement

        "spcng-H_L-bot_text" ->ZenteviaTheme.dimens.spacingHLBotText

        "spcng-H_M-top" ->ZenteviaTheme.dimens.spacingHMTop

        "spcng-H_M-bot_element" ->ZenteviaTheme.dimens.spacingHMBotElement

        "spcng-H_M-bot_text" ->ZenteviaTheme.dimens.spacingHMBotText

        "spcng-H_S-bot_element" ->ZenteviaTheme.dimens.spacingHSBotElement

        "spcng-H_S-bot_text" ->ZenteviaTheme.dimens.spacingHSBotText

        "spcng-text-btwn-vert-XS" ->ZenteviaTheme.dimens.spacingTextBtwnVertXS

        "spcng-text-btwn-vert-S" ->ZenteviaTheme.dimens.spacingTextBtwnVertS

        "spcng-text-btwn-vert-M" ->ZenteviaTheme.dimens.spacingTextBtwnVertM

        "spcng-text-btwn-vert-L" ->ZenteviaTheme.dimens.spacingTextBtwnVertL

        "spcng-btn-top_element-S" ->ZenteviaTheme.dimens.spacingBtnTopElementS

        "spcng-btn-top_element-M" ->ZenteviaTheme.dimens.spacingBtnTopElementM

        "spcng-btn-bot_text-S" ->ZenteviaTheme.dimens.spacingBtnBotTextS

        "spcng-btn-bot_text-M" ->ZenteviaTheme.dimens.spacingBtnBotTextM

        "spcng-btn-btwn" ->ZenteviaTheme.dimens.spacingBtnBtwn

        "spcng-FAB-bot" ->ZenteviaTheme.dimens.spacingFABBot

        "spcng-btn_floating-bot" ->ZenteviaTheme.dimens.spacingBtnFloatingBot

        "spcng-icn-text-XS" ->ZenteviaTheme.dimens.spacingIncTextXS

        "spcng-tabbar-top" ->ZenteviaTheme.dimens.spacingTabBarTop

        "spcng-icn-btwn-XL" ->ZenteviaTheme.dimens.spacingIncBtwnXL

        "spcng-appbar-bot" ->ZenteviaTheme.dimens.spacingAppbarBot

        "spacing-1" ->ZenteviaTheme.dimens.spacing1

        "spacing-2" ->ZenteviaTheme.dimens.spacing2

        "spacing-base" ->ZenteviaTheme.dimens.spacingBase

        "spacing-8" ->ZenteviaTheme.dimens.spacing8

        "spacing-12" ->ZenteviaTheme.dimens.spacing12

        "spacing-16" ->ZenteviaTheme.dimens.spacing16

        "spacing-20" ->ZenteviaTheme.dimens.spacing20

        "spacing-24" ->ZenteviaTheme.dimens.spacing24

        "spacing-28" ->ZenteviaTheme.dimens.spacing28

        "spacing-32" ->ZenteviaTheme.dimens.spacing32

        "spacing-36" ->ZenteviaTheme.dimens.spacing36

        "spacing-40" ->ZenteviaTheme.dimens.spacing40

        "spacing-44" ->ZenteviaTheme.dimens.spacing44

        "spacing-48" ->ZenteviaTheme.dimens.spacing48

        "spacing-52" ->ZenteviaTheme.dimens.spacing52

        "spacing-56" ->ZenteviaTheme.dimens.spacing56

        "spacing-60" ->ZenteviaTheme.dimens.spacing60

        "spacing-64" ->ZenteviaTheme.dimens.spacing64

        "spacing-68" ->ZenteviaTheme.dimens.spacing68

        "spacing-72" ->ZenteviaTheme.dimens.spacing72

        "spacing-76" ->ZenteviaTheme.dimens.spacing76

        "spacing-80" ->ZenteviaTheme.dimens.spacing80

        "spacing-84" ->ZenteviaTheme.dimens.spacing84

        "spacing-88" ->ZenteviaTheme.dimens.spacing88

        "spacing-92" ->ZenteviaTheme.dimens.spacing92

        "spacing-96" ->ZenteviaTheme.dimens.spacing96

        "spacing-100" ->ZenteviaTheme.dimens.spacing100

        "spacing-112" ->ZenteviaTheme.dimens.spacing112

        "spacing-124" ->ZenteviaTheme.dimens.spacing124

        "spcng-icn-text-S" -> ZenteviaTheme.dimens.spacingIncTextS


        "spcng-btn-top_text-S" -> ZenteviaTheme.dimens.spacingBtnTopTextS


        "spcng-input" -> ZenteviaTheme.dimens.spacingInput


        "spcng-icn-btwn-M" -> ZenteviaTheme.dimens.spacingIncBtwnM


        "spcng-icn-text-M" -> ZenteviaTheme.dimens.spacingIncTextM


        "spcng-btn-top_text-M" -> ZenteviaTheme.dimens.spacingBtnTopTextM


        "spcng-btn-horiz-S" -> ZenteviaTheme.dimens.spacingBtnS


        "spcng-icn-btwn-L" -> ZenteviaTheme.dimens.spacingIncBtwnL


        "spcng-btn-horiz-L" -> ZenteviaTheme.dimens.spacingBtnL


        "spcng-icn-text-L" -> ZenteviaTheme.dimens.spacingIncTextL


        "spcng-btn-horiz-M" -> ZenteviaTheme.dimens.spacingBtnM



        else -> 0.dp
    }.value
}

/**
 * Copies a GetCartEntity into the networking-side EntityCalculateCartData, one cart entry per
 * EntityCalculateMaster, keeping list order throughout. Required nested objects are copied
 * directly; optional ones go through ?.let, so a null block stays null rather than becoming an
 * empty object. Badge icons are the one place a null is replaced: a missing icon becomes an empty
 * string in both BadgeData and EntityBadgeData.
 */
fun GetCartEntity.toCalculateCartData(): EntityCalculateCartData =
    EntityCalculateCartData().apply {
        // entityNew comes from toEntityNew in the common mapper package; warningData below carries
        // over only the two flags shown.
        entityNew = entityNewCart.toEntityNew()
        // Inside apply a bare warningData would mean the target's own field, so the labelled
        // this@toCalculateCartData is what reads the source entity; without the label the target
        // would be copied onto itself.
        warningData = this@toCalculateCartData.warningData?.let { warning ->
            EntityWarningData().apply {
                delayedSending = warning.delayedSending
                workNotEnough = warning.workNotEnough
            }
        }
        // The source cart data is read once here; its cartItems, totalFound, targetWindow and
        // optional blocks feed the EntityCalculatedData built at the end.
        val cartData = this@toCalculateCartData.data
        // Each source cart entry maps to exactly one EntityCalculateMaster, so indices in the
        // result line up with the source list.
        val cartItems = cartData.cartItems.map { calculateCart ->
            EntityCalculateMaster(
                masterInfo = calculateCart.masterInfo.let { master ->
                    MasterData(
                        masterId = master.masterId,
                        userId = master.userId,
                        location = master.location,
                        avatar = master.avatar,
                        nick = master.nick,
                        deliveryGeo = master.deliveryGeo
                    )
                },
                deliveryMethods = calculateCart.deliveryMethods.map {
                    // Delivery methods are copied one to one, including the checked flag, so the
                    // entry the source marks as selected stays selected.
                    DeliveryMethodData(
                        title = it.title,
                        id = it.id,
                        checked = it.checked,
                        caption = it.caption,
                        detailed = it.detailed
                    )
                },
                defaultCity = calculateCart.defaultCity.let { city ->
                    DefaultCityData(
                        id = city.cityId,
                        name = city.cityName
                    )
                },
                timeShow = calculateCart.timeShow,
                paymentMethodData = calculateCart.paymentMethodData.map {
                    // Payment methods are copied the same way, with icon added; selection state
                    // travels in checked.
                    PaymentMethodData(
                        title = it.title,
                        id = it.id,
                        checked = it.checked,
                        icon = it.icon,
                        caption = it.caption,
                        detailed = it.detailed
                    )
                },
                items = calculateCart.items.map { item ->
                    ItemData(
                        itemId = item.itemId,
                        objectId = item.objectId,
                        objectName = item.objectName,
                        num = item.num,
                        quantity = item.quantity,
                        price = item.price,
                        priceItems = item.priceItems,
                        imageUrl = item.imageUrl,
                        exclusive = item.exclusive,
                        priceBeforeDiscount = item.priceBeforeDiscount,
                        targetWindow = item.targetWindow,
                        loyaltyDiscountBlockData = item.loyaltyDiscountBlockData?.let { block ->
                            LoyaltyDiscountBlockData().apply { text = block.text }
                        },
                        discountPercent = item.discountPercent,
                        costOfDelivery = item.costOfDelivery,
                        costOfDeliveryStr = item.costOfDeliveryStr,
                        available = item.available,
                        unavailabilityReason = item.unavailabilityReason,
                        itemType = item.itemType,
                        deliveryTime = item.deliveryTime,
                        overstock = item.overstock,
                        isSafePurchase = item.isSafePurchase,
                        badge = item.badge?.let { badge ->
                            BadgeData(
                                text = badge.text,
                                color = badge.color,
                                background = badge.background,
                                icon = badge.icon ?: "",
                                startBackgroundColor = badge.startBackgroundColor,
                                endBackgroundColor = badge.endBackgroundColor
                            )
                        },
                        isDeleted = item.isDeleted,
                        dimensionVendorCode = item.dimensionVendorCode,
                        actionFinishDate = item.actionFinishDate,
                        topBadge = item.topBadge?.let { badge ->
                            EntityBadgeData(
                                text = badge.text,
                                color = badge.color,
                                background = badge.background,
                                icon = badge.icon ?: "",
                                startBackgroundColor = badge.startBackgroundColor,
                                endBackgroundColor = badge.endBackgroundColor
                            )
                        }
                    )
                },
                prices = calculateCart.prices.let { prices ->
                    PricesData(
                        costOfItems = prices.costOfItems,
                        costOfItemsB = prices.costOfItemsB,
                        costOfItemsOrig = prices.costOfItemsOrig,
                        costOfDelivery = prices.costOfDelivery,
                        costTotal = prices.costTotal,
                        costTotalB = prices.costTotalB,
                        addToFreeB = prices.addToFreeB,
                        costTotalOrig = prices.costTotalOrig,
                        discount = prices.discount,
                        insuranceCost = prices.insuranceCost,
                        masterMinPrice = prices.masterMinPrice?.let { minPriceData ->
                            MasterMinPriceData().apply {
                                // MasterMinPriceData is filled through setters after construction,
                                // unlike the constructor-built objects around it.
                                minPrice = minPriceData.minPrice
                                needAnotherPrice = minPriceData.needAnotherPrice
                            }
                        },
                        accrualBonuses = prices.accrualBonuses,
                        accrualBonusesFormatted = prices.accrualBonusesFormatted
                    )
                },
                isLegalPerson = calculateCart.isLegalPerson,
                targetWindow = calculateCart.targetWindow,
                disclaimer = calculateCart.disclaimer,
                loyaltyDiscountBlockData = calculateCart.loyaltyDiscountBlockData?.let { block ->
                    LoyaltyDiscountBlockData().apply { text = block.text }
                },
                cityDeliveryError = calculateCart.cityDeliveryError,
                deliveryHint = calculateCart.deliveryHint,
                paymentHint = calculateCart.paymentHint,
                showPricesBlock = calculateCart.showPricesBlock,
                giftState = calculateCart.giftState,
                badge = calculateCart.badge?.let { badge ->
                    BadgeData(
                        text = badge.text,
                        color = badge.color,
                        background = badge.background,
                        icon = badge.icon ?: "",
                        startBackgroundColor = badge.startBackgroundColor,
                        endBackgroundColor = badge.endBackgroundColor
                    )
                },
                discountModalWindow = calculateCart.discountModalWindow?.let { window ->
                    DiscountModalWindowData(
                        text = window.text,
                        title = window.title,
                        availableButton = window.availableButton,
                        canceledButton = window.canceledButton,
                    )
                },
                bonusBlock = calculateCart.bonusBlock?.let { bonus ->
                    BonusBlockData(
                        textAfterAccept = bonus.textAfterAccept,
                        textBeforeBonus = bonus.textBeforeBonus,
                        colorTextBeforeBonus = bonus.colorTextBeforeBonus,
                        hint = bonus.hint,
                        description = bonus.description,
                        acceptButtonText = bonus.acceptButtonText,
                        cancelButtonText = bonus.cancelButtonText,
                        availableBonuses = bonus.availableBonuses,
                        availableBonusesFormatted = bonus.availableBonusesFormatted,
                        selectedBonuses = bonus.selectedBonuses,
                        selectedBonusesFormatted = bonus.selectedBonusesFormatted,
                        totalBonuses = bonus.totalBonuses
                    )
                }
            )
        }
        // setData runs last, after every cart entry is mapped, so the target receives one finished
        // EntityCalculatedData rather than a partly built one.
        setData(EntityCalculatedData(
            cartItems = cartItems,
            totalFound = cartData.totalFound,
            targetWindow = cartData.targetWindow,
            recommendationData = cartData.recommendationData?.let {
                // Only method and params are carried over; a missing recommendation block stays
                // null.
                PersonalRecommendationData(
                    method = it.method,
                    params = it.params,
                )
            },
            bonusesTopNotification = cartData.bonusesTopNotification?.let {
                // The top notification keeps title, description, image and background color; a
                // null block stays null.
                BonusesTopNotificationData(
                    title = it.title,
                    description = it.description,
                    image = it.image,
                    backgroundColor = it.backgroundColor,
                )
            }
        ))
    }

/**
 * Rebuilds a FeedsEntity as the networking EntityFeedFromId: each feed becomes an EntityFeeds
 * filled through property assignments and setter calls, with its user data and news object always
 * built, since both are read without a null check. Feed order is kept, and the top-level settings,
 * sections and popup flag are copied as they are.
 */
fun FeedsEntity.toEntityFeedFromId(): EntityFeedFromId {

    // The mapped list is built before the result object, because inside the apply block below a
    // bare feeds refers to the target's field.
    val feeds = this.feeds.map { feed ->
        EntityFeeds().apply {
            feedId = feed.feedId
            feedType = feed.feedType
            saleOnline = feed.isSaleOnline
            setItemDt(feed.itemDt)
            setUserData(FeedUserData(
                userId = feed.userData.userId,
                userName = feed.userData.userName,
                userAvatar = feed.userData.userAvatar,
            ))
            // let on the non-null news object only gives it a name; every listed field is copied
            // unchanged, so a field added to NewsObjectData has to be added here too.
            setNews(feed.news.let { newsObject ->
                NewsObjectData(
                    description = newsObject.description,
                    objectId = newsObject.objectId,
                    title = newsObject.title,
                    smallImageUrl = newsObject.smallImageUrl,
                    itemsetImages = newsObject.itemsetImages,
                    price = newsObject.price,
                    inBasket = newsObject.inBasket,
                    exclusive = newsObject.exclusive,
                    favorite = newsObject.favorite,
                    countFavorites = newsObject.countFavorites,
                    articleId = newsObject.articleId,
                    link = newsObject.link,
                    itemsetId = newsObject.itemsetId,
                    contactId = newsObject.contactId,
                    liked = newsObject.liked,
                    countComments = newsObject.countComments,
                    city = newsObject.city,
                    countLikes = newsObject.countLikes,
                    eventDate = newsObject.eventDate,
                    eventAddress = newsObject.eventAddress,
                    containsAdultImage = newsObject.containsAdultImage,
                    isPurchasedDg = newsObject.isPurchasedDg
                )
            })
        }
    }

    // The labelled this@toEntityFeedFromId reads the source, while bare names in this apply block
    // write the target.
    return EntityFeedFromId().apply {
        // this.feeds is the target field and feeds on the right is the local mapped list, so this
        // line installs the converted feeds.
        this.feeds = feeds
        feedSettingsAll = this@toEntityFeedFromId.feedSettingsAll
        casSections = this@toEntityFeedFromId.casSections
        isCanShowPopup = this@toEntityFeedFromId.isCanShowPopup
        // A source without recommendation data leaves the target's field null; otherwise only
        // method and params are copied.
        recommendationData = this@toEntityFeedFromId.recommendationData?.let {
            PersonalRecommendationData(
                method = it.method,
                params = it.params
            )
        }
    }
}

/**
 * Reports the whole field to the input method as one full-text snapshot: startOffset 0 and
 * partialStartOffset -1 mark the content as the entire text rather than a partial change. The
 * selection is normalized with min and max, so a reversed selection from 5 to 2 is sent as start
 * 2, end 5. Text with no newline gets FLAG_SINGLE_LINE; "abc" gets the flag and "a\nb" gets 0.
 */
fun TextFieldValue.toExtractedText(): ExtractedText {
    val extractedText = ExtractedText()
    extractedText.text = text
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text.length
    extractedText.partialStartOffset = -1
    extractedText.selectionStart = selection.min
    extractedText.selectionEnd = selection.max
    extractedText.flags = if (!text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    return extractedText
}

/**
 * Copies id and name of each entity into a new ArrayList sized up front to the input's size, so
 * filling it never grows the backing array; an empty input gives an empty list.
 */
fun List<FilterItemEntity>.toFilterItems(): ArrayList<FilterItem> =
    mapTo(ArrayList(size)) { FilterItem(it.id, it.name) }

/**
 * Returns a list that cannot be modified through the result: empty input gives listOf(), one
 * element gives a singleton, and larger lists are copied before wrapping, so later changes to the
 * source do not show through. Example: [a] becomes singletonList(a), while [a, b] becomes an
 * unmodifiable copy [a, b].
 */
fun <T> List<T>.toReadOnlyList(): List<T> {
    return when (size) {
        0 -> listOf()
        1 -> Collections.singletonList(first())
        else -> Collections.unmodifiableList(this.toMutableList())
    }
}

/**
 * Same shape as toReadOnlyList for maps: empty gives mapOf(), one entry a singleton map, and
 * anything larger a copy into a LinkedHashMap, which keeps the source's iteration order, wrapped
 * as unmodifiable.
 */
fun <K, V> Map<K, V>.toReadOnlyMap(): Map<K, V> {
    return when (size) {
        0 -> mapOf()
        1 -> {
            val entry = entries.first()
            Collections.singletonMap(entry.key, entry.value)
        }
        else -> Collections.unmodifiableMap(this.toMap(LinkedHashMap()))
    }
}

/**
 * Flattens a Bundle into string values in the order keySet yields, using the deprecated untyped
 * get, hence the suppression. Keys whose value is null are left out rather than mapped to "null".
 * Example: {a=5, b=null, c=true} becomes {a="5", c="true"}.
 */
@Suppress("DEPRECATION")
fun Bundle.toStringMap(): LinkedHashMap<String, String> {
    val map = LinkedHashMap<String, String>()
    for (key in keySet()) {
        // A null value hits continue, so no entry is written for that key.
        val value = get(key) ?: continue
        // Every branch ends in a string form; Byte and Short are widened to Int first, so a Byte 7
        // gives "7", and any other type, such as an array, falls to its own toString.
        map[key] = when (value) {
            is String -> value
            is Int -> value.toString()
            is Boolean -> value.toString()
            is Long -> value.toString()
            is Float -> value.toString()
            is Double -> value.toString()
            is Char -> value.toString()
            is Byte -> value.toInt().toString()
            is Short -> value.toInt().toString()
            else -> value.toString()
        }
    }
    return map
}

/**
 * Copies every WorkEntity field to the same-named WorkUIModel parameter one to one, with no
 * conversion or defaults applied here.
 */
fun WorkEntity.toWorkUIModel(): WorkUIModel =
    WorkUIModel(
        recommendationMethod = recommendationMethod,
        expiredInCacheUnixTime = expiredInCacheUnixTime,
        time = time,
        itemId = itemId,
        title = title,
        itemType = itemType,
        price = price,
        rating = rating,
        userId = userId,
        smallImgUrl = smallImgUrl,
        userName = userName,
        userAddress = userAddress,
        mDiscount = mDiscount,
        mOldPrice = mOldPrice,
        inFavorite = inFavorite,
        inBasket = inBasket,
        isUnavailable = isUnavailable,
        isSafeDeal = isSafeDeal,
        upOption = upOption,
        isOwnItem = isOwnItem,
        timeShow = timeShow,
        fileType = fileType,
        sourcePrice = sourcePrice,
        badge = badge,
        exclusive = exclusive,
        containsAdultImage = containsAdultImage,
        needBlurOnPreload = needBlurOnPreload,
        isPurchasedDG = isPurchasedDG,
        bonusBadge = bonusBadge
    )

/**
 * Declared to return Nothing, so a call can stand where any type is expected, such as after an
 * elvis, and code after the call is unreachable.
 */
fun unsupportedOperation(): Nothing {
    throw UnsupportedOperationException()
}

/**
 * Wraps a radius in a BlurMaskFilter with the NORMAL style, which blurs both inside and outside
 * the shape's edge.
 */
fun normalBlurMaskFilter(radius: Float): BlurMaskFilter =
    BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)

// Same radius on both axes, packed into the high and low 32 bits.
fun cornerRadius(radius: Float): CornerRadius {
    // Both halves hold the same raw float bits. toLong sign-extends the Int, so a negative radius
    // would carry ones into the high half; the mask on the low half drops them, and the shift
    // pushes them out of the high half. Example: 1f has bits 0x3F800000, giving
    // 0x3F8000003F800000.
    val bits = radius.toRawBits().toLong()
    return CornerRadius((bits shl 32) or (bits and 0xffffffffL))
}

// Adds a Job when the context has none.
internal fun createContextScope(context: CoroutineContext): ContextScope =
    ContextScope(if (context[Job] == null) context + Job() else context)

// Float bits in the high 32 bits, the two flags in bits 0 and 1.
fun packValueAndFlags(value: Float, firstFlag: Boolean, secondFlag: Boolean): Long =
    (((if (firstFlag) 1L else 0L) or (if (secondFlag) 2L else 0L)) and 0xffffffffL) or
        (value.toRawBits().toLong() shl 32)

/**
 * Accepts only a positive span and widens it to Long, so 3 gives 3L; zero or a negative value is
 * first passed to Checks.failIllegalArgument with a message.
 */
fun itemSpan(span: Int): Long {
    if (span <= 0) {
        Checks.failIllegalArgument("The span value should be higher than 0")
    }
    return span.toLong()
}

/**
 * A JsonDecoder passes through as the same object via a safe cast, with nothing wrapped or copied.
 */
fun Decoder.asJsonDecoder(): JsonDecoder? {
    val jsonDecoder = this as? JsonDecoder
    if (jsonDecoder != null) {
        return jsonDecoder
    }
    // A non-Json decoder fails. Null is returned only if that call returns.
    Failures.failIllegalState(
        "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + this::class
    )
    return null
}

/**
 * Mirror of asJsonDecoder for encoders: a JsonEncoder passes through unchanged via a safe cast.
 */
fun Encoder.asJsonEncoder(): JsonEncoder? {
    val jsonEncoder = this as? JsonEncoder
    if (jsonEncoder != null) {
        return jsonEncoder
    }
    // A non-Json encoder fails. Null is returned only if that call returns.
    Failures.failIllegalState(
        "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + this::class
    )
    return null
}

/**
 * Finds where an alignment line sits in this placeable: a value already in the measure result
 * wins; otherwise the child is asked and its answer is shifted by the child's position along the
 * matching axis. Int.MIN_VALUE is the no-such-line answer, both from the child and from this
 * function. Example: a child reporting 10 for a horizontal line while placed at y = 4 gives 14.
 */
internal fun LookaheadCapablePlaceable.calculateAlignmentLine(line: AlignmentLine): Int {
    val child = child
    // The child is required; without one the call goes to Failures.failIllegalState with this
    // placeable named in the message.
    if (child == null) {
        Failures.failIllegalState("Child of $this cannot be null when calculating alignment line")
    }
    // If the key exists but maps to null, the child is not asked and the function ends with
    // Int.MIN_VALUE.
    if (measureResult.alignmentLines.containsKey(line)) {
        val value = measureResult.alignmentLines[line]
        if (value != null) {
            return value
        }
    } else {
        // The child answers in its own coordinates, which is why its position is added below.
        val value = child!!.get(line)
        if (value != Int.MIN_VALUE) {
            // The two flags are set only around replace() and cleared straight after, so that
            // re-placement sees them and later placements do not; the child position read below
            // comes from this re-placement.
            child.isShallowPlacing = true
            isPlacingForAlignment = true
            replace()
            child.isShallowPlacing = false
            isPlacingForAlignment = false

            // A horizontal line is a y value, so it is offset by the child's y; any other line,
            // being vertical, uses x.
            val posInParent = if (line is HorizontalAlignmentLine) {
                child.position.y
            } else {
                child.position.x
            }

            return value + posInParent
        }
    }
    return Int.MIN_VALUE
}

/**
 * Cancels the Job found in the scope's context and passes cause through; with a null cause the Job
 * creates its own default cancellation exception.
 */
fun CoroutineScope.cancelScope(cause: CancellationException?) {
    val job = coroutineContext[Job]
    // Only the scope's Job is cancelled. A scope without one fails instead.
    if (job != null) {
        job.cancel(cause)
        return
    }
    Failures.failIllegalState("Scope cannot be cancelled because it does not have a job: $this")
}

/**
 * Rejects an unbounded main axis before a scrollable is measured: Vertical checks maxHeight, any
 * other orientation checks maxWidth, and a finite bound returns without doing anything. Only the
 * scrolled axis is checked, so an infinite cross-axis size passes.
 */
fun checkScrollConstraints(orientation: Orientation, constraints: Constraints) {
    if (orientation == Orientation.Vertical) {
        if (constraints.maxHeight == Constraints.Infinity) {
            Checks.failIllegalState(
                "Vertically scrollable component was measured with an" +
                    " infinity maximum height constraints, which is disallowed. One of the common" +
                    " reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll())." +
                    " If you want to add a header before the list of items please add a header as a" +
                    " separate item() before the main items() inside the LazyColumn scope." +
                    " There could be other reasons for this to happen: your ComposeView was" +
                    " added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true)" +
                    " or wrote a custom layout. Please try to remove the source of" +
                    " infinite constraints in the hierarchy above the scrolling container."
            )
            // Returns straight after the report in the vertical case; the horizontal branch ends
            // the function anyway.
            return
        }
    } else {
        if (constraints.maxWidth == Constraints.Infinity) {
            Checks.failIllegalState(
                "Horizontally scrollable component was measured with an" +
                    " infinity maximum width constraints, which is disallowed. One of the common" +
                    " reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll())." +
                    " If you want to add a header before the list of items please add a header as a" +
                    " separate item() before the main items() inside the LazyRow scope." +
                    " There could be other reasons for this to happen: your ComposeView was" +
                    " added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true)" +
                    " or wrote a custom layout. Please try to remove the source of" +
                    " infinite constraints in the hierarchy above the scrolling container."
            )
        }
    }
}

/**
 * Runs block in a child scope that shares the caller's context and resumes the caller's
 * continuation when done. suspendCoroutineUninterceptedOrReturn exposes that continuation, and
 * startUndispatchedOrReturn starts block on the current thread: if block finishes without
 * suspending, its result returns directly; otherwise the suspended marker goes back and the caller
 * resumes later with the result.
 */
suspend fun <R> runInScope(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = ScopeCoroutine(continuation.context, continuation)
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }

/**
 * Converts one hex digit to its value, checking digits, then lowercase, then uppercase: '7' gives
 * 7, 'c' and 'C' both give 12, and anything else, such as 'g', throws IllegalArgumentException
 * naming the character.
 */
fun hexDigitValue(c: Char): Int {
    if (c in '0'..'9') {
        return c - '0'
    }
    if (c in 'a'..'f') {
        return c - 'a' + 10
    }
    if (c !in 'A'..'F') {
        throw IllegalArgumentException("Unexpected hex digit: $c")
    }
    return c - 'A' + 10
}

/**
 * Resolves the theme's selectableItemBackground attribute with resolveRefs true, so
 * value.resourceId names the final drawable rather than another attribute, and installs it as the
 * foreground, which FrameLayout draws over its children.
 */
fun FrameLayout.setSelectableItemForeground() {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    foreground = context.getDrawable(value.resourceId)
}

/**
 * Folds the 64-bit composite key hash into an Int by xoring its high half onto its low half, so
 * bits from both halves affect the result. Example: 0x0000000100000002 gives 1 xor 2 = 3. The cast
 * requires a ComposerImpl; any other Composer throws ClassCastException.
 */
@OptIn(InternalComposeApi::class)
fun compositeKeyHashOf(composer: Composer): Int {
    val hash = (composer as ComposerImpl).compositeKeyHashCode
    return (hash xor (hash ushr 32)).toInt()
}

/**
 * Returns the full 64-bit hash with no folding; compositeKeyHashOf gives the Int form of the same
 * value.
 */
@OptIn(InternalComposeApi::class)
fun compositeKeyHashCodeOf(composer: Composer): Long =
    (composer as ComposerImpl).compositeKeyHashCode

/**
 * Returns the composer's current recompose scope after setting bit 0 of its flags with or, leaving
 * every other bit as it was; repeating the call changes nothing more, since or with 1 is
 * idempotent.
 */
internal fun currentRecomposeScopeOf(composer: Composer): RecomposeScopeImpl? {
    val scope = (composer as ComposerImpl).currentRecomposeScope
    if (scope != null) {
        scope.flags = scope.flags or 1
        return scope
    }
    // With no current scope, it fails. Null is returned only if
    // that call returns.
    Failures.failIllegalState("no recompose scope found")
    return null
}

/**
 * Hex string of the identity hash, lowercase without leading zeros; it ignores any overridden
 * hashCode, and null gives "0" because identityHashCode(null) is 0.
 */
fun identityHashHex(any: Any?): String =
    Integer.toHexString(System.identityHashCode(any))

/**
 * Computes the main-axis offset at which a carousel item snaps: a keyline's first focal offset
 * minus half the item size, rounded. Items near the start use a start keyline step, items near the
 * end use an end step, and the rest use the default keylines; an invalid strategy gives 0.
 * Example: a first focal offset of 150 with item size 100 gives 150 - 50 = 100.
 */
internal fun snapPositionOffset(strategy: Strategy, itemIndex: Int, itemCount: Int): Int {
    if (!strategy.isValid) {
        return 0
    }
    val defaultKeylines = strategy.defaultKeylines
    val startKeylineSteps = strategy.startKeylineSteps
    val endKeylineSteps = strategy.endKeylineSteps
    // focalCount is the index distance between the first and last focal keylines, e.g. focal
    // indices 2 and 4 give 2, and it widens both the start and end zones.
    val focalCount = defaultKeylines.lastFocalIndex - defaultKeylines.firstFocalIndex
    val startStepsSize = startKeylineSteps.size + focalCount
    val endStepsSize = endKeylineSteps.size + focalCount
    var offset = (defaultKeylines.firstFocal.unadjustedOffset - strategy.itemMainAxisSize / 2f).roundToInt()
    // Start zone: the first item takes the step furthest along, clamped to the last start step.
    // With 3 start steps and focalCount 1, startStepsSize is 4: index 0 gives stepIndex 3, clamped
    // to 2, and index 3 gives step 0.
    if (itemIndex < startStepsSize) {
        val stepIndex = max(0, startStepsSize - 1 - itemIndex)
        offset = (startKeylineSteps[min(startKeylineSteps.size - 1, stepIndex)].firstFocal.unadjustedOffset -
            strategy.itemMainAxisSize / 2f).roundToInt()
    }
    // End zone, checked after the start zone so it wins when both apply, and only when there are
    // more items than focalCount + 1. With itemCount 10 and endStepsSize 4, indices 6 to 9
    // qualify: index 6 gives step 0, and index 9 gives stepIndex 3, clamped to the last end step.
    if (itemCount > focalCount + 1 && itemIndex >= itemCount - endStepsSize) {
        val stepIndex = max(0, itemIndex - itemCount + endStepsSize)
        return (endKeylineSteps[min(endKeylineSteps.size - 1, stepIndex)].firstFocal.unadjustedOffset -
            strategy.itemMainAxisSize / 2f).roundToInt()
    }
    return offset
}

/**
 * Returns Nothing and always throws IllegalStateException with a fixed message, so a call fits any
 * expression position.
 */
fun invalidApplier(): Nothing {
    throw IllegalStateException("Invalid applier")
}

/**
 * A scope with no Job in its context counts as active; otherwise the Job's isActive decides, so a
 * cancelled or completed Job gives false.
 */
fun CoroutineScope.isScopeActive(): Boolean =
    coroutineContext[Job]?.isActive ?: true

// Reads the id from the files dir, migrating a legacy id from preferences when present.
fun getDeviceId(context: Context): String {
    // The legacy id lives in the private "tracer" preferences. fallbackId is what the function
    // returns whenever storage fails: the legacy id when one exists, else a fixed constant.
    val sharedPreferences = context.getSharedPreferences("tracer", Context.MODE_PRIVATE)
    val legacyId = sharedPreferences.getString("device_id", null)
    val fallbackId = legacyId ?: "00000000-0000-0000-0000-000000000000"
    val directory: File
    // An IOException while resolving or preparing the directory ends the call with the fallback
    // before the file is touched.
    try {
        directory = context.filesDir.resolve("tracer")
        ensureDirectory(directory)
    } catch (e: IOException) {
        return fallbackId
    }
    val file = directory.resolve("device_id.txt")
    var storedId: String? = null
    // A readable, non-blank stored id always wins and is returned trimmed; read errors are
    // swallowed, so the code carries on as if the file were absent.
    if (file.exists()) {
        try {
            val text = file.readText().trim().toString()
            if (text.isNotEmpty()) {
                storedId = text
            }
        } catch (e: IOException) {
        }
    }
    if (storedId != null) {
        return storedId
    }
    // Reached only when nothing usable is stored: a legacy id is migrated into the file if
    // present, otherwise a new random UUID is made.
    val deviceId = legacyId ?: UUID.randomUUID().toString()
    try {
        FileOutputStream(file).use { stream ->
            stream.write(deviceId.toByteArray(Charsets.UTF_8))
            // fd.sync() forces the bytes to the storage device before the stream closes, so the id
            // is on disk when the function returns it.
            stream.fd.sync()
        }
    } catch (e: IOException) {
        // If writing fails, a freshly made UUID is dropped and the fallback returned instead; the
        // legacy preference is left in place, so the next call can try the migration again.
        return fallbackId
    }
    if (legacyId != null) {
        // The legacy preference is removed only after the file write succeeded; apply() saves that
        // removal asynchronously.
        sharedPreferences.edit().remove("device_id").apply()
    }
    return deviceId
}

// The first pair starts at a random index; later groups take the items not used yet
// and are filled up from a random earlier group when fewer than two are left.
fun <T> buildPairs(count: Int, items: ArrayList<T>): List<List<T>> {
    // With two or fewer items the result is always two copies of the whole list, whatever count
    // is: [A, B] gives [[A, B], [A, B]] and an empty list gives [[], []].
    if (2 >= items.size) {
        return listOf(items.toList(), items.toList())
    }
    val pairs = ArrayList<List<T>>()
    val remaining = ArrayList(items)
    // The first pair is two neighbouring items from a random start index, wrapping past the end:
    // with 5 items and start 4 it takes indices 4 and 0.
    val start = (0 until items.size).random()
    val firstPair = ArrayList<T>()
    for (offset in 0 until 2) {
        var index = start + offset
        if (index >= items.size) {
            index -= items.size
        }
        firstPair.add(items[index])
    }
    pairs.add(firstPair)
    // removeAll matches by equality, so any item equal to a chosen one is also dropped from
    // remaining.
    remaining.removeAll { it in firstPair }
    // The loop adds count - 1 groups, so a count of 1 or less returns just the first pair. Each
    // step takes every item still remaining, not just two, so the second group can be larger than
    // a pair and later groups start empty. Example: [A, B, C, D, E] with start 4 and count 3 gives
    // [E, A], then [B, C, D], then a group refilled from a random earlier one.
    for (step in 1 until count) {
        val pair = ArrayList<T>()
        for (item in remaining) {
            pair.add(item)
        }
        remaining.removeAll { it in pair }
        // A short group is topped up with distinct items from a randomly chosen earlier group,
        // stopping at two; an empty group drawing [B, C, D] becomes [B, C].
        if (pair.size < 2) {
            val previous = pairs[(0 until pairs.size).random()]
            for (item in previous) {
                if (!pair.contains(item)) {
                    pair.add(item)
                }
                if (pair.size == 2) {
                    break
                }
            }
            // If the earlier group could not bring it to two, the group is replaced by a copy of
            // that earlier group.
            if (pair.size < 2) {
                pair.clear()
                pair.addAll(previous.toList())
            }
        }
        pairs.add(pair)
    }
    return pairs
}

/**
 * Returns the CompositionContextImpl kept at this position in the slot table, creating it on first
 * composition and reusing it afterwards, so the same context object survives recompositions. It
 * must run inside composition: it opens group 206 keyed by reference, reads the next slot, and
 * closes the group with end(false), keeping the group balanced.
 */
@OptIn(InternalComposeApi::class)
internal fun buildCompositionContext(composer: Composer): ComposerImpl.CompositionContextImpl {
    val impl = composer as ComposerImpl
    impl.startGroup(206, reference)
    // While inserting new content, the group is marked in the slot writer before its slot is
    // filled.
    if (impl.inserting) {
        impl.writer.markGroup()
    }
    // A holder in the next slot means this position was composed before; its ref is reused instead
    // of creating a second context.
    var holder = impl.nextSlot() as? ComposerImpl.CompositionContextHolder
    if (holder == null) {
        holder = ComposerImpl.CompositionContextHolder(
            impl.CompositionContextImpl(
                impl.compositeKeyHashCode,
                impl.forceRecomposeScopes,
                impl.sourceMarkersEnabled,
                impl.composition?.observerHolder
            )
        )
        // The new holder is written into the slot so the next composition at this position finds
        // it.
        impl.updateValue(holder)
    }
    val context = holder.ref
    // Composition locals are refreshed on every call, so a reused context sees the values in scope
    // now, not those from when it was created.
    context.compositionLocalScope = impl.currentCompositionLocalScope()
    impl.end(false)
    return context
}

/**
 * Sets alpha from a fraction between 0 and 1: the value is clamped, scaled to 0 to 255 and
 * rounded, so 0.5 gives 128, -1 gives 0 and 2 gives 255. NaN leaves the paint's alpha unchanged.
 */
fun TextPaint.setAlphaFraction(alpha: Float) {
    if (!alpha.isNaN()) {
        this.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255f)
    }
}

/**
 * Places the cursor after the last character; the nullable length goes through orZero before
 * setSelection.
 */
fun EditText.moveCursorToEnd() {
    setSelection(text?.length.orZero())
}

/**
 * Copies an AdvertisingCampaignEntity into the networking AdvertisingCampaign. A null items list
 * becomes an empty list, and both the campaign's info and each item's info are rebuilt as
 * AdvertisingCampaignInfo with only ctr, views and clicks.
 */
fun AdvertisingCampaignEntity.toAdvertisingCampaign(): AdvertisingCampaign{
    return AdvertisingCampaign(
        id = this.id,
        name = this.name,
        state = this.state,
        startDate = this.startDate,
        availableMenuActions = this.availableMenuActions,
        availableCampaignAction = this.availableCampaignAction,
        items = this.items?.map { item ->
            return@map AdvertisingCampaignItem(
                imageUrl = item.imageUrl,
                name = item.name,
                id = item.id,
                reasonDisabled = item.reasonDisabled,
                clickAction = item.clickAction,
                info = item.info.run {
                    // run makes the item's info the receiver, so ctr, views and clicks here come
                    // from it, not from the item or the campaign.
                    AdvertisingCampaignInfo(
                        ctr = ctr,
                        views = views,
                        clicks = clicks
                    )
                },
            )
        } ?: listOf(),
        info = this.info.run {
            // Same run pattern for the campaign's own info block.
            AdvertisingCampaignInfo(
                ctr = ctr,
                views = views,
                clicks = clicks
            )
        },
        campaignWasBeforePayed = this.campaignWasBeforePayed,
    )
}
