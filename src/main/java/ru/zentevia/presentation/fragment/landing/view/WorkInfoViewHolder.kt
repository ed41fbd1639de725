/*
 * Holds one work card in a list, looking up every child view once when the holder is built. The
 * parent adapter fills these views, and bindButton sets the buy button's background, text colour
 * and label. The label depends on the sale type, cart state, purchase state and whether the
 * signed-in user is the author. Analytics events leave through the onAnalyticsEvent callback.
 */
package ru.zentevia.presentation.fragment.landing.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ru.zentevia.R
import ru.zentevia.common.view.castomPagerIndicator.ScrollingPagerIndicator
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.DiscountView
import ru.zentevia.presentation.fragment.landing.model.WorkInfo
import ru.zentevia.presentation.fragment.shop.shop.ItemType
import ru.zentevia.presentation.view.AdultBlurView
import ru.zentevia.presentation.view.RatingView

class WorkInfoViewHolder(
    private val view: View, val onAnalyticsEvent: (String, String?) -> Unit
) : RecyclerView.ViewHolder(view) {
    /**
     * Each id must exist in the inflated layout; otherwise the non-null property fails at
     * construction.
     */
    internal val titleView: TextView = view.findViewById(R.id.tv_title)
    internal val imageView: ImageView = view.findViewById(R.id.iv_image)
    internal val priceView: TextView = view.findViewById(R.id.tv_price)
    internal val discountView: DiscountView = view.findViewById(R.id.use_discountView)
    internal val separatorView: View = view.findViewById(R.id.use_priceSeparator)
    internal val authorView: TextView = view.findViewById(R.id.tv_userName)
    internal val buyButton: Button = view.findViewById(R.id.btn_buy)
    internal val ratingView: RatingView = view.findViewById(R.id.rv_rating)
    internal val ratingCountView: TextView = view.findViewById(R.id.tv_ratingCount)
    internal val badgeView: TextView = view.findViewById(R.id.tv_badge)
    internal val favoriteIcon: ImageView = view.findViewById(R.id.ivFavorite)
    internal val favoriteCountView: TextView = view.findViewById(R.id.tvCountFavorite)
    internal val favoriteContainer: LinearLayout = view.findViewById(R.id.llFavorite)
    internal val adultBlurView: AdultBlurView = view.findViewById(R.id.isAdult)
    internal val photoPager: ViewPager2 = view.findViewById(R.id.pager)
    internal val pagerIndicator: ScrollingPagerIndicator = view.findViewById(R.id.indicator)

    fun bindButton(work: WorkInfo) {
        // The numeric exclusive code is turned into a key before lookup: 0 is order, 1 ready, 2
        // example, 3 digital goods, and any other value falls to the else key.
        val type: ItemType = ItemType.fromKey(
            when (work.exclusive) {
                0 -> "order"
                1 -> "ready"
                2 -> "example"
                3 -> "digital_goods"
                else -> ""
            }
        )

        val isDigital = type == ItemType.DIGITAL
        val isExampleWork = type == ItemType.EXAMPLE
        val isUserLoggedIn = UserPersisted.isUserLoggedIn()
        // Only a logged-in user whose id equals the work's userId counts as the author.
        val isCurrentUser = isUserLoggedIn && work.userId == UserPersisted.getUserId()


        val inCart = work.inCart

        // Background and text colour follow the cart state alone, apart from the label logic
        // below.
        val backgroundRes = if (inCart) R.drawable.buy_button_in_cart
        else R.drawable.buy_button

        val textColorRes =
            if (inCart) R.color.md_theme_onPrimary else R.color.from_theme_textPrimary

        // Precedence is author, then non-digital cases, then digital by purchase state. For
        // example, an author whose own work is in the cart gets the author label on the in-cart
        // background.
        val textRes = if (isCurrentUser) {
            R.string.author_work
        } else if (!isDigital) {
            when {
                inCart -> R.string.buy_cart
                isExampleWork -> R.string.nototify_me
                else -> R.string.cart_buy
            }
        } else {
            if (work.isPurchasedDG) R.string.buy_digital_download else R.string.cart_buy_digital
        }

        // All three values are set on every bind, so a recycled holder never keeps the previous
        // work's look.
        buyButton.background = buyButton.context.getDrawable(backgroundRes)
        buyButton.setTextColor(buyButton.context.getColor(textColorRes))
        buyButton.text = buyButton.context.getString(textRes)
    }

}
