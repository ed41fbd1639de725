/*
 * Shows one topic page and keeps its like, favorite and comment counters in step across two views
 * of the same controls, the actions block and the floating footer. onCreateView builds every
 * handler on the newly inflated view and wires them together with anonymous listeners that read
 * the other handler fields. It passes the topic id from the arguments to the handlers that load or
 * act on the topic. Results from the actions footer update both blocks and post RxBus events keyed
 * by that id, and RxBus comment events received through rxBusSession adjust both comment counts.
 * onDestroy disposes the session and the cart subscriptions.
 */
package ru.zentevia.presentation.fragment.topic

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.data.topicfooter.ActionsFooterRepositoryImpl
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.common.ActionsFooterHandler
import ru.zentevia.presentation.fragment.common.ActionsFooterPresenter
import ru.zentevia.presentation.fragment.topic.additional.TopicPageInfoHandler
import ru.zentevia.presentation.fragment.topic.body.TopicBodyHandler
import ru.zentevia.presentation.fragment.topic.floatingFooter.TopicFloatingFooterHandler
import ru.zentevia.presentation.fragment.topic.handler.TopicPageActionsUIHandler
import ru.zentevia.presentation.fragment.topic.handler.TopicPageCircleHandler
import ru.zentevia.presentation.fragment.topic.handler.TopicPageMasterBlockHandler
import ru.zentevia.presentation.fragment.topic.handler.TopicPageProgressHandler
import ru.zentevia.presentation.fragment.topic.handler.TopicPageRequestHandler
import ru.zentevia.presentation.fragment.topic.model.GetTopicData
import ru.zentevia.presentation.fragment.topic.share.TopicPageShareDialog
import ru.zentevia.presentation.fragment.topic.types.TopicPageType

import server.ResponseType

import unnamed.EntityResponseCallbacks
import unnamed.TopicBodyListener
import unnamed.TopicPageActionsListener
import unnamed.TopicPageMasterListener
import unnamed.TopicPageCallback as TopicRequestListener
import unnamed.ToggleListener
import unnamed.ToolbarHost

class TopicPageFragment : Fragment(), ToolbarHost {
    /**
     * This handler and the other lateinit handlers below are assigned in onCreateView, so reading
     * any of them before the view is created throws.
     */
    lateinit var actionsFooterHandler: ActionsFooterHandler
    lateinit var actionsUiHandler: TopicPageActionsUIHandler
    lateinit var progressHandler: TopicPageProgressHandler
    lateinit var bodyHandler: TopicBodyHandler
    lateinit var floatingFooterHandler: TopicFloatingFooterHandler
    lateinit var requestHandler: TopicPageRequestHandler
    /**
     * Set in onCreateView by casting the host activity. A host of another type makes that cast
     * throw, and a missing activity leaves this null.
     */
    @JvmField var mainActivity: MainActivity? = null
    var cartHandler: CartHandler? = null
    lateinit var masterBlockHandler: TopicPageMasterBlockHandler
    lateinit var infoHandler: TopicPageInfoHandler
    lateinit var circleHandler: TopicPageCircleHandler
    /**
     * The share menu item only shows something when this is non-null and its dialog exists.
     */
    var shareDialog: TopicPageShareDialog? = null

    /**
     * Owns the comment event subscriptions and is disposed in onDestroy.
     */
    val rxBusSession = RxBusSession()
    /**
     * Lives on the fragment instance rather than the view, so recreating the view does not
     * subscribe to the comment events a second time.
     */
    private var commentListenersAdded = false

    companion object {
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_topic_fragment, menu)
        // the cart handler is expected to be created together with the view
        cartHandler!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        mainActivity = getActivity() as MainActivity?
        cartHandler = CartHandler(requireContext()) { mainActivity?.invalidateOptionsMenu() }
        val localView = inflater.inflate(R.layout.fragment_topic_page, container, false)
        // Both a missing arguments bundle and a missing key give 0, because Bundle.getLong
        // defaults to 0.
        val topicId = arguments?.getLong("topic_id") ?: 0L
        progressHandler = TopicPageProgressHandler(localView)
        masterBlockHandler =
            TopicPageMasterBlockHandler(mainActivity, localView, TopicPageMasterListener(this))
        infoHandler = TopicPageInfoHandler(requireContext(), localView)

        // A provider rather than the value itself, so the presenter sees mainActivity as it is at
        // the moment of the call.
        val activityProvider: () -> Any? = { mainActivity }
        val actionsFooterPresenter = ActionsFooterPresenter(activityProvider)
        val actionsFooterRepo = ActionsFooterRepositoryImpl { this }

        // The callbacks below read actionsUiHandler and floatingFooterHandler, which are assigned
        // further down in this method. They therefore only work once onCreateView has finished.
        actionsFooterHandler = ActionsFooterHandler(
            actionsFooterPresenter,
            actionsFooterRepo,
            object : EntityResponseCallbacks {
                override fun onEntityResult(en: EntityNew, type: ResponseType?) {
                    cartHandler!!.updateCartCount(en, type)
                }

                // Moves each block's favorite count one step in the direction of isFavorite, so 3
                // becomes 4 on true and 2 on false, then swaps the icon and redraws the count. The
                // posted event carries the topic id from arguments, not the entityId argument.
                override fun onItemToggled(entityId: Long, isFavorite: Boolean) {
                    actionsUiHandler.isFavorite = isFavorite
                    if (!isFavorite) {
                        actionsUiHandler.favoritesCount--
                    } else {
                        actionsUiHandler.favoritesCount++
                    }
                    // filled icon while the topic is in favorites
                    actionsUiHandler.favoritesText.setCompoundDrawablesWithIntrinsicBounds(
                        if (isFavorite) 2131231257 else 2131231255, 0, 0, 0
                    )
                    actionsUiHandler.updateFavoritesCount()
                    floatingFooterHandler.favorite = isFavorite
                    if (!isFavorite) {
                        floatingFooterHandler.favoritesCount--
                    } else {
                        floatingFooterHandler.favoritesCount++
                    }
                    floatingFooterHandler.getFavoritesView().setCompoundDrawablesWithIntrinsicBounds(
                        if (isFavorite) 2131231257 else 2131231255, 0, 0, 0
                    )
                    floatingFooterHandler.updateFavoritesCount()
                    val id = arguments?.getLong("topic_id") ?: 0L
                    if (isFavorite) {
                        RxBus.postEvent(id, "favorite_appended_autobus_key")
                        return
                    }
                    RxBus.postEvent(id, "favorite_removed_autobus_key")
                }

                // A failed like request: reverts the liked state and the like counts in both places.
                override fun onItemSelected(entityId: Long) {
                    // Pre-decrement, so 3 shows "2" and 1 becomes 0, which shows empty text. The
                    // footer's liked state is cleared through setLiked, while the actions block
                    // sets its field and icon directly.
                    val likes = --actionsUiHandler.likesCount
                    actionsUiHandler.likesText.text = if (likes > 0) likes.toString() else ""
                    val footerLikes = --floatingFooterHandler.likesCount
                    floatingFooterHandler.getLikesView().text = if (footerLikes > 0) footerLikes.toString() else ""
                    actionsUiHandler.isLiked = false
                    actionsUiHandler.likeIcon.setImageResource(2131230912)
                    floatingFooterHandler.setLiked(false)
                    val id = arguments?.getLong("topic_id") ?: 0L
                    RxBus.postEvent(id, "like_append_error_autobus_key")
                }

                // Pre-increment, so the text includes the new like: 4 becomes "5". A count of zero
                // or less shows empty text. Called as soon as the like request is sent.
                override fun onItemDeleted(entityId: Long) {
                    val likes = ++actionsUiHandler.likesCount
                    if (likes > 0) {
                        actionsUiHandler.likesText.text = likes.toString()
                    } else {
                        actionsUiHandler.likesText.text = ""
                    }
                    actionsUiHandler.isLiked = true
                    actionsUiHandler.likeIcon.setImageResource(2131230911)
                    val footerLikes = ++floatingFooterHandler.likesCount
                    if (footerLikes > 0) {
                        floatingFooterHandler.getLikesView().text = footerLikes.toString()
                    } else {
                        floatingFooterHandler.getLikesView().text = ""
                    }
                    floatingFooterHandler.setLiked(true)
                    // The event uses the topic id from arguments, as the favorite and failed-like
                    // events do.
                    val id = arguments?.getLong("topic_id") ?: 0L
                    RxBus.postEvent(id, "like_appended_autobus_key")
                }
            }
        )

        actionsUiHandler =
            TopicPageActionsUIHandler(requireActivity(), localView, TopicPageActionsListener(this, topicId))
        // subscribe forwards to requestHandler, which is assigned later in this method, so it
        // relies on being called after onCreateView. The other two overrides show a warning dialog
        // when an activity is present, or open the auth variant screen.
        circleHandler = object : TopicPageCircleHandler(mainActivity) {
            override fun subscribe(id: Long) {
                requestHandler.changeCircleState(id)
            }

            override fun onAuthRequired() {
                mainActivity?.let {
                    DialogUtils.showHtmlDialog(it, it.getString(R.string.delete_circle_warning), "", null, null)
                }
            }

            override fun onProfileIncomplete() {
                mainActivity?.addFragment(SelectAuthVariantFragment.newInstance())
            }
        }
        // Link taps and image taps in the body are handled by the body's own listeners, which
        // reach this fragment through the TopicBodyListener.
        bodyHandler = TopicBodyHandler(localView, TopicBodyListener(this))
        // Maps the footer's ToggleListener calls onto the actions footer for this topic.
        // setChecked toggles, setExpanded performs the action, and clear opens the comments.
        floatingFooterHandler = TopicFloatingFooterHandler(mainActivity, localView, object :
            ToggleListener {
            override fun setChecked(z: Boolean) {
                actionsFooterHandler.toggleAction(topicId, z)
            }

            override fun setExpanded(z: Boolean) {
                actionsFooterHandler.performAction(topicId, z)
            }

            override fun clear() {
                actionsFooterHandler.first.openComments(topicId)
            }
        })
        requestHandler =
            TopicPageRequestHandler(this, topicId, object : TopicRequestListener {
                override fun onLoadingStarted() {
                    progressHandler.changeVisibilityByValue(false)
                }

                // A null entity changes nothing, and the progress view stays as it is. The request
                // handler itself binds the progress, master, info, circle, actions, share, body and
                // floating footer blocks before handing the topic on, so nothing is left to bind here.
                override fun onEntityReady(en: GetTopicData?) {
                }

                // The retry closure requests the same topic id again, so a further failure comes
                // back through this callback and offers another retry.
                override fun onError(msg: String?) {
                    progressHandler.showLoadError {
                        requestHandler.requestById(topicId)
                    }
                }
            })

        // Added once per fragment, even when the view is created again.
        if (!commentListenersAdded) {
            commentListenersAdded = true
            // The payload is cast to Long?, so a payload of any other type throws here, while a
            // null payload passes on to the handlers.
            rxBusSession.subscribeEvent("comment_appended") { onCommentAppended(it as Long?) }

            rxBusSession.subscribeEvent("comment_removed") { onCommentRemoved(it as Long?) }
        }
        return localView
    }

    private fun onCommentAppended(id: Long?) {
        // Compares the payload with the topic id from arguments, and when arguments are null only
        // a null payload matches. Both counts are incremented before being set, so 5 becomes 6 in
        // each block.
        if (id == arguments?.getLong("topic_id")) {
            actionsUiHandler.setCommentsCount(++actionsUiHandler.commentsCount)
            floatingFooterHandler.setCommentsCount(++floatingFooterHandler.commentsCount)
        }
    }

    private fun onCommentRemoved(id: Long?) {
        if (id == arguments?.getLong("topic_id")) {
            // Each block is decremented only from a positive count. 1 goes to 0, and 0 stays 0
            // with no setCommentsCount call.
            if (actionsUiHandler.commentsCount > 0) {
                actionsUiHandler.setCommentsCount(--actionsUiHandler.commentsCount)
            }
            if (floatingFooterHandler.commentsCount > 0) {
                floatingFooterHandler.setCommentsCount(--floatingFooterHandler.commentsCount)
            }
        }
    }

    override fun onDestroy() {
        // Disposed in onDestroy rather than per view, to match the once-per-fragment subscription
        // made in onCreateView.
        rxBusSession.dispose()
        cartHandler?.clearSubscriptions()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Shows the dialog only when both the share dialog and its inner dialog exist, and
        // recolors the buttons after show. The item is not consumed here, because the result comes
        // from the superclass.
        if (item.itemId == R.id.menu_topic_share) {
            shareDialog?.let { share ->
                share.dialog?.run {
                    show()
                    DialogUtils.setButtonsTextColor(
                        this, share.context.resources.getColor(2131100594)
                    )
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun isBackEnabled(): Boolean = false

    override fun isBottomNavVisible(): Boolean = true

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun isScrollable(): Boolean = true

    override fun clearSelection() {}

    override fun resolveTitle(context: Context): String {
        // A missing type gives 0. TopicPageType maps the type to a string resource, and a resource
        // of 0 returns an empty title instead of calling getString.
        val type = arguments?.getInt("topic_page_type") ?: 0
        val titleRes = TopicPageType.getTitleIdByInt(type)
        if (titleRes == 0) {
            return ""
        }
        return context.getString(titleRes)
    }

    override fun getSubtitle(): String = ""

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    /**
     * Unlike the support message screen, this page shows search in the toolbar.
     */
    override fun isSearchVisible(): Boolean = true

    override fun isFilterVisible(): Boolean = false

    fun isToolbarHidden(): Boolean = false

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun hideKeyboard() {}

    override fun resetToolbar() {}

    override fun isCollapsed(): Boolean = false
}
