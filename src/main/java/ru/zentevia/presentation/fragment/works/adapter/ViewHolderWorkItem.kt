/*
 * Binds one work card in a two-column list. Each public method sets one part of the card: padding,
 * price, rating, badge, status and tag, basket button, and favourite heart. Click handlers send
 * the item and bindingAdapterPosition to IndexingListener, reading the position at click time; it
 * can be RecyclerView.NO_POSITION if the holder is no longer bound. Long clicks go through
 * ItemLongClickListener, and only for favourite items.
 */
package ru.zentevia.presentation.fragment.works.adapter

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.zentevia.R
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.model.workPage.badge.EntityBadgeData
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.databinding.ItemWorkCardBinding
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkEditFragment
import ru.zentevia.presentation.fragment.shop.shop.ItemType

import unnamed.AppHelpers
import unnamed.IndexingListener
import unnamed.ItemLongClickListener
import ru.zentevia.core.utils.ext.setGradientBackground
import unnamed.toColorOrDefault

class ViewHolderWorkItem(
    val binding: ItemWorkCardBinding,
    @JvmField val indexingListener: IndexingListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Even positions (left column) get 12dp on the left and 6dp on the right; odd positions get
     * the mirror. This keeps a 12dp gap between columns. For example, position 3 gets 6dp left and
     * 12dp right. Bottom padding is 12dp only for the last element.
     */
    fun applyCardCorners(position: Int, isLastElement: Boolean) {
        (itemView as CardView).run {
            radius = 0f
            if (position % 2 == 0) {
                setContentPadding(
                    AppHelpers.dp2Px(12),
                    AppHelpers.dp2Px(12),
                    AppHelpers.dp2Px(6),
                    if (isLastElement) AppHelpers.dp2Px(12) else AppHelpers.dp2Px(0)
                )
            } else {
                setContentPadding(
                    AppHelpers.dp2Px(6),
                    AppHelpers.dp2Px(12),
                    AppHelpers.dp2Px(12),
                    if (isLastElement) AppHelpers.dp2Px(12) else AppHelpers.dp2Px(0)
                )
            }
        }
    }

    /**
     * An empty formattedPrice hides the price row and discount. A positive discount shows the old
     * price with a strike-through, which is added to the existing paint flags.
     */
    fun bindPrice(discount: Int, formattedPrice: String, formattedOldPrice: String) {
        if (formattedPrice != "") {
            binding.linearLayout2.visibility = VISIBLE
            if (discount > 0) {
                binding.discountView.setDiscount(discount)
                binding.textView4.visibility = VISIBLE
                binding.textView4.text = formattedOldPrice
                binding.textView4.paintFlags =
                    binding.textView4.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.discountView.visibility = GONE
                binding.textView4.visibility = GONE
            }
        } else {
            binding.discountView.visibility = GONE
            binding.linearLayout2.visibility = GONE
        }
        // The price text is set even when the row is hidden.
        binding.textView5.text = formattedPrice
    }

    fun setRating(rating: Float) {
        // A rating of 0 or less hides the number, but the text and ratingView are still updated;
        // for example, 4.5f shows "4.5".
        binding.textView2.visibility = if (rating > 0) VISIBLE else GONE
        binding.textView2.text = rating.toString()
        binding.ratingView.setRatingNum(rating)
    }

    /**
     * Rebound on each bind so the listeners capture the current item, not one from a recycled
     * bind. The listener's four members: started = basket, progress = long click, finished = open
     * the work, failed = favourite; each gets the holder's adapter position.
     */
    fun setClickListeners(indexingInfo: IndexingInfo) {
        // Both the card area and the blur overlay container report finished, while frameLayout2
        // reports started.
        binding.frameLayout.setOnClickListener { indexingListener.onIndexingFinished(indexingInfo, bindingAdapterPosition) }
        binding.frameLayout2.setOnClickListener {
            indexingListener.onIndexingStarted(
                indexingInfo,
                bindingAdapterPosition
            )
        }
        binding.adultBlurView.container
            .setOnClickListener { indexingListener.onIndexingFinished(indexingInfo, bindingAdapterPosition) }

        // Each area gets its own index, 0 or 1. The else branch clears the listeners so a recycled
        // holder does not keep long clicks from an earlier favourite item.
        if (indexingInfo.isInFavourite) {
            binding.frameLayout.apply {
                isLongClickable = true
                setOnLongClickListener(ItemLongClickListener(this@ViewHolderWorkItem, 0))
            }
            binding.frameLayout2.apply {
                isLongClickable = true
                setOnLongClickListener(ItemLongClickListener(this@ViewHolderWorkItem, 1))
            }
        } else {
            binding.frameLayout.setOnLongClickListener(null)
            binding.frameLayout.isLongClickable = false
            binding.frameLayout2.setOnLongClickListener(null)
            binding.frameLayout2.isLongClickable = false
        }
    }

    /**
     * Opens the work card from a slider image: indexed reports finished (open the work), otherwise
     * started, as WorkItemClickListener does.
     */
    fun openWorkCard(indexingInfo: IndexingInfo, indexed: Boolean) {
        if (indexed) {
            indexingListener.onIndexingFinished(indexingInfo, bindingAdapterPosition)
        } else {
            indexingListener.onIndexingStarted(indexingInfo, bindingAdapterPosition)
        }
    }

    fun setOverlayVisible(visible: Boolean) {
        binding.progressViewLayout.visibility = if (visible) VISIBLE else GONE
    }

    fun bindBadge(entityBadgeData: EntityBadgeData?) {
        if (entityBadgeData != null) {
            binding.constraintLayout.visibility = VISIBLE
            val startBackgroundColor = entityBadgeData.startBackgroundColor
            val endBackgroundColor = entityBadgeData.endBackgroundColor
            // A gradient is used only when both the start and end colours are non-blank; otherwise
            // the single background colour is used.
            if (
                startBackgroundColor.isNullOrBlank().not() && endBackgroundColor.isNullOrBlank()
                    .not()
            ) {
                binding.constraintLayout.setGradientBackground(
                    intArrayOf(
                        Color.parseColor(entityBadgeData.startBackgroundColor.toColorOrDefault()),
                        Color.parseColor(entityBadgeData.endBackgroundColor.toColorOrDefault())
                    )
                )
            } else {
                // background and color go straight to Color.parseColor, which throws
                // IllegalArgumentException for a string it cannot parse.
                binding.constraintLayout.setBackgroundColor(
                    entityBadgeData.background.let(Color::parseColor)
                )
            }
            val textTv =
                binding.constraintLayout.findViewById<TextView>(R.id.badge_name)
            val iconIv = binding.constraintLayout.findViewById<ImageView>(R.id.icon)

            with(textTv) {
                text = entityBadgeData.text
                setTextColor(entityBadgeData.color.let(Color::parseColor))
            }
            iconIv.run {
                // The icon is loaded only for a non-null, non-empty URL; otherwise the icon view
                // is hidden.
                if (entityBadgeData.icon?.isNotEmpty() == true) {
                    Picasso.get()
                        .load(entityBadgeData.icon)
                        .error(R.drawable.badge_loading_placeholder)
                        .placeholder(R.drawable.badge_loading_placeholder)
                        .resizeDimen(R.dimen.badges_icon_height, R.dimen.badges_icon_height)
                        .centerCrop()
                        .into(this)
                    visibility = VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        } else {
            binding.constraintLayout.visibility = View.GONE
        }
    }

    fun setStatusVisible(stateTagVisibility: Boolean) {
        binding.imageView3.visibility = if (stateTagVisibility) VISIBLE else GONE
    }

    fun setTagVisible(visible: Boolean) {
        // Passing false makes constraintLayout2 visible, and passing true hides it.
        if (!visible) {
            binding.constraintLayout2.visibility = VISIBLE
        } else {
            binding.constraintLayout2.visibility = GONE
        }
    }

    fun bindBasketButton(indexingInfo: IndexingInfo) {
        val isInBasket = indexingInfo.isInBasket

        // Clickability is reset on each bind, because a recycled holder may have carried another
        // state.
        binding.button.isClickable = true

        // The work counts as the user's own only when someone is logged in and the item's userId
        // equals their id.
        val isUserWork =
            UserPersisted.isUserLoggedIn() && indexingInfo.userId == UserPersisted.getUserId()

        // In the basket, the button uses the stroked accent background with accent text; otherwise
        // it uses solid purple with white text.
        val background = if (isInBasket) R.drawable.background_rounded_accent_stroked_card
        else R.drawable.background_round_solid_purple
        binding.button.background =
            binding.button.context.getDrawable(background)

        val color = if (isInBasket) R.color.colorAccent else R.color.white

        binding.button.setTextColor(
            binding.button.context.getColor(
                color
            )
        )

        // Label order: own work first, then non-digital items by basket state and type, then
        // digital ones. For example, a DIGITAL item with isPurchasedDG null shows
        // add_to_library_button, because only true counts as purchased.
        val textResId = if (isUserWork) R.string.default_work_button
        else if (ItemType.fromCode(indexingInfo.itemType) != ItemType.DIGITAL)
            if (isInBasket) R.string.in_basket
            else when (ItemType.fromCode(indexingInfo.itemType)) {
                ItemType.EXAMPLE -> R.string.setting_sign_up_to_the_master_class_button
                else -> R.string.to_buy_button
            }
        // Если это ЦГ, то нужно проверить на куплено ли уже
        else {
            if (indexingInfo.isPurchasedDG == true) R.string.purchased else R.string.add_to_library_button
        }
        binding.button.text = binding.button.context.getString(textResId)

        // isUserWork is captured at bind time, so a login change is seen only after a rebind.
        binding.button.setOnClickListener {
            if (isUserWork) {
                // For an own work, the click opens WorkEditFragment in edit mode for this item id
                // and skips the listener.
                NavigationEvent.navigate(WorkEditFragment().apply {
                    arguments = bundleOf("work_id" to indexingInfo.itemId, "work_for_copy" to false, "is_edit" to true)
                })
                return@setOnClickListener
            }
            indexingListener.onIndexingStarted(indexingInfo, bindingAdapterPosition)
        }
    }

    fun setFavoriteIcon(isFavourite: Boolean) {
        val resId = if (isFavourite) R.drawable.ic_heart_filled else R.drawable.ic_heart
        binding.imageView2.setImageResource(resId)
    }

    fun setFavoriteClickListener(indexingInfo: IndexingInfo) {
        // A heart tap reports onIndexingFailed with the item and its position.
        binding.imageView2.setOnClickListener {
            indexingListener.onIndexingFailed(
                indexingInfo,
                bindingAdapterPosition
            )
        }
    }
}
