/*
 * Builds the favorite collections screen. onCreateView creates the view, router, model and view
 * model, connects the view's callbacks to view-model actions, and then renders a loading state and
 * requests the first page. An ObjectFavoriteRemoveHandler, driven through a FavoriteTopicListener,
 * carries selection-based removal back into the view and the view model. Bus subscriptions either
 * reload the list or scroll to the top and refresh; they are disposed in onDestroyView, and any
 * open removal selection is finished on pause. The ToolbarHost overrides give a title-only toolbar
 * with no search, filter or back button, and a visible bottom nav with no button selected.
 */
package ru.zentevia.presentation.fragment.favorites.collection

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import org.koin.java.KoinJavaComponent

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.networking.entities.favorites.EntityFavoriteTopicItem
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.databinding.FragmentFavoriteCollectionsBinding
import ru.zentevia.presentation.fragment.favorites.journal.removal.ObjectFavoriteRemoveHandler

import unnamed.FavoriteCollectionsCallback
import unnamed.FavoriteTopicListener
import unnamed.ToolbarHost

class FavoriteCollectionsFragment : Fragment(), ToolbarHost {
    /**
     * isLogin decides how the error and empty pages behave.
     */
    private val userProperties: UserPropertiesPersisted by KoinJavaComponent.inject(UserPropertiesPersisted::class.java)
    /**
     * Holds the subscriptions made in onCreateView until onDestroyView disposes them.
     */
    private val rxBus = RxBusSession()
    /**
     * Created again on each onCreateView, together with the listener that points at that call's
     * view.
     */
    internal var removeHandler: ObjectFavoriteRemoveHandler? = null

    /**
     * Assigned in onCreateView before any callback that dereferences it with !! is set up.
     */
    private var viewModel: FavoriteCollectionsViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentFavoriteCollectionsBinding.inflate(inflater, container)

        val viewImpl: FavoriteCollectionsViewImpl = FavoriteCollectionsViewImpl(
            binding
        )

        // An UPDATE_ACTION event reruns the view model's load. The menu-item and tab-click
        // messages scroll to the top and refresh.
        rxBus.subscribeEvent(UPDATE_ACTION) { viewModel?.loadAction?.invoke() }
        rxBus.subscribeMessage("click_on_menu_item") { viewImpl.scrollToTopAndRefresh() }
        rxBus.subscribeMessage(TAB_CLICK_ACTION) { viewImpl.scrollToTopAndRefresh() }

        // The hosting activity must be a MainActivity, or this cast throws.
        val router = FavoriteCollectionsRouterImpl(activity as MainActivity)
        val modelImpl: FavoriteCollectionsModelImpl =
            FavoriteCollectionsModelImpl(lifecycleScope, FavoriteCollectionsRepositoryImpl())

        viewModel = FavoriteCollectionsViewModel(viewImpl, router, modelImpl)
        viewImpl.onFirstAction = { viewModel!!.onLoadSuccess.invoke(it.userId) }
        // These assignments copy the view model's current function values, so any later
        // reassignment of those properties is not seen by the view.
        viewImpl.onLoadMore = viewModel!!.loadMoreAction
        viewImpl.onShowLoading = viewModel!!.onLoadError
        viewImpl.onShowContent = viewModel!!.loadAction
        // When logged in, an error gets the main background and an error state. When logged out,
        // onRefresh runs instead, which as set below makes the background transparent.
        viewImpl.onShowError = {
            if (userProperties.isLogin) {
                requireView().setBackgroundColor(
                    requireContext().getColor(R.color.backgroundMain)
                )
                viewImpl.render(FavoriteCollectionsState(withError = true))
            } else {
                viewModel!!.onRefresh()
            }
        }

        // Turns removal-handler events into view and view-model updates. Every change finishes
        // with a full notifyDataSetChanged.
        val listener: FavoriteTopicListener =
            object : FavoriteTopicListener {
                override fun addFavorite(item: EntityFavoriteTopicItem) {
                    // The handler must pass EntityCollectionTopicItem instances here, or the cast
                    // throws. The same holds for removeFavorite.
                    val collection = item as EntityCollectionTopicItem
                    viewModel?.onFavoriteToggled?.invoke(collection.feeds, true)
                }

                // The count is ignored, and only the id is forwarded.
                override fun updateCount(count: Int, id: Long) {
                    viewModel?.onRefreshSuccess?.invoke(id)
                }

                override fun removeFavorite(item: EntityFavoriteTopicItem) {
                    val collection = item as EntityCollectionTopicItem
                    // The row to remove is identified by feedId.
                    viewImpl.removeCollection(collection.feeds.feedId)
                }

                override fun onLoading() {
                    viewImpl.adapter.notifyDataSetChanged()
                }

                override fun onEmpty() {
                    viewImpl.adapter.notifyDataSetChanged()
                }

                // Ends any open selection before redrawing, so the list does not stay in selection
                // mode after a failure.
                override fun onError() {
                    removeHandler?.finishSelection()
                    viewImpl.adapter.notifyDataSetChanged()
                }
            }

        removeHandler = ObjectFavoriteRemoveHandler(this, listener)
        // A third-action click wraps the feed as a topic item and starts selection mode for
        // removal.
        viewImpl.onThirdAction = { removeHandler?.startSelection(EntityCollectionTopicItem(it)) }
        // The empty page gets the main background. Its two actions go to onItemClick and
        // onLoginClick, and which one applies depends on isLogin.
        viewImpl.onShowEmpty = {
            requireView().setBackgroundColor(requireContext().getColor(R.color.backgroundMain))
            viewImpl.showTopicsEmptyPage(
                userProperties.isLogin,
                EMPTY_COLLECTIONS_KEY,
                { viewModel!!.onItemClick() },
                { viewModel!!.onLoginClick() }
            )
        }
        // Opens the tapped collection by its feedId.
        viewImpl.onSecondAction = { viewModel!!.onCollectionClick(it.feedId) }
        // These override the view model's callbacks, so a refresh clears the background and an
        // item click opens collections with no id.
        viewModel!!.onRefresh = { requireView().setBackgroundColor(Color.TRANSPARENT) }
        viewModel!!.onItemClick = { viewModel!!.onCollectionClick() }
        // Show the loading state and request the first page
        viewModel!!.run {
            // The loading state is rendered before the request starts. Its result is rendered by
            // onLoadSuccess's first-page callback or onLoadError.
            (view as FavoriteCollectionsViewImpl).render(FavoriteCollectionsState(isLoading = true))
            // The success callback wraps the first page in FavoriteCollectionsCallback, and a
            // failure goes to the view model's onLoadError.
            modelImpl.loadCollections(
                { data -> FavoriteCollectionsCallback(this, 1).invoke(data) },
                { onLoadError() }
            )
        }
        return binding.root
    }

    /**
     * The title and subtitle are empty, and the toolbar shows TITLE content only.
     */
    override fun resolveTitle(context: Context) =
        ""

    override fun getLastSearchTab() =
        LastSelectedSearchTab.WORKS

    override fun isSearchVisible() =
        false

    override fun isFilterVisible() =
        false

    override fun getSubtitle(): String =
        ""

    override fun clearSelection() = Unit

    override fun resetToolbar() = Unit

    override fun hideKeyboard() = Unit

    override fun getToolbarContent() = ToolbarContent.TITLE

    override fun isBottomNavVisible(): Boolean {
        return true
    }

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.NONE
    }

    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun isScrollable () = true

    override fun isCollapsed() =
        false

    override fun onDestroyView() {
        super.onDestroyView()
        // The next onCreateView subscribes again for its own view.
        rxBus.dispose()
    }

    override fun onPause() {
        super.onPause()
        // finishSelection runs on every pause, not only after a load error.
        removeHandler?.finishSelection()
    }

    companion object {
        /**
         * Prefixed with the class's canonical name, so the event key is specific to this screen.
         */
        val UPDATE_ACTION =
            FavoriteCollectionsFragment::class.java.canonicalName + ".UPDATE_COLLECTION_FAVORITES"
        val TAB_CLICK_ACTION = "view_pager_tab_click"
        /**
         * Passed to showTopicsEmptyPage as the key for the empty-collections page.
         */
        val EMPTY_COLLECTIONS_KEY = "collections_items_not_found_autobus_key"
    }
}
