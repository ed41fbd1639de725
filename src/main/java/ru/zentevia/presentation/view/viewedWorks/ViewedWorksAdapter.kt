/*
 * Shows a list of viewed works followed by one footer row: progress, or a bottom spacer for the
 * NONE type. getItemViewType picks the footer from hasMore in horizontal mode and from canUpdate
 * in vertical mode. ViewedWorksView sets both flags and then refreshes the last position. A full
 * bind shows either a swipeable image pager or a single image, depending on the holder, and then
 * fills the text, badges and click handlers. A bind with payloads refreshes only the favorite
 * icon, purchase state and click handlers. pageCallbacks keeps at most one page callback per pager
 * across rebinds of recycled holders.
 */
package ru.zentevia.presentation.view.viewedWorks

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.util.WeakHashMap
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import ru.zentevia.R
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.view.castomPagerIndicator.ScrollingPagerIndicator
import ru.zentevia.core.utils.DiscountView
import ru.zentevia.presentation.fragment.shop.shop.ItemType
import ru.zentevia.presentation.fragment.works.adapter.EntityWorkInfoDiffCallback
import ru.zentevia.presentation.fragment.works.adapter.PreviewSliderWorkImagesAdapter
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.presentation.view.list.ViewHolderBottomEnd
import ru.zentevia.presentation.view.list.ViewHolderProgress
import unnamed.ActionThunk
import unnamed.ViewedWorkClickListener
import unnamed.WorkClickListener
import unnamed.WorkInfoListener
import unnamed.dpToPx
import unnamed.getInflater
import unnamed.setGradientBackground
import unnamed.toColorOrDefault

class ViewedWorksAdapter(
    val horizontal: Boolean = false,
    private val showAdultCheck: Boolean = true,
    private val userAccess: (String, String?) -> Unit
) : ListAdapter<EntityWorkInfo, RecyclerView.ViewHolder>(EntityWorkInfoDiffCallback()) {

    /**
     * Used only by horizontal lists to choose the footer type. ViewedWorksView sets it to false
     * whenever a new list is submitted and to true when a scroll reaches the end.
     */
    var hasMore = true

    /**
     * Used only by vertical lists to choose the footer type. ViewedWorksView.setIsCanUpdate sets
     * it.
     */
    var canUpdate = true

    var listener: WorkInfoListener? = null

    /**
     * Keys are held weakly, so an entry does not keep alive a pager whose holder has been
     * discarded. The entry lets a rebind find and unregister the callback that the previous bind
     * added.
     */
    private val pageCallbacks = WeakHashMap<ViewPager2, ViewPager2.OnPageChangeCallback>()

    // One extra item at the end for the loader / bottom spacer
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    /**
     * Example: with 3 works, itemCount is 4. Positions 0 to 2 are NORMAL. Position 3 is PROGRESS
     * when the relevant flag is true, and otherwise NONE, which onCreateViewHolder turns into a
     * bottom spacer.
     */
    override fun getItemViewType(position: Int): Int {
        if (horizontal){
            return if (position < itemCount - 1) NORMAL else if(hasMore) PROGRESS else NONE
        } else {
            return if (position < itemCount - 1) NORMAL else if(canUpdate) PROGRESS else NONE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewedWorksViewHolder) {
            val info = getItem(position)
            val listener = this.listener

            val textView = holder.ratingTextView
            val favoriteIcon = holder.stateIcon

            val authorText = holder.authorNameView
            val imageView: PicassoImageView = holder.photoView
            val discountView: DiscountView = holder.discountView
            val pagerIndicator: ScrollingPagerIndicator = holder.pagerIndicator
            val coverView: ImageView = holder.coverImage
            val badgeLayout: View = holder.photoContainer
            val creditsView: View = holder.infoContainer

            val viewPager = holder.photoPager

            var dummyImage = holder.adultBlurView


            // needBlur is passed to both image paths, so the pager pages and the single image both
            // follow the adult-content check.
            var needBlur = false
            if (!holder.isAdultAllowed && info.isContainsAdultImage) {
                dummyImage.visibility = View.VISIBLE
                needBlur = true
            } else {
                dummyImage.visibility = View.GONE
            }
            if (holder.isAuthorized) {
                // Local to this bind, so onPreviewScrolled fires at most once for each bind of the
                // pager.
                var firstPageSelected = false
                viewPager.visibility = View.VISIBLE
                // Falls back to the small image so that the pager and the indicator always have at
                // least one page.
                val sliderImageList =
                    if (info.sliderImages.isEmpty()) listOf<String>(info.smallImgUrl)
                    else info.sliderImages
                viewPager.adapter = PreviewSliderWorkImagesAdapter(
                    sliderImageList,
                    needBlur,
                    ActionThunk(holder, info, listener, 23)
                )
                // A recycled holder reuses the same pager. Without this removal, the callback from
                // each earlier bind would stay registered and fire for the new item too.
                pageCallbacks.remove(viewPager)?.let { viewPager.unregisterOnPageChangeCallback(it) }
                val pageCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // The position reported here is the leftmost visible page. It becomes
                        // nonzero only once the user has moved past the first page.
                        if (!firstPageSelected && position != 0) {
                            holder.onPreviewScrolled()
                            firstPageSelected = true
                        }
                    }
                }
                viewPager.registerOnPageChangeCallback(pageCallback)
                pageCallbacks[viewPager] = pageCallback
                pagerIndicator.visibility = View.VISIBLE
                pagerIndicator.attachToPager(sliderImageList.size, viewPager)
                // The pager has just been made visible, so the overlays are raised above it.
                // Because badgeLayout is raised last, it ends up on top.
                creditsView.bringToFront()
                discountView.bringToFront()
                badgeLayout.bringToFront()
            } else {
                imageView.setContainsAdultImage(needBlur)
                imageView.loadImage(info.smallImgUrl)
                viewPager.visibility = View.GONE
                pagerIndicator.visibility = View.GONE
            }

            val workType = ItemType.fromKey(info.itemType)
            // EXAMPLE items get an empty titleView. Every other type gets the price.
            if (workType != ItemType.EXAMPLE) holder.titleView.text = info.price
            else holder.titleView.text = ""
            holder.statusText.text = info.title
            discountView.setDiscount(info.discount)
            holder.priceText.text = info.rating.toString()
            holder.ratingView.setRatingNum(info.rating!!.toFloat())
            favoriteIcon.setImageResource(if (info.isInFavorite) R.drawable.icon_favorite_black else R.drawable.icon_favorite)

            holder.bindPurchaseState(info)
            holder.overlayView.setOnClickListener(
                ViewedWorkClickListener(listener, info, 0)
            )
            holder.actionButton.setOnClickListener(
                WorkClickListener(listener, info, position, 0))
            favoriteIcon.setOnClickListener(
                ViewedWorkClickListener(listener, info, 1)
            )

            val badge = info.badge
            if (badge != null) {
                badgeLayout.visibility = View.VISIBLE

                val startColor: String? = badge.startBackgroundColor
                val endColor: String? = badge.endBackgroundColor

                // A gradient is drawn only when both colors are non-blank. If either one is
                // missing, the solid background color is used instead.
                if (!startColor.isNullOrBlank() && !endColor.isNullOrBlank()) {
                    setGradientBackground(
                        badgeLayout, intArrayOf(badge.startBackgroundColor.toColorOrDefault().toColorInt(),
                        badge.endBackgroundColor.toColorOrDefault().toColorInt()))
                } else {
                    badgeLayout.setBackgroundColor(badge.background.toColorInt())
                }

                authorText.setTextColor(badge.color.toColorInt())
                authorText.text = badge.text
                // Without an icon URL, coverView is hidden so that a previous item's icon does not
                // remain on a recycled view.
                if (!badge.icon.isNullOrEmpty()) {
                    val picasso: RequestCreator = Picasso.get().load(badge.icon)
                    picasso.placeholder(R.drawable.stub_avatar)
                    picasso.error(R.drawable.stub_avatar)
                    picasso.resizeDimen(
                        R.dimen.avatar_size_small,
                        R.dimen.avatar_size_small
                    )
                    picasso.centerCrop()
                    picasso.into(coverView, null)
                    coverView.visibility = View.VISIBLE
                } else {
                    coverView.visibility = View.GONE
                }
            } else {
                badgeLayout.visibility = View.GONE
            }

            // Every field of bonusBadge goes through toColorOrDefault or nullable reads, so the
            // visible credits row falls back to default colors when values are missing.
            if (info.bonusBadge != null) {
                creditsView.visibility = View.VISIBLE
                creditsView.setBackgroundColor((info.bonusBadge?.background).toColorOrDefault().toColorInt())

                textView.text = info.bonusBadge?.text

                Picasso.get().load(info.bonusBadge?.icon)
                    .into(holder.favoriteIcon, null)

                textView.setTextColor((info.bonusBadge?.color).toColorOrDefault().toColorInt())
            } else {
                creditsView.visibility = View.GONE
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind. Otherwise, only the state that can change
        // without new content is refreshed: favorite, purchase state, and the click handlers bound
        // to the new info and position.
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else if (holder is ViewedWorksViewHolder) {
            val info = getItem(position)
            val listener = this.listener
            val favoriteIcon = holder.stateIcon
            favoriteIcon.setImageResource(if (info.isInFavorite) R.drawable.icon_favorite_black else R.drawable.icon_favorite)
            holder.bindPurchaseState(info)
            holder.actionButton.setOnClickListener(
                WorkClickListener(listener, info, position, 1))
            favoriteIcon.setOnClickListener(
                ViewedWorkClickListener(listener, info, 2)
            )
        }
    }

    /**
     * In horizontal mode each row gets a fixed size: progress is 150x300 dp, a work item is 150 dp
     * wide and fills the height, and the spacer is 0x8 dp. In vertical mode the layout params from
     * the inflated XML are kept.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        when (viewType) {
            PROGRESS -> {
                val progressBar = getInflater(group)
                    .inflate(R.layout.progress_layout, group, false)
                if (horizontal) {
                    progressBar.layoutParams = ViewGroup.LayoutParams(
                        dpToPx(150), dpToPx(300))
                }
                holder = ViewHolderProgress(progressBar)
            }

            NORMAL -> {
                val view = getInflater(group)
                    .inflate(R.layout.viewed_work, group, false)
                if (horizontal) {
                    view.layoutParams = ViewGroup.LayoutParams(
                        dpToPx(150), ViewGroup.LayoutParams.MATCH_PARENT)
                }
                holder = ViewedWorksViewHolder(
                    view,
                    showAdultCheck,
                    !horizontal,
                    { event, value -> userAccess(event, value?.toString()) }
                )
            }

            else -> {
                val view = getInflater(group)
                    .inflate(R.layout.view_holder_bottom, group, false)
                if (horizontal) {
                    view.layoutParams = ViewGroup.LayoutParams(dpToPx(0), dpToPx(8))
                }
                holder = ViewHolderBottomEnd(view)
            }
        }
        return holder
    }

    /**
     * NONE is not matched by name in onCreateViewHolder. It falls through to the else branch, as
     * does any other unknown type.
     */
    companion object {
        private const val NORMAL: Int = 2
        private const val PROGRESS: Int = 1
        private const val NONE: Int = -1
    }
}
