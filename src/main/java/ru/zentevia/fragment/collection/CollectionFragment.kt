/*
 * Shows one collection, chosen by a positive id in the fragment arguments, and builds its view,
 * view model, router and model fresh in onCreateView. A floating footer sends like, comment and
 * favorite clicks to an ActionsFooterViewModel, and its results come back through a listener that
 * updates the footer and the cart counters. The instance is retained, so fields outlive the view:
 * onCreateView releases the previous objects before replacing them, and onDestroy releases the
 * last ones. Comment events arrive over RxBus only while a view exists, and the screen title
 * survives through saved instance state.
 */
package ru.zentevia.fragment.collection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.databinding.FragmentCollectionPageBinding
import ru.zentevia.presentation.fragment.collection.CollectionModelImpl
import ru.zentevia.presentation.fragment.collection.CollectionViewModel
import ru.zentevia.fragment.favorites.collection.FavoriteCollectionsFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.topic.floatingfooter.ObjectFloatingFooterHandler
import ru.zentevia.repository.topicfooter.CollectionFooterRepository
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.cart.CartHandler
import ru.zentevia.utils.ext.put
import ru.zentevia.view.topicfooter.CollectionFooterPresenter
import ru.zentevia.viewmodel.topicfooter.ActionsFooterViewModel

import server.ResponseType

/**
 * Argument key qualified with this class's canonical name, giving
 * "ru.zentevia.fragment.collection.CollectionFragment.COLLECTION_ID".
 */
val COLLECTION_ID = CollectionFragment::class.java.getCanonicalName() + ".COLLECTION_ID"

/**
 * Bundle key for the screen title written in onSaveInstanceState and read back in onCreateView.
 */
private const val FRAGMENT_NAME = "fragment_name"

class CollectionFragment : Fragment(), NamedFragmentCallback {
    private var owner: MainActivity? = null
    private var collectionView: CollectionViewImpl? = null
    private var viewModel: CollectionViewModel? = null
    private val rxBusSession = RxBusSession()
    private var mFloatingFooterHandler: ObjectFloatingFooterHandler? = null
    private var cartHandler: CartHandler? = null
    /**
     * Empty or blank means no title, so the analytics name is used and no title is forced in
     * onActivityCreated.
     */
    var fragmentName: String = ""

    // Falls back to the analytics name when no screen title was saved
    override fun getFragmentName(context: Context?): String? {
        if (fragmentName.trim().isEmpty()) {
            return context?.getString(R.string.collection_analytics_name)
        }
        return fragmentName
    }

    /**
     * Read from the arguments on every access. A missing key or a value of zero or below throws,
     * so for example 42 returns 42 while 0 fails. Every footer click and bus handler also reads
     * it, so they fail the same way.
     */
    private val collectionId: Long
        get() {
            if (arguments != null
                && arguments!!.getLong(COLLECTION_ID, 0) > 0
            ) {
                return arguments!!.getLong(COLLECTION_ID)
            } else {
                throw RuntimeException("collection id is not set!!!")
            }
        }

    /**
     * Only the title is stored; everything else is rebuilt by onCreateView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.put(FRAGMENT_NAME, fragmentName)
    }

    override fun getAnalyticFragmentName(context: Context?): String? {
        return context?.getString(R.string.collection_analytics_name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the object survives configuration changes, onCreateView may run again on it,
        // which is why it disposes the earlier view model, view and cart handler first.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing bundle or key gives an empty name.
        fragmentName = savedInstanceState?.getString(FRAGMENT_NAME, "") ?: ""
        // These are null on the first creation, so nothing is released then.
        viewModel?.dispose()
        collectionView?.dispose()
        cartHandler?.onDestroy()
        val binding = DataBindingUtil.inflate<FragmentCollectionPageBinding>(
            inflater,
            R.layout.fragment_collection_page,
            container,
            false
        )
        owner = activity as? MainActivity
        // The context and the options-menu refresh are passed as lambdas, so they are evaluated
        // each time the handler uses them.
        cartHandler = CartHandler({ context }, { activity?.invalidateOptionsMenu() })
        val footerPresenter = CollectionFooterPresenter(
            ownerProvider = { owner }
        )
        val footerRepository = CollectionFooterRepository(
            ownerProvider = { this }
        )
        val listener = object : ActionsFooterViewModel.ActionsFooterPageListener {
            override fun onLikeAppended() {
                mFloatingFooterHandler?.putLike()
            }

            override fun onLikeAppendError() {
                mFloatingFooterHandler?.updateLiked(false)
            }

            // Only an unfavorite publishes this id, so a favorite collections list can update;
            // adding a favorite only updates the footer.
            override fun onUpdateFavorite(favorite: Boolean) {
                if (!favorite) {
                    RxBus.publish(FavoriteCollectionsFragment.UPDATE_COLLECTION_FAVORITES, collectionId)
                }
                mFloatingFooterHandler?.updateFavorite(favorite)
            }

            override fun onCommonEntitiesReceived(entityNew: EntityNew?, type: ResponseType?) {
                proceedCountersUpdating(entityNew, type)
            }
        }
        val footerViewModel = ActionsFooterViewModel(
            footerPresenter, footerRepository, listener
        )

        // Each footer click passes this collection's id to the footer view model, whose answers
        // return through the listener above to this handler.
        mFloatingFooterHandler = CollectionFloatingFooterHandler(owner, binding, object : ObjectFloatingFooterHandler.Listener {
            override fun onLikeClick(liked: Boolean) {
                footerViewModel.appendLike(collectionId, liked)
            }

            override fun onCommentClick() {
                footerViewModel.moveOnCommentsPage(collectionId)
            }

            override fun onFavoriteClick(favorite: Boolean) {
                footerViewModel.updateFavorite(collectionId, favorite)
            }
        })
        // The handlers compare the event id with this collection's id, so events for other objects
        // are ignored.
        rxBusSession.listen("comment_appended", this::onCommentAppended)
            .listen("comment_removed", this::onCommentRemoved)

        collectionView = CollectionViewImpl(binding, this)

        val router = CollectionRouterImpl(this.activity as? MainActivity)
        // This throws if the fragment is not attached to a context.
        val model = CollectionModelImpl(collectionId, context!!, CollectionRepositoryImpl())

        // The view model is created after the view, then its click handlers are set on the view,
        // and build runs last so all handlers are in place.
        viewModel = CollectionViewModel(collectionView!!, router, model)
        collectionView?.setOnItemClick(viewModel!!.onCollectionWorkClick)
        collectionView?.setAddToFavorites(viewModel!!.onAddToFavoritesClick)
        collectionView?.setOnProfileClick(viewModel!!.onMasterBlockClick)
        collectionView?.setRenderActionsFooter { info ->
            mFloatingFooterHandler?.buildActionPanel(info)
        }
        viewModel?.build()

        return binding.root
    }

    private fun onCommentAppended(objId: Long?) {
        // A null id never matches, since collectionId is always positive or throws.
        if (objId == collectionId) {
            mFloatingFooterHandler?.notifyCommentAppended()
        }
    }

    private fun onCommentRemoved(objId: Long?) {
        if (objId == collectionId) {
            mFloatingFooterHandler?.notifyCommentRemoved()
        }
    }

    private fun proceedCountersUpdating(entityNew: EntityNew?, type: ResponseType?) {
        cartHandler?.changeCountersIfNeeded(entityNew, type)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This is a hard cast, unlike the safe cast in onCreateView, so a host other than
        // MainActivity throws here when a title exists.
        if (fragmentName.trim().isEmpty().not()) {
            (activity as MainActivity).setScreenTitleForce(fragmentName)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bus listeners are added again by the next onCreateView.
        rxBusSession.dispose()
    }

    /**
     * The view model, view and cart handler are not released in onDestroyView; they stay until
     * this point or until the next onCreateView replaces them.
     */
    override fun onDestroy() {
        super.onDestroy()

        viewModel?.dispose()
        collectionView?.dispose()
        cartHandler?.onDestroy()
    }

    /**
     * Fixed answers to the host callbacks: no toolbar shadow, no pending actions, not a root
     * screen, and resume and back press need no handling.
     */
    override fun canShowToolbarShadow(): Boolean {
        return false
    }

    override fun hasNotEndedActions(): Boolean {
        return false
    }

    override fun isRootScreen(): Boolean {
        return false
    }

    override fun onResumeFragment() {

    }

    override fun notifyBackPressed() {

    }
}
