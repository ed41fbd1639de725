/*
 * Binds one viewed-work row: the constructor looks up every child view once, and bindPurchaseState
 * sets the purchase controls from an EntityWorkInfo each time the row is bound. Analytics events
 * go out through the analyticsCallback passed in by the owner; ViewedWorksPageChangeCallback
 * reaches it through this holder. Login state and user id are read from UserPersisted at bind
 * time, so the button label follows the current user.
 */
package ru.zentevia.presentation.view.viewedWorks

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import ru.zentevia.R
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.view.castomPagerIndicator.ScrollingPagerIndicator
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.DiscountView
import ru.zentevia.presentation.view.AdultBlurView
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.presentation.view.RatingView

class ViewedWorksViewHolder(
    view: View,
    val isAdultAllowed: Boolean,
    val isAuthorized: Boolean,
    val analyticsCallback: (String, Any?) -> Unit,
) : RecyclerView.ViewHolder(view) {

    /**
     * Views are found once per holder and reused across rebinds, so each bind must set every
     * property it changes.
     */
    val titleView = view.findViewById<TextView>(R.id.work_title)
    val photoContainer = view.findViewById<ViewGroup>(R.id.photo_container)
    val coverImage = view.findViewById<ImageView>(R.id.cover_image)
    val authorNameView = view.findViewById<TextView>(R.id.author_name)
    val ratingTextView = view.findViewById<TextView>(R.id.rating_text)
    val infoContainer = view.findViewById<LinearLayout>(R.id.info_container)
    val favoriteIcon = view.findViewById<ImageView>(R.id.favorite_icon)
    val photoView = view.findViewById<PicassoImageView>(R.id.photo)
    val discountView = view.findViewById<DiscountView>(R.id.discount)
    val overlayView = view.findViewById<View>(R.id.overlay)
    val stateIcon: ImageView = view.findViewById(R.id.state_icon)
    val statusText = view.findViewById<TextView>(R.id.status_text)
    val actionButton = view.findViewById<Button>(R.id.add_button)
    val unavailableOverlay = view.findViewById<View>(R.id.unavailable_overlay)
    val purchaseContainer = view.findViewById<View>(R.id.purchase_container)
    val priceText = view.findViewById<TextView>(R.id.price_text)
    val ratingView = view.findViewById<RatingView>(R.id.rating_view)
    val adultBlurView = view.findViewById<AdultBlurView>(R.id.adult_blur_view)
    val photoPager = view.findViewById<ViewPager2>(R.id.photo_pager)
    val pagerIndicator = view.findViewById<ScrollingPagerIndicator>(R.id.pager_indicator)

    init {
        // The adult overlay is hidden for every row when the holder is built, and no method shown
        // here shows it again.
        view.findViewById<View>(R.id.adult_overlay).visibility = View.GONE
    }

    /** The first scroll of the photo slider, reported to analytics as the slider preview event. */
    fun onPreviewScrolled() = analyticsCallback(AppmetricaEventType.VIEW_PHOTO_SLIDER_PREVIEW.id, null)

    /**
     * The two branches set the same set of properties (overlay and purchase container visibility,
     * clickability, background, text colour and text). A recycled row that was unavailable is
     * therefore fully restored when bound to an available work.
     */
    fun bindPurchaseState(info: EntityWorkInfo) {
        // Both checks must hold: a logged-out user never counts as the owner, even when the stored
        // id matches info.userId.
        val isOwn = UserPersisted.isUserLoggedIn() && info.userId == UserPersisted.getUserId()
        // Only exclusive values 2 and 3 are told apart here; every other value leaves both flags
        // false.
        val isPurchased = info.exclusive == 2
        val isCommissionPurchased = info.exclusive == 3

        if (info.isUnavailablePurchase) {
            unavailableOverlay.visibility = View.VISIBLE
            // The order matters: the overlay is raised first and the state icon second, so the
            // icon ends up drawn above the overlay.
            unavailableOverlay.bringToFront()
            stateIcon.bringToFront()
            actionButton.isClickable = false
            actionButton.background = actionButton.context.getDrawable(R.drawable.selector_viewed_works_add_button_disabled)
            actionButton.setTextColor(actionButton.context.getColor(R.color.whiteAlpha70))
            actionButton.text = actionButton.context.getString(R.string.catalogue_cloth_filter_unavailable_btn)
            purchaseContainer.visibility = View.GONE
        } else {
            unavailableOverlay.visibility = View.GONE
            purchaseContainer.visibility = View.VISIBLE
            actionButton.isClickable = true
            actionButton.background = actionButton.context.getDrawable(
                when (info.isInBasket()) {
                    true -> R.drawable.selector_viewed_works_add_button_in_basket
                    false -> R.drawable.selector_viewed_works_add_button
                }
            )
            actionButton.setTextColor(
                actionButton.context.getColor(
                    when (info.isInBasket()) {
                        true -> R.color.textPrimary
                        false -> R.color.whiteColor
                    }
                )
            )
            actionButton.text = actionButton.context.getString(
                when {
                    isOwn -> R.string.viewed_works_view_on_the_site
                    isCommissionPurchased ->
                        when (info.isPurchasedDG()) {
                            true -> R.string.dg_work_view_purchased_btn_text
                            false -> R.string.dg_work_view_purchase_btn_text
                        }
                    info.isInBasket() -> R.string.catalogue_thread_filter_basket_btn
                    isPurchased -> R.string.viewed_works_purchased
                    else -> R.string.viewed_works_add_to_cart
                }
            )
        }
    }
}
