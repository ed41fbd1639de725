/*
 * Builds the favorite collections screen by inflating a data-bound layout, wrapping it in a view
 * implementation, and assembling the view, router, repository-backed model and view model. The
 * view's profile, paging, empty-button and refresh callbacks come straight from the view model.
 * Long clicks, item clicks and selection queries go through an ObjectFavoriteRemoveHandler, which
 * sees each feed wrapped in an EntityCollectionTopicItem. Items leave the list either through the
 * handler or through a bus event keyed by UPDATE_COLLECTION_FAVORITES. The view model is built
 * only after all wiring is done, and it is disposed in onDestroy.
 */
package ru.zentevia.fragment.favorites.collection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.databinding.FragmentFavoriteCollectionsBinding
import ru.zentevia.fragment.favorites.journal.removal.ObjectFavoriteRemoveHandler
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.server.entities.favorites.EntityFavoriteTopicItem
import ru.zentevia.server.entities.feed.fromid.EntityFeeds
import ru.zentevia.utils.RxBusSession

class FavoriteCollectionsFragment : Fragment(), NamedFragmentCallback {

    /**
     * Set in onCreateView, so it is null before that and every use goes through a null check or
     * safe call.
     */
    private var mObjectFavoriteRemoveHandler: ObjectFavoriteRemoveHandler? = null
    var viewModel: FavoriteCollectionsViewModel? = null
    private var rxBusSession = RxBusSession()

    companion object {
        val ITEMS_NOT_FOUND_AUTOBUS_KEY = "collections_items_not_found_autobus_key"
        // The canonical class name prefix ties this bus key to this fragment's class.
        val UPDATE_COLLECTION_FAVORITES =
            FavoriteCollectionsFragment::class.java.canonicalName + ".UPDATE_COLLECTION_FAVORITES"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentFavoriteCollectionsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_favorite_collections,
            container,
            false
        )
        val viewImpl = FavoriteCollectionsViewImpl(binding)
        // An event with a null feed id is ignored, and a non-null id removes that feed from the
        // list.
        rxBusSession.listen(UPDATE_COLLECTION_FAVORITES) { feedId: Long? ->
            feedId?.let { viewImpl.removeItemFromList(it) }
        }
        val view: FavoriteCollectionsView = viewImpl
        // This cast throws if the fragment is hosted by any activity other than MainActivity.
        val router: FavoriteCollectionsRouter = FavoriteCollectionsRouterImpl(activity as MainActivity)
        val repository: FavoriteCollectionsRepository = FavoriteCollectionsRepositoryImpl()
        val model: FavoriteCollectionsModel = FavoriteCollectionsModelImpl(repository)
        viewModel = FavoriteCollectionsViewModel(view, router, model)
        // These copy function values out of the view model, so they must come after it is created;
        // the non-null assertions rely on that.
        viewImpl.onProfileClick = viewModel!!.onProfileClick
        viewImpl.onNeedUploading = viewModel!!.onNeedUploading
        viewImpl.onEmptyButtonClick = viewModel!!.onEmptyButtonClick
        viewImpl.onRefresh = viewModel!!.onRefresh
        mObjectFavoriteRemoveHandler = ObjectFavoriteRemoveHandler(this, object : ObjectFavoriteRemoveHandler.Listener {
            override fun onNeedNotifyAdapterDataSetChanged() {
                viewImpl.notifyDataSetChanged()
            }

            override fun onNeedPerformUpdateFavoriteTopic(favorite: EntityFavoriteTopicItem) {
                // The casts here and below hold only while every item given to the handler is
                // wrapped as EntityCollectionTopicItem, as the long-click and click hooks do.
                viewModel?.updateFavoriteCollections?.invoke((favorite as EntityCollectionTopicItem).feed, true)
            }

            override fun onItemRemoved(item: EntityFavoriteTopicItem) {
                viewImpl.removeItemFromList((item as EntityCollectionTopicItem).feed)
            }

            // The type argument is ignored, and only the topic id is passed on as a collection
            // click.
            override fun onMoveClick(topicId: Long, type: Int) {
                viewModel?.onCollectionClick?.invoke(topicId)
            }

            // Starting or finishing action mode redraws the whole list so that selection state
            // appears or clears.
            override fun onStartActionMode() {
                viewImpl.notifyDataSetChanged()
            }

            override fun onFinishActionMode() {
                viewImpl.notifyDataSetChanged()
            }
        })
        viewImpl.setOnItemLongClick {
            mObjectFavoriteRemoveHandler?.startActionModeIfNeed(EntityCollectionTopicItem(it))
        }
        // Selected favorites mapped back to their feeds
        viewImpl.setGetSelectedItemsLink {
            // Until the handler exists, the view gets an empty selection.
            if (mObjectFavoriteRemoveHandler == null)
                return@setGetSelectedItemsLink arrayListOf()
            else
                return@setGetSelectedItemsLink mObjectFavoriteRemoveHandler!!.getSelectedItemsLink().map { (it as EntityCollectionTopicItem).feed }
        }
        viewImpl.setOnCollectionClick {
            mObjectFavoriteRemoveHandler?.performActionOnClick(EntityCollectionTopicItem(it))
        }
        // Each feed the view model reports is wrapped in the same item type and passed to the
        // handler.
        viewModel!!.updateFavoriteCollection = {
            mObjectFavoriteRemoveHandler?.updateFavoriteTopic(EntityCollectionTopicItem(it))
        }
        viewModel!!.updateFavoriteCollectionError = {
            mObjectFavoriteRemoveHandler?.updateFavoriteTopicError()
        }
        // Called only once every view and view model callback above has been assigned.
        viewModel!!.build()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.dispose()
    }

    /**
     * The display and analytics names are both empty strings.
     */
    override fun getFragmentName(context: Context?) = ""

    override fun getAnalyticFragmentName(context: Context?) = ""

    override fun notifyBackPressed() {}

    override fun canShowToolbarShadow() = false

    override fun hasNotEndedActions() = false

    override fun onResumeFragment() {}

    override fun isRootScreen() = false
}
