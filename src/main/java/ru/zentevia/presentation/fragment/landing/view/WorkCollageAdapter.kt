/*
 * Binds WorkInfo items to product cards, each with a swipeable photo pager, a page indicator, a
 * favorite toggle, a rating, a price, a discount and an optional bonus badge. ListAdapter diffs
 * submitted lists with WorkInfoDiffCallback. A full bind rebuilds the whole card, while a bind
 * with payloads refreshes only the favorite icon, the button and their click handlers. Clicks go
 * out through three public lambdas. Each handler reads the current field value when it runs, so a
 * lambda replaced after binding still takes effect.
 */
package ru.zentevia.presentation.fragment.landing.view

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.viewpager2.widget.ViewPager2
import com.squareup.picasso.Picasso
import ru.zentevia.R
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.presentation.fragment.landing.model.WorkInfo
import ru.zentevia.presentation.fragment.works.adapter.PreviewSliderWorkImagesAdapter
import unnamed.AppHelpers
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import java.util.WeakHashMap

internal class WorkCollageAdapter(
    private val viewHolderCallbacks: (String, String?) -> Unit
) : ListAdapter<WorkInfo, WorkInfoViewHolder>(WorkInfoDiffCallback()) {

    /**
     * Receives the card's item and the requested favorite state, which is the opposite of its
     * current inFavorites.
     */
    @JvmField var pageSelector: ((WorkInfo, Boolean) -> Unit) = { _, _ -> }
    @JvmField var onLikeClick: ((WorkInfo) -> Unit) = { _ -> }
    @JvmField var onShareClick: ((WorkInfo) -> Unit) = { _ -> }

    /**
     * Remembers the callback registered on each pager so a rebind can unregister it first. Weak
     * keys let pagers be garbage collected without explicit cleanup.
     */
    private val pageCallbacks = WeakHashMap<ViewPager2, ViewPager2.OnPageChangeCallback>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkInfoViewHolder {
        return WorkInfoViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_work, parent, false)
                .also {
                    it.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                },
            viewHolderCallbacks
        )
    }

    /**
     * Every position uses the same single view type.
     */
    override fun getItemViewType(position: Int) = 1

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: WorkInfoViewHolder, position: Int) {
        val data = getItem(position)
        //определяем методы
        val onFavoriteToggleClick = { info: WorkInfo, isChecked: Boolean ->
            pageSelector(info, isChecked)
        }
        val onPhotoClick = { info: WorkInfo -> onLikeClick(info) }
        val onButtonClick = { info: WorkInfo -> onShareClick(info) }
        //определяем вью
        val favoritesCountTextView = holder.favoriteCountView
        val discountView = holder.discountView
        val pagerIndicator = holder.pagerIndicator
        val favoriteView = holder.favoriteContainer
        val rating = data.ratingStars
        val bonus = data.bonusBadge
        // This flag is local to one bind, so each rebind starts over and the first page selection
        // after binding is not reported.
        var pageSelected = false
        val photoListView = holder.photoPager
            .also {
                it.isVisible = true
                it.setPaddingRelative(
                    0,
                    0,
                    0,
                    AppHelpers.dpToPx(8)
                )
            }
        val photosToSet = data.sliderImages
        // With no slider images, the card's main imageUrl is shown as a single page. The adapter's
        // callback calls onPhotoClick, which forwards to onLikeClick.
        photoListView.adapter = PreviewSliderWorkImagesAdapter(
            if (photosToSet.isEmpty()) listOf(data.imageUrl) else photosToSet,
            false
        ) {
            onPhotoClick(data)
        }
        photoListView.run {
            // Without unregistering, a recycled pager would keep the callbacks of earlier binds
            // and report an event for each of them.
            pageCallbacks.remove(this)?.let { unregisterOnPageChangeCallback(it) }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The first call only sets the flag; every later page change sends the
                    // slider-preview analytics event through the holder.
                    if (pageSelected) holder.onAnalyticsEvent(AppmetricaEventType.VIEW_PHOTO_SLIDER_PREVIEW.eventName, null)
                    else pageSelected = true
                }
            }.also { pageCallbacks[this] = it })
        }
        pagerIndicator.run {
            isVisible = true
            this.attachToPager(photosToSet.size, photoListView)
        }
        //поднимаем на верх элементы
        favoriteView.bringToFront()
        discountView.bringToFront()
        // True when the logged-in user owns the work. It switches the buy button between
        // onLikeClick, for one's own work, and onShareClick otherwise.
        val isPersonal = UserPersisted.isUserLoggedIn() && data.userId == UserPersisted.getUserId()
        holder.imageView.setImageResource(if (data.inFavorites) R.drawable.ic_favorite else R.drawable.ic_unfavorite)
        holder.adultBlurView.isVisible = false
        holder.badgeView.isVisible = false
        //присваеваем значения карточке
        holder.titleView.text = data.name
        holder.authorView.text = data.masterName
        holder.priceView.text = data.price
        discountView.setDiscount(data.discountPercent)
        holder.ratingView.setRatingNum(rating)
        holder.ratingCountView.text = rating.toString()
        //хэндлим нажатия
        holder.imageView.setOnClickListener { onFavoriteToggleClick(data, !data.inFavorites) }
        holder.separatorView.setOnClickListener { onPhotoClick(data) }
        holder.bindButton(data)
        holder.buyButton.setOnClickListener { if (isPersonal) onPhotoClick(data) else onButtonClick(data) }
        // Only a present bonus updates the badge block. Its background and text colors go through
        // Color.parseColor, which throws IllegalArgumentException on strings it cannot parse.
        bonus?.let {
            favoriteView.run {
                isVisible = true
                setBackgroundColor(Color.parseColor(it.background))
            }
            favoritesCountTextView.text = it.text
            Picasso.get().load(it.icon).into(holder.favoriteIcon)
            favoritesCountTextView.setTextColor(Color.parseColor(it.color))
        }
    }

    override fun onBindViewHolder(
        holder: WorkInfoViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind, which RecyclerView passes for non-partial updates.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // On a partial rebind, the photo pager, texts and badge keep their previous binding. Only
        // the favorite state and the button are refreshed, with the same click routing as the full
        // bind.
        val data = getItem(position)
        val onFavoriteToggleClick = { info: WorkInfo, isChecked: Boolean ->
            pageSelector(info, isChecked)
        }
        val onBuyClick = { info: WorkInfo -> onLikeClick(info) }
        val onMediaClick = { info: WorkInfo -> onShareClick(info) }
        val isPersonal = UserPersisted.isUserLoggedIn() && data.userId == UserPersisted.getUserId()
        holder.imageView.setImageResource(if (data.inFavorites) R.drawable.ic_favorite else R.drawable.ic_unfavorite)
        holder.bindButton(data)
        holder.buyButton.setOnClickListener { if (isPersonal) onBuyClick(data) else onMediaClick(data) }
        holder.imageView.setOnClickListener { onFavoriteToggleClick(data, !data.inFavorites) }
    }
}
