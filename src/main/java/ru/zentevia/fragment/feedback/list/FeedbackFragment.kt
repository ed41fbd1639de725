/*
 * Shows a filterable list of feedbacks for the current user or, when arguments are given, for
 * another user, and opens a feedback page when an item is tapped. onCreateView connects a
 * FeedbackUiHandler (view side) and a FeedbackRequestController (loading side) through two
 * listener objects. UI events go to the controller, and loaded data goes to the list, the cart
 * counters and the no-connection overlay. The handler fields stay null until onCreateView runs,
 * and the many !! calls depend on that order.
 */
package ru.zentevia.fragment.feedback.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.jvm.JvmStatic
import ru.zentevia.R
import ru.zentevia.configuration.feedback.ReviewType
import ru.zentevia.fragment.feedback.list.handler.FeedbackRequestController
import ru.zentevia.fragment.feedback.list.handler.FeedbackUiHandler
import ru.zentevia.fragment.feedback.list.types.RatingType
import ru.zentevia.fragment.feedback.list.utils.FilterFeedbackMethods
import ru.zentevia.fragment.feedback.list.utils.FilterFeedbackMethodsCallback
import ru.zentevia.fragment.feedback.page.FeedbackDealType
import ru.zentevia.fragment.feedback.page.FeedbackPageFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.feedbacks.EntityFeedBack
import ru.zentevia.server.entities.feedbacks.EntityFeedBackData
import ru.zentevia.ui.view.NoConnectionHolder
import ru.zentevia.utils.cart.CartHandler
import server.ResponseType

class FeedbackFragment : Fragment(), NamedFragmentCallback {

    companion object {
        fun newInstance(): FeedbackFragment = FeedbackFragment()

        @JvmStatic
        fun newInstance(args: Bundle?): FeedbackFragment{
            val fragment = FeedbackFragment()
            fragment.arguments = args

            return fragment
        }

        /** Id пользователя, отзывы о котором будут загружены. **/
        const val FEEDBACK_USER_ID = "user_id"
    }

    /**
     * All five are assigned in onCreateView; methods that use !! on them throw if they are called
     * before it.
     */
    private var owner: MainActivity? = null
    private var requestController: FeedbackRequestController? = null
    private var uiHandler: FeedbackUiHandler? = null
    private var cartHandler: CartHandler? = null
    private var mNoConnectionHolder: NoConnectionHolder? = null

    private fun invalidateOptionsMenu() {
        owner!!.invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Cleared first so that items left by the activity or a previous screen do not stay next
        // to the filter item.
        menu.clear()
        inflater.inflate(R.menu.menu_feedbacks, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filters) {
            openFeedbackFilters()
        }
        // The filter tap is not reported as consumed; the result of super is returned either way.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Gives false only when both filters are ALL; any other pair, or a controller that does not
     * exist yet, gives true.
     */
    private fun isFiltersApplied(): Boolean {
        return requestController?.let {
            it.reviewType != ReviewType.ALL || it.ratingType != RatingType.ALL
        } ?: true
    }

    private fun openFeedbackFilters() {
        // The dialog starts from the controller's current filters, or from ALL for both if there
        // is no controller yet.
        val ratingType: RatingType = requestController?.ratingType ?: RatingType.ALL
        val reviewType: ReviewType = requestController?.reviewType ?: ReviewType.ALL
        val callback: FilterFeedbackMethodsCallback = object : FilterFeedbackMethodsCallback {
            override fun applyFilter(reviewTypeForApplying: ReviewType, ratingTypeForApplying: RatingType) {
                // Both types are assigned before isFiltersApplied runs below, so the not-found
                // label reflects the newly chosen filters. The progress bar is shown before the
                // forced reload starts.
                requestController?.run {
                    this.reviewType = reviewTypeForApplying
                    this.ratingType = ratingTypeForApplying
                }
                uiHandler?.run {
                    updateNotFoundLabel(isFiltersApplied())
                    setProgressBarVisibility(true)
                }
                requestController?.forceRequest()
            }
        }
        val methods = FilterFeedbackMethods(ratingType, reviewType, callback)
        methods.showDialog(owner!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_feedbacks, container, false)
        mNoConnectionHolder = view.findViewById<View>(R.id.no_connection_overlay) as NoConnectionHolder
        setHasOptionsMenu(true)
        // owner must be set before the cart handler and uiHandler below, which reach it through
        // invalidateOptionsMenu and owner!!.
        owner = activity as MainActivity?
        cartHandler = CartHandler(
            { context },
            { invalidateOptionsMenu() }
        )
        // These events call requestController!!, which is only assigned further down, so none of
        // them may fire while FeedbackUiHandler is still being constructed.
        val uiListener = object : FeedbackUiHandler.Listener {
            override fun onNeedUploading() {
                requestController!!.uploadFeedbackList()
            }

            override fun onItemClick(item: EntityFeedBack) {
                proceedFeedbackItemClick(item)
            }

            override fun onReviewsFilterChanged(reviewType: ReviewType) {
                requestController!!.applyNewReviewType(reviewType)
            }

            override fun onRatingsFilterChanged(ratingType: RatingType) {
                requestController!!.applyNewRatingType(ratingType)
            }
        }
        uiHandler = FeedbackUiHandler(
            owner!!,
            view,
            uiListener
        )
        // Each response updates the cart counters from entityNew, then the list, then hides the
        // no-connection overlay. An error notifies the UI and shows the overlay only if the
        // connection is lost.
        val requestListener = object : FeedbackRequestController.Listener {
            override fun onFirstLoadingCompleted(data: EntityFeedBackData, type: ResponseType, isClearList: Boolean) {
                proceedCountersUpdating(data.entityNew, type)
                uiHandler!!.detectListStateAfterFirstLoading(data.entityFeedBacks, isClearList)
                NoConnectionHolder.hideHolder(mNoConnectionHolder)
            }

            override fun onFeedbackReceived(data: EntityFeedBackData, type: ResponseType) {
                proceedCountersUpdating(data.entityNew, type)
                uiHandler!!.updateList(data.entityFeedBacks)
                NoConnectionHolder.hideHolder(mNoConnectionHolder)
            }

            override fun onError() {
                uiHandler!!.notifyUiAboutError()
                NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder)
            }
        }
        // The arguments, which hold FEEDBACK_USER_ID when another user's feedbacks are shown, are
        // passed on unchanged.
        requestController = FeedbackRequestController(
            this,
            arguments,
            requestListener
        )
        return view
    }

    private fun proceedFeedbackItemClick(item: EntityFeedBack) {
        // Copies the clicked item's fields into the bundle that FeedbackPageFragment is built
        // from; the star rating goes under the key mood.
        val purchasePageBundle = Bundle()
        purchasePageBundle.putLong("purchase_id", item.purchaseId)
        purchasePageBundle.putString("user_avatar", item.fromUserAvatar)
        purchasePageBundle.putString("user_name", item.fromUserName)
        purchasePageBundle.putString("date", item.date)
        purchasePageBundle.putString("date_dt", item.dateDt)
        purchasePageBundle.putString("title", item.title)
        purchasePageBundle.putInt("mood", item.ratingStars)
        purchasePageBundle.putString("feedback", item.feedback)
        purchasePageBundle.putInt("transition_type", detectTransitionType(item))
        purchasePageBundle.putLong("to_user_id", item.toUserId)
        purchasePageBundle.putLong("from_user_id", item.fromUserId)
        // images is added only when it is non-null, and it is copied into an ArrayList, the type
        // that putStringArrayList requires.
        item.images?.let {
            purchasePageBundle.putStringArrayList("images", ArrayList(it))
        }
        owner!!.openFragmentForce(FeedbackPageFragment.newInstance(
            purchasePageBundle
        ))
    }

    /**
     * Picks how the feedback page may link to the deal. Example with a current user id of 5: from
     * 5, to 9, buyer 9 gives SALE_FEEDBACK; buyer 5 gives PURCHASE_FEEDBACK; from 7, to 9 gives
     * NO_TRANSITION, because the user is on neither side.
     */
    private fun detectTransitionType(item: EntityFeedBack): Int {
        return when {
            (item.fromUserId == User.getUserId() || item.toUserId == User.getUserId()).not() -> {
                FeedbackDealType.NO_TRANSITION.type
            }
            item.buyerId == User.getUserId() -> {
                FeedbackDealType.PURCHASE_FEEDBACK.type
            }
            else -> {
                FeedbackDealType.SALE_FEEDBACK.type
            }
        }
    }

    private fun proceedCountersUpdating(entityNew: EntityNew, type: ResponseType) {
        cartHandler!!.changeCountersIfNeeded(entityNew, type)
    }

    override fun isRootScreen(): Boolean {
        //Если есть аргументы, то мы загружаем отзывы другого пользователя
        return arguments == null
    }

    /**
     * Same rule as isRootScreen: no arguments means the user's own feedbacks are shown.
     */
    override fun getFragmentName(context: Context): String {
         return if (arguments == null) {
            context.getString(R.string.own_feedbacks_screen_name)
        } else {
            context.getString(R.string.feedbacks_screen_name)
        }
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return context.getString(R.string.feedback_analytics_name)
    }

    override fun hasNotEndedActions(): Boolean = false

    override fun notifyBackPressed() {

    }

    override fun onResumeFragment() {}

    /**
     * Uses ?. because both fields stay null when onCreateView never ran.
     */
    override fun onDestroy() {
        super.onDestroy()

        requestController?.cancel()
        cartHandler?.onDestroy()
    }

    override fun canShowToolbarShadow(): Boolean {
        return true
    }
}
