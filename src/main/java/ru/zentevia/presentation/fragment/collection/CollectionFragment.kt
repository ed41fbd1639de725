/*
 * Hosts a single collection screen: it reads the collection id from the arguments, builds the
 * view, model and router, and wires the floating footer (favorites, comments, actions) to the
 * footer handlers and cart updates. Footer state changes flow from ActionsFooterHandler through
 * the ResponseCallback into CollectionFloatingFooterHandler, while comment events arrive over a
 * per-view RxBusSession. Because the instance is retained, view-scoped subscriptions are dropped
 * and the session replaced in onDestroyView, and the remaining handlers are released in onDestroy.
 */
package ru.zentevia.presentation.fragment.collection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import io.reactivex.internal.observers.LambdaObserver
import kotlin.LazyThreadSafetyMode
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.rxBus.subscribeEvent
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.data.topicfooter.CollectionFooterRepository
import ru.zentevia.databinding.FragmentCollectionPageBinding
import ru.zentevia.presentation.fragment.common.ActionsFooterHandler
import ru.zentevia.presentation.fragment.common.CollectionFooterPresenter
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsFragment
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler
import server.ResponseType
import unnamed.CollectionIdKeys
import unnamed.CollectionRouter
import unnamed.GenericHelper
import unnamed.ResponseCallback
import unnamed.ToggleListener
import unnamed.ToolbarHost

class CollectionFragment : Fragment(), ToolbarHost {

    private var collectionView: CollectionViewImpl? = null

    private var cartHandler: CartHandler? = null
    /**
     * Created on first access with no synchronization; requireActivity means it may only be
     * touched while attached, and the cast fails if the host is not MainActivity.
     */
    private val router: CollectionRouter by lazy(LazyThreadSafetyMode.NONE) { CollectionRouterImpl(requireActivity() as MainActivity) }

    private var mainActivity: MainActivity?   = null
    private var floatingFooterHandler: CollectionFloatingFooterHandler? = null

    private var adultContentObserver: LambdaObserver<*>? = null

    private var workActionHandler: WorkActionHandler? = null

    private var rxBus: RxBusSession = RxBusSession()

    /**
     * Returns the argument only when it is above zero. With no arguments, a missing key, 0 or a
     * negative id, it passes a message to GenericHelper.thr_runtime and then falls back to 0.
     */
    private val collectionId: Long
        get() {
            if (arguments != null && requireArguments().getLong(CollectionIdKeys.collectionIdKey, 0) > 0)
                return requireArguments().getLong(CollectionIdKeys.collectionIdKey)
            GenericHelper.thr_runtime("collection id is not set!!!")
            return 0
        }

    private var fragmentName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps its fields across configuration changes, so onCreateView can
        // run again on the same object and rebuild every view-bound handler.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding: FragmentCollectionPageBinding =
            FragmentCollectionPageBinding.inflate(inflater, container)

        // Restores the name saved in onSaveInstanceState; onActivityCreated and resolveTitle read
        // it afterwards.
        fragmentName = savedInstanceState?.getString("fragment_name", "") ?: ""

        mainActivity = activity as? MainActivity
        workActionHandler = WorkActionHandler(
            activity = context as MainActivity,
            fromWorksScreen = false,
            eventKey = toString()
        )

        // The lambda reads mainActivity when it is called rather than capturing it now.
        cartHandler = CartHandler(requireContext()) { mainActivity }

        val footerRepository = CollectionFooterRepository { this }

        val actionsFooterPresenter = CollectionFooterPresenter { context }

        val dispatchCallback =
            object : ResponseCallback {
                override fun onEmpty() {
                    // floatingFooterHandler is assigned later in this method, so the safe call
                    // covers callbacks that arrive before it exists.
                    floatingFooterHandler?.favorite = false
                }

                override fun onError() {
                    floatingFooterHandler?.apply {
                        favoritesCount++
                        if (favoritesCount > 0)
                            favoritesView.text = favoritesCount.toString()
                        else
                            favoritesView.text = ""

                        favorite = true
                    }
                }

                override fun onLoadingChanged(isFavorite: Boolean) {

                    // Only removal is broadcast, keyed by collectionId, so that UPDATE_ACTION
                    // subscribers keyed by this collection can refresh.
                    if (!isFavorite) RxBus
                        .postEvent(collectionId, FavoriteCollectionsFragment.UPDATE_ACTION)

                    floatingFooterHandler?.apply {
                        favorite = isFavorite
                        // For example, a count of 5 becomes 6 on favorite and 4 on unfavorite,
                        // before updateFavoritesCount redraws it.
                        if (isFavorite) favoritesCount++ else favoritesCount--
                        favoritesView.setCompoundDrawablesWithIntrinsicBounds(if (isFavorite) R.drawable.ic_favorite_24_red else R.drawable.ic_favorite_24_black, 0, 0, 0)
                        updateFavoritesCount()
                    }
                }

                override fun onEntityResult(entityNew: EntityNew, responseType: ResponseType) {
                    cartHandler?.updateCartCount(entityNew, responseType)
                }

            }

        val actionsFooterHandler = ActionsFooterHandler(
            actionsFooterPresenter,
            footerRepository,
            dispatchCallback
        )

        // The listener forwards each footer gesture to actionsFooterHandler together with this
        // collection's id.
        floatingFooterHandler =
            CollectionFloatingFooterHandler(mainActivity, dataBinding, object : ToggleListener {
                override fun setChecked(checked: Boolean) {
                    actionsFooterHandler?.toggleAction(collectionId, checked)
                }

                override fun clear() {
                    actionsFooterHandler?.first?.openComments(collectionId)
                }

                override fun setExpanded(expanded: Boolean) {
                    actionsFooterHandler?.performAction(collectionId, expanded)
                }
            })


        // Both subscriptions live on rxBus, so disposing it in onDestroyView stops them.
        rxBus.subscribeEvent("comment_appended", ::onCommentAppended)

        rxBus.subscribeEvent("comment_removed", ::onCommentRemoved)

        val view =
            CollectionViewImpl(dataBinding, this)

        collectionView = view

        // The model gets the view, the router cast to its concrete type and a model bound to
        // lifecycleScope, so its coroutines end with the fragment's lifecycle.
        val model =
            CollectionViewModel(
                view = view,
                router = router as CollectionRouterImpl,
                model =
                CollectionModelImpl(
                    lifecycleScope = lifecycleScope,
                    collectionId = collectionId,
                    context = requireContext(),
                    repository = CollectionRepositoryImpl()
                )
            )

        // The callbacks are attached before build() so that clicks on the first rendered content
        // already reach the model.
        collectionView?.workActionHandler = workActionHandler!!
        collectionView?.favoriteCallback = model.onAddToFavoritesClick
        collectionView?.masterClickCallback = model.onMasterBlockClick
        collectionView?.objectInfoCallback = { }

        // Show the loading state, then request the collection
        // Success and failure are both handed back to the model, which decides what the view
        // shows.
        model.build()

        // The observer is kept so onDestroy can remove it from the activity's session.
        adultContentObserver =
            mainActivity?.rxBusSession?.subscribeEventForResult("ADULT_CONTENT_ACCEPTED_BY_USER") { }

        return dataBinding.root
    }

    private fun onCommentAppended(id: Long?) {
        // A null id never equals the non-null collectionId, so such events are ignored. For
        // example, a count of 3 is pre-incremented to 4 and 4 is shown.
        if (id == collectionId) {
            floatingFooterHandler?.let { it.setCommentsCount(++it.commentsCount) }
        }
    }

    private fun onCommentRemoved(id: Long?) {
        if (id == collectionId) {
            floatingFooterHandler?.let {
                // The guard keeps the count from going below zero, so a count of 0 stays at 0.
                if (it.commentsCount > 0) {
                    it.commentsCount--
                    it.setCommentsCount(it.commentsCount)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rxBus.dispose()
        // A fresh session replaces the disposed one, so a later onCreateView on this retained
        // instance can subscribe again.
        rxBus = RxBusSession()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the statistic handler, the view's bus session and job-driven work held by the
        // last created view.
        collectionView?.apply {
            statisticHandler.detach()
            busSession.dispose()
            workActionHandler?.cancelJobs()
        }
        cartHandler?.clearSubscriptions()
        workActionHandler?.cancelJobs()
        // Unregisters from the activity's session the observer added in onCreateView.
        adultContentObserver?.let {
            mainActivity?.rxBusSession?.removeObserver(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("fragment_name", fragmentName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A blank or whitespace-only name leaves the activity's subtitle unchanged.
        if (fragmentName.trim().isEmpty()) return

        (activity as MainActivity).setToolbarSubtitle(fragmentName)
    }

    /**
     * The ToolbarHost answers in this class are fixed: a title toolbar that is not collapsed, no
     * back button, no search or filter, and a visible bottom navigation with no button selected.
     */
    override fun isCollapsed(): Boolean {
        return false
    }

    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun resetToolbar() {}

    override fun clearSelection() {}

    override fun hideKeyboard() {}

    override fun isBottomNavVisible(): Boolean {
        return true
    }

    override fun isSearchVisible(): Boolean {
        return false
    }

    override fun isFilterVisible(): Boolean {
        return false
    }

    override fun isScrollable(): Boolean {
        return true
    }

    override fun getSubtitle(): String {
        return ""
    }

    /**
     * For example, a name of "  " trims to empty and yields R.string.hand_made_works, or null when
     * context is null; otherwise the stored name is returned as is.
     */
    override fun resolveTitle(context: Context?): String? {
        return if (fragmentName.trim()
                .isEmpty()) context?.getString(R.string.hand_made_works) else fragmentName
    }

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.TITLE
    }

    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.NONE
    }
}
