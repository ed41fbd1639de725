/*
 * Feeds a favourites RecyclerView: a row per favourite work card, an optional viewed-works block,
 * an optional recommendation block and a last row that is a footer or a progress row.
 * getItemCount, getItemViewType, onBindViewHolder, positionOf and onIndexingProgress share one
 * mapping between adapter positions and favorites indices: in a list of more than ten favourites,
 * the blocks come after the tenth card and shift every later card down. Card taps reach
 * itemListener, which passes them to handlers on the fragment, so the fragment must be set before
 * any card is used. addWorkFromViewedBlockToFavorite and updateInBasket change favorites and then
 * notify the changed row.
 */
package ru.zentevia.presentation.fragment.favorites.works.adapter

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import kotlin.jvm.internal.Ref
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.networking.entities.favorites.EntityFavoriteItem
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.core.networking.entities.viewedWorkType.ViewedWorkType
import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.databinding.ItemWorkCardBinding
import ru.zentevia.presentation.fragment.favorites.works.WorkFavoriteClickCallback
import ru.zentevia.presentation.fragment.favorites.works.WorkFavoriteFragment
import ru.zentevia.presentation.fragment.shop.shop.ItemType
import ru.zentevia.presentation.fragment.workpage.model.RecommendationDataUIModel
import ru.zentevia.presentation.fragment.works.adapter.PreviewSliderWorkImagesAdapter
import ru.zentevia.presentation.fragment.works.adapter.ViewHolderHeaderItem
import ru.zentevia.presentation.fragment.works.adapter.ViewHolderWorkItem
import ru.zentevia.presentation.view.list.ViewHolderBottomEnd
import ru.zentevia.presentation.view.list.ViewHolderPersonalRecommendationBlock
import ru.zentevia.presentation.view.list.ViewHolderProgress
import ru.zentevia.presentation.view.viewedWorks.ViewHolderViewedWorksBlock
import server.ResponseType
import ru.zentevia.common.model.defaultEntity.EntityNew
import unnamed.NoArgAction2
import unnamed.IndexingListener
import unnamed.OnSetCompleteListener as SetCompleteListener
import unnamed.WorkFavoriteCallbacks
import unnamed.dpToPx

class WorkFavoriteAdapter(
    private val activity: Activity,
    list: MutableList<EntityFavoriteItem>,
    @JvmField internal val setCompleteListener: SetCompleteListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = activity.layoutInflater
    /**
     * A non-empty list adds one row, and the mapping shifts card positions to make room for it.
     */
    val viewedWorks = ArrayList<EntityWorkInfo>()

    /**
     * Copied into the viewed-works block adapter's hasMore on each bind of that block.
     */
    var viewedWorksLoaderVisible = true
    /**
     * When this is not null it adds one row, and the mapping shifts card positions to make room
     * for it.
     */
    var recommendationData: RecommendationDataUIModel? = null
    val favorites = ArrayList<EntityFavoriteItem>()
    /**
     * Supplies the activity, the user properties, the analytics and the selected items that the
     * card binding reads.
     */
    private val itemBuilder = WorkFavoriteItemBuilder(activity, list)
    var personalRecommendation: PersonalRecommendationData? = null
    /**
     * Only used when there are more than ten favourites: the row after the last card is then a
     * progress row rather than the footer.
     */
    var canLoadMore = false
    /**
     * Passed to the viewed-works block on each bind.
     */
    var canUpdate = false

    /**
     * The favourites screen showing this list; WorkFavoriteFragment sets it after building its
     * ui handler. The card callbacks below need it.
     */
    @JvmField var fragment: WorkFavoriteFragment? = null

    /**
     * Keyed by each card's ViewPager, so that rebinding a recycled card removes its old page
     * callback before adding the new one.
     */
    private val sliderCallbacks = HashMap<View, FavoriteSliderPageChangeCallback>()

    private val itemListener = object : IndexingListener {
        // Starts the buy flow on the fragment's work action handler; the two callbacks are cast to
        // the function types that onBuyButtonClick takes.
        override fun onIndexingStarted(info: IndexingInfo, position: Int) {
            // Requires the fragment to be set; a null throws here.
            val fragment = fragment!!
            fragment.workActionHandler?.onBuyButtonClick(
                info,
                onComplete = WorkFavoriteCallbacks(fragment, 0) as (Long, Boolean) -> Unit,
                onCartUpdated = WorkFavoriteCallbacks(fragment, 1) as (EntityNew, ResponseType) -> Unit
            )
        }

        override fun onIndexingProgress(position: Int) {
            // Turns the adapter position back into a favorites index. Example: with 12 favourites
            // and both blocks, position 12 maps to 12 - 1 - 1 = 10. The card is then put into the
            // remove handler's selection and the fragment is switched into removal mode.
            val offset = if (position > 10 && recommendationData != null) 1 else 0
            val viewedWorksOffset = if (position >= 10 && viewedWorks.isNotEmpty()) 1 else 0
            val sourceIndex = position - offset - viewedWorksOffset
            val item2 = favorites[sourceIndex]
            val fragment = fragment!!
            val removeHandler = fragment.removeHandler
            removeHandler!!.startSelection(item2)
            fragment.removalInProgress = true
        }

        // When removal mode is off, an available work's page opens and its card is refreshed when
        // that finishes. When removal mode is on, the tap goes to the remove handler instead.
        override fun onIndexingFinished(info: IndexingInfo, position: Int) {
            val fragment = fragment!!
            if (!fragment.removalInProgress) {
                if (!info.isUnavailable) {
                    val workActionHandler = fragment.workActionHandler
                    workActionHandler?.openWorkPageAfterAdultCheck(
                        info,
                        { notifyItemChanged(position) },
                        Bundle().apply {
                            putString("from_screen", "favourites_screen")
                            putString("from_block", "endless")
                        }
                    )
                }
                return
            }
            val removeHandler = fragment.removeHandler
            if (removeHandler != null) {
                // The item is found by itemId in the adapter reached through the fragment's
                // uiHandler, not by position; if no item matches, the non-null assertion throws.
                val item2 = fragment.uiHandler!!.adapter.favorites.firstOrNull { item -> info.itemId == item.itemId }!!
                removeHandler.onItemClicked(position, item2)
            }
        }

        override fun onIndexingFailed(info: IndexingInfo, position: Int) {
            val fragment = fragment!!
            // Starts the favourite toggle on the fragment's handler; the callback keeps the
            // position of the card.
            fragment.workActionHandler?.onFavoriteClick(
                info,
                WorkFavoriteClickCallback(fragment, position) as (Long, Boolean) -> Unit
            )
        }
    }

    /**
     * Turns a viewed work into a favourite entry; the new entry's inFavorite is the inverse of the
     * work's isInFavorite.
     */
    fun addWorkFromViewedBlockToFavorite(entityWorkInfo: EntityWorkInfo) {
        val existingItem = favorites.firstOrNull { it.itemId == entityWorkInfo.itemId }
        val item = EntityFavoriteItem().apply {
            itemId = entityWorkInfo.itemId
            maybeBrokenImageUrl = entityWorkInfo.maybeBrokenImageUrl
            title = entityWorkInfo.title
            itemType = entityWorkInfo.itemType
            price = entityWorkInfo.price
            userId = entityWorkInfo.userId.toInt()
            smallImgUrl = entityWorkInfo.smallImgUrl
            userName = entityWorkInfo.userName
            userAddress = entityWorkInfo.userAddress
            discount = entityWorkInfo.discount
            oldPrice = entityWorkInfo.oldPrice
            available = !entityWorkInfo.isUnavailable
            containsAdultImage = entityWorkInfo.isContainsAdultImage
            rating = entityWorkInfo.rating.toFloat()
            isSafeDeal = entityWorkInfo.isSafeDeal
            inBasket = entityWorkInfo.isInBasket
            sourcePrice = entityWorkInfo.sourcePrice
            isOwnItem = entityWorkInfo.isOwnItem
            badge = entityWorkInfo.badge
            inFavorite = !entityWorkInfo.isInFavorite
            isPurchasedDG = entityWorkInfo.isPurchasedDG
            bonusBadge = entityWorkInfo.bonusBadge
        }
        // A new entry is appended. Its insertion is only announced while the list has ten items or
        // fewer; beyond that, no notification is sent here.
        if (existingItem == null) {
            favorites.add(item)
            if (favorites.size <= 10) {
                // The notification is sent as a message to a main-looper handler, so it runs on
                // the main thread after this call returns; favorites.size is read when the message
                // is handled.
                object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) {
                        this@WorkFavoriteAdapter.notifyItemInserted(favorites.size - 1)
                    }
                }.obtainMessage().sendToTarget()
            }
        } else {
            val index = favorites.indexOf(existingItem)
            // An entry that already exists only has its flag changed, and its row is refreshed at
            // its adapter position.
            favorites[index].inFavorite = !entityWorkInfo.isInFavorite

            object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    this@WorkFavoriteAdapter.notifyItemChanged(positionOf(index))
                }
            }.obtainMessage().sendToTarget()
        }
    }

    fun updateInBasket(itemId: Long, isInBasket: Boolean) {
        // An itemId that is not in the list gives -1, and the lookup on the next line then throws.
        val index = favorites.indexOfFirst { it.itemId == itemId }
        favorites[index].inBasket = isInBasket
        notifyItemChanged(positionOf(index))
    }

    // The adapter position of favorites[index]: past the tenth card of a longer list, the blocks
    // shown after that card come first, as in onBindViewHolder.
    private fun positionOf(index: Int) = if (favorites.size > 10 && index >= 10) {
        // Example: with 12 favourites and both blocks present, index 10 is at position 12.
        index + (if (recommendationData != null) 1 else 0) + (if (viewedWorks.isNotEmpty()) 1 else 0)
    } else index

    override fun getItemCount(): Int {
        val headerCount = if (recommendationData == null) 0 else 1
        val viewedWorksCount = if (viewedWorks.isEmpty()) 0 else 1

        // The +1 is the last row, which is the footer or progress row. Example: 12 favourites with
        // both blocks give 12 + 1 + 1 + 1 = 15.
        return (favorites.size + 1 + headerCount) + viewedWorksCount

    }

    /**
     * For more than 10 favorites, like onBindViewHolder, this skips the optional blocks placed
     * after the tenth card. View types: 0 progress, 1 work card, 2 recommendation block, 3 inline
     * viewed-works block, 4 trailing viewed-works block, anything else the footer.
     */
    override fun getItemViewType(position: Int): Int {
        // Example with 12 favourites and both blocks: position 10 is type 3, 11 is type 2, 12 maps
        // to index 10 and is a card, and 14 maps to 12, which is past the cards.
        val adjustedPosition = position -
                (if (position > 10 && recommendationData != null) 1 else 0) -
                (if (position >= 10 && viewedWorks.isNotEmpty()) 1 else 0)

        return when {
            favorites.size > 10 -> {
                when {
                    // With more than 10 favorites, the inline viewed-works block and then the
                    // recommendation block follow the tenth card.
                    position == 10 && viewedWorks.isNotEmpty() -> 3
                    position == (if (viewedWorks.isEmpty()) 10 else 11) && recommendationData != null -> 2
                    adjustedPosition < favorites.size -> 1

                    // The row after the last card becomes a progress row only while more can be
                    // loaded; otherwise it is the footer.
                    canLoadMore -> PROGRESS_VIEW_TYPE

                    else -> -1
                }
            }

            // Short lists (10 or fewer) have no inline block: the favorites, then the trailing
            // viewed-works block (type 4) and the recommendation block (type 2) that exist, then the footer.
            // Without favorites the empty view shows the recommendations, and their row is a footer.
            position < favorites.size -> 1
            // Example with 5 favourites and both blocks: positions 0 to 4 are cards, 5 is type 4,
            // 6 is type 2 and 7, which is itemCount - 1, is the footer.
            position == favorites.size && viewedWorks.isNotEmpty() -> 4
            position < itemCount - 1 && favorites.isNotEmpty() -> 2
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each view type from getItemViewType gets its own holder. Types 3 and 4 both build a
        // viewed-works block; only type 3 gets true and a refresh callback, which calls onRefresh
        // on the fragment's uiHandler callback.
        return when (viewType) {
            0 -> ViewHolderProgress(inflater.inflate(R.layout.item_progress, parent, false))
            1 -> ViewHolderWorkItem(
                ItemWorkCardBinding.inflate(inflater, parent),
                itemListener
            )

            2 -> ViewHolderPersonalRecommendationBlock(
                inflater.inflate(
                    R.layout.item_personal_recommendation_favorite,
                    parent,
                    false
                )
            )

            3 ->
                ViewHolderViewedWorksBlock(
                    inflater.inflate(R.layout.item_works_favorite_viewed_works_block, parent, false),
                    activity as MainActivity,
                    true,
                    ViewedWorkType.FAVORITES,
                    { fragment?.uiHandler?.fragmentCallback?.onRefresh() },
                    { addWorkFromViewedBlockToFavorite(it) },
                    savedState = Bundle().apply {
                        putString("from_screen", "favourites_screen")
                        putString("from_block", "watched")
                    }
                )

            4 -> {
                ViewHolderViewedWorksBlock(
                    inflater.inflate(R.layout.item_works_favorite_viewed_works_block, parent, false),
                    activity as MainActivity,
                    false, ViewedWorkType.FAVORITES,
                    savedState = Bundle().apply {
                        putString("from_screen", "favourites_screen")
                        putString("from_block", "watched")
                    },
                    onItemClick = { addWorkFromViewedBlockToFavorite(it) }
                )
            }

            else -> ViewHolderBottomEnd(
                inflater.inflate(
                    R.layout.item_works_bottom_end,
                    parent,
                    false
                ).apply {
                    // The footer gets a layout width of 0 dp and a height of 10 dp.
                    layoutParams = ViewGroup.LayoutParams(0.dpToPx(), 10.dpToPx())
                }
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The context is only used by the header branch.
        val context = holder.itemView.context
        // Index in favorites, skipping the blocks inserted into the list before this position
        val adjustedPosition = position - (if (position > 10 && recommendationData != null) 1 else 0) - (if (position >= 10 && viewedWorks.isNotEmpty()) 1 else 0)

        when (holder) {
            is ViewHolderWorkItem -> {
                val item = favorites[adjustedPosition]
                val builderContext = itemBuilder.activity
                val binding = holder.binding
                val isAdultHidden =
                    !itemBuilder.userProperties.isAdultContentAccepted && item.containsAdultImage
                binding.adultBlurView.visibility = if (isAdultHidden) View.VISIBLE else View.GONE
                // The same flag object is handed to the page callback below, so it stays shared
                // across page changes of this card.
                val isPageChanged = Ref.BooleanRef()
                binding.viewPager.visibility = View.VISIBLE
                var sliderImages: List<String> = item.sliderImages
                // A work with no slider images falls back to its small image, so the slider always
                // has a page.
                if (sliderImages.isEmpty()) {
                    sliderImages = listOf(item.smallImgUrl ?: "")
                }
                binding.viewPager.adapter = PreviewSliderWorkImagesAdapter(
                    sliderImages,
                    isAdultHidden,
                    // A slider tap is reported, then handled as a tap on the card.
                    NoArgAction2 {
                        itemBuilder.analytics.sendYandexMetric(
                            AppmetricaEventType.VIEW_WORK_SLIDER_SCREEN.eventName,
                            String.format(AppmetricaEventType.VIEW_WORK_SLIDER_SCREEN.additionalJsonParams, item.isSafeDeal)
                        )
                        holder.binding.frameLayout.performClick()
                    }
                )
                val sliderCallback = FavoriteSliderPageChangeCallback(isPageChanged, itemBuilder)
                // put returns the callback that was stored for this ViewPager before, and that one
                // is unregistered so that a recycled card does not collect callbacks.
                sliderCallbacks.put(binding.viewPager, sliderCallback)?.let {
                    binding.viewPager.unregisterOnPageChangeCallback(it)
                }
                binding.viewPager.registerOnPageChangeCallback(
                    sliderCallback
                )
                binding.scrollingPagerIndicator.visibility = View.VISIBLE
                // The indicator is sized to the number of slider pages.
                binding.scrollingPagerIndicator.attachToPager(sliderImages.size, binding.viewPager)
                binding.linearLayout.bringToFront()
                binding.discountView.bringToFront()
                binding.constraintLayout.bringToFront()
                binding.textView6.text = item.title
                val itemType = ItemType.fromKey(item.itemType)
                // Items of type EXAMPLE show no price and no discount; every other type binds its
                // price, discount and old price.
                if (itemType != ItemType.EXAMPLE) {
                    val price = item.price
                    val oldPrice = item.oldPrice
                    holder.bindPrice(item.discount, price, oldPrice)
                } else {
                    binding.discountView.visibility = View.GONE
                    binding.linearLayout2.visibility = View.GONE
                }
                val indexingInfo = WorkPageUtils.fromFavoriteItem(item)
                // An unavailable item gets an overlay over the card, a button that cannot be
                // clicked and no price row.
                if (item.isUnavailable) {
                    binding.frameLayout2.visibility = View.VISIBLE
                    binding.frameLayout2.bringToFront()
                    binding.frameLayout2.bringToFront()
                    val button = binding.button
                    button.bringToFront()
                    button.isClickable = false
                    button.background = button.context.getDrawable(2131230904)
                    button.setTextColor(button.context.getColor(2131099813))
                    button.text = button.context.getString(2131952646)
                    binding.linearLayout2.visibility = View.GONE
                } else {
                    binding.frameLayout2.visibility = View.GONE
                    // The price row is shown again here because a recycled view may still carry
                    // the hidden state from the unavailable branch.
                    if (itemType != ItemType.EXAMPLE) {
                        binding.linearLayout2.visibility = View.VISIBLE
                    }
                    holder.bindBasketButton(indexingInfo)
                    binding.textView4.setTextColor(builderContext.getColor(2131099687))
                    binding.linearLayout2.setBackgroundColor(builderContext.getColor(2131100708))
                    binding.flexboxLayout.setBackgroundColor(builderContext.getColor(2131100708))
                    // The price text color depends on whether the item has a discount.
                    if (item.hasDiscount()) {
                        binding.textView5.setTextColor(builderContext.getColor(2131099807))
                    } else {
                        binding.textView5.setTextColor(builderContext.getColor(2131099687))
                    }
                }
                holder.setRating(item.rating)
                holder.setFavoriteIcon(item.inFavorite)
                holder.setStatusVisible(item.isSafeDeal)
                // The favourite and card click listeners receive the same IndexingInfo; their
                // events come back through itemListener.
                holder.setFavoriteClickListener(indexingInfo)
                holder.setClickListeners(indexingInfo)
                holder.setOverlayVisible(false)
                binding.textView3.text = item.userName
                // The selection icon reflects whether the item is among the builder's items (the
                // remove handler's selection).
                val selectionIcon = if (!itemBuilder.items.contains(item)) 2131230940 else 2131230933
                binding.frameLayout.foreground = holder.itemView.context.getDrawable(selectionIcon)
                // The discount view is only updated when there is a discount; otherwise it is
                // hidden.
                if (item.hasDiscount()) {
                    binding.discountView.setDiscount(item.discount)
                } else {
                    binding.discountView.visibility = View.GONE
                }
                holder.bindBadge(item.badge)
                // The bonus badge row is shown only when the item has one, and its icon is loaded
                // with Picasso.
                if (item.bonusBadge != null) {
                    binding.linearLayout.visibility = View.VISIBLE
                    binding.textView.text = item.bonusBadge?.text
                    if (item.bonusBadge?.icon != "") {
                        binding.imageView.visibility = View.VISIBLE
                        Picasso.get().load(item.bonusBadge?.icon).into(binding.imageView, null)
                    } else {
                        binding.imageView.visibility = View.GONE
                    }
                } else {
                    binding.linearLayout.visibility = View.GONE
                }
                // Card corners depend on the favorites index, not on the adapter position.
                holder.applyCardCorners(adjustedPosition, false)
            }

            is ViewHolderPersonalRecommendationBlock -> {
                // The block is cleared when there is no recommendation data or it has no items, so
                // a recycled holder does not keep the old recommendations.
                if ((recommendationData != null) && (recommendationData!!.items.isNotEmpty())) {
                    holder.recommendationView?.bindRecommendations(
                        recommendationData!!,
                        personalRecommendation
                    ) {
                        // Once shown, the recommendation params are handed to setCompleteListener; no
                        // params give "".
                        setCompleteListener.onSetComplete(personalRecommendation?.params ?: "")
                    }
                } else holder.recommendationView?.removeAllViews()
            }

            is ViewHolderHeaderItem -> {
                val count = recommendationData?.items?.size ?: 0
                val countWordRes = context
                    .resources
                    .getQuantityString(R.plurals.product_count, count)
                val productLabel = context
                    .resources
                    .getString(R.string.text_you_recently_looked)

                (holder.viewRef.get() as TextView).text = buildString {
                    append(productLabel)
                    append(" ")
                    append(String.format(countWordRes, count))
                }
            }

            is ViewHolderViewedWorksBlock -> {
                // With no viewed works the block is cleared; if its view is null, the bind ends
                // there.
                if (viewedWorks.isEmpty()) {
                    holder.viewedWorksView?.removeAllViews()?: return
                }
                else {
                    val radioBlock = holder.viewedWorksView
                    radioBlock?.let {
                        val adapter = it.adapter
                        adapter.hasMore = viewedWorksLoaderVisible
                        // The block adapter's refresh is posted to the main looper, so it runs
                        // after the current bind rather than during it.
                        Handler(Looper.getMainLooper()).post { adapter.notifyDataSetChanged() }
                    }
                    radioBlock?.works = viewedWorks
                    radioBlock?.setIsCanUpdate(canUpdate)
                }
            }
        }
    }

    companion object {
        /**
         * Matches the 0 case in onCreateViewHolder, which builds the progress holder.
         */
        const val PROGRESS_VIEW_TYPE = 0

    }

}
