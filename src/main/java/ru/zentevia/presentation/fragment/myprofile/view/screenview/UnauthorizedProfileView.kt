/*
 * Builds the profile screen for a signed-out user. It replaces the scroll container's content with
 * a vertical column that holds an auth panel and a hidden list of viewed works. Taps from both
 * parts are forwarded to the MyProfileListener given through setEventListener. Most MyProfileView
 * calls do nothing here; only showFavorites, setSubscriptionState and setFollowState change the
 * list. showFavorites appends each page to one growing list and updates hasMore, and this view is
 * handed to the scroll listener registered at construction.
 */
package ru.zentevia.presentation.fragment.myprofile.view.screenview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.databinding.FragmentMyProfileBinding
import ru.zentevia.data.profile.contracts.ReturnMastersBannerResponse
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.Model.ServiceCounters
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.ViewData.UserViewData
import unnamed.MyProfileListener
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileAuthView
import ru.zentevia.presentation.fragment.workpage.model.RecommendationDataUIModel
import ru.zentevia.presentation.view.viewedWorks.ViewedWorksView
import unnamed.AuthListener
import unnamed.MyProfileView
import unnamed.ScrollToBottomListener
import unnamed.WorkInfoListener

/**
 * The context parameter is nullable, but construction dereferences it with !! for the auth panel
 * and the works list, so a null context throws here.
 */
class UnauthorizedProfileView(context: Context?, binding: FragmentMyProfileBinding): MyProfileView {
    private var context: Context?
    @JvmField var listener: MyProfileListener? = null
    @JvmField val scrollView = binding.scrollContainer
    private val linear: LinearLayout
    @JvmField var hasMore = true
    private val works: ArrayList<EntityWorkInfo> = ArrayList()
    private val viewedWorksContainer: ViewedWorksView


    init {
        this.context = context
        linear = LinearLayout(this.context)
        linear.orientation = LinearLayout.VERTICAL
        val lp =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linear.layoutParams = lp
        // Removes whatever the binding inflated into the container, so the column built here
        // becomes its only child.
        scrollView.removeAllViews()
        scrollView.addView(linear)
        val authViewListener: AuthListener = object : AuthListener {
            // The outer listener is read on every call rather than captured, so a listener set
            // later through setEventListener is still reached.
            override fun getAuthActions() = this@UnauthorizedProfileView.listener
        }
        val authView = MyProfileAuthView(this.context!!)
        authView.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        authView.listener = authViewListener
        linear.addView(authView)
        // Maps list callbacks onto the screen listener: selection goes to onWorkFavoriteClick,
        // removal to onViewedWorkClick and a position change to onWorkCartClick, while clearing is
        // ignored; with no listener set, each call does nothing.
        val listener: WorkInfoListener = object : WorkInfoListener {
            override fun onItemSelected(work: EntityWorkInfo) {
                this@UnauthorizedProfileView.listener?.onWorkFavoriteClick(work)
            }

            override fun onItemRemoved(work: EntityWorkInfo) {
                this@UnauthorizedProfileView.listener?.onViewedWorkClick(work)
            }

            override fun onItemPositionChanged(work: EntityWorkInfo, position: Int) {
                this@UnauthorizedProfileView.listener?.onWorkCartClick(work)
            }

            override fun onCleared() {}
        }
        viewedWorksContainer = ViewedWorksView(this.context!!)
        viewedWorksContainer.setHorizontal(false)
        viewedWorksContainer.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        viewedWorksContainer.orientation = LinearLayout.VERTICAL
        viewedWorksContainer.listener = listener
        // Stays hidden until showFavorites receives a non-empty page.
        viewedWorksContainer.visibility = View.GONE
        linear.addView(viewedWorksContainer)
        // Passes this view to ScrollToBottomListener, which is registered on the scroll view's
        // tree observer and so is called on scroll changes in that tree.
        scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollToBottomListener(this, 4))
    }

    override fun showName(name: String?) {}

    override fun setRating(rating: Float) {}

    /**
     * The subscription flag is shown as the in-cart state of the work with this id.
     */
    override fun setSubscriptionState(id: Long, isSubscribed: Boolean) {
        viewedWorksContainer.setInCart(id, isSubscribed)
    }

    override fun showRecommendations(recommendations: RecommendationDataUIModel?, recoData: PersonalRecommendationData?) {}

    override fun showEmptyState() {}

    override fun showUserProfile(userData: UserViewData?) {}

    override fun showSubtitle(text: String) {}

    override fun showServiceCounters(state: ServiceCounters?) {}

    /**
     * An empty page stops further loading without changing visibility or the list, so an empty
     * first response leaves the list hidden. Otherwise pages accumulate: pages of 10 and then 4
     * items give 14 works, with hasMore true after the first page and false after the second.
     */
    override fun showFavorites(items: List<EntityWorkInfo>) {
        if (items.isEmpty()) {
            hasMore = false
            viewedWorksContainer.setIsCanUpdate(false)
            return
        }
        viewedWorksContainer.visibility = View.VISIBLE
        works.addAll(items)
        // a full page means more viewed works may follow
        hasMore = items.size >= 10
        viewedWorksContainer.setIsCanUpdate(hasMore)
        // The same ArrayList is assigned each time, so the view receives all pages appended so
        // far.
        viewedWorksContainer.works = works
    }

    /**
     * The follow flag is shown as the favorite state of the work with this id.
     */
    override fun setFollowState(id: Long, isFollowed: Boolean) {
        viewedWorksContainer.setFavorite(id, isFollowed)
    }

    override fun showReturnMastersBanner(state: ReturnMastersBannerResponse?) {}

    override fun showError(message: String?) {}

    override fun showWorkList(works: ArrayList<*>?) {}

    override fun showItemList(items: ArrayList<*>?) {}

    override fun showMessage(message: String?) {}

    /**
     * Only the stored context reference is dropped; the views built in init keep their own
     * references.
     */
    override fun onDestroy() {
        context = null
    }

    override fun setEventListener(listener: MyProfileListener) {
        this.listener = listener
    }
}
