/*
 * Fills a recycled work-card holder from an EntityItem: image slider, adult-content blur, HTML
 * title, price, badges, rating and the buttons. User settings and analytics are resolved lazily
 * through Koin on first use. One page-change callback is kept for each ViewPager2 in a weak map,
 * so when a recycled card is bound again its old callback is swapped out rather than piled on.
 * MasterShopAdapter calls buildWorkItem for each work row and reads activity and params for the
 * header.
 */
package ru.zentevia.presentation.fragment.mastershop.adapter

import android.app.Activity
import android.os.Build
import android.text.Html
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import java.util.WeakHashMap

import com.squareup.picasso.Picasso

import org.koin.java.KoinJavaComponent

import ru.zentevia.R
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.presentation.fragment.mastershop.WorkType
import ru.zentevia.presentation.fragment.shop.shop.AdditionalParams
import ru.zentevia.presentation.fragment.shop.shop.EntityItem
import ru.zentevia.presentation.fragment.works.adapter.PreviewSliderWorkImagesAdapter
import ru.zentevia.presentation.fragment.works.adapter.ViewHolderWorkItem

import unnamed.ActionThunk
import unnamed.dpToPx
import unnamed.NumberUtils

class MasterShopBuilder(
    val activity: Activity,
    val params: AdditionalParams
) {

    /**
     * Lazy injection: the instance is looked up at the first .value call, here inside
     * buildWorkItem.
     */
    private val userProperties: Lazy<UserPropertiesPersisted> = KoinJavaComponent.inject(UserPropertiesPersisted::class.java)
    internal val yandexAnalytics: Lazy<YandexAnalytics> = KoinJavaComponent.inject(YandexAnalytics::class.java)

    /**
     * Weak keys let an entry go away once its pager is garbage collected. Each bind removes and
     * unregisters the old callback before it registers a new one.
     */
    private val pageCallbacks = WeakHashMap<ViewPager2, ViewPager2.OnPageChangeCallback>()

    fun buildWorkItem(item: EntityItem, holder: ViewHolderWorkItem) {
        val title = item.title
        val price = item.price
        val binding = holder.binding
        // The blur applies only when the user has not accepted adult content and the item has an
        // adult image.
        val isContainAdultContent = !userProperties.value.isAdultContentAccepted && item.isContainsAdultImage
        val adultBlurView = binding.adultBlurView
        val imageView = binding.imageView
        val linearLayout2 = binding.linearLayout2
        val textView6 = binding.textView6
        val discountView = binding.discountView
        val linearLayout = binding.linearLayout
        val scrollingPagerIndicator = binding.scrollingPagerIndicator
        val viewPager = binding.viewPager

        adultBlurView.visibility = if (isContainAdultContent) View.VISIBLE else View.GONE

        viewPager.visibility = View.VISIBLE
        // When the slider list is null or empty, one page with the small image is used, or "" if
        // that is null as well. Example: sliderImages null with smallImgUrl "a" gives ["a"].
        val sliderUrls = item.sliderImages.orEmpty().let { urls ->
            urls.ifEmpty { listOf(item.smallImgUrl.orEmpty()) }
        }
        val adapter = PreviewSliderWorkImagesAdapter(sliderUrls, isContainAdultContent, ActionThunk(this, item, holder, 14))
        viewPager.setAdapter(adapter)
        // Captured by the callback, so the slider-view event is reported at most once per bind, on
        // the first page selection.
        var isAnalyticEventSend = false
        pageCallbacks.remove(viewPager)?.let { viewPager.unregisterOnPageChangeCallback(it) }
        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (!isAnalyticEventSend) {
                    YandexAnalytics.reportEventWithoutParams(yandexAnalytics.value, AppmetricaEventType.VIEW_PHOTO_SLIDER_PREVIEW.id)
                    isAnalyticEventSend = true
                }
            }
        }
        viewPager.registerOnPageChangeCallback(pageCallback)
        pageCallbacks[viewPager] = pageCallback
        scrollingPagerIndicator.visibility = View.VISIBLE

        // Counts sliderImages only: null gives 0, even when the fallback above gave the pager one
        // page.
        val imagesCount = NumberUtils.intOrZero(item.sliderImages?.size)
        scrollingPagerIndicator.attachToPager(imagesCount, viewPager)
        // Each call moves the view to the end of its parent's drawing order, so where views share
        // a parent, the later call ends up on top.
        linearLayout.bringToFront()
        discountView.bringToFront()
        binding.constraintLayout.bringToFront()
        // A title with no price gets 8dp of top padding. Otherwise the padding is reset, because
        // recycled views keep old padding.
        if (price.isEmpty()) {
            textView6.setPaddingRelative(0, dpToPx(8), 0, 0)
        } else {
            textView6.setPaddingRelative(0, 0, 0, 0)
        }
        // FROM_HTML_MODE_COMPACT exists only from API 24, so older devices use the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView6.text = Html.fromHtml(title ?: "", Html.FROM_HTML_MODE_COMPACT)
        } else {
            textView6.text = Html.fromHtml(title ?: "")
        }

        val type = WorkType.codeToType
        // Codes that are not in codeToType become NOT_FOUND. Only EXAMPLE hides the price views,
        // and every other type, NOT_FOUND included, binds the price.
        val workType: WorkType? = if (type.containsKey(item.itemType)) type[item.itemType] else WorkType.NOT_FOUND
        if (workType != WorkType.EXAMPLE) {
            holder.bindPrice(item.discount, price, item.oldPrice.orEmpty())
        } else {
            discountView.visibility = View.GONE
            linearLayout2.visibility = View.GONE
        }
        holder.setFavoriteIcon(item.isInFavorite)
        val indexingInfo = WorkPageUtils.fromEntityItem(item)
        holder.bindBasketButton(indexingInfo)
        holder.setClickListeners(indexingInfo)
        holder.setFavoriteClickListener(indexingInfo)
        holder.setTagVisible(false)
        holder.setStatusVisible(item.isSafeDeal)
        holder.setRating(item.rating)
        binding.textView3.text = item.userName
        binding.textView4.setTextColor(activity.getColor(R.color.GRAY))
        linearLayout2.setBackgroundColor(activity.getColor(R.color.WHITE))
        binding.flexboxLayout.setBackgroundColor(activity.getColor(R.color.WHITE))

        // textView5 uses the sale color only when the item has a discount.
        if (item.hasDiscount()) {
            binding.textView5.setTextColor(activity.getColor(R.color.ON_SALE))
        } else {
            binding.textView5.setTextColor(activity.getColor(R.color.GRAY))
        }
        holder.bindBadge(item.badge)
        val bonusBadge = item.bonusBadge
        // A null bonus badge hides the whole badge row. An icon equal to "" hides only the image,
        // and any other value is loaded by Picasso.
        if (bonusBadge != null) {
            linearLayout.visibility = View.VISIBLE
            binding.textView.text = bonusBadge.text
            if (bonusBadge.icon == "") {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                Picasso.get()
                    .load(bonusBadge.icon)
                    .into(imageView, null)
            }
        } else {
            linearLayout.visibility = View.GONE
        }
    }
}
