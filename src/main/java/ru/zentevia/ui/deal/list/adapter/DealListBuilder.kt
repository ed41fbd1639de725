/*
 * Fills one deal row's views from an EntityDeal: picture, title, total cost, status icon and text,
 * star rating and a multi-item badge. buildDealListItem sets the shared fields first. It then
 * calls the subclass hook applyItemType for the status text, and finally updates the rating view
 * and the multi-image frame. Every visibility and background change has an explicit else branch,
 * so a reused holder never keeps the previous row's state. The Context is used only to read a
 * dimension for the multi-image padding.
 */
package ru.zentevia.ui.deal.list.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ru.zentevia.R
import ru.zentevia.fragment.trades.purchases.page.PurchaseStatus
import ru.zentevia.server.entities.deals.EntityDeal
import ru.zentevia.ui.deal.list.adapter.DealsAdapter.ViewHolderDealItem
import ru.zentevia.ui.deal.list.types.DealType
import ru.zentevia.ui.deal.list.types.ReviewType
import ru.zentevia.ui.view.RatingView
import ru.zentevia.utils.imageloader.PhotoUtils

/**
 * The protected constructor means only subclasses such as PurchaseListBuilder can create a
 * builder.
 */
public abstract class DealListBuilder protected constructor(
        private val context: Context,
) {

    /**
     * Open so subclasses can add fields; PurchaseListBuilder calls this first and then sets
     * masterName.
     */
    public open fun buildDealListItem(
            holder: ViewHolderDealItem,
            entityPurchase: EntityDeal,
            isPurchase: Boolean
    ) {
        // The same dimension resource is passed for width and height.
        PhotoUtils.displayImageFit(holder.picture,
                R.dimen.item_deal_picture_size,
                R.dimen.item_deal_picture_size,
                R.drawable.gray_background, R.drawable.no_image, entityPurchase.smallImgUrl)

        holder.title?.text = entityPurchase.title
        holder.price?.text = entityPurchase.costTotal
        // The decoded status is computed once and shared by the icon, applyItemType and
        // setupReviewPictures, so all three agree for the row.
        val status: PurchaseStatus = PurchaseStatus.getByInt(entityPurchase.dealStatus)
        holder.itemType?.setCompoundDrawablesWithIntrinsicBounds(status.image, 0, 0, 0)

        applyItemType(holder, entityPurchase, status)

        setupReviewPictures(holder, entityPurchase, status, isPurchase)
        checkMultiplyImages(holder, entityPurchase)
    }

    private fun setupReviewPictures(
            holder: ViewHolderDealItem,
            entityPurchase: EntityDeal,
            status: PurchaseStatus,
            isPurchase: Boolean
    ) {
        // The rating shows only when all three hold: the deal is not canceled, it is not
        // SENDING_OVERDUE, and ratingStars is positive. Otherwise the view is set to GONE so a
        // recycled holder hides an earlier rating.
        if (!PurchaseStatus.isCanceled(status) && status !== PurchaseStatus.SENDING_OVERDUE
                && hasAtCorrentReview(entityPurchase)) {
            holder.mood?.visibility = View.VISIBLE
            holder.mood?.setRatingNum(entityPurchase.ratingStars)
        } else {
            holder.mood?.visibility = View.GONE
        }
    }

    /**
     * Reads the rating list at ratingIndex and maps it through ReviewType to a drawable; an index
     * past the list end throws.
     */
    private fun getRatingRes(deal: EntityDeal, ratingIndex: Int): Int {
        val rating: Int = deal.rating[ratingIndex]
        return ReviewType.getByInt(rating).image
    }

    /**
     * Returns at the first entry that is positive and not 4, so [0, 4, 2] gives true and [0, 4] or
     * an empty list gives false.
     */
    private fun hasAtLeastOneReview(entityPurchase: EntityDeal): Boolean {
        val rating: List<Int> = entityPurchase.rating
        for (integer in rating) {
            if (integer > 0 && integer != 4) {
                return true
            }
        }
        return false
    }

    /**
     * Zero or negative stars count as no review.
     */
    private fun hasAtCorrentReview(entityPurchase: EntityDeal): Boolean {
        return entityPurchase.ratingStars > 0
    }

    private fun checkMultiplyImages(holder: ViewHolderDealItem, entityPurchase: EntityDeal) {
        // With itemsCnt 3 the frame mask, padding and a "3" badge appear; with 1 or 0 the else
        // branch clears all three.
        if (entityPurchase.itemsCnt > 1) {

            holder.picture?.setBackgroundResource(R.drawable.mask_multiple_images)

            // The padding goes only on the top and right, leaving room for the mask's frame on
            // those sides.
            val padding = context.resources.getDimensionPixelOffset(R.dimen.frame_offset)
            holder.picture?.setPadding(0, padding, padding, 0)

            holder.count?.text = entityPurchase.itemsCnt.toString()
            holder.count?.visibility = View.VISIBLE
        } else {
            holder.picture?.setBackgroundResource(0)
            holder.picture?.setPadding(0, 0, 0, 0)
            holder.count?.visibility = View.GONE
        }
    }

    /**
     * A deal is blitz when its raw dealType equals DealType.BLITZ.value().
     */
    public fun isBlitz(entitySale: EntityDeal): Boolean {
        return entitySale.dealType == DealType.BLITZ.value()
    }

    /**
     * Sets the status text in holder.itemType; it runs after the status icon is set and before the
     * rating and image steps.
     */
    protected abstract fun applyItemType(
            holder: ViewHolderDealItem,
            entityPurchase: EntityDeal,
            status: PurchaseStatus
    )
}
