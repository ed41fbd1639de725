/*
 * Builds the support-ticket screen. onCreateView creates a cart-count handler, a photo handler and
 * a UI handler configured from the fragment arguments, then loads rubrics in the lifecycle scope
 * to fill the topic spinner or, for rubric 466, switch to complaint mode. The photo handler
 * reports back with a Bundle of ticket fields, which is passed to SendTicketUseCase; a successful
 * send shows a dialog and leaves the screen. Both network responses also carry user info that
 * refreshes the cart count. cameraFileUri, set by the photo manager, survives recreation through
 * the saved instance state under "CAMERA_URI_KEY".
 */
package ru.zentevia.presentation.fragment.support

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.utils.addphoto.AddPhotoManager
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.usecase.support.GetRubricsUseCase
import ru.zentevia.domain.usecase.support.SendTicketUseCase
import ru.zentevia.presentation.view.NoConnectionHolder
import server.ResponseType
import unnamed.ToolbarHost
import unnamed.UserInfoMapper
import unnamed.SupportCallback
import unnamed.FragmentHolder
import unnamed.getStringResource

/**
 * Экран поддержки.
 */
class SupportFragment : Fragment(), ToolbarHost {

    /**
     * Set by a nullable cast in onCreateView, so it is null while the fragment is detached, and a
     * host of any other type throws on the cast.
     */
    private var activity: MainActivity? = null
    /**
     * Replaced on every onCreateView after the previous instance's subscriptions are cleared, and
     * cleared again in onDestroy.
     */
    var cartHandler: CartHandler? = null
    /**
     * Null until onCreateView runs, so every coroutine callback reaches it through safe calls.
     */
    @JvmField internal var uiHandler: SupportUiHandler? = null
    @JvmField internal var photoHandler: SupportPhotoHandler? = null
    /**
     * Assigned in onCreateView before the rubrics coroutine is launched, which is the only code
     * that reads it.
     */
    private lateinit var noConnectionHolder: NoConnectionHolder

    /**
     * Resolved lazily by Koin on first use, which happens inside the coroutines launched from
     * onCreateView.
     */
    private val rubricsUseCase: GetRubricsUseCase by inject()
    private val sendTicketUseCase: SendTicketUseCase by inject()

    // ── Photo picker ──────────────────────────────────────────────────────

    private val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri -> PhotoResultCallback(this, 0).onResult(uri) }

    /**
     * A camera result carries no URI of its own, so on RESULT_OK the URI stored in cameraFileUri is
     * forwarded. Any other result code forwards nothing.
     */
    private val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> PhotoResultCallback(this, 1).onResult(result) }

    /**
     * Built during construction, so both launchers it receives are already registered, as AndroidX
     * requires before the fragment is created. Each picked photo URI is stored in cameraFileUri,
     * so the next pick replaces it.
     */
    internal val addPhotoManager = object : AddPhotoManager(this@SupportFragment, intentLauncher, pickMediaLauncher) {
        override fun onPhotoPicked(uri: Uri) {
            cameraFileUri = uri
        }
    }

    /**
     * Written by addPhotoManager and by the restore in onCreateView, and saved in
     * onSaveInstanceState.
     */
    @JvmField internal var cameraFileUri: Uri? = null

    // ── Lifecycle ─────────────────────────────────────────────────────────

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_support, container, false)
        // Gives the fragment an options menu, which the cart handler's callback invalidates when
        // the cart count changes.
        setHasOptionsMenu(true)

        activity = getActivity() as MainActivity?

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        noConnectionHolder = view.findViewById(R.id.fragment_support_holder)

        // When the view is recreated for the same fragment instance, the old handler's
        // subscriptions are released before a new handler is created.
        cartHandler?.clearSubscriptions()
        cartHandler = CartHandler(requireContext()) { activity?.invalidateOptionsMenu() }

        // A null bundle means nothing is sent, so the progress dialog closes and the send button
        // is enabled again for another try.
        photoHandler = SupportPhotoHandler(activity, object : SupportCallback {
            override fun onNeedSendMessage(bundle: Bundle?) {
                if (bundle == null) {
                    uiHandler?.dismissProgressDialog()
                    uiHandler?.sendButton?.isEnabled = true
                    return
                }
                // Runs in the fragment's lifecycle scope, so the request and its callbacks are
                // cancelled when the fragment is destroyed.
                lifecycleScope.launch {
                    // Absent string keys are sent as "", and an absent "r_id" as 0 (the
                    // Bundle.getInt default).
                    // In the order the ticket request sends them: message, email, payment_id,
                    // device_token, r_id.
                    sendTicketUseCase.invoke(
                        bundle.getString("message") ?: "",
                        bundle.getString("email") ?: "",
                        bundle.getString("payment_id") ?: "",
                        bundle.getString("device_token") ?: "",
                        bundle.getInt("r_id"),
                    ).onSuccess { userInfo ->
                        cartHandler?.updateCartCount(UserInfoMapper.toEntityNew(userInfo), ResponseType.NETWORK)
                        // On success the progress dialog closes, a confirmation dialog is shown
                        // and the screen is popped with a back press.
                        uiHandler?.apply {
                            dismissProgressDialog()
                            val msg = fragment.getString(R.string.success_support_item)
                            DialogUtils.showSimpleDialog(msg, fragment.requireContext(), null)
                            fragment.requireActivity().onBackPressed()
                        }
                    }.onFailure {
                        // On failure the button is re-enabled so the user can send again, and no
                        // error message is shown here.
                        uiHandler?.apply {
                            dismissProgressDialog()
                            sendButton?.isEnabled = true
                        }
                    }
                }
            }
        })

        // Falls back to an empty Bundle, so the UI handler never receives null arguments.
        val uiArguments = arguments ?: Bundle()

        val fragmentHolder = object : FragmentHolder {}

        uiHandler = SupportUiHandler(this, view, uiArguments, fragmentHolder).also { handler ->
            handler.isOtherReason = arguments?.getBoolean(FROM_COMMENT_FRAGMENT_ARG, false) ?: false
            handler.isSpamReason  = arguments?.getBoolean(FROM_BLOG_FRAGMENT_ARG, false) ?: false
            if (arguments != null) {
                requireArguments().getBoolean(FROM_PROFILE_FRAGMENT_ARG, false)
            }
        }

        // Загрузить рубрики
        lifecycleScope.launch {
            // The use case returns a Result; exactly one of the onSuccess or onFailure branches
            // runs.
            rubricsUseCase.invoke()
                .onSuccess { topicEntity ->
                    val entityNew = topicEntity.entityNew
                    val supportTopics = topicEntity.data

                    // The rubrics response also carries user info, which refreshes the cart count
                    // just as a sent ticket does.
                    cartHandler?.updateCartCount(UserInfoMapper.toEntityNew(entityNew), ResponseType.NETWORK)

                    uiHandler?.let { handler ->
                        val data = ArrayList<SupportTopicDataUIModel>(supportTopics.map {
                            SupportTopicDataUIModel(topicId = it.rId, title = it.title)
                        })
                        // -1 means no preset rubric was given, and it skips the preselection
                        // below.
                        val rubricId = if (arguments == null) -1 else requireArguments().getInt(RUBRIC_ID_ARG, -1)
                        handler.optionalContainer?.visibility = View.GONE
                        handler.topicSpinner?.let { spinner ->
                            spinner.onItemSelectedListener = handler.itemSelectedListener
                            spinner.setOnTouchListener(handler.onSpinnerTouchListener)
                            handler.topicsAdapter = SupportTopicsAdapter<SupportTopicDataUIModel>(
                                handler.fragment.requireActivity(),
                                R.layout.item_support_topic,
                            ).apply { setDropDownViewResource(R.layout.item_support_topic_dropdown) }

                            // 466 — рубрика жалобы на контент: показывается только если уже выбрана
                            val topics = ArrayList<SupportTopicDataUIModel>()
                            // Example: if the topics have ids 12, 466 and 30 and selectedTopicId
                            // is 12, the spinner gets 12 and 30; only when 466 is already selected
                            // does it stay in the list.
                            if (handler.selectedTopicId != 466) {
                                topics.addAll(data.filter { it.topicId != 466 })
                            } else {
                                topics.addAll(data)
                            }
                            handler.topicsAdapter?.addAll(topics)
                            // Пустой элемент-подсказка в конце списка
                            handler.topicsAdapter?.add(SupportTopicDataUIModel(0, null))
                            spinner.adapter = handler.topicsAdapter
                            spinner.setSelection(handler.topicsAdapter?.count ?: 0)

                            // The loop keeps the last matching index. If no topic matches,
                            // selectedTopicId is still set but the spinner keeps its earlier
                            // selection.
                            if (rubricId >= 0) {
                                handler.selectedTopicId = rubricId
                                var position = -1
                                for (index in 0 until topics.size) {
                                    if (topics[index].topicId == rubricId) {
                                        position = index
                                    }
                                }
                                if (position >= 0) {
                                    spinner.setSelection(position)
                                }
                            }
                        }
                    }

                    // The second pass chooses between the normal spinner and complaint mode, again
                    // using RUBRIC_ID_ARG.
                    uiHandler?.let { handler ->
                        val data = ArrayList<SupportTopicDataUIModel>(supportTopics.map {
                            SupportTopicDataUIModel(topicId = it.rId, title = it.title)
                        })
                        val rubricId        = if (arguments == null) -1 else requireArguments().getInt(RUBRIC_ID_ARG, -1)
                        val reviewId        = if (arguments == null) "" else requireArguments().getString(REVIEW_ID_ARG, "")
                        val isFromProfile   = if (arguments == null) false else requireArguments().getBoolean(FROM_PROFILE_ARG, false)
                        // Missing arguments give rubric -1, an empty review id, not-from-profile
                        // and content type 0, so complaint mode stays off.
                        val contentType     = if (arguments == null) 0 else requireArguments().getInt(CONTENT_TYPE_ARG, 0)

                        // In complaint mode the spinner is hidden and the rubric title is shown as
                        // fixed text instead.
                        val isComplaint = rubricId == 466
                        handler.topicSpinner?.visibility = if (isComplaint) View.GONE else View.VISIBLE
                        handler.topicTitleView?.visibility   = if (isComplaint) View.VISIBLE else View.GONE
                        // Looks up the title in the unfiltered list and shows "" when no topic
                        // matches.
                        val optionalText = data.firstOrNull { it.topicId == rubricId }?.title ?: ""
                        handler.topicTitleView?.text = optionalText
                        handler.detailsContainer?.visibility =
                            if (rubricId == 466) View.VISIBLE else View.GONE

                        // The prefilled text and content details are used only for a complaint
                        // with a non-empty review id that was not opened from the profile; any
                        // other 466 case hides the details block.
                        if (rubricId == 466) {
                            if (!isFromProfile && reviewId.isNotEmpty()) {
                                handler.messageEditText?.setText(R.string.support_from_bad_text)
                                handler.initDataForComplaintOnBadContent(contentType, reviewId)
                            } else {
                                handler.detailsContainer?.visibility = View.GONE
                            }
                        }
                    }

                    // A successful load hides the no-connection placeholder.
                    NoConnectionHolder.hideHolder(noConnectionHolder)
                }
                .onFailure {
                    // On failure the no-internet view inside the optional container is hidden, and
                    // the holder updates its own visibility.
                    uiHandler?.optionalContainer?.findViewById<View>(R.id.fragment_support_no_internet)
                        ?.visibility = View.GONE
                    NoConnectionHolder.updateVisibility(noConnectionHolder)
                }
        }

        // From API 33 the typed getParcelable is used. Older versions use the untyped call with a
        // safe cast, so a stored value that is not a Uri restores as null.
        cameraFileUri = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable("CAMERA_URI_KEY", Uri::class.java)
            else @Suppress("DEPRECATION") it.getParcelable<Parcelable>("CAMERA_URI_KEY") as? Uri
        }

        return view
    }

    /**
     * Releases the cart subscriptions when the fragment instance itself is destroyed, not only its
     * view.
     */
    override fun onDestroy() {
        cartHandler?.clearSubscriptions()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null cameraFileUri is stored as null, and the restore in onCreateView reads it back as
        // null.
        outState.putParcelable("CAMERA_URI_KEY", cameraFileUri)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    // ── ToolbarHost interface ─────────────────────────────────────────────
    override fun isCollapsed() = false
    /**
     * The toolbar host reads these fixed values: a scrollable, non-collapsed toolbar with search
     * and bottom navigation shown and no filter or back button.
     */
    override fun isScrollable() = true
    override fun isSearchVisible() = true
    override fun isFilterVisible() = false
    override fun isBackEnabled() = false
    override fun isBottomNavVisible() = true
    /**
     * The title comes from a string resource and there is no subtitle.
     */
    override fun resolveTitle(context: Context)  = context.getStringResource(R.string.support_toolbar)
    override fun getSubtitle(): String      = ""

    override fun getBottomNavButton()     = BottomNavButton.NONE
    override fun getToolbarContent()      = ToolbarContent.TITLE
    override fun getLastSearchTab()       = LastSelectedSearchTab.WORKS
    /**
     * These toolbar callbacks do nothing on this screen.
     */
    override fun resetToolbar()           {}
    override fun clearSelection()         {}
    override fun hideKeyboard()            = Unit

    // ── Companion ─────────────────────────────────────────────────────────
    companion object {
        /**
         * Each key is the class's canonical name plus a suffix. canonicalName has a nullable type,
         * so the keys are String?, though it is non-null for this top-level class.
         */
        @JvmField val RUBRIC_ID_ARG          = SupportFragment::class.java.canonicalName?.plus(".RUBRIC_ID")
        @JvmField val PRESET_MESSAGE_ARG     = SupportFragment::class.java.canonicalName?.plus(".PRESET_MESSAGE")
        @JvmField val REVIEW_ID_ARG          = SupportFragment::class.java.canonicalName?.plus(".REVIEW_ID")
        val FROM_PROFILE_ARG       = SupportFragment::class.java.canonicalName?.plus(".FROM_PROFILE")
        @JvmField val CONTENT_TYPE_ARG       = SupportFragment::class.java.canonicalName?.plus(".CONTENT_TYPE")
        val FROM_COMMENT_FRAGMENT_ARG = SupportFragment::class.java.canonicalName?.plus(".FROM_COMMENT_FRAGMENT")
        @JvmField val FROM_BLOG_FRAGMENT_ARG    = SupportFragment::class.java.canonicalName?.plus(".FROM_BLOG_FRAGMENT")
        val FROM_PROFILE_FRAGMENT_ARG = SupportFragment::class.java.canonicalName?.plus(".FROM_PROFILE_FRAGMENT")
    }
}
