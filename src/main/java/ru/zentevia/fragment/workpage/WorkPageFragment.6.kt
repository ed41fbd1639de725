package ru.zentevia.fragment.workpage

import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.databinding.FragmentWorkPageBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.profile.ProfileFragment
import ru.zentevia.fragment.shop.edit.rootpage.WorkEditFragment
import ru.zentevia.fragment.workpage.handler.WorkPageMasterMenuHandler
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.item.EntityItem
import ru.zentevia.utils.NavigationEvent
import ru.zentevia.utils.ext.dpToPx
import ru.zentevia.utils.imageloader.PhotoUtils
import ru.zentevia.utils.searchfilter.WorkType

class WorkPageFragment : Fragment(), NamedFragmentCallback, View.OnClickListener {

    //Layout
    internal var mBinding: FragmentWorkPageBinding? = null

    private var workPageMasterMenuHandler: WorkPageMasterMenuHandler? = null

    //Data
    internal var item: EntityItem? = null
    private var canBuyWorkOnline: Boolean = false
    private var isExample: Boolean = false
    internal var owner: MainActivity? = null

    private fun initBuyNowButton(price: String) {
        // The binding below is read only while the fragment is added; no context skips the whole
        // setup.
        if (!isAdded) return
        val context = this.context ?: return
        val buyNow = mBinding!!.buyNow
        val buttomEmptyArea = mBinding!!.buttomEmptyArea

        buttomEmptyArea.visibility = View.VISIBLE
        buyNow.visibility = View.VISIBLE
        // Sale-fragment entry is always enabled because it edits; otherwise the owner can't press
        // the button on their own item.
        val isButtonEnabled =
            if (fromSaleFragment()) true else item!!.userId != User.userId
        buyNow.isEnabled = isButtonEnabled
        val btnText =
            if (fromSaleFragment()) {
                owner?.resources?.getString(R.string.edit) ?: ""
            } else {
                if (isExample || canBuyWorkOnline) {
                    if (isExample) getString(R.string.to_order) else getString(R.string.buy_now_blitz, price)
                } else {
                    if (item!!.isInBasket)
                        getString(R.string.in_the_cart)
                    else
                        getString(R.string.add_to_cart)
                }
            }
        buyNow.text = btnText

        // The colour follows the click branches below: orange for the cart or example path, green
        // only for the blitz purchase.
        buyNow.background =
            if (isExample || !canBuyWorkOnline) {
                ContextCompat.getDrawable(context, R.drawable.button_orange)
            } else {
                ContextCompat.getDrawable(context, R.drawable.button_green)
            }

        buyNow.setOnClickListener {
            when {
                this@WorkPageFragment.fromSaleFragment() -> {
                    moveToEditWork()
                }
                // Examples and items not bought online go to the cart; the rest open the blitz
                // purchase.
                isExample || !canBuyWorkOnline -> appendToCart()
                else -> moveOnBlitzPurchasePage()
            }
        }
    }

    private fun moveToEditWork() {
        NavigationEvent.openFragmentForce(
                WorkEditFragment.newInstance(
                        bundleOf(
                                "work_id" to item!!.itemId,
                                "work_for_copy" to false,
                                "is_edit" to true
                        )
                ).apply {
                    setListener(object : WorkEditFragment.Listener {
                        override fun onItemSaved(isDraft: Boolean, forPacks: Boolean) {
                            // Any save, draft or not, triggers performRequest(true).
                            performRequest(true)
                        }
                    })
                })
    }

    private fun hideBuyNowButton() {
        if (!isAdded) return
        val buyNow = mBinding!!.buyNow
        val buttomEmptyArea = mBinding!!.buttomEmptyArea
        buyNow.visibility = View.GONE
        buttomEmptyArea.visibility = View.GONE
    }

    private fun showBuyNowButton() {
        if (!isAdded) return
        val buyNow = mBinding!!.buyNow
        val buttomEmptyArea = mBinding!!.buttomEmptyArea
        buyNow.visibility = View.VISIBLE
        buttomEmptyArea.visibility = View.VISIBLE
    }

    private fun createDescriptionBlock() {
        val description = mBinding!!.workDescription
        // Visibility changes can leave the description's size stale, so it is re-laid out.
        mBinding!!.descriptionLayout.setVisibilityChangedListener {
            if (isAdded) description.requestLayout()
        }
        if (isAdded) {
            description.text = buildSpannableText(item!!.description)
            // Posted so another layout request follows the pass that applies the new text.
            description.post { description.requestLayout() }

        }
    }

    private fun createSpecialPriceBlock() {
        val specialPriceBlock = mBinding!!.specialPriceBlock
        val specialPriceText = mBinding!!.specialPriceText

        val loyaltyDiscount = item!!.loyaltyDiscount
        loyaltyDiscount?.apply {
            specialPriceBlock.visibility = View.VISIBLE

            // A discount with null text still shows the block, with empty text.
            val text = text ?: ""
            // API 24+ takes the mode flag; older releases only have the single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                specialPriceText.setText(
                    Html.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE
                )
            } else {
                specialPriceText.setText(
                    Html.fromHtml(text), TextView.BufferType.SPANNABLE
                )
            }

        } ?: run {
            specialPriceBlock.visibility = View.GONE
        }
    }


    private fun createRubricBlock() {
        val rubricText = mBinding!!.rubricText
        // For example, sections ["A", "B"] become "A > B".
        rubricText.text = TextUtils.join(" > ", item!!.parentSections)
    }

    private fun createMasterBlock() {
        val workUserAvatar = mBinding!!.workUserAvatar
        val userName = mBinding!!.userName
        val userAddress = mBinding!!.userAddress
        PhotoUtils.displayCircleImage(workUserAvatar
                , R.dimen.work_page_master_avatar_size
                , R.drawable.no_avatar
                , R.drawable.no_avatar
                , item!!.avatar
        )
        userName.text = item!!.userName
        userAddress.text = item!!.userAddress
        workPageMasterMenuHandler!!.init(
                item!!.userId,
                item!!.inCircle == 1,
                item!!.isMessagesAllowed
        )
    }

    private fun createFeedbackBlock(
            afterInitCallback: () -> Unit
    ) {
        if (!isAdded) return
        val context = this.context ?: return
        val reviewsLayout = mBinding!!.reviewLayout
        val yourReviews = mBinding!!.otherReviews
        val fbCount = item!!.fbCount
        val masterFbCount = item!!.masterFbCount
        // The header shows the larger count, e.g. fbCount 3 and masterFbCount 10 give 10.
        val maxFbCount = Math.max(fbCount, masterFbCount)

        // Child 0 stays visible; the review rows after it are hidden until the post below shows
        // them again.
        if (reviewsLayout.childCount > 1) {
            for (i in 1 until reviewsLayout.childCount) {
                reviewsLayout.getChildAt(i).visibility = View.GONE
            }
        }

        yourReviews.text = getString(R.string.reviews_work_page, maxFbCount)
        val reviews = item!!.reviews
        // No bottom padding when there are no reviews, 16dp when rows follow.
        if (reviews == null || reviews.size == 0) {
            reviewsLayout.setPadding(
                    reviewsLayout.paddingLeft,
                    reviewsLayout.paddingTop,
                    reviewsLayout.paddingRight,
                    0)
        } else {
            reviewsLayout.setPadding(
                    reviewsLayout.paddingLeft,
                    reviewsLayout.paddingTop,
                    reviewsLayout.paddingRight,
                    context.dpToPx(16f)
            )
        }

        // With no reviews the callback runs synchronously; otherwise it runs after a post. Callers
        // must not rely on either timing.
        if (reviews == null || reviews.isEmpty()) {
            afterInitCallback()
            return
        }

        // Shows the review rows once the layout has been measured
        reviewsLayout.post {
            if (isAdded) {
                for (i in 1 until reviewsLayout.childCount) {
                    reviewsLayout.getChildAt(i).visibility = View.VISIBLE
                }
            }
            // Runs even when the fragment is no longer added, so the caller's continuation is
            // never skipped.
            afterInitCallback()
        }
    }


    internal fun openProfileScreen(userId: Long?) {
        // A null id leaves the screen unchanged.
        if (userId == null) {
            return
        }
        val fragment = ProfileFragment.newInstance(bundleOf("user_id" to userId))
        owner?.openFragmentForce(fragment)
    }

    private fun createProductionTimeBlock() {
        val productionTimeBlock = mBinding!!.productionTimeLayout
        val productionTime = mBinding!!.workProductionTime
        if (!isAdded) return
        if (item == null) return
        // Only ORDER items change this block; other types keep its current visibility.
        if (item!!.itemType == WorkType.ORDER.toString()) {
            if (!item!!.dateReady.isNullOrEmpty()) {
                productionTime.text = buildSpannableText(item!!.dateReady!!)
                productionTimeBlock.visibility = View.VISIBLE
            } else {
                productionTimeBlock.visibility = View.GONE
            }
        }

    }

    private fun createRecommendationBlock() {
        val workRecommendation = mBinding!!.workRecommendation
        // The layout is hidden when the fragment is detached or there are no recommendations.
        if (!isAdded || item!!.recomendations.isEmpty()) {
            val recommendationLayout = mBinding!!.recommendationLayout
            recommendationLayout.visibility = View.GONE
            return
        }
        workRecommendation.text = buildSpannableText(item!!.recomendations)
        val recommendationLayout = mBinding!!.recommendationLayout
        recommendationLayout.visibility = View.VISIBLE

    }

}
