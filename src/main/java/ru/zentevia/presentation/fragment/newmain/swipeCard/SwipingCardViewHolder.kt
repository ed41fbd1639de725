/*
 * Holds one swipe-card row and provides companion helpers that find views by id inside a given
 * card view, so the adapter can apply them to whichever card is on top. resetCardState returns a
 * card to neutral, showFavoriteCount reveals the favorite-count row, and the two style helpers
 * switch the like button between its default and favorite look. bindActionButton wires up the
 * card's action button and sets its colors and label from the work's basket, purchase, exclusive
 * and author state.
 */
package ru.zentevia.presentation.fragment.newmain.swipeCard

import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.databinding.SwipingCardLayoutBinding
import unnamed.CardSwipeCallback

class SwipingCardViewHolder(
    val binding: SwipingCardLayoutBinding,
    val containsAdultImage: Boolean,
    val cardCallbacks: CardSwipeCallback,
    val favoriteHandler: (EntityWorkInfo) -> Unit,
    val basketHandler: (EntityWorkInfo) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE_CARD = 0

        /**
         * Сбрасывает карточку к нейтральному состоянию:
         * скрывает оверлей и водяной знак, возвращает фон кнопки.
         */
        fun resetCardState(topCard: View) {
            // Each lookup may return null, and any view missing from the card is skipped.
            val likeBackground: View? = topCard.findViewById<View?>(R.id.overlay_like)
            if (likeBackground != null) {
                likeBackground.background?.setTint(likeBackground.context.getColor(R.color.bg_action_button_default))
                // The overlay starts fully transparent, and the swipe-percent handler raises its
                // alpha.
                likeBackground.alpha = 0f
            }

            val watermark: ImageView? = topCard.findViewById<ImageView>(R.id.image_view_favorite_watermark)
            if (watermark != null) {
                watermark.visibility = View.GONE
            }

            val button = topCard.findViewById<Button?>(R.id.button_favorite)
            if (button != null) {
                button.setBackgroundResource(R.drawable.bg_btn_add_favorite)
            }
        }

        fun showFavoriteCount(count: Int?, topCard: View) {
            // A null count throws. When the count is zero or less nothing is changed, so the views
            // keep whatever visibility they had.
            if (count!! > 0) {
                val previewCount = topCard.findViewById<LinearLayout?>(R.id.preview_favorite_count)
                val likeColumn = topCard.findViewById<LinearLayout?>(R.id.like_column)
                val likeText = topCard.findViewById<TextView?>(R.id.favorite_like_text)

                // The preview row must exist when the count is positive, or this throws.
                previewCount!!.visibility = View.VISIBLE
                if (likeColumn != null) {
                    likeColumn.visibility = View.VISIBLE
                }
                if (likeText != null) {
                    val context = previewCount.getResources()
                    // The plural form is chosen by count, and count is also formatted into the
                    // string, e.g. 1 and 5 can pick different forms.
                    val favoriteString =
                        if (context != null) context.getQuantityString(
                            R.plurals.add_favorite,
                            count,
                            count
                        ) else null
                    likeText.text = favoriteString
                }
            }
        }

        /**
         * A null button is ignored. Otherwise the button gets the default background and an
         * outline icon tinted dark grey.
         */
        fun styleDefaultButton(button: Button?) {
            if (button == null) {
                return
            }
            button.setBackgroundResource(R.drawable.bg_btn_like_default)
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                button.context.getDrawable(R.drawable.ic_like_outline), null, null, null
            )
            TextViewCompat.setCompoundDrawableTintList(
                button,
                ColorStateList.valueOf(button.context.getColor(R.color.dark_grey))
            )
        }

        /**
         * The favorite look uses a filled icon, tinted with the default action color.
         */
        fun styleFavoriteButton(button: Button?) {
            if (button == null) {
                return
            }
            button.setBackgroundResource(R.drawable.bg_btn_delete_favorite)
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                button.context.getDrawable(R.drawable.ic_like_filled),
                null,
                null,
                null
            )
            TextViewCompat.setCompoundDrawableTintList(
                button,
                ColorStateList.valueOf(button.context.getColor(R.color.bg_action_button_default))
            )
        }
    }

    fun bindActionButton(item: EntityWorkInfo, actionBtn: Button) {
        actionBtn.apply {
            // Each click passes the item to basketHandler.
            setOnClickListener {
                if (item.isInBasket) {
                    basketHandler(item)
                } else {
                    basketHandler(item)
                }
            }

            // The user counts as the author only if logged in and the work's userId equals the
            // stored user id.
            val isAuthorOfProduct =
                UserPersisted.isUserLoggedIn() && item.userId == UserPersisted.getUserId()
            val isFreePrintProduct = item.exclusive == 2
            val isDGProduct = item.exclusive == 3

            // Background and text color depend only on isInBasket, whatever label is chosen below.
            background = context.getDrawable(
                if (item.isInBasket) R.drawable.bg_btn_secondary_onboading else R.drawable.bg_btn_secondary_gray
            )
            setTextColor(
                context.getColor(if (item.isInBasket) R.color.colorPrimary else R.color.bg_action_button_default)
            )
            // The label is chosen in this order: author, then isDGProduct, then basket, then
            // isFreePrintProduct. Example: a work with exclusive 3 that is in the basket shows the
            // to-buy or purchased label, not the in-basket one, yet still gets the in-basket
            // colors.
            text = context.getString(
                if (isAuthorOfProduct) {
                    R.string.go_to_product
                } else if (isDGProduct) {
                    if (item.isPurchasedDG) R.string.swiping_card_purchased else R.string.swiping_card_to_buy
                } else {
                    if (item.isInBasket) R.string.swiping_card_already_in_basket else if (isFreePrintProduct) R.string.swiping_card_free_to_print else R.string.swiping_card_to_purchase
                }
            )
        }
    }
}
