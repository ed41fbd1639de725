/*
 * Runs a chat screen inside MainActivity by building helper objects for the view and linking them
 * through listener callbacks. The helpers are ChatHandler for requests, Chat for the message list,
 * the input box and send button, the menu, the last-seen subtitle, attached images and a link
 * preview popup. They are all created in onActivityCreated once the view exists. ChatHandler
 * results reach the views only after Chat has loaded the Open Graph objects for links in the data.
 * A send goes from the button, to a snapshot of attached images, to ChatHandler, and back through
 * onMessageSent into the list. RxBus events refresh the messages on a push and update the note,
 * and the saved-state bundle keeps pending images and the camera URI.
 */
package ru.zentevia.fragment.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment

import java.io.Serializable

import ru.zentevia.R
import ru.zentevia.fragment.chat.note.NoteDialog
import ru.zentevia.fragment.contacts.ContactsFragment
import ru.zentevia.fragment.deals.DealsFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.newmain.action.convertToLong
import ru.zentevia.fragment.profile.ProfileFragment
import ru.zentevia.nav.BottomNavButton
import ru.zentevia.server.lmService
import ru.zentevia.server.entities.messages.get.EntityMessagesData
import ru.zentevia.server.entities.messages.send.EntityAppendMessage
import ru.zentevia.ui.view.NoConnectionHolder
import ru.zentevia.ui.view.PopupOpenGraphView
import ru.zentevia.ui.view.attachimagespanel.AttachImagesPanel
import ru.zentevia.ui.view.mosaic.AttachedItem
import ru.zentevia.core.utils.AnimationUtils
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.ext.consume

/**
 * Implements NamedFragmentCallback so the host activity can ask for the title, tab, back-press
 * handling and pending actions.
 */
class ChatFragment : Fragment(), NamedFragmentCallback {
    private var chatHandler: ChatHandler? = null
    internal var chat: Chat? = null
    internal var menuHandler: MenuHandler? = null
    internal var lastSeenHandler: LastSeenHandler? = null
    private var owner: MainActivity? = null
    /**
     * True while message selection mode is open. It is set and cleared only by the Chat
     * action-mode callbacks and reported through hasNotEndedActions().
     */
    private var hasNotEndedActions: Boolean = false
    private var inputButton: ChatInputButton? = null
    internal var inputAppender: ChatInputAppender? = null
    internal var swipeRefreshHandler: SwipeRefreshLayoutHandler? = null
    internal var noConnectionHolder: NoConnectionHolder? = null
    internal var linkPopup: PopupOpenGraphView? = null
    private var spaceView: View? = null
    internal var attachedPhotoManager: AttachedPhotoManager? = null

    /**
     * Camera shot URI as a string. The AttachedPhotoManager subclass below reads and writes it,
     * and it is saved under VAR_LAST_CAMERA_SHOT_URI.
     */
    internal var uri: String? = null
    /**
     * Images captured at send time. Each send replaces it with a new list, so a message that
     * already got the previous list through setAttachedImagesAfterSend is not changed by the next
     * send.
     */
    private var attachedList = ArrayList<AttachedItem>()

    /**
     * Holds the RxBus subscriptions made in subscribeToRxBusEvents; they are disposed in
     * onDestroyView.
     */
    private val rxBusSession = RxBusSession()

    /**
     * Used as a suffix for the SHARE_COMPLETE event name. With tag "x" the published event is
     * "share_completex"; with no arguments or no tag, the suffix is empty.
     */
    fun getOnSearchResultTag() = if (arguments != null) arguments!!.getString(ContactsFragment.ON_SEARCH_RESULT_TAG, "") else ""

    override fun hasNotEndedActions(): Boolean {
        return hasNotEndedActions
    }

    override fun notifyBackPressed() {
        chat?.disableActionMode()
    }

    override fun getBottomAppBarTab() = BottomNavButton.MESSAGE

    override fun getFragmentName(context: Context): String? {
        // With arguments the title is the PERSON_NAME value, which is null if that key is absent;
        // without arguments it is the chat_screen_name string.
        return if (arguments != null) arguments!!.getString(PERSON_NAME) else context.getString(R.string.chat_screen_name)
    }

    override fun getAnalyticFragmentName(context: Context) = context.getString(R.string.chat_analytics_name)

    override fun isRootScreen() = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        attachedPhotoManager?.let {
            // The panel items are stored as one Serializable and read back in onActivityCreated as
            // ArrayList<AttachedItem>.
            outState.putSerializable(VAR_ATTACHED_IMAGES, it.panel.items as Serializable)
        }
        outState.putString(VAR_LAST_CAMERA_SHOT_URI, uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained fragment keeps its fields, including chatHandler and attachedList, across
        // configuration changes, while onActivityCreated rebuilds every view helper for the new
        // view.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        attachedManagerOnActivityResult(requestCode, resultCode, data)
    }

    private fun attachedManagerOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        attachedPhotoManager?.onActivityResult(requestCode, resultCode, data)
    }

    private fun initAttachedPhotoManager(root: View) {
        // обработчик прикрепленых изображений
        attachedPhotoManager = object : AttachedPhotoManager(this@ChatFragment, root) {
            // An empty or null stored string gives null instead of a parsed Uri.
            override fun getImageSavedUri(): Uri? {
                return if (TextUtils.isEmpty(uri)) null else Uri.parse(uri)
            }

            override fun onImageUriSaved(uri: Uri?) {
                this@ChatFragment.uri = uri?.toString()
            }
        }
        // прикрепленные изображения
        attachedPhotoManager?.panel?.setOnShownStateChangedListener(object : AttachImagesPanel.OnShownStateChangedListener {
            // When the panel is shown, the spacer matches its height, the send button is enabled
            // even with empty text, and the counter shows the item count. When it is hidden, the
            // spacer follows the link popup (its height if shown, else 0), the button is disabled
            // only if the text is empty, and the counter resets.
            override fun onStateChanged(isShown: Boolean) {
                if (isShown) {
                    attachedPhotoManager?.let {
                        AnimationUtils.resizeHeight(spaceView, it.panel.height)
                        inputButton?.enableButton()
                        it.setAttachedNumber(it.panel.items.size)
                    }
                } else {
                    linkPopup?.let {
                        AnimationUtils.resizeHeight(spaceView, if (it.isShown) it.height else 0)
                    }
                    if (TextUtils.isEmpty(inputAppender?.inputText)) inputButton?.disableButton()
                    attachedPhotoManager?.setAttachedNumber(0)
                }
            }
        })
    }

    /**
     * Re-enables attaching. If the snapshot is empty, attachedItems on the message is left as it
     * was.
     */
    internal fun setAttachedImagesAfterSend(appendMessage: EntityAppendMessage) {
        attachedPhotoManager?.enableAttachButton()
        if (attachedList.size == 0) return
        appendMessage.attachedItems = attachedList
    }

    /**
     * Copies the panel items into a new list only while the attach button is visible; otherwise
     * the list is empty, so hidden attaching sends no images. Either way the panel is cleared
     * afterwards.
     */
    private fun attachImages() {
        attachedPhotoManager?.let {
            if (it.isAttachButtonVisible) {
                it.disableAttachButton()
                attachedList = arrayListOf()
                attachedList.addAll(it.panel.items)
            } else {
                attachedList = arrayListOf()
            }
            it.panel.clear()
        }
    }

    internal fun showAttachImagesButton(isShown: Boolean) {
        if (isShown) attachedPhotoManager?.showAttachButton() else attachedPhotoManager?.hideAttachButton()
    }

    /**
     * Comparing with true turns a null manager into false.
     */
    private fun isAttachImagesPanelShown() = attachedPhotoManager?.panelIsShown() == true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Paired with chatDestroyed in onDestroyView.
        ChatPushSettings.chatCreated()

        linkPopup = view!!.findViewById(R.id.link_popup)
        linkPopup?.let { it.setOnShownStateChangedListener(object : PopupOpenGraphView.OnShownStateChangedListener {
            override fun onStateChanged(isNeedOpen: Boolean) {
                // While the image panel is shown, the panel sets the spacer height, so popup
                // changes are ignored.
                if (isAttachImagesPanelShown()) return
                if (isNeedOpen) {
                    AnimationUtils.resizeHeight(spaceView, linkPopup!!.height)
                } else {
                    AnimationUtils.resizeHeight(spaceView, 0)
                }
            }
        }) }
        noConnectionHolder = view!!.findViewById(R.id.no_connection_overlay)
        spaceView = view!!.findViewById(R.id.space_view)
        initAttachedPhotoManager(view!!)

        // The cast throws if the fragment is hosted by any other activity.
        owner = activity as MainActivity
        lastSeenHandler = LastSeenHandler(owner!!,{ subTitle -> owner?.setScreenSubTitle(subTitle) })
        menuHandler = MenuHandler(owner!!, object : MenuHandler.MenuHandlerListener {
            override fun onProfilePressed() {
                openUserProfile()
            }

            override fun onNotePressed() {
                val bundle = Bundle()
                // Depends on chatHandler, which is created further down in this method and is in
                // place by the time a menu item can be tapped.
                bundle.putLong(NoteDialog.C_ID, chatHandler!!.contactId)
                bundle.putString(NoteDialog.NOTE, chatHandler!!.note)
                owner?.openDialogFragment(NoteDialog.newInstance(bundle))
            }

            override fun onDealsPressed() {
                val bundle = Bundle()
                bundle.putLong(DealsFragment.CONTACT_ID, chatHandler!!.contactId)
                // Uses the same bottom_bar_active_tab value that openUserProfile passes.
                bundle.putInt("bottom_bar_active_tab", 4)
                owner?.openFragmentForce(DealsFragment.newInstance(bundle) as Fragment)
            }

            override fun onMultiSetAsUnreadPressed() {
                chat?.onSetAsUnreadMessages()
            }

            override fun onMultiSetAsSpamPressed() {
                chat?.onSetMessagesAsSpam()
            }

            override fun onMultiDeletePressed() {
                chat?.onDeleteMessages()
            }
        })

        // The user id is read lazily through this lambda, so Chat always sees the current handler.
        // It yields null before chatHandler exists.
        chat = Chat( { chatHandler?.getUserId() }, owner!!, this, view!!, object : Chat.ChatListener {
            override fun onScrolledUp() {
                chatHandler!!.getMessagesByOffset()
            }

            override fun onUserAvatarClicked() {
                openUserProfile()
            }

            // Switches the toolbar into selection mode: menu items for the selection, subtitle
            // updates paused and cleared, and the title made from counter_selected with the count
            // (for example a count of 3 is formatted into that string).
            override fun onActionModeIsStarted(count: Int, hasMyMessage: Boolean) {
                hasNotEndedActions = true
                menuHandler?.showActionModeItems(hasMyMessage, count)
                lastSeenHandler?.disableToolbarUpdating()
                owner?.let { it.setScreenSubTitle("")
                    val str = String.format(it.getString(R.string.counter_selected), count)
                    it.setScreenTitleForce( str) }
            }

            override fun onActionModeIsUpdated(count: Int, hasMyMessage: Boolean) {
                hasNotEndedActions = true
                menuHandler?.showActionModeItems(hasMyMessage, count)
                lastSeenHandler?.disableToolbarUpdating()
                owner?.let { it.setScreenSubTitle("")
                    val str = String.format(it.getString(R.string.counter_selected), count)
                    it.setScreenTitleForce( str) }
            }

            // Restores the normal toolbar. onResumeFragment puts back the last-seen subtitle and
            // getFragmentName gives the title again.
            override fun onActionModeIsClosed() {
                hasNotEndedActions = false
                menuHandler?.hideActionModeItems()
                lastSeenHandler?.enableToolbarUpdating()
                onResumeFragment()
                owner?.setScreenTitleForce(getFragmentName(owner!!))
            }
        })

        // The order matters. The button is disabled first so repeated taps do not send again, and
        // images are snapshotted before the panel is cleared. The text and the snapshot are then
        // sent together.
        inputButton = ChatInputButton(view!!) {
            chat?.disableActionMode()
            inputButton?.disableButton()
            attachImages()
            linkPopup?.hide()
            inputAppender?.let { chatHandler?.sendMessage(it.inputText, attachedList) }
        }

        // Each edit passes the whole text to the link popup, which looks for a link to preview.
        view!!.findViewById<EditText>(R.id.chat_send_panel_edit_text).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) { linkPopup?.findLink(editable.toString()) }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        inputAppender = ChatInputAppender(owner!!, arguments!!, view!!, object : ChatInputAppender.ChatInputAppenderListener {
            override fun onTextBoxIsEmpty() {
                // Empty text disables the button only when no images are attached.
                attachedPhotoManager?.let { if (it.panel.items == null || it.panel.items.isEmpty())
                    inputButton?.disableButton() }
            }

            override fun onTextBoxIsNotEmpty() {
                // The button stays disabled while a request is in progress; a null handler counts
                // as not in progress.
                if (chatHandler?.isInProgress != true) inputButton?.enableButton()
            }
        })

        swipeRefreshHandler = SwipeRefreshLayoutHandler(view!!) {
            chat?.disableActionMode()
            chatHandler?.refreshMessages()
        }
        chatHandler?.cancel()
        chatHandler = ChatHandler(owner!!, this, arguments!!, object : ChatHandler.ChatHandlerListener {
            // Hides the no-connection overlay right away, but reveals the input, popup, menu and
            // list only after the links in the data are loaded.
            override fun onDataReceived(data: EntityMessagesData, limitIsReached: Boolean) {
                data.entityMessages?.let { showAttachImagesButton(it.isSendImagesAllowed) }
                Chat.findLinks(data, object : Chat.OnOpenGraphObjectsLoadedListener {
                    override fun onLoaded() {
                        // Saved images are shown again only when the chat has no messages yet;
                        // they were put back into the panel without being shown during restore.
                        if (chat?.hasMessages() != true) {
                            if (savedInstanceState?.getSerializable(VAR_ATTACHED_IMAGES) != null) {
                                attachedPhotoManager?.panel?.showIfNotEmpty()
                            }
                        }
                        inputAppender?.enableTextEdit()
                        linkPopup?.visibility = View.VISIBLE
                        menuHandler?.showUserOptionsItems()
                        swipeRefreshHandler?.visibility = View.VISIBLE
                        chat?.loadChat(data, limitIsReached)
                        lastSeenHandler?.saveUserData(data)
                    }
                })
                NoConnectionHolder.hideHolder(noConnectionHolder)
            }

            // Used for refreshes. It stops the refresh spinner and calls updateChat instead of
            // loadChat, without changing the visibility of the popup or the list.
            override fun onUpdateDataReceived(data: EntityMessagesData, limitIsReached: Boolean) {
                data.entityMessages?.let { showAttachImagesButton(it.isSendImagesAllowed) }
                Chat.findLinks(data, object : Chat.OnOpenGraphObjectsLoadedListener {
                    override fun onLoaded() {
                        inputAppender?.enableTextEdit()
                        menuHandler?.showUserOptionsItems()
                        swipeRefreshHandler?.isRefreshing = false
                        chat?.updateChat(data, limitIsReached)
                        lastSeenHandler?.saveUserData(data)
                    }
                })
                NoConnectionHolder.hideHolder(noConnectionHolder)
            }

            override fun onMessagesNotFound() {
                swipeRefreshHandler?.visibility = View.VISIBLE
                swipeRefreshHandler?.isRefreshing = false
                chat?.showNotFoundMessages()
            }

            // The contact id is reported at once, while clearing the input and adding the item
            // wait for link loading.
            override fun onMessageSent(input: String, appendMessage: EntityAppendMessage) {
                Chat.findLink(appendMessage, object : Chat.OnOpenGraphObjectsLoadedListener {
                    override fun onLoaded() {
                        swipeRefreshHandler?.visibility = View.VISIBLE
                        swipeRefreshHandler?.isRefreshing = false
                        inputAppender?.clearEditText()
                        attachedPhotoManager?.enableAttachButton()
                        setAttachedImagesAfterSend(appendMessage)
                        chat?.addItem(input, appendMessage)
                    }
                })
                notifyContactIdReceived(appendMessage.getcId())
            }

            override fun onHasSketch(skUrl: String) { inputAppender?.putSketch(skUrl) }

            override fun onErrorSending(inputText: String) { inputAppender?.putInput(inputText) }

            // Loads the chat like onDataReceived but then blocks the input. It neither saves
            // last-seen data nor hides the no-connection overlay.
            override fun sendMessagesNotAllowed(data: EntityMessagesData, limitIsReached: Boolean) {
                data.entityMessages?.let { showAttachImagesButton(it.isSendImagesAllowed) }
                Chat.findLinks(data, object : Chat.OnOpenGraphObjectsLoadedListener {
                    override fun onLoaded() {
                        menuHandler?.showUserOptionsItems()
                        swipeRefreshHandler?.visibility = View.VISIBLE
                        swipeRefreshHandler?.isRefreshing = false
                        chat?.loadChat(data, limitIsReached)
                        inputAppender?.disableInputByBlock()
                    }
                })
            }

            override fun onRequestError() {
                chat?.stopProgressOnError()
                NoConnectionHolder.showHolderIfConnectionLost(noConnectionHolder)
            }

            override fun onShareCompleted() {
                RxBus.publish(SHARE_COMPLETE+getOnSearchResultTag())
            }
        })

        // Restored images go into the panel without showing it; onDataReceived shows them later.
        // The camera URI is restored as well.
        if (savedInstanceState != null) {
            val images = savedInstanceState.getSerializable(VAR_ATTACHED_IMAGES) as? ArrayList<AttachedItem>
            if (images != null) {
                attachedPhotoManager?.panel?.setItemsWithoutShowing(images)
            }
            uri = savedInstanceState.getString(VAR_LAST_CAMERA_SHOT_URI, null)
        }

        // отправка статистики
        if (arguments != null) {
            // The statistics call is made only when LSBU_ID is present. MID is then required,
            // because the !! throws if it is missing. The result is ignored.
            val lsbuId = arguments!!.get(LSBU_ID)
            if (lsbuId != null) {
                lmService.sendOpenMessagesFromEmail(this, arguments!!.get(MID)!!.convertToLong(), lsbuId.convertToLong()).consume { _, _ -> }
            }
        }

        subscribeToRxBusEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_chat, container, false)

    /**
     * Listens for a chat push with a contact id and for a changed note text.
     */
    private fun subscribeToRxBusEvents() {
        rxBusSession
            .listen("chat_notification_received") { contactId: Long? -> onChatPushReceived(contactId) }
            .listen("note_changed") { note: String? -> onNoteChanged(note) }
    }

    private fun onChatPushReceived(contactId: Long?) {
        // A push for a different contact is ignored.
        if (chatHandler?.contactId == contactId) chatHandler?.refreshMessages()
    }

    private fun onNoteChanged(note: String?) {
        // A null note is ignored.
        chatHandler?.let { handler ->
            note?.let { handler.updateNote(it) }
        }
    }

    internal fun notifyContactIdReceived(currentCId: Long) {
        // Publishes only when the screen was opened without a contact id (getLong defaults to 0)
        // and the server gave a positive id. No CONTACT_ID and currentCId 42 publishes 42;
        // CONTACT_ID 17 publishes nothing.
        if (arguments!!.getLong(CONTACT_ID) == 0L && currentCId > 0L) {
            RxBus.publish("contact_id_received", currentCId)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        chatHandler?.let {
            // The menu is built only once a handler exists, with a flag saying whether the contact
            // id is known.
            menuHandler?.init(inflater, menu, it.contactId != 0L)
        }
        chat?.disableActionMode()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        menuHandler?.onPressed(item)
        // Returns the superclass result whatever menuHandler did with the item.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the subscriptions made in onActivityCreated, so each view gets its own set.
        rxBusSession.dispose()
        inputAppender?.onDestroy()
        ChatPushSettings.chatDestroyed()
    }

    override fun onPause() {
        super.onPause()
        // onPause, onResume and onHiddenChanged together keep the hidden flag in ChatPushSettings
        // in step with visibility.
        ChatPushSettings.setChatHidden(true)
    }

    override fun onResume() {
        super.onResume()
        ChatPushSettings.setChatHidden(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ChatPushSettings.setChatHidden(hidden)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the instance is retained, this runs only on final removal. A handler replaced
        // on rotation is cancelled in onActivityCreated.
        chatHandler?.cancel()
        attachedPhotoManager?.onDestroy()
    }

    private fun openUserProfile() {
        val bundle = Bundle()
        // Without a handler the profile opens with an empty bundle.
        chatHandler?.let {
            bundle.putLong(USER_ID, it.getUserId())
            bundle.putInt("bottom_bar_active_tab", 4)
        }
        owner?.openFragmentForce(ProfileFragment.newInstance(bundle))
    }

    override fun onResumeFragment() {
        // Restores the last-seen subtitle that selection mode cleared.
        lastSeenHandler?.let { owner?.setScreenSubTitle(it.lastSeen) }
    }

    override fun canShowToolbarShadow() = true

    companion object {
        const val SHARE_COMPLETE = "share_complete"

        /** входящие параметры */
        val CONTACT_ID = "contact_id"
        val USER_ID = "user_id"
        val PERSON_NAME = "person_name"
        val PURCHASE_ID = "purchase_id"
        val SKETCH_URL = "share_url"
        val LSBU_ID = "LSBU_ID"
        val MID = "MID"

        /**
         * The keys are prefixed with the class's canonical name.
         */
        internal val VAR_ATTACHED_IMAGES = ChatFragment::class.java.canonicalName + ".VAR_ATTACHED_IMAGES"
        private val VAR_LAST_CAMERA_SHOT_URI = ChatFragment::class.java.canonicalName + ".VAR_LAST_CAMERA_SHOT_URI"

        /**
         * Much of the class reads arguments with !!, so the bundle must be supplied.
         */
        fun newInstance(bundle: Bundle): ChatFragment {
            return ChatFragment().apply {
                arguments = bundle
            }
        }
    }
}
