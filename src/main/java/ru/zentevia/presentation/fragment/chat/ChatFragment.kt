/*
 * Runs one chat conversation inside MainActivity. onViewCreated builds a set of helpers: the
 * message list, the input appender and send button, swipe refresh, last-seen, the menu, the
 * attachment manager and ChatHandler. Each helper calls back into the fragment through a small
 * callback object that holds a reference to it. Runnables such as ChatFragmentOnDataReceived read
 * and change these public fields to update the screen, so the fields stay null until onViewCreated
 * has run. The fragment also answers MainActivity's toolbar queries and keeps attached images and
 * the last camera URI across recreation. It holds the shared ChatPushSettings flag off while the
 * chat is visible and stores unsent input text when its view goes away.
 */
package ru.zentevia.presentation.fragment.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.networking.lmService
import ru.zentevia.core.networking.entities.profile.own.EntityOwnProfileData
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.persisted.database.SavedMessagesDatabase
import ru.zentevia.core.persisted.database.entity.EntityDatabaseMessages
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.usecase.statistics.OpenMailUseCase
import ru.zentevia.presentation.fragment.chat.note.NoteDialog
import ru.zentevia.presentation.fragment.common.LastSeen
import ru.zentevia.presentation.fragment.deals.DealsFragment
import ru.zentevia.presentation.fragment.deals.TabDealsListFragment
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import ru.zentevia.presentation.view.NoConnectionHolder
import ru.zentevia.presentation.view.PopupOpenGraphView
import unnamed.ChatFragmentAction
import unnamed.ChatFragmentCallback
import unnamed.ChatFragmentCallback2
import unnamed.DialogAction
import unnamed.ImageViewInitializer
import unnamed.MenuActionClickListener
import unnamed.ResourceUtils
import unnamed.ResponseObservables
import unnamed.ToolbarHost

class ChatFragment : Fragment(), ToolbarHost {

    /**
     * Set from the host activity in onViewCreated; the helpers built there receive it with !!, so
     * it must not be read before that.
     */
    @JvmField var mainActivity: MainActivity? = null
    @JvmField var chat: Chat? = null
    @JvmField var inputAppender: ChatInputAppender? = null
    @JvmField var inputButton: ChatInputButton? = null
    /**
     * Supplies contactId, userId and contactNote to the menu actions and openProfile; those paths
     * use !! on it or skip their work when it is null.
     */
    var chatHandler: ChatHandler? = null
    var swipeRefreshHandler: SwipeRefreshLayoutHandler? = null
    @JvmField var lastSeenHandler: LastSeenHandler? = null
    @JvmField var menuHandler: MenuHandler? = null
    var noConnectionHolder: NoConnectionHolder? = null
    @JvmField var placeholderView: View? = null
    /**
     * Returned unchanged by isBackEnabled to the toolbar host.
     */
    @JvmField var attachmentsShown = false
    @JvmField var attachedPhotoManager: ChatFragmentPhotoManager? = null

    @JvmField var openGraphPopup: PopupOpenGraphView? = null

    /**
     * Written by ChatFragmentPhotoManager.onPhotoPicked, saved under LAST_CAMERA_SHOT_URI_KEY in
     * onSaveInstanceState and read back in onViewCreated.
     */
    @JvmField var lastCameraShotUri: Uri? = null

    /**
     * ChatFragmentOnMessageSent copies this list onto the sent message, but only when it is
     * non-empty.
     */
    var attachedImages = ArrayList<ImageViewInitializer>()

    /**
     * Subscriptions are added at the end of onViewCreated and disposed in onDestroyView, so they
     * live as long as the view.
     */
    val rxBusSession = RxBusSession()

    /**
     * Koin resolves the use case lazily, the first time .value is read inside the statistics
     * coroutine.
     */
    val openMailUseCase: Lazy<OpenMailUseCase> = KoinJavaComponent.inject(OpenMailUseCase::class.java)

    /**
     * registerForActivityResult must be called before the fragment is created, which is why this
     * runs as a property initializer. The picker lets the user choose at most 5 items, and the
     * picked URIs go to ChatFragmentCallback with index 0.
     */
    val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(5),
        ChatFragmentCallback(this, 0) as ActivityResultCallback<List<Uri>>
    )

    /**
     * Passed to the photo manager as its take-photo launcher; results are delivered to
     * ChatFragmentCallback with index 1.
     */
    val startActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ChatFragmentCallback(this, 1) as ActivityResultCallback<ActivityResult>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a retained instance, a configuration change keeps this object and its fields and
        // rebuilds only the view. onViewCreated then creates every helper again around the new
        // view.
        retainInstance = true
        // Without this the framework would never call onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_messages_pps2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is false while the chat is on screen; onPause, onHiddenChanged(true) and
        // onDestroyView set it back to true.
        ChatPushSettings.pushEnabled = false
        openGraphPopup = view.findViewById(R.id.popup_open_graph)
        // The popup and, just below, the images panel report shown-state changes to
        // ChatFragmentCallback with indices 2 and 3.
        openGraphPopup?.setOnShownStateChangedListener(ChatFragmentCallback(this, 2))
        noConnectionHolder = view.findViewById(R.id.no_connection_holder_messages)
        placeholderView = view.findViewById(R.id.placeholderView)
        attachedPhotoManager = ChatFragmentPhotoManager(
            /* fragment = */ this,
            /* rootView = */ view,
            /* takePhotoContract = */ startActivityLauncher,
            /* pickFigureContract = */ pickMediaLauncher
        )
        attachedPhotoManager?.imagesPanel?.onShownStateChangedListener = ChatFragmentCallback(this, 3)

        // The cast throws if the host is not a MainActivity, and every later mainActivity!! relies
        // on it succeeding.
        val hostActivity = activity as MainActivity
        mainActivity = hostActivity

        // загружаем собственный профиль пользователя
        // The profile is stored whatever the response type; errors are ignored.
        ResponseObservables.subscribeResponse(
            lmService.getOwnProfile(),
            { profile, _ -> UserPersisted.saveProfileData(profile as EntityOwnProfileData?) },
            { null }
        )

        lastSeenHandler = LastSeenHandler(
            /* activity = */ mainActivity!!,
            /* callback =  */ ChatFragmentCallback2(this, 0)
        )
        menuHandler = MenuHandler(
            /* activity = */ mainActivity!!,
            /* callback = */ ChatFragmentOnViewCreated3(this)
        )

        // ChatFragmentOnViewCreated5 reads fragment.chatHandler only when asked, so the
        // ChatHandler created further down becomes visible to Chat through it.
        chat = Chat(
            ChatFragmentAction(this, 0) as () -> Long?,
            mainActivity!!,
            this,
            view,
            ChatFragmentOnViewCreated5(this)
        )
        inputButton = ChatInputButton(
            /* rootView = */ view,
            /* callback = */ ClearChatAction(this)
        )

        val input: EditText = view.findViewById(R.id.edittext_chat_input)
        // Every edit is passed to ChatFragmentOnViewCreated7, which forwards the text to the
        // open-graph popup.
        input.addTextChangedListener(ChatFragmentOnViewCreated7(this))
        // requireArguments throws if the fragment has no arguments; newInstance is what sets them.
        inputAppender = ChatInputAppender(
            /* activity = */ mainActivity!!,
            /* args = */ requireArguments(),
            /* rootView = */ view,
            /* listener = */ ChatFragmentOnViewCreated8(this)
        )
        swipeRefreshHandler = SwipeRefreshLayoutHandler(
            view,
            ChatFragmentAction(this, 1)
        )
        // ChatHandler gets lifecycleScope, so its coroutines are cancelled when the fragment is
        // destroyed. Its callback also carries savedInstanceState for later use.
        chatHandler = ChatHandler(
            lifecycleScope,
            mainActivity!!,
            requireArguments(),
            ChatFragmentOnViewCreated10(this, savedInstanceState)
        )

        // восстанавливаем прикреплённые картинки и uri последнего снимка с камеры
        if (savedInstanceState != null) {
            val sdkInt = Build.VERSION.SDK_INT
            // From API 33 the typed getter is used. Older versions use the untyped getter with a
            // safe cast, and both results are then cast unchecked to a list of
            // ImageViewInitializer.
            val extra = (if (sdkInt >= 33) {
                savedInstanceState.getSerializable(ATTACHED_IMAGES_KEY, ArrayList::class.java)
            } else {
                savedInstanceState.getSerializable(ATTACHED_IMAGES_KEY) as? ArrayList<*>
            }) as ArrayList<ImageViewInitializer>?
            if (extra != null) {
                // The items are restored with the panel kept hidden. ChatFragmentOnDataReceived
                // shows the panel later, when the key is present, the chat has no messages yet and
                // the panel holds items.
                attachedPhotoManager?.imagesPanel?.setItemsWithoutShowing(extra)
            }
            val uri = if (sdkInt >= 33) {
                savedInstanceState.getParcelable(LAST_CAMERA_SHOT_URI_KEY, Uri::class.java)
            } else {
                savedInstanceState.getParcelable<Parcelable>(LAST_CAMERA_SHOT_URI_KEY) as? Uri
            }
            // This stays null when nothing was saved, because onSaveInstanceState writes the key
            // even when the URI is null.
            lastCameraShotUri = uri
        }
        // отправляем статистику открытия письма
        arguments?.apply {
            // Bundle.getInt returns 0 when the key is absent, so a missing LSBU_ID is sent as 0.
            val lsbuId = getInt("LSBU_ID")
            lifecycleScope.launch {
                val useCase = openMailUseCase.value
                // The arguments are read again inside the coroutine, so mid is null if the
                // arguments are gone by the time it runs.
                val mid = arguments?.getInt("MID")
                useCase.openMail(ConvertUtils.toLong(mid), ConvertUtils.toLong(lsbuId))
            }
        }
        // The subscriptions use the string event names, with ChatFragmentCallback2 indices 1 and
        // 2; index 0 went to LastSeenHandler.
        rxBusSession.subscribeEvent("chat_notification_received", ChatFragmentCallback2(this, 1))
        rxBusSession.subscribeEvent("note_changed", ChatFragmentCallback2(this, 2))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val manager = attachedPhotoManager
        if (manager != null) {
            // The list is stored with putSerializable, so its items must be Serializable;
            // onViewCreated reads it back as an ArrayList.
            val items = manager.imagesPanel.getItems()
            outState.putSerializable(ATTACHED_IMAGES_KEY, items)
        }
        outState.putParcelable(LAST_CAMERA_SHOT_URI_KEY, lastCameraShotUri)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment turns the flag on and showing it turns it off, matching onPause and
        // onResume.
        ChatPushSettings.pushEnabled = hidden
    }

    override fun onResume() {
        super.onResume()
        ChatPushSettings.pushEnabled = false
    }

    override fun onPause() {
        super.onPause()
        ChatPushSettings.pushEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // A dialog that is still showing is dismissed here so it does not outlive the fragment.
        val dialog = attachedPhotoManager?.progressDialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing with the view stops bus events from reaching helpers whose views are being
        // released.
        rxBusSession.dispose()
        val appender = inputAppender
        if (appender != null) {
            // The input is read before the view is torn down. A draft is stored with the current
            // time and contactId only when the field has text and the appender's own text is
            // empty.
            val text = appender.input.text.toString()
            // сохраняем неотправленный текст из поля ввода
            if (text.isNotEmpty() && appender.text.isEmpty()) {
                SavedMessagesDatabase.database.insert(
                    EntityDatabaseMessages(System.currentTimeMillis(), text, appender.contactId)
                )
            }
        }
        // Once the chat view is gone, the timestamp goes back to 0 and the push flag is turned on.
        ChatPushSettings.pushTimestamp = 0L
        ChatPushSettings.pushEnabled = true
    }

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.MESSAGE
    }

    override fun isSearchVisible(): Boolean {
        return true
    }

    override fun isFilterVisible(): Boolean {
        return false
    }

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.TITLE
    }

    // The toolbar's title is the contact's name once the chat has loaded it.
    override fun resolveTitle(context: Context): String {
        return lastSeenHandler?.contactName ?: ResourceUtils.getString(context, R.string.messages_title)
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    override fun resetToolbar() {
        // Clears any message selection: empties the selected set, tells the listener the action
        // mode has finished and rebinds every row so no row stays highlighted.
        val chat = chat
        if (chat != null) {
            val adapter = chat.adapter
            val actionMode = adapter.actionMode
            actionMode.selectedMessages.clear()
            actionMode.selectionListener.onActionModeFinished()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val handler = chatHandler
        if (handler != null) {
            // The extra menu is set up only when a ChatHandler exists. Contact options are enabled
            // only for a non-zero contactId; for example, 0 gives false and 42 gives true.
            menuHandler?.apply {
                this.inflater = inflater
                this.menu = menu
                this.contactOptionsEnabled = handler.contactId != 0L
                inflateExtraMenu()
            }
        }
        // This is the same selection reset as in resetToolbar, so a rebuilt menu never appears
        // while messages are still selected.
        val chat = chat
        if (chat != null) {
            val adapter = chat.adapter
            val actionMode = adapter.actionMode
            actionMode.selectedMessages.clear()
            actionMode.selectionListener.onActionModeFinished()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handler = menuHandler
        if (handler != null) {
            val activity = handler.activity
            val callback = handler.callback
            // The casts to ChatFragmentOnViewCreated3 below hold because onViewCreated creates
            // menuHandler with that callback.
            val menuItemId = item.itemId
            if (menuItemId == R.id.menu_contact_profile) {
                (callback as ChatFragmentOnViewCreated3).fragment.openProfile()
            } else if (menuItemId == R.id.menu_note) {
                val fragment = (callback as ChatFragmentOnViewCreated3).fragment
                val args = Bundle()
                // chatHandler!! throws if the menu is used before ChatHandler exists.
                args.putLong(NoteDialog.ARG_CONTACT_ID, fragment.chatHandler!!.contactId)
                args.putString(NoteDialog.ARG_NOTE, fragment.chatHandler!!.contactNote)
                val dialog = NoteDialog()
                dialog.arguments = args
                fragment.mainActivity?.showDialogFragment(dialog)
            } else if (menuItemId == R.id.menu_contact_deal) {
                val fragment = (callback as ChatFragmentOnViewCreated3).fragment
                val args = Bundle()
                args.putLong(TabDealsListFragment.CONTACT_ID_ARG, fragment.chatHandler!!.contactId)
                // The same bottom_bar_active_tab value is passed by openProfile.
                args.putInt("bottom_bar_active_tab", 4)
                // The account type decides whether TabDealsListFragment or DealsFragment opens;
                // both get the same arguments.
                val hasAccountType = UserPersisted.hasAccountType()
                val mainActivity = fragment.mainActivity
                if (hasAccountType) {
                    if (mainActivity != null) {
                        val dealsListFragment = TabDealsListFragment()
                        dealsListFragment.arguments = args
                        mainActivity.addFragment(dealsListFragment)
                    }
                } else if (mainActivity != null) {
                    val dealsFragment = DealsFragment()
                    dealsFragment.arguments = args
                    mainActivity.addFragment(dealsFragment)
                }
            } else if (menuItemId == R.id.menu_contact_block) {
                // mode 1 picks the add-to-blacklist text and any other mode picks the remove text.
                // The archive and report branches choose their texts the same way.
                val message =
                    if (handler.mode == 1) R.string.dialog_add_to_blacklist_message else R.string.dialog_remove_from_blacklist_message
                val title = activity.getString(message)
                val cancel = activity.getString(R.string.title_dialog_cancel)
                val ok = activity.getString(R.string.title_dialog_ok)
                // MenuActionClickListener gets index 0 here, 1 in the archive branch and 2 in the
                // report branch; DialogAction(25) is the same second listener in all three.
                DialogUtils.showTwoButtonDialog(
                    activity, null, title,
                    cancel, ok,
                    MenuActionClickListener(handler, 0),
                    DialogAction(25),
                    true
                )
            } else if (menuItemId == R.id.menu_contact_archive) {
                val message =
                    if (handler.mode == 1) R.string.dialog_archive_message else R.string.dialog_unarchive_message
                val title = activity.getString(message)
                val cancel = activity.getString(R.string.title_dialog_cancel)
                val ok = activity.getString(R.string.title_dialog_ok)
                DialogUtils.showTwoButtonDialog(
                    activity, null, title,
                    cancel, ok,
                    MenuActionClickListener(handler, 1),
                    DialogAction(25),
                    true
                )
            } else if (menuItemId == R.id.menu_contact_report) {
                val message =
                    if (handler.mode == 1) R.string.dialog_report_contact_message else R.string.dialog_report_chat_message
                val title = activity.getString(message)
                val cancel = activity.getString(R.string.title_dialog_cancel)
                val ok = activity.getString(R.string.title_dialog_ok)
                DialogUtils.showTwoButtonDialog(
                    activity, null, title,
                    cancel, ok,
                    MenuActionClickListener(handler, 2),
                    DialogAction(25),
                    true
                )
            }
        }
        // The result comes from the base class even when one of the branches above handled the
        // item.
        return super.onOptionsItemSelected(item)
    }

    fun openProfile() {
        // Without a ChatHandler the bundle stays empty, but the profile screen is still opened.
        val bundle = Bundle()
        val handler = chatHandler
        if (handler != null) {
            bundle.putLong("user_id", handler.userId)
            bundle.putInt("bottom_bar_active_tab", 4)
        }

        mainActivity?.addFragment(ProfileFragment.newInstance(bundle))
    }

    fun setAttachPanelVisible(isVisible: Boolean) {
        // Passing true only makes the photo button visible; it does not show the images panel
        // again.
        if (isVisible) {
            if (attachedPhotoManager != null) {
                attachedPhotoManager!!.photoView.visibility = View.VISIBLE
            }
        } else {
            if (attachedPhotoManager != null) {
                val photoView = attachedPhotoManager!!.photoView
                photoView.visibility = View.GONE
                // Hiding the button also resets its counter to 0.
                photoView.number = 0

                val imagesPanel = attachedPhotoManager!!.imagesPanel
                // The adapter's items are cleared in place and every row is rebound, which empties
                // the panel.
                imagesPanel.adapter.items.clear()
                imagesPanel.adapter.notifyDataSetChanged()
                // The slide runs only while the panel is shown, because a second translationYBy
                // would push it down by one more height. For example, a panel 300 px tall moves
                // 300 px further down over 250 ms.
                if (imagesPanel.shown) {
                    val animator = imagesPanel.animate()
                    // Cancelling first stops any running animation, so the slide starts from where
                    // the panel is now.
                    animator?.cancel()
                    imagesPanel.animate().setDuration(250)
                        .translationYBy(imagesPanel.height.toFloat())

                    // The panel is marked hidden right away, not when the animation ends.
                    imagesPanel.shown = false
                    // This listener was set in onViewCreated as ChatFragmentCallback with index 3,
                    // which is why the cast holds.
                    if (imagesPanel.onShownStateChangedListener != null) {
                        (imagesPanel.onShownStateChangedListener as ChatFragmentCallback).updatePanelVisibility(false)
                    }
                }
            }
        }
    }

    override fun isBackEnabled(): Boolean {
        return attachmentsShown
    }

    /**
     * The subtitle becomes the last-seen text and the title the contact's name (MainActivity's
     * setters write the other line each), which falls back from contactName to a non-empty
     * "person_name" argument, then to R.string.verify_empty. requireArguments throws if the
     * fragment has no arguments.
     */
    override fun hideKeyboard() {
        val handler = lastSeenHandler
        if (handler != null) {
            mainActivity?.setToolbarTitle(
                LastSeen(handler.activity, handler.lastVisit, handler.sex).formatLastSeen()
            )

            mainActivity?.apply {
                val contactName = handler.contactName
                    ?: requireArguments().getString("person_name")
                        ?.takeIf { it.isNotEmpty() }
                    ?: requireContext().getString(R.string.verify_empty)

                setToolbarSubtitle(contactName)
            }
        }
    }

    override fun clearSelection() = Unit

    override fun isCollapsed(): Boolean {
        return false
    }

    override fun isScrollable(): Boolean {
        return true
    }

    override fun isBottomNavVisible(): Boolean {
        return true
    }

    companion object {
        /**
         * The canonical class name is used as a prefix, so the key reads
         * "ru.zentevia.presentation.fragment.chat.ChatFragment.VAR_ATTACHED_IMAGES" and cannot
         * clash with other keys in the Bundle.
         */
        val ATTACHED_IMAGES_KEY = ChatFragment::class.java.canonicalName + ".VAR_ATTACHED_IMAGES"
        val LAST_CAMERA_SHOT_URI_KEY = ChatFragment::class.java.canonicalName + ".VAR_LAST_CAMERA_SHOT_URI"

        /**
         * The bundle becomes the fragment's arguments, which onViewCreated requires through
         * requireArguments.
         */
        fun newInstance(bundle: Bundle): ChatFragment {
            val fragment = ChatFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
