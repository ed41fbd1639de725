/*
 * Fills one recycled item view holder's binding from a work listing, either an IndexingInfo or an
 * EntityWorkInfo. Both buildWorkItem overloads go through the same steps: background, title,
 * price, overlays, favourite state, click handlers, the promotion button for the user's own items,
 * uplist styling through applyUpListOptions, discount, badges and adult-content blur. After that
 * they fill either the image slider or a single image, and finally the bonus badge. The promotion
 * button's visibility must be decided before the discount and bonus-badge steps, because both read
 * it. The pageCallbacks map lives across binds, so a recycled ViewPager2 drops its previous page
 * callback before it gets a new one.
 */
package ru.zentevia.presentation.fragment.works.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import java.util.WeakHashMap

import com.squareup.picasso.Picasso

import org.koin.java.KoinJavaComponent

import ru.zentevia.R
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.model.itemEntity.UpListOptionsData
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.presentation.fragment.shop.shop.ItemType
import ru.zentevia.presentation.fragment.uplist.UplistFragment
import ru.zentevia.presentation.fragment.uplist.model.UplistWork
import ru.zentevia.presentation.fragment.works.model.SearchType

import com.squareup.picasso.Callback
import unnamed.dpToPx

/**
 * searchType and isWorksSelected are internal vars, so code in the same module can change them
 * after construction.
 */
class WorksBuilder(
    private val context: Context,
    internal var searchType: SearchType?,
    internal var isWorksSelected: Boolean = false
) {

    /**
     * Convenience constructor for callers that have no search type; it passes null for searchType.
     */
    constructor(context: Context, isWorksSelected: Boolean = false) : this(context, null, isWorksSelected)

    /**
     * Both dependencies are resolved lazily through Koin on first access, so userProperties is
     * first looked up during the first bind that reaches the adult-content check.
     */
    private val userProperties: UserPropertiesPersisted by KoinJavaComponent.inject(UserPropertiesPersisted::class.java)
    private val yandexAnalytics: YandexAnalytics by KoinJavaComponent.inject(YandexAnalytics::class.java)

    /**
     * Remembers the page callback registered on each ViewPager2 so the next bind of the same
     * recycled pager can unregister it first. Weak keys let pagers that are no longer referenced
     * drop out of the map.
     */
    private val pageCallbacks = WeakHashMap<ViewPager2, ViewPager2.OnPageChangeCallback>()

    /**
     * Binds an IndexingInfo onto a holder. Every view is set on both branches of each condition,
     * so leftovers from a previous binding of the recycled holder are overwritten.
     */
    fun buildWorkItem(
        workInfo: IndexingInfo,
        item: ViewHolderWorkItem,
    ) {
        with(item) {
            with(binding) {
                // Ad items use the item_normal_background drawable, and all other items use plain
                // white.
                if (workInfo.isAds) {
                    root.setBackgroundResource(R.drawable.item_normal_background)
                } else {
                    root.setBackgroundResource(R.color.white)
                }

                // A title with no price above it gets 8dp of top padding. Nothing here sets the
                // padding back when a price is present.
                if (workInfo.price.isEmpty()) {
                    textView6.setPaddingRelative(0, dpToPx(8), 0, 0)
                }

                // On API 24 and later the compact HTML mode is used; older devices use the
                // deprecated one-argument form. A null title becomes an empty string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textView6.text = Html.fromHtml(workInfo.title ?: "", Html.FROM_HTML_MODE_COMPACT)
                } else {
                    @Suppress("DEPRECATION")
                    textView6.text = Html.fromHtml(workInfo.title ?: "")
                }


                // Items whose code maps to ItemType.EXAMPLE get no price block: the discount view
                // and the price container linearLayout2 are hidden.
                if (ItemType.fromCode(workInfo.itemType) != ItemType.EXAMPLE) {

                    bindPrice(workInfo.discount, workInfo.price, workInfo.oldPrice)
                } else {

                    discountView.visibility = View.GONE
                    linearLayout2.visibility = View.GONE
                }

                // The preload overlay starts in the state the data asks for. In the single-image
                // path of the other overload it is later hidden when the image load succeeds or
                // fails.
                setOverlayVisible(workInfo.needBlurOnPreload)
                setRating(workInfo.rating)

                // INVISIBLE, not GONE, keeps imageView2's space in the layout for unavailable
                // items.
                if (!workInfo.isUnavailable) {

                    imageView2.visibility = View.VISIBLE
                } else {

                    imageView2.visibility = View.INVISIBLE
                }

                setFavoriteIcon(workInfo.isInFavourite)

                // These three holder methods receive the same model object, and they attach the
                // basket, item-click and favourite handlers.
                bindBasketButton(workInfo)
                setClickListeners(workInfo)
                setFavoriteClickListener(workInfo)

                // frameLayout2 is shown only for unavailable items.
                frameLayout2.visibility =
                    if (workInfo.isUnavailable) View.VISIBLE else View.GONE
                textView3.text = workInfo.userName

                // The promotion button linearLayout4 appears only on the user's own items that are
                // not ads. Its colour comes from saleFasterBackgroundColor when present, and
                // otherwise from cornflower_blue.
                if (workInfo.isOwnItem && !workInfo.isAds) {

                    linearLayout4.setBackgroundColor(
                        workInfo.saleFasterBackgroundColor?.let { Color.parseColor(it) }
                            ?: root.context.getColor(R.color.cornflower_blue)
                    )

                    linearLayout4.visibility = View.VISIBLE
                    // Tapping the promotion button opens the uplist screen for this item through
                    // openPromotionGuideModal.
                    linearLayout4.setOnClickListener {

                        openPromotionGuideModal(workInfo)
                    }
                } else {

                    linearLayout4.visibility = View.GONE
                }

                // isViewModerated is passed as whether the item type is EXAMPLE, and isExample as
                // hasDiscount(). applyUpListOptions uses isExample only to pick red or black price
                // text.
                if (workInfo.upListOptions != null) {

                    applyUpListOptions(
                        upListOptions = workInfo.upListOptions,
                        isViewModerated = ItemType.fromCode(workInfo.itemType) == ItemType.EXAMPLE,
                        isExample = workInfo.hasDiscount(),
                        item = item


                    )
                } else {

                    // With no uplist options, every view that applyUpListOptions may have styled
                    // is reset to plain. frameLayout3 and linearLayout3 are hidden, the price
                    // containers turn white, and text turns black. The exception is textView5,
                    // which turns red when the item has a discount.
                    frameLayout3.visibility = View.GONE
                    linearLayout3.visibility = View.GONE
                    textView4.setTextColor(this@WorksBuilder.context.getColor(R.color.black))
                    linearLayout2.setBackgroundColor(this@WorksBuilder.context.getColor(R.color.white))
                    flexboxLayout.setBackgroundColor(this@WorksBuilder.context.getColor(R.color.white))

                    textView5.setTextColor(
                        this@WorksBuilder.context.getColor(
                            if (workInfo.hasDiscount()) R.color.red
                            else R.color.black
                        )
                    )
                }

                workInfo.clickLink

                // The discount badge is filled only for available items that have a discount. It
                // is then hidden again if the promotion button is showing; for example, an own
                // non-ad item with a discount shows the button and no badge.
                if (workInfo.hasDiscount() && !workInfo.isUnavailable) {

                    discountView.setDiscount(workInfo.discount)

                    if (linearLayout4.visibility == View.VISIBLE) {

                        discountView.visibility = View.GONE
                    }

                } else {

                    discountView.visibility = View.GONE
                }

                // The badge, ad tag and safe-deal status are set on every bind so that recycled
                // state does not carry over.
                bindBadge(workInfo.badge)
                setTagVisible(workInfo.isAds)
                setStatusVisible(workInfo.isSafeDeal)

                // The blur shows only when the item contains adult content and the user has not
                // accepted such content. The same flag is passed to the slider adapter so its
                // pages can blur too.
                val showAdultContentBlur = !userProperties.isAdultContentAccepted && workInfo.containsAdultContent

                adultBlurView.visibility = if (showAdultContentBlur) View.VISIBLE else View.GONE

                // событие просмотра слайдера отправляется только один раз
                var sentFlag = false

                // sentFlag is local to this bind and captured by the callback. Each binding
                // therefore reports the slider-view analytics event at most once, on its first
                // page selection.
                with(viewPager) {

                    visibility = View.VISIBLE

                    // Resets the slider's bottom padding to zero on every bind.
                    setPaddingRelative(0, 0, 0, dpToPx(0))

                    // With no slider images, the slider falls back to a one-page list holding
                    // smallImgUrl, or "" when that is null. Tapping a page opens the work card
                    // through the holder, passing true.
                    adapter = PreviewSliderWorkImagesAdapter(
                        workInfo.sliderImages.ifEmpty { listOf(workInfo.smallImgUrl ?: "") }, showAdultContentBlur
                    ) {
                        item.openWorkCard(workInfo, true)
                    }

                    // The previous callback must be removed first. Otherwise a recycled pager
                    // would pile up callbacks from earlier bindings, and each of them could send
                    // its own analytics event.
                    pageCallbacks.remove(this)?.let { unregisterOnPageChangeCallback(it) }
                    val pageCallback = object : ViewPager2.OnPageChangeCallback() {

                        override fun onPageSelected(position: Int) {


                            if (!sentFlag) {

                                YandexAnalytics.reportEventWithoutParams(
                                    yandexAnalytics, AppmetricaEventType.VIEW_PHOTO_SLIDER_PREVIEW.id
                                )

                                sentFlag = true
                            }
                        }
                    }
                    registerOnPageChangeCallback(pageCallback)
                    // Stores the new callback so the next bind of this pager can unregister it.
                    pageCallbacks[this] = pageCallback
                }

                scrollingPagerIndicator.apply {

                    visibility = View.VISIBLE
                    // The indicator takes its dot count from the adapter just set. A missing
                    // adapter gives zero dots.
                    attachToPager(viewPager.adapter?.itemCount ?: 0, viewPager)
                }

                // Raises the bonus badge, discount badge and constraintLayout above the slider, in
                // that order.
                linearLayout.bringToFront()
                discountView.bringToFront()
                constraintLayout.bringToFront()

                // The bonus badge shows only when there is one and the promotion button is not
                // visible. A null badge, or a visible button, makes takeIf/let yield null, so the
                // run branch hides linearLayout.
                workInfo.bonusBadge?.takeIf { linearLayout4.visibility != View.VISIBLE }?.let {

                    linearLayout.visibility = View.VISIBLE
                    textView.text = it.text

                    // A non-empty icon URL is loaded into imageView with Picasso, with no
                    // callback. An empty one hides the icon.
                    if (it.icon != "") {

                        Picasso.get().load(it.icon).into(imageView, null)
                    } else {

                        imageView.visibility = View.GONE
                    }
                } ?: kotlin.run {

                    linearLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Binds an EntityWorkInfo in the same way as the IndexingInfo overload. In addition,
     * shouldShowImage picks between the paging slider (false) and a single square image (true).
     */
    fun buildWorkItem(entityWorkInfo: EntityWorkInfo, item: ViewHolderWorkItem, shouldShowImage: Boolean) {

        // The converted model is used only for the basket, click and favourite handlers and for
        // opening the work card. Every other view reads entityWorkInfo directly.
        val workInfo = WorkPageUtils.fromWorkInfo(entityWorkInfo)

        with(item) {
            with(binding) {
                if (entityWorkInfo.isAds) {
                    root.setBackgroundResource(R.drawable.item_normal_background)
                } else {
                    root.setBackgroundResource(R.color.white)
                }

                if (entityWorkInfo.price.isEmpty()) {
                    textView6.setPaddingRelative(0, dpToPx(8), 0, 0)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textView6.text = Html.fromHtml(entityWorkInfo.title ?: "", Html.FROM_HTML_MODE_COMPACT)
                } else {
                    @Suppress("DEPRECATION")
                    textView6.text = Html.fromHtml(entityWorkInfo.title ?: "")
                }


                // The item type is resolved with fromKey here, where the other overload uses
                // fromCode.
                if (ItemType.fromKey(entityWorkInfo.itemType) != ItemType.EXAMPLE) {

                    bindPrice(entityWorkInfo.discount, entityWorkInfo.price, entityWorkInfo.oldPrice)
                } else {

                    discountView.visibility = View.GONE
                    linearLayout2.visibility = View.GONE
                }

                setOverlayVisible(entityWorkInfo.isNeedBlurOnPreload)
                // The rating is converted to Float before it is passed to setRating.
                setRating(entityWorkInfo.rating.toFloat())

                if (!entityWorkInfo.isUnavailable) {

                    imageView2.visibility = View.VISIBLE
                } else {

                    imageView2.visibility = View.INVISIBLE
                }

                setFavoriteIcon(entityWorkInfo.isInFavorite)

                bindBasketButton(workInfo)
                setClickListeners(workInfo)
                setFavoriteClickListener(workInfo)

                frameLayout2.visibility =
                    if (entityWorkInfo.isUnavailable) View.VISIBLE else View.GONE
                textView3.text = entityWorkInfo.userName

                if (entityWorkInfo.isOwnItem && !entityWorkInfo.isAds) {

                    linearLayout4.setBackgroundColor(
                        entityWorkInfo.saleFasterBackgroundColor?.let { Color.parseColor(it) }
                            ?: root.context.getColor(R.color.cornflower_blue)
                    )

                    linearLayout4.visibility = View.VISIBLE
                    linearLayout4.setOnClickListener {

                        openPromotionGuideModal(entityWorkInfo)
                    }
                } else {

                    linearLayout4.visibility = View.GONE
                }

                if (entityWorkInfo.upListOptions != null) {

                    applyUpListOptions(
                        upListOptions = entityWorkInfo.upListOptions,
                        isViewModerated = ItemType.fromKey(entityWorkInfo.itemType) == ItemType.EXAMPLE,
                        isExample = entityWorkInfo.hasDiscount(),
                        item = item
                    )
                } else {

                    frameLayout3.visibility = View.GONE
                    linearLayout3.visibility = View.GONE
                    textView4.setTextColor(this@WorksBuilder.context.getColor(R.color.black))
                    linearLayout2.setBackgroundColor(this@WorksBuilder.context.getColor(R.color.white))
                    flexboxLayout.setBackgroundColor(this@WorksBuilder.context.getColor(R.color.white))

                    textView5.setTextColor(
                        this@WorksBuilder.context.getColor(
                            if (entityWorkInfo.hasDiscount()) R.color.red
                            else R.color.black
                        )
                    )
                }

                entityWorkInfo.clickLink

                if (entityWorkInfo.hasDiscount() && !entityWorkInfo.isUnavailable) {

                    discountView.setDiscount(entityWorkInfo.discount)

                    if (linearLayout4.visibility == View.VISIBLE) {

                        discountView.visibility = View.GONE
                    }

                } else {

                    discountView.visibility = View.GONE
                }

                bindBadge(entityWorkInfo.badge)
                setTagVisible(entityWorkInfo.isAds)
                setStatusVisible(entityWorkInfo.isSafeDeal)

                val showAdultContentBlur = !userProperties.isAdultContentAccepted && entityWorkInfo.isContainsAdultImage

                adultBlurView.visibility = if (showAdultContentBlur) View.VISIBLE else View.GONE

                // When shouldShowImage is false, the slider is built as in the IndexingInfo
                // overload.
                if (!shouldShowImage) {
                    // событие просмотра слайдера отправляется только один раз
                    var sentFlag = false

                    with(viewPager) {

                        visibility = View.VISIBLE

                        setPaddingRelative(0, 0, 0, dpToPx(0))

                        // The fallback list holds smallImgUrl as it is, without the ""
                        // substitution used in the other overload.
                        val imagesToLoad = entityWorkInfo.sliderImages.ifEmpty {
                            listOf(entityWorkInfo.smallImgUrl)
                        }

                        adapter = PreviewSliderWorkImagesAdapter(
                            imagesToLoad, showAdultContentBlur
                        ) {
                            item.openWorkCard(workInfo, true)
                        }

                        pageCallbacks.remove(this)?.let { unregisterOnPageChangeCallback(it) }
                        val pageCallback = object : ViewPager2.OnPageChangeCallback() {

                            override fun onPageSelected(position: Int) {


                                if (!sentFlag) {

                                    YandexAnalytics.reportEventWithoutParams(
                                        yandexAnalytics, AppmetricaEventType.VIEW_PHOTO_SLIDER_PREVIEW.id
                                    )

                                    sentFlag = true
                                }
                            }
                        }
                        registerOnPageChangeCallback(pageCallback)
                        pageCallbacks[this] = pageCallback
                    }

                    scrollingPagerIndicator.apply {

                        visibility = View.VISIBLE
                        attachToPager(viewPager.adapter?.itemCount ?: 0, viewPager)
                    }

                    linearLayout.bringToFront()
                    discountView.bringToFront()
                    constraintLayout.bringToFront()
                } else {
                    // The single-image path. Here isBroken is a flag kept on the entity and shared
                    // between binds, so a URL that failed once stays marked.
                    val maybeBrokenImageUrl = entityWorkInfo.maybeBrokenImageUrl
                    val noCrop = maybeBrokenImageUrl.isBroken

                    with(squareImageView) {
                        val smallImgUrlSafe = entityWorkInfo.smallImgUrl ?: ""

                        // The small image URL is used only when it is non-empty and not yet marked
                        // broken; otherwise "" is loaded. For example, after one failed load
                        // isBroken is true, so every later bind passes "" and does not retry the
                        // URL.
                        val imageUrl = if (noCrop || smallImgUrlSafe.isEmpty()) "" else smallImgUrlSafe

                        setContainsAdultImage(showAdultContentBlur)

                        // The overlay is hidden whether the image loads or fails. A failure also
                        // marks the URL broken for later binds.
                        setCallback(object : Callback {

                            override fun onSuccess() {
                                item.setOverlayVisible(false)
                            }

                            override fun onError(exception: Exception) {

                                maybeBrokenImageUrl.isBroken = true

                                item.setOverlayVisible(false)
                            }
                        })

                        // The error image and placeholder are set before loadImage so they apply
                        // to this load.
                        setErrorImage(R.drawable.empty_image)


                        setPlaceholder(R.drawable.item_overflow_badge)

                        loadImage(imageUrl)
                    }

                    // The slider and its indicator are hidden so only the square image shows.
                    viewPager.visibility = View.GONE
                    scrollingPagerIndicator.visibility = View.GONE
                }

                entityWorkInfo.bonusBadge?.takeIf { linearLayout4.visibility != View.VISIBLE }?.let {

                    linearLayout.visibility = View.VISIBLE
                    textView.text = it.text

                    if (it.icon != "") {

                        Picasso.get().load(it.icon).into(imageView, null)
                    } else {

                        imageView.visibility = View.GONE
                    }
                } ?: kotlin.run {

                    linearLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Styles the price area, border and promotion-button margins from the uplist option type. Only
     * "premium" and "highlight" are recognised; any other or null type gets the plain look. In
     * every case each view is set to either a styled or a default value.
     */
    fun applyUpListOptions(
        upListOptions: UpListOptionsData?,
        isViewModerated: Boolean,
        isExample: Boolean,
        item: ViewHolderWorkItem
    ) {
        val optionType: String? = upListOptions?.optionType
        with(item.binding) {
            // frameLayout3 is visible only for "premium". Other types leave it INVISIBLE, which
            // keeps its space, while the no-options path in buildWorkItem uses GONE.
            frameLayout3.visibility = if (optionType != "premium") View.INVISIBLE else View.VISIBLE

            val linearHolder = linearLayout3

            val heartHolder = linearLayout4

            val basicBackground = linearLayout2

            val flexHolder = flexboxLayout

            // linearLayout3 shows only when isViewModerated is true and the type is "premium" or
            // "highlight".
            linearHolder.visibility = when {

                optionType == "premium" && isViewModerated -> View.VISIBLE

                optionType == "highlight" && isViewModerated -> View.VISIBLE

                else -> View.GONE
            }

            // The option background colour is applied to linearLayout3 whenever it is present,
            // even when that view is hidden.
            upListOptions?.backgroundColor?.let {

                linearHolder.setBackgroundColor(
                    Color.parseColor(it)
                )
            }


            // 4dp, used for both the premium border stroke and the promotion-button margins.
            val size = dpToPx(4)

            // A premium, non-moderated item gets a 4dp rectangular border in the option background
            // colour on frameLayout3. No other case changes that background, so an earlier border
            // stays on a recycled view.
            if (optionType == "premium" && !isViewModerated) {

                val border = GradientDrawable()
                border.shape = (GradientDrawable.RECTANGLE)
                border.setStroke(size, Color.parseColor(upListOptions?.backgroundColor))

                frameLayout3.background = border
            }

            // The basic price container shows unless isViewModerated is true. It takes the option
            // colour only for premium non-moderated items and is white otherwise.
            basicBackground.visibility = if (!isViewModerated) View.VISIBLE else View.GONE

            val v = if (optionType == "premium" && !isViewModerated) {

                Color.parseColor(upListOptions?.backgroundColor)
            } else {
                context.getColor(R.color.white)
            }

            basicBackground.setBackgroundColor(v)

            // This cast requires the flexbox's parent to be a LinearLayout; with any other parent,
            // the cast fails.
            val flexLayoutParams = flexHolder.layoutParams as LinearLayout.LayoutParams
            // Only a non-moderated "highlight" item gets the 3dp top margin; every other case is
            // set to 0.
            flexLayoutParams.topMargin =

                if (optionType == "highlight" && !isViewModerated) {

                    dpToPx(3)
                } else {

                    dpToPx(0)
                }
            flexHolder.layoutParams = flexLayoutParams

            // For a non-moderated "premium" or "highlight" item, the flexbox takes the option
            // background colour; otherwise it is white.
            if (optionType == "premium" && !isViewModerated ||
                optionType == "highlight" && !isViewModerated) {

                flexHolder.setBackgroundColor(Color.parseColor(upListOptions?.backgroundColor))
            } else {

                flexHolder.setBackgroundColor(context.getColor(R.color.white))
            }

            // A premium, non-moderated item gets 4dp start and end margins on the promotion
            // button. Every other case sets them to 0. The params are changed in place, and only
            // LinearLayout and ConstraintLayout params are handled.
            if (!isViewModerated && optionType == "premium") {

                when (val layoutOfHeart = heartHolder.layoutParams) {

                    is LinearLayout.LayoutParams -> {

                        layoutOfHeart.marginStart = size
                        layoutOfHeart.marginEnd = size
                    }

                    is ConstraintLayout.LayoutParams -> {

                        layoutOfHeart.marginStart = size
                        layoutOfHeart.marginEnd = size
                    }
                }
            } else {

                when (val layoutOfHeart = heartHolder.layoutParams) {

                    is LinearLayout.LayoutParams -> {

                        layoutOfHeart.marginStart = 0
                        layoutOfHeart.marginEnd = 0
                    }

                    is ConstraintLayout.LayoutParams -> {

                        layoutOfHeart.marginStart = 0
                        layoutOfHeart.marginEnd = 0
                    }
                }
            }

            // Non-moderated premium and highlight items use the option text colour for both price
            // texts. Otherwise textView5 is red when isExample is true, black when it is false,
            // and textView4 is black.
            if (optionType == "premium" && !isViewModerated || optionType == "highlight" && !isViewModerated) {

                textView5.setTextColor(Color.parseColor(upListOptions?.textColor))
                textView4.setTextColor(Color.parseColor(upListOptions?.textColor))
            } else {

                textView5.setTextColor(context.getColor(if (isExample) R.color.red else R.color.black))
                textView4.setTextColor(context.getColor(R.color.black))
            }
        }
    }

    /**
     * Opens the uplist (promotion) screen for the user's own item, with its price, image, title
     * and id; null texts become "". Written from the same click in the older WorksBuilder.
     */
    private fun openPromotionGuideModal(workInfo: IndexingInfo) {
        val uplistWork = UplistWork(workInfo.price ?: "", workInfo.smallImgUrl ?: "", workInfo.title ?: "", workInfo.itemId)
        NavigationEvent.openFragmentForce(UplistFragment.create(uplistWork, Bundle()))
    }

    /**
     * Same as the IndexingInfo version, reading the same fields from an EntityWorkInfo.
     */
    private fun openPromotionGuideModal(workInfo: EntityWorkInfo) {
        val uplistWork = UplistWork(workInfo.price ?: "", workInfo.smallImgUrl ?: "", workInfo.title ?: "", workInfo.itemId)
        NavigationEvent.openFragmentForce(UplistFragment.create(uplistWork, Bundle()))
    }
}
