/*
 * Builds a card for one work entirely in code. It has an image slider with a dot indicator, title,
 * master name, price or "for example" text, a discount sticker, a favourite toggle, a gradient
 * badge and an adult-content blur overlay, all laid out in a ConstraintLayout. Each property
 * pushes its value into its child view when set. sliderImages rebuilds the pager and sends
 * analytics events through the injected YandexAnalytics. Setters read earlier state, so set
 * containsAdultContent before imageUrl, and imageUrl before sliderImages. Constraints, styled
 * attributes and favourite changes are each handled by a CompilationItemBinder.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.common.model.workPage.badge.EntityBadgeData
import ru.zentevia.common.view.castomPagerIndicator.ScrollingPagerIndicator
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.utils.DiscountView
import ru.zentevia.presentation.fragment.feed.view.FavoriteCheckBox
import ru.zentevia.presentation.fragment.works.adapter.PreviewSliderWorkImagesAdapter
import ru.zentevia.presentation.view.AdultBlurView
import ru.zentevia.presentation.view.BadgeView
import ru.zentevia.presentation.view.PicassoImageView
import unnamed.AppHelpers
import unnamed.ClickHandler3
import unnamed.CompilationItemBinder
import unnamed.ConstraintHelper
import unnamed.NoArgAction2
import unnamed.TextViewFactory
import unnamed.ValueFunction
import unnamed.ViewUtils2

class CompilationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Koin resolves this lazily at the first analytics call, so that call needs Koin to be started
     * by then.
     */
    private val yandexAnalytics: YandexAnalytics by KoinJavaComponent.inject(YandexAnalytics::class.java)
    var safeDeal: Boolean = false
    @JvmField val viewPager: ViewPager2
    @JvmField val pagerIndicator: ScrollingPagerIndicator
    private val imageView: PicassoImageView
    @JvmField internal val titleView: TextView
    @JvmField internal val masterNameView: TextView
    @JvmField internal val priceView: TextView
    @JvmField internal val discountView: DiscountView
    @JvmField internal val favoriteCheckBox: FavoriteCheckBox
    @JvmField internal val forExampleView: TextView
    @JvmField internal val badgeView: BadgeView
    @JvmField internal val adultBlurView: AdultBlurView
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * The current adult flag is applied again before loading, so the blur setting is in place for
     * the new image.
     */
    var imageUrl: String = ""
        set(value) {
            field = value
            imageView.setContainsAdultImage(containsAdultContent)
            imageView.loadImage(value)
        }
    var sliderImages: List<String> = emptyList()
        set(value) {
            field = value
            ViewUtils2.show(viewPager)

            // Without slider images the main image is shown alone
            val itemsImages = if (value.isEmpty()) {
                listOf(imageUrl)
            } else value

            // A new adapter is built on each set. It reads containsAdultContent only at that
            // moment, and its callback calls trackSliderScreen.
            viewPager.adapter = PreviewSliderWorkImagesAdapter(
                images = itemsImages,
                blurEnabled = containsAdultContent,
                callback = NoArgAction2 { trackSliderScreen() }
            )

            // The preview event is reported only once per set of images
            var pagePreviewTracked = false
            // Removing the previous callback keeps callbacks from stacking up, each with its own
            // flag, which would send the preview event once per stale callback.
            pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (!pagePreviewTracked) {
                        yandexAnalytics.sendYandexMetric(
                            AppmetricaEventType.VIEW_PHOTO_SLIDER_PREVIEW
                        )
                        pagePreviewTracked = true
                    }
                }
            }.also { viewPager.registerOnPageChangeCallback(it) }

            // The indicator gets the size of the list as set, for example 3 dots for 3 images, and
            // it shows at most 5 dots at a time.
            pagerIndicator.attachToPager(value.size, viewPager)
        }
    var discount: Double = 0.0
        set(value) {
            field = value
            // Example: 15.7 shows a sticker with 15, because toInt truncates. Zero, negative
            // numbers and NaN hide the sticker.
            if (value > 0) {
                discountView.visibility = VISIBLE
                discountView.setDiscount(discount.toInt())
            } else {
                discountView.visibility = GONE
            }
        }
    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }
    var masterName: CharSequence
        get() = masterNameView.text
        set(value) {
            masterNameView.text = value
        }
    var price: CharSequence
        get() = priceView.text
        set(value) {
            priceView.text = value
        }
    var forExampleText: CharSequence
        get() = forExampleView.text
        set(value) {
            forExampleView.text = value
        }
    /**
     * Toggling this changes the overlay and the main image at once, but a slider adapter already
     * built keeps the flag it was given.
     */
    var containsAdultContent = false
        set(value) {
            field = value
            imageView.setContainsAdultImage(value)
            adultBlurView.visibility = if (value) VISIBLE else GONE
        }
    var pressed: () -> Unit = {}
    var favoritePressed: ValueFunction = ValueFunction { Unit }

    var inFavorite: Boolean
        get() = favoriteCheckBox.isChecked
        set(value) {
            favoriteCheckBox.isChecked = value
        }

    var payBonusBadge: EntityBadgeData = EntityBadgeData()
        set(value) {
            field = value
            // The badge is shown only when both gradient colours are non-empty; otherwise
            // badgeView is left as it was. Color.parseColor throws IllegalArgumentException for a
            // colour string it cannot parse.
            if (!value.startBackgroundColor.isNullOrEmpty() && !value.endBackgroundColor.isNullOrEmpty()) {
                badgeView.setVisibility(true)
                badgeView.setChipText(value.text)

                badgeView.setTextSize(resources.getDimension(R.dimen.small_txt_size))
                val gradient = intArrayOf(
                    Color.parseColor(value.startBackgroundColor ?: ""),
                    Color.parseColor(value.endBackgroundColor ?: "")
                )

                ViewUtils2.setGradientBackground(badgeView.binding.root, gradient)
            }
        }

    /**
     * Exactly one of the two views is visible. INVISIBLE keeps the hidden one's space, so the
     * layout does not shift.
     */
    fun setForExampleTextShown(shown: Boolean) {
        forExampleView.visibility = if (shown) VISIBLE else INVISIBLE
        priceView.visibility = if (shown) INVISIBLE else VISIBLE
    }

    companion object {
        const val DEFAULT_SLIDER_POSITION = 0

        // Reports opening of the work slider screen and forwards the press
        @JvmStatic
        fun CompilationItemView.trackSliderScreen() {
            yandexAnalytics.sendYandexMetric(
                AppmetricaEventType.VIEW_WORK_SLIDER_SCREEN.eventName,
                AppmetricaEventType.VIEW_WORK_SLIDER_SCREEN.additionalJsonParams.format(safeDeal)
            )
            pressed.invoke()
        }
    }

    init {
        viewPager = ViewPager2(context)
        viewPager.id = 9

        pagerIndicator = ScrollingPagerIndicator(context)
        pagerIndicator.id = 10
        pagerIndicator.dotColor = context.getColor(R.color.gray_14)
        pagerIndicator.selectedDotColor = context.getColor(R.color.theme_accent_red)
        pagerIndicator.dotSize = AppHelpers.dpToPx(4)
        pagerIndicator.selectedDotSize = AppHelpers.dpToPx(6)
        pagerIndicator.spaceBetweenDots = AppHelpers.dpToPx(4)
        pagerIndicator.visibleDotCount = 5

        imageView = PicassoImageView(context)
        imageView.id = 1
        titleView = TextViewFactory.createTextView(context, 2)
        masterNameView = TextViewFactory.createTextView(context, 3)
        priceView = TextViewFactory.createTextView(context, 4)
        discountView = DiscountView(context).apply {
            id = 7
        }
        favoriteCheckBox = FavoriteCheckBox(context)
        favoriteCheckBox.id = 5
        forExampleView = TextViewFactory.createTextView(context, 6)
        badgeView = BadgeView(context)
        badgeView.id = 8
        adultBlurView = AdultBlurView(context)
        adultBlurView.id = R.id.adultBlurView
        // The overlay stays hidden until containsAdultContent is set to true.
        adultBlurView.visibility = GONE

        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        titleView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(context.getColor(R.color.black))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        masterNameView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(context.getColor(R.color.gray_6))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        priceView.apply {
            typeface = Typeface.DEFAULT_BOLD
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(context.getColor(R.color.theme_accent_red))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        forExampleView.apply {
            setTextColor(context.getColor(R.color.theme_accent_red))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        favoriteCheckBox.apply {
            isChecked = false
            // With no background and the check image filling the view, 11 dp of padding inside the
            // 40 dp box leaves an 18 dp icon.
            setBackgroundResource(0)
            checkImage.updateLayoutParams {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            checkImage.setPadding(0, 0, 0, 0)
            val p = AppHelpers.dpToPx(11)
            setPadding(p, p, p, p)
        }
        discountView.isSticker = true

        val layout = ConstraintLayout(context)
        // 0 lets the constraints decide the size.
        // adultBlurView is 0 by 0 and takes its whole size from them.
        addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.addView(viewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.addView(pagerIndicator, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.addView(titleView, 0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.addView(masterNameView, 0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.addView(forExampleView, 0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.addView(priceView, 0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.addView(favoriteCheckBox, AppHelpers.dpToPx(40), AppHelpers.dpToPx(40))
        layout.addView(discountView, AppHelpers.dpToPx(42), AppHelpers.dpToPx(19))
        layout.addView(adultBlurView, 0, 0)
        // The badge is added last, so with no elevation it draws over the earlier children.
        layout.addView(badgeView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val constraintSet = ConstraintSet()
        // The constraints come from a binder built with 0, after every child has been added to the
        // layout.
        ConstraintHelper.applyConstraints(
            constraintSet,
            layout,
            CompilationItemBinder(this, 0)
        )

        // XML attributes go through a second binder built with 1, after the layout exists.
        ConstraintHelper.loadStyledAttributes(
            context,
            attrs,
            R.styleable.CompilationItemView,
            CompilationItemBinder(this, 1)
        )

        setOnClickListener(ClickHandler3(this, 29))

        // Each change to the favourite check state is passed with its new value to a binder built
        // with 2.
        favoriteCheckBox.stateChanged = { CompilationItemBinder(this, 2).invoke(it) }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    public override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }
}
