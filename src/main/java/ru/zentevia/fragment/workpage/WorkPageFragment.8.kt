package ru.zentevia.fragment.workpage

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.view.View
import androidx.fragment.app.Fragment
import com.squareup.picasso.Callback
import ru.zentevia.R
import ru.zentevia.databinding.FragmentWorkPageBinding
import ru.zentevia.fragment.authorization.AuthRegFragment
import ru.zentevia.fragment.cart.first.CartFirstStepFragment
import ru.zentevia.fragment.feedback.list.FeedbackFragment
import ru.zentevia.fragment.filters.entities.AdditionalParams
import ru.zentevia.fragment.filters.entities.RubricParams
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.mastershop.MasterShopFragment
import ru.zentevia.fragment.order.OrderFragment
import ru.zentevia.fragment.photoviewer.PhotoViewerActivity
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.nav.BottomNavButton
import ru.zentevia.persisted.User
import ru.zentevia.pictures.PicassoHttps
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.server.entities.AppMetricaEvent
import ru.zentevia.server.entities.AppmetricaEventType
import ru.zentevia.server.entities.item.EntityItem
import ru.zentevia.server.entities.profile.EntityProfile
import ru.zentevia.server.sendAppMetricaEvent
import ru.zentevia.ui.view.emptyview.EmptyImageView
import ru.zentevia.utils.RxBus
import ru.zentevia.utils.WorkPageUtils
import ru.zentevia.utils.ext.openLinkInBrowser
import ru.zentevia.utils.span.LinksSpan
import server.ServerApiRequest

class WorkPageFragment : Fragment(), NamedFragmentCallback, View.OnClickListener {

    var error: ServerApiRequest.RequestError? = null
    private var inBasket: Boolean = false
    private var isExample: Boolean = false
    private var linksSpan: LinksSpan? = null
    var mBinding: FragmentWorkPageBinding? = null
    private var mSmallPlaceHolder: BitmapDrawable? = null
    var ms: EntityItem? = null
    var owner: MainActivity? = null
    private var userId: Long = 0
    private val pictureForViewer = ArrayList<String>()

    /**
     * Needs ms to be loaded; every ms!! throws while it is null.
     */
    private fun buildMasterShopBundle(): Bundle {
        val additionalParams = AdditionalParams()
        additionalParams.userId = userId
        additionalParams.userAvatar = ms!!.avatar
        additionalParams.userName = ms!!.userName
        additionalParams.userAddress = ms!!.userAddress
        additionalParams.worksCount = ms!!.itemsCount
        additionalParams.reviewsCount = ms!!.masterFbCount
        additionalParams.rating = ms!!.masterRating
        additionalParams.ratingStars = ms!!.masterRatingStars
        additionalParams.status = ms!!.userStatus

        val rubricParams = RubricParams()
        rubricParams.additionalParams = additionalParams

        val b = Bundle()
        val profile = EntityProfile()
        profile.avatar = ms!!.avatar
        // The server sends inCircle as an int, and only 1 counts as true.
        profile.inCircle = ms!!.inCircle == 1
        profile.name = ms!!.userName
        profile.userId = ms!!.userId
        profile.cId = ms!!.cid
        profile.status = ms!!.userStatus
        b.putSerializable(MasterShopFragment.PROFILE_DATA, profile)
        b.putSerializable("rubric_params", rubricParams)
        // Tab index 2 is the bottom bar tab that MasterShopFragment highlights.
        b.putInt("bottom_bar_active_tab", 2)
        return b
    }

    private fun moveOnMasterShop() {
        val b = buildMasterShopBundle()
        owner?.openFragmentForce(MasterShopFragment.newInstance(b))
    }

    private fun moveOnFeedback() {
        val bundle = Bundle()
        bundle.putLong("user_id", userId)
        owner?.openFragmentForce(FeedbackFragment.newInstance(bundle))
    }

    /**
     * By default the viewer gets the fragment's own picture list.
     */
    fun moveOnPhotoViewer(position: Int, pictures: ArrayList<String> = pictureForViewer) {
        val i = Intent(owner, PhotoViewerActivity::class.java)
        i.putStringArrayListExtra("pictures", pictures)
        i.putExtra("position", position)
        owner?.openActivity(i)
    }

    /**
     * Real works go to the cart: the first tap adds the work, a later tap opens the cart. Example
     * works skip the cart and go to the order page, which needs a signed-in user.
     */
    private fun appendToCart() {
        if (!isExample && !inBasket) {
            notifyFeedAboutAppendToCart()
            sendRequestAppendToCart()
        } else if (!isExample && inBasket) {
            owner!!.openFragmentForce(CartFirstStepFragment.newInstance())
        } else {
            if (User.hasUserId()) {
                moveOnOrderPage()
            } else {
                showAuthorizeFragment()
            }
        }
    }

    /**
     * Publishes before the cart request is sent, so listeners hear of the add even if the request
     * later fails.
     */
    private fun notifyFeedAboutAppendToCart() {
        // getLong gives 0 if "work_id" was never set, so the fragment should be created through
        // getInstance.
        val work_id = arguments!!.getLong("work_id")
        RxBus.publish(WORK_APPENDED_CART, work_id)
    }

    private fun moveOnOrderPage() {
        val b = Bundle()
        b.putString(OrderFragment.USER_NAME, ms!!.userName)
        b.putString(OrderFragment.USER_ADDRESS, ms!!.userAddress)
        b.putString(OrderFragment.PICTURE_URL, itemPhoto)
        b.putString(OrderFragment.TITLE, ms!!.title)
        b.putLong(OrderFragment.WORK_ID, ms!!.itemId)
        b.putLong(OrderFragment.MASTER_ID, ms!!.userId)

        owner?.openFragmentForce(OrderFragment.newInstance(b))
    }

    private fun showAuthorizeFragment() {
        owner?.openFragmentForce(AuthRegFragment.newInstance())
    }

    private fun loadImage(url: String, picture: EmptyImageView) {
        // Throws if the fragment is hosted by anything other than MainActivity.
        val mActivity = context as MainActivity
        val width = WorkPageUtils.calculateCarouselItemSize(mActivity)
        // Carousel images are square; both sides come from the width computed for the screen.
        val height = width
        PicassoHttps.with(owner)
            .load(url)
            .error(mSmallPlaceHolder!!)
            .placeholder(mSmallPlaceHolder as Drawable)
            .resize(width, height)
            .into(picture.imageView, object : Callback {
                override fun onSuccess() {
                    stopProgress(picture)
                    picture.view.setBackgroundResource(R.drawable.gray_rect)
                }

                override fun onError(e: Exception) {
                    stopProgress(picture)
                    picture.imageView.setImageResource(R.drawable.no_image)
                    picture.imageView.setCropToPadding(true)
                }
            })
    }

    private fun stopProgress(picture: EmptyImageView) {
        // Picasso may call back after the fragment has left its activity, so the view is not
        // touched then.
        if (!isAdded) return
        picture.stopProgress()
    }

    private fun buildSpannableText(text: String): Spannable {
        var s: Spannable
        // Both branches build the same text; only the fromHtml overload differs by API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Html.fromHtml treats plain newlines as whitespace, so they become <br> to keep line
            // breaks. For example "a\nb" becomes "a<br>b".
            val shortDescription = text.replace("\n", "<br>")
            val text = Html.fromHtml(shortDescription, Html.FROM_HTML_MODE_COMPACT)
            s = linksSpan!!.getTextWithLinks(text, LinksSpan.LinkSpanClickListener {
                owner.openLinkInBrowser(it)
            })
        } else {
            val shortDescription = text.replace("\n", "<br>")
            @Suppress("DEPRECATION") val text = Html.fromHtml(shortDescription)
            s = linksSpan!!.getTextWithLinks(text, LinksSpan.LinkSpanClickListener {
                owner.openLinkInBrowser(it)
            })
        }
        return s
    }

    private fun moveOnBlitzPurchasePage() {
        if (isSaleScreen) {
            AnalyticsActions.sendBigSaleBlitzClicked(owner)
        }
        // Starts from the master shop bundle and adds the work id and blitz flag that
        // CartFirstStepFragment reads.
        val b = buildMasterShopBundle()
        b.putLong(CartFirstStepFragment.WORK_ID, workId)
        b.putBoolean(CartFirstStepFragment.IS_BLITZ, true)
        val event = AppMetricaEvent()
        event.event = AppmetricaEventType.BLITZ_MOVE_TO_FIRST_STEP_CLICK.id
        // The event is sent before navigation, so it is recorded even if owner is null and nothing
        // opens.
        sendAppMetricaEvent(event)
        owner?.openFragmentForce(CartFirstStepFragment.newInstance(b))
    }

    /**
     * Clears both lists together so a reload does not append images to the ones already shown.
     */
    private fun refreshPage() {
        pictureForViewer.clear()
        mBinding!!.carouselContainer.removeAllViews()
    }

    private fun initImageLoader() {}

    private fun startPosition() {}

    override fun getAnalyticFragmentName(context: Context): String {
        return ""
    }

    override fun getFragmentName(context: Context): String {
        return ""
    }

    override fun getBottomAppBarTab(): BottomNavButton? {
        return BottomNavButton.SEARCH
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Tapping the profile and tapping the other works both open the master's shop.
            R.id.profile_work_page ->
                moveOnMasterShop()

            R.id.add_to_cart ->
                appendToCart()

            R.id.other_works_work_page ->
                moveOnMasterShop()

            R.id.other_review_work_page ->
                moveOnFeedback()
        }
    }

    companion object {
        val WORK_PAGE_POSITION: String = "work_page_position"
        val UPDATE_IN_CIRCLE_BUTTON: String = "update_in_circle_button"
        val UPDATE_C_ID: String = "update_cid"
        /**
         * Code outside the companion can read the event key but not change it.
         */
        var WORK_REMOVED_FAVORITE: String = "work_removed_favorite"
            private set
        var WORK_APPENDED_CART: String = "work_appended_cart"
            private set
        val CUSTOM_WORK_REQUEST: String = "custom_work_request"
        val INITIAL_SELECTED_ITEM: String = "initial_selected_item"
        val FROM_DEALS_FRAGMENTS: String = "from_deals_fragments"
        val FROM_SALE_FRAGMENT: String = "from_sale_fragment"

        // advert related
        val IS_ADS = "is_ads"
        val PUID = "puid"
        val PUID_TEXT = "puid_text"
        val WORK_INDEXING = "work_indexing"
        val ZONE_ID = "zone_id"
        val CLICK_LINK = "click_link"


        /**
         * Reads "position" from the passed Bundle and indexes works with it, so a position outside
         * works throws. The same Bundle is filled with more keys and becomes the fragment's
         * arguments, so callers should not reuse it.
         */
        fun getInstance(works: List<IndexingInfo>, arguments: Bundle): WorkPageFragment {
            val wpf = WorkPageFragment()

            val position = arguments.getInt("position")
            val data = works[position]

            // notifyFeedAboutAppendToCart reads this key back when the work is added to the cart.
            arguments.putLong("work_id", works[position].itemId)
            arguments.putInt(WORK_PAGE_POSITION, position)
            arguments.putBoolean(IS_ADS, data.isAds)
            arguments.putString(CLICK_LINK, data.clickLink)
            // A zone of zero or less on the item keeps whatever ZONE_ID the caller already put in
            // the Bundle (0 if none).
            arguments.putLong(ZONE_ID, if (data.adsZone > 0) data.adsZone else arguments.getLong(ZONE_ID))
            wpf.arguments = arguments
            return wpf
        }

    }
}
