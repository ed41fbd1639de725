/*
 * Shows a profile screen, either the signed-in user's own or another user's named in the
 * arguments, and supplies the callbacks that open chat, blog, shop, feedback, rules, photo and
 * blacklist screens from it. onCreateView subscribes to bus topics once per fragment. It then
 * builds a ProfileUiHandler around the inflated view, the two result launchers and a navigation
 * sink, and last a ProfileRequestController whose listener receives server answers. That
 * listener's updateProfile stores the loaded EntityProfileData and fills the handler's master,
 * conversions, info and moderation panels, while onCircleStateChanged applies a circle toggle to
 * the button, counters and bus. profileData and the picked avatar uri are saved with the instance
 * state and read back in onCreate, before the view is rebuilt.
 */
package ru.zentevia.presentation.fragment.profile

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Objects

import org.koin.java.KoinJavaComponent

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.profileEntity.BlockFields
import ru.zentevia.common.model.profileEntity.EntityProfile
import ru.zentevia.common.model.profileEntity.EntityProfileData
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.drawer.AccountTypes
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.blockContent.BlockContentAction
import ru.zentevia.core.utils.blockContent.BlockContentMenu
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.nullSafety.NullSafetyView
import ru.zentevia.presentation.activities.PhotoViewerActivity
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.blog.BlogFragment
import ru.zentevia.presentation.fragment.brand.MasterFragmentFactory
import ru.zentevia.presentation.fragment.chat.ChatFragment
import ru.zentevia.presentation.fragment.common.LastSeen
import ru.zentevia.presentation.fragment.feedback.list.FeedbackFragment
import ru.zentevia.presentation.fragment.filters.entities.RubricParams
import ru.zentevia.presentation.fragment.mastershop.MasterShopViewPagerFragment
import ru.zentevia.presentation.fragment.profile.handler.ConversionsBlockHandler
import ru.zentevia.presentation.fragment.profile.handler.ProfileRequestController
import ru.zentevia.presentation.fragment.profile.handler.ProfileUiHandler
import ru.zentevia.presentation.fragment.shop.shop.AdditionalParams
import ru.zentevia.presentation.fragment.shoprules.ShopRulesFragment
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import ru.zentevia.presentation.fragment.workpage.adapter.DiscountsBlockAdapter
import ru.zentevia.presentation.fragment.workpage.view.InCircleChangedEvent

import server.ResponseType

import unnamed.ActionResultCallback
import unnamed.AnalyticsEventSink
import unnamed.AppUiUtils
import unnamed.DialogAction
import unnamed.DialogDismissClickListener
import unnamed.DispatchConsumer
import unnamed.DispatchingClickListener
import unnamed.MultiplexedCallback
import unnamed.NumberUtils
import unnamed.ProfileFragmentAction
import unnamed.ProfileFragmentBlockAction
import unnamed.ProfileFragmentBlockConfirm
import unnamed.ProfileFragmentCallback
import unnamed.ProfileRequestListener
import unnamed.RequestControllerAction
import unnamed.ToolbarHost
import unnamed.hide
import unnamed.show
import unnamed.VisibilityToggleRunnable

/**
 * Toolbar answers come from the arguments bundle. A positive return_work_page id enables back, and
 * root_screen or missing arguments collapses the toolbar. The own-profile test picks the bottom
 * navigation tab.
 */
class ProfileFragment : Fragment(), ToolbarHost {

    /**
     * Assigned in updateProfile only when the profile is in the circle and carries block fields;
     * otherwise it keeps its earlier value, or null.
     */
    var blockFields: BlockFields? = null
    /**
     * The host cast to MainActivity in onCreateView; it is null before that, and the navigation
     * callbacks dereference it with !!, so they work only once the view exists.
     */
    @JvmField
    var activity: MainActivity? = null
    /**
     * Replaced on every onCreateView; its subscriptions are released there and in onDestroy.
     */
    var cartHandler: CartHandler? = null

    /**
     * Assigned in onCreateView; reading it earlier, for example from the dialog callbacks below,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var uiHandler: ProfileUiHandler
    /**
     * Also assigned in onCreateView, after uiHandler, so performBlockRequest and the circle toggle
     * work only once the view has been created.
     */
    lateinit var requestController: ProfileRequestController

    /**
     * Restored in onCreate, replaced by each updateProfile and written out in onSaveInstanceState;
     * the request controller reads it through the listener's getProfileData.
     */
    @JvmField
    var profileData: EntityProfileData? = null
    /**
     * The avatar picked by the user, written by uiHandler's onAvatarSelected and read back by
     * currentAvatarUri; it survives recreation through URI_KEY.
     */
    @JvmField
    var uri: Uri? = null
    /**
     * Holds every bus subscription made in onCreateView; disposing it in onDestroy ends them all
     * at once.
     */
    val busSession = RxBusSession()
    private var busSubscribed = false

    /**
     * Both launchers are registered in property initializers, which run while the fragment is
     * constructed, before it is created, as registerForActivityResult requires. Each result goes
     * to a fresh ProfileFragmentCallback, and both launchers are handed to ProfileUiHandler.
     */
    val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { ProfileFragmentCallback(this, 0).onResult(it) }

    /**
     * Same pattern for plain activity results, with index 1 where the media picker passes 0.
     */
    val startActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ProfileFragmentCallback(this, 1).onResult(it) }

    companion object {
        /**
         * Each key is prefixed with the class name, so it cannot clash with other entries in the
         * same Bundle or with other bus topics.
         */
        @JvmField
        val ENTITY_PROFILE_KEY = "${ProfileFragment::class.java.getName()}.VAR_ENTITY_PROFILE"
        @JvmField
        val URI_KEY = "${ProfileFragment::class.java.getName()}.VAR_URI"
        /**
         * Bus topics that other screens post to; onCreateView subscribes these three to callbacks
         * with indexes 4, 2 and 3.
         */
        @JvmField
        val RELOAD_PROFILE_ACTION = "${ProfileFragment::class.java.getName()}.RELOAD_PROFILE"
        @JvmField
        val UPDATE_CIRCLE_BUTTONS_ACTION = "${ProfileFragment::class.java.getName()}.UPDATE_CIRCLE_BUTTONS"
        @JvmField
        val UPDATE_PROFILE_ACTION = "${ProfileFragment::class.java.getName()}.UPDATE_PROFILE"
        /**
         * Resolved from Koin on the first access to value, which happens only in trackSearch when
         * the user is not authorized.
         */
        @JvmField
        val USER_PROPERTIES: Lazy<UserPropertiesPersisted> =
            KoinJavaComponent.inject<UserPropertiesPersisted>(UserPropertiesPersisted::class.java)

        /**
         * The bundle becomes the fragment's arguments; passing null yields the own profile,
         * because isOwnProfile treats missing arguments that way.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): ProfileFragment {
            val fragment = ProfileFragment()
            fragment.setArguments(bundle)
            return fragment
        }

        /**
         * Renders text as HTML with clickable links into detailTextView, shows it and gives the
         * enclosing view the blue gradient background. Only the left and bottom padding change,
         * set to paddingDp converted to pixels, while top and right keep their current values.
         * With paddingDp 15 both become 15 dp in pixels for the screen density.
         */
        @JvmStatic
        fun showHtmlBlock(view: View, text: String?, detailTextView: TextView, paddingDp: Int) {
            @Suppress("DEPRECATION")
            detailTextView.text = Html.fromHtml(text)
            detailTextView.movementMethod = LinkMovementMethod.getInstance()
            detailTextView.visibility = View.VISIBLE
            view.setBackgroundResource(R.drawable.blue_gradient_background)
            val dpToPx = AppUiUtils.dpToPx(view.context, paddingDp.toFloat())
            view.setPadding(dpToPx, view.paddingTop, view.paddingRight, dpToPx)
        }

        /**
         * Does nothing without a user_id argument. With one, an InCircleChangedEvent is always
         * posted for the work page button. A removal also posts the bare id on
         * remove_user_from_subscriptions.
         */
        @JvmStatic
        fun notifyCircleChanged(bundle: Bundle?, isInCircle: Boolean) {
            if (bundle != null && bundle.containsKey("user_id")) {
                val inCircleChangedEvent =
                    InCircleChangedEvent(bundle.getLong("user_id"), isInCircle)
                RxBus.postEvent(inCircleChangedEvent, WorkPageFragment.UPDATE_IN_CIRCLE_BUTTON)
            }
            if (!isInCircle && bundle != null && bundle.containsKey("user_id")) {
                RxBus.postEvent(bundle.getLong("user_id"), "remove_user_from_subscriptions")
            }
        }
    }

    /**
     * Another user's profile is requested by any of user_id, master_id or profile_master_url;
     * without all three, the screen shows the signed-in user.
     */
    fun isOwnProfile(): Boolean {
        val arguments = getArguments()
        // && binds tighter than ||, so this is true for null arguments or when all three keys are
        // absent. Arguments holding only rubric_id count as own, but any bundle with master_id
        // does not.
        return arguments == null || !arguments.containsKey("user_id") && !arguments.containsKey("master_id") && !arguments.containsKey(
            "profile_master_url"
        )
    }

    /**
     * Back is shown only when return_work_page holds an id above 0; a missing key reads as 0.
     */
    override fun isBackEnabled(): Boolean {
        return getArguments() != null && getArguments()!!.getLong("return_work_page", 0L) > 0L
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun isSearchVisible(): Boolean {
            return true
        }

    override fun isFilterVisible(): Boolean {
            return false
        }

    override fun resolveTitle(context: Context): String {
        return context.getString(R.string.caption_profile)
    }

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    /**
     * Posts the return_work_page id, 0 when absent, on blitz_purchase_completed, then brings back
     * the fragment tagged with WorkPageFragment's class name. Arguments and activity must both be
     * non-null, or the !! calls throw.
     */
    override fun resetToolbar() {

        RxBus.postEvent(
            getArguments()!!.getLong("return_work_page", 0L),
            "blitz_purchase_completed"
        )
        activity!!.showFragmentByTag(WorkPageFragment::class.java.name)
    }

    override fun isBottomNavVisible(): Boolean {
            return true
        }

    override fun getToolbarContent(): ToolbarContent {
            return ToolbarContent.TITLE
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the fragment take part in the host's options menu.
        setHasOptionsMenu(true)

        // Restored before onCreateView, so getProfileData and currentAvatarUri already return the
        // earlier values when the view is rebuilt.
        if (savedInstanceState != null) {
            profileData = savedInstanceState.getSerializable(ENTITY_PROFILE_KEY) as EntityProfileData?
            uri = savedInstanceState.getParcelable(URI_KEY) as Uri?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate = inflater.inflate(R.layout.fragment_profile, viewGroup, false)

        // The host is read again on each view creation; the subtitle is set only when the host is
        // a MainActivity.
        this.activity = getActivity() as MainActivity?
        if (activity != null) {
            activity!!.setToolbarSubtitle(activity!!.getString(R.string.caption_profile))
        }

        // The view is built again on each return from the back stack, but the session is disposed
        // only in onDestroy, so the bus is subscribed once per fragment.
        if (!busSubscribed) {
            busSubscribed = true
            // Five topics are wired to numbered callbacks that all receive this fragment; the
            // numbers select the handling inside those classes.
            busSession.subscribeMessage("common_profile_information_handler_status_changed",
                ProfileFragmentAction(this, 1)
            )
            busSession.subscribeEvent(
                "contact_id_received",
                DispatchConsumer(this, 10)
            )
            busSession.subscribeCommand(
                UPDATE_CIRCLE_BUTTONS_ACTION,
                ProfileFragmentCallback(this, 2)
            )
            busSession.subscribeCommand(
                UPDATE_PROFILE_ACTION,
                ProfileFragmentCallback(this, 3)
            )
            busSession.subscribeState(
                RELOAD_PROFILE_ACTION,
                ProfileFragmentCallback(this, 4)
            )
        }
        // The cart handler's subscriptions are released in onDestroy, or here when the view is
        // recreated.
        cartHandler?.clearSubscriptions()
        // The new handler receives a callback bound to this fragment; the old one has just
        // released its subscriptions.
        cartHandler = CartHandler(requireContext(), ProfileFragmentAction(this, 0))

        // Each callback here runs a navigation or dialog step named by its body, not by its method
        // name. The screens are added to MainActivity, so activity must be set.
        val analyticsEventSink: AnalyticsEventSink = object :
            AnalyticsEventSink {
            override fun trackScreen(bundle: Bundle?) {
                // Opens the chat screen with the given bundle, or with an empty one when none is
                // passed.
                activity!!.addFragment(ChatFragment.newInstance(bundle ?: Bundle()))
            }

            override fun setSessionTimeout(j: Long) {
                // Forwards the id to the controller's circle toggle; the outcome comes back
                // through the listener's onCircleStateChanged.
                requestController.changeCircleState(j, RequestControllerAction(requestController, 5))
            }

            override fun trackPurchase(bundle: Bundle?) {
                val shopRulesFragment = ShopRulesFragment()
                shopRulesFragment.setArguments(bundle)
                activity!!.addFragment(shopRulesFragment)
            }

            // Opens the feedback list with the bundle as its arguments.
            override fun trackRegistration(bundle: Bundle?) {
                val feedbackFragment = FeedbackFragment()
                feedbackFragment.setArguments(bundle)
                activity!!.addFragment(feedbackFragment)
            }

            override fun clearSession() {
                // Opens the auth choice screen, flagged with IS_NAVIGATE_TO_BLOG.
                val authBundle = Bundle()
                authBundle.putBoolean("IS_NAVIGATE_TO_BLOG", true)
                val authFragment = SelectAuthVariantFragment()
                authFragment.setArguments(authBundle)
                activity!!.addFragment(authFragment)
            }

            override fun flush() {
                // Authorized users get a confirmation dialog for blacklisting; others get the
                // blocked-content dialog instead.
                if (UserPersisted.isAuthorized()) {
                    val blockContentAction = BlockContentAction.BLACKLIST
                    val requireContext: Context = this@ProfileFragment.requireContext()
                    val string: String = this@ProfileFragment.getString(R.string.blacklist)
                    val string2 = this@ProfileFragment.getString(R.string.blacklist_alert_message)
                    val string3 = this@ProfileFragment.getString(R.string.blacklist_yes)
                    val string4 = this@ProfileFragment.getString(R.string.blacklist_cancel)
                    val bTwoCallback = DialogAction(28)
                    val bTwoCallback2 = DialogAction(28)
                    val showTwoButtonDialog: AlertDialog =
                        DialogUtils.showTwoButtonDialog(
                            requireContext,
                            string,
                            string2,
                            string3,
                            string4,
                            bTwoCallback,
                            bTwoCallback2,
                            false
                        )
                    // The dialog has been created by the time showTwoButtonDialog returns, so
                    // getButton finds the buttons. BUTTON_POSITIVE (-1) then gets a listener that
                    // runs the blacklist action with the dialog. BUTTON_NEGATIVE (-2) gets a
                    // dismiss listener. A listener set directly on the button replaces
                    // AlertDialog's own dismissing click, so the dialog stays up until a result
                    // callback dismisses it.
                    showTwoButtonDialog.getButton(-1)!!.setOnClickListener(
                        ProfileFragmentBlockAction(
                            this@ProfileFragment,
                            blockContentAction,
                            showTwoButtonDialog
                        )
                    )
                    showTwoButtonDialog.getButton(-2)!!.setOnClickListener(
                        DialogDismissClickListener(showTwoButtonDialog, 6)
                    )
                } else {
                    BlockContentMenu.showBlockedDialog(
                        requireContext()
                    )
                }
            }

            override fun trackSearch(bundle: Bundle?) {
                // An authorized user goes straight to the blog screen with the bundle.
                if (UserPersisted.isAuthorized()) {
                    val fragment: Fragment? = BlogFragment()
                    fragment!!.setArguments(bundle)
                    activity!!.addFragment(fragment)
                    return
                }
                // Otherwise the wanted user_id, 0 if missing, is stored under
                // blog_user_id_after_auth before the auth screen opens; the bundle must be
                // non-null on this path.
                USER_PROPERTIES.value.persisted.putLong(
                    bundle!!.getLong("user_id", 0L),
                    "blog_user_id_after_auth"
                )
                val authBundle = Bundle()
                authBundle.putBoolean("IS_NAVIGATE_TO_BLOG", true)
                val authFragment = SelectAuthVariantFragment()
                authFragment.setArguments(authBundle)
                activity!!.addFragment(authFragment)
            }

            override fun setUserId(str: String?) {
                // Opens the photo viewer on a one-item picture list, starting at position 0.
                val arrayList = ArrayList(Collections.singletonList(str))
                val intent = Intent(activity, PhotoViewerActivity::class.java)
                intent.putStringArrayListExtra("pictures", arrayList)
                intent.putExtra("position", 0)
                activity!!.startActivity(intent)
            }

            override fun trackEvent(bundle: Bundle?) {
                val bundle2: Bundle?
                if (bundle == null) {
                    val entityProfile: EntityProfile = profileData!!.entityProfile
                    val objAdditionalParams = AdditionalParams(
                        null,
                        entityProfile.avatar,
                        entityProfile.name,
                        entityProfile.userId,
                        entityProfile.itemsCount,
                        entityProfile.country + ", " + entityProfile.city,
                        entityProfile.masterFbCount,
                        entityProfile.masterRating,
                        entityProfile.masterRatingStars,
                        null,
                        null,
                        null,
                        null,
                        false
                    )
                    val objRubricParams = RubricParams()
                    objRubricParams.additionalParams = objAdditionalParams
                    objRubricParams.rubricTimestamp = 0L
                    bundle2 = Bundle()
                    bundle2.putSerializable(MasterShopViewPagerFragment.profileDataKey, entityProfile)
                    bundle2.putSerializable("rubric_params", objRubricParams)
                } else {
                    bundle2 = bundle
                }
                // The tab index is 5 for the own profile and 2 otherwise; a caller's bundle is
                // changed in place by this put.
                if (isOwnProfile()) {
                    bundle2.putInt("bottom_bar_active_tab", 5)
                } else {
                    bundle2.putInt("bottom_bar_active_tab", 2)
                }
                activity!!.addFragment(MasterFragmentFactory.createFragment(bundle2))
            }

        }


        // The handler reaches the avatar uri only through these two overrides, so a picked image
        // lands in the fragment field that is saved with the instance state.
        uiHandler =
            object : ProfileUiHandler(this, inflate, startActivityLauncher, pickMediaLauncher, analyticsEventSink) {
                override fun currentAvatarUri(): Uri? {
                    return uri
                }

                override fun onAvatarSelected(uri: Uri?) {
                    this@ProfileFragment.uri = uri
                }
            }

        // Receives the controller's results. updateProfile fills the screen from a loaded profile,
        // and onCircleStateChanged applies a circle toggle.
        val profileRequestListener: ProfileRequestListener = object : ProfileRequestListener {
            override fun onResponse(en: EntityNew, type: ResponseType) {
                // Passes every response on to the cart handler for its counter.
                cartHandler!!.updateCartCount(en, type)
            }

            override fun getProfileData(): EntityProfileData? {
                return profileData
            }

            override fun updateProfile(profileData: EntityProfileData, inCircle: Boolean) {
                // A blacklisted profile first raises a restore dialog with an empty title; its
                // positive button confirms the RESTORE action, and the rest of the screen is
                // filled regardless.
                val showBlContentFabWarn = profileData.entityProfile.isBlacklistedUser
                this@ProfileFragment.let {
                    if (showBlContentFabWarn) {
                        val restoreWarning = BlockContentAction.RESTORE
                        val requireContext: Context = it.requireContext()
                        val string: String = it.getString(R.string.blacklist_menu_text_warning_restore)
                        val string2 = it.getString(R.string.blacklist_restore_title)
                        val string3 = it.getString(R.string.partnership_ok)
                        val bTwoCallback = ProfileFragmentBlockConfirm(
                            it,
                            restoreWarning
                        )
                        val bTwoCallback2 = DialogAction(
                            29
                        )
                        DialogUtils.showTwoButtonDialog(
                            requireContext, "", string, string2, string3, bTwoCallback, bTwoCallback2, false
                        )
                    }
                }

                // rubric_id defaults to 0 when the arguments or the key are missing; it is passed
                // to the conversions block below.
                val arguments = getArguments()
                var rubricId = 0L
                if (arguments != null) {
                    rubricId = getArguments()!!.getLong("rubric_id", 0L)
                }
                // Stored before any view is filled, so later callbacks and onSaveInstanceState see
                // the new data even if filling throws.
                this@ProfileFragment.profileData = profileData

                val uiHandler = this@ProfileFragment.uiHandler
                val activity = this@ProfileFragment.activity
                val linkView = uiHandler.linkView
                val titleView = uiHandler.titleView
                val masterBlock = uiHandler.masterBlock
                val entityProfile = profileData.getEntityProfile()
                val detailView = masterBlock.detailView
                val subtitleContainer = masterBlock.subtitleContainer
                val deleteClickListener = masterBlock.deleteClickListener
                val subtitleView = masterBlock.subtitleView
                // Both start as the big avatar; the blocked branch may replace each separately
                // with a placeholder.
                var avatarBigUrl = entityProfile!!.avatarBig
                var avatarBigOriginal = entityProfile.avatarBig

                // A blocked avatar is replaced by the moderation placeholder images
                if (entityProfile.blockFields != null && entityProfile.blockFields.hasAvatarBlocked()) {
                    val avatarBlockReason = entityProfile.blockFields.avatarBlockReason
                    if (avatarBlockReason.hasBlockContent()) {
                        // A non-empty 150 image replaces the displayed avatar, and a non-empty 300
                        // image replaces the one kept in avatarUrl. An empty or missing URL keeps
                        // the profile's own.
                        val mizInfoMd150 = avatarBlockReason.blockContent.x150
                        if (mizInfoMd150 != null && !TextUtils.isEmpty(mizInfoMd150.getUrl())) {
                            avatarBigUrl = mizInfoMd150.getUrl()
                        }
                        val mizInfoX300 = avatarBlockReason.blockContent.x300
                        if (mizInfoX300 != null && !TextUtils.isEmpty(mizInfoX300.getUrl())) {
                            avatarBigOriginal = mizInfoX300.getUrl()
                        }
                    }
                }

                masterBlock.displayAvatar(avatarBigUrl)
                masterBlock.avatarUrl = avatarBigOriginal
                val nameView = masterBlock.nameView
                nameView.text = entityProfile.name
                // An empty lastVisit hides the subtitle. Otherwise the female text is chosen only
                // when sex equals w, and any other or missing value gets the male text.
                if (!TextUtils.isEmpty(entityProfile.lastVisit)) {
                    val lastVisit = entityProfile.lastVisit
                    var isFemale = false
                    if (entityProfile.sex != null) {
                        val sex = entityProfile.sex
                        isFemale = sex.length != 0 && entityProfile.sex == "w"
                    }
                    val activity1 = masterBlock.activity
                    subtitleView.text = activity1.getString(
                        if (isFemale) R.string.lastvisited_value_female else R.string.lastvisited_value_male,
                        *arrayOf<Any?>(lastVisit)
                    )
                    subtitleView.visibility = View.VISIBLE
                } else {
                    subtitleView.visibility = View.GONE
                }
                // On the own profile the subtitle text becomes the QR title, but its visibility is
                // left as set above, so it stays hidden when lastVisit is empty.
                if (masterBlock.fragment!!.isOwnProfile()) {
                    subtitleView.setText(R.string.profile_qr_title)
                }
                // The location is shown only when both country and city are non-empty, as
                // "country, city"; this code never hides the container.
                if (!TextUtils.isEmpty(entityProfile.country) && !TextUtils.isEmpty(entityProfile.city)) {
                    show(subtitleContainer)
                    val locationView = subtitleContainer.findViewById< TextView>(R.id.locationTextView)
                    locationView.text = entityProfile.country + ", " + entityProfile.city
                }
                val accountTypeSeller = AccountTypes.SELLER.value
                if (entityProfile.accountType == accountTypeSeller) {
                    val str = "http://"
                    val link = entityProfile.link
                    val replaceAll = link.replace(str.toRegex(), "")
                    detailView.text = replaceAll.replace("https://".toRegex(), "")
                }
                // The delete container, the avatar and the detail text share one click listener
                // from the master block.
                masterBlock.deleteContainer.setOnClickListener(deleteClickListener)
                masterBlock.avatarView.setOnClickListener(deleteClickListener)
                detailView.setOnClickListener(deleteClickListener)
                uiHandler.buttonBlock.bind(profileData.getEntityProfile())
                val conversions = uiHandler.conversionsBlock
                val entityProfile1 = profileData.getEntityProfile()
                val profileFragment = conversions.fragment
                // The conversions block gets the profile's user id and the rubric id before its
                // items are bound.
                conversions.userId = entityProfile1!!.userId
                conversions.rubricId = rubricId
                val followersItem = conversions.followersItem
                val clickListener = conversions.clickListener
                // Followers and rating items are clickable for every account type; NullSafetyView
                // handles items missing from the layout.
                NullSafetyView.setOnClickListenerSafe(followersItem, clickListener)
                val ratingItem = conversions.ratingItem
                NullSafetyView.setOnClickListenerSafe(ratingItem, clickListener)
                val reviewsItem = conversions.reviewsItem
                val accountType = entityProfile1.accountType
                var currencyCode = ""
                val summaryItem = conversions.summaryItem
                // Summary and reviews are clickable only for sellers, who are also bound to the
                // block; for other accounts both items are hidden.
                if (accountType == accountTypeSeller) {
                    NullSafetyView.setOnClickListenerSafe(summaryItem, clickListener)
                    NullSafetyView.setOnClickListenerSafe(reviewsItem, clickListener)
                    profileFragment!!.isOwnProfile()
                    conversions.bindProfile(entityProfile1)
                } else {
                    if (summaryItem != null) {
                        summaryItem.visibility = View.GONE
                    }
                    if (reviewsItem != null) {
                        reviewsItem.visibility = View.GONE
                    }
                }
                // The block and the profile are read back from this pair as the handler and
                // profile used for the followers text.
                val multiplexedCallback = MultiplexedCallback(
                    7,
                    conversions,
                    entityProfile1
                )
                if (followersItem != null) {
                    val conversionsBlockHandler = multiplexedCallback.first as ConversionsBlockHandler
                    val handlerEntityProfile = multiplexedCallback.second as EntityProfile
                    val handlerFragment = conversionsBlockHandler.fragment
                    // A masterFbCount of 0 shows the no-followers text. Above 4, the count is
                    // shown with the rating prefixed by a plus, so 7 followers and rating 12 give
                    // 7 and "+12". Counts of 1 to 4 use the plain counter.
                    followersItem.setText(
                        if (handlerEntityProfile.masterFbCount == 0) handlerFragment!!.getString(R.string.followers_activity_no_followers) else if (handlerEntityProfile.masterFbCount > 4) handlerFragment!!.getString(
                            R.string.followers_counter_with_rating,
                            *arrayOf(
                                Integer.valueOf(handlerEntityProfile.masterFbCount),
                                "+" + handlerEntityProfile.masterRating
                            )
                        ) else handlerFragment!!.getString(
                            R.string.followers_counter,
                            *arrayOf<Any?>(handlerEntityProfile.masterFbCount)
                        )
                    )
                }
                if (ratingItem != null) {
                    // The posts counter is formatted with blogCount.
                    ratingItem.setText(
                        String.format(profileFragment!!.getString(R.string.posts_counter), Integer.valueOf(
                            entityProfile1.blogCount
                        ))
                    )
                }
                val profileInfoBlock = uiHandler.profileInfoBlock
                val entityProfile2 = profileData.getEntityProfile()
                val activity2 = profileInfoBlock.activity
                // An edited status makes the edit's unblockDate the status text used for the hint
                // below.
                if (entityProfile2!!.editFields != null && entityProfile2.editFields.isStatusEdited) {
                    profileInfoBlock.statusText = entityProfile2.editFields.unblockDate
                }
                val hintView = profileInfoBlock.hintView
                val statusContainer = profileInfoBlock.statusContainer
                // The status and its hint appear only for sellers whose status can be edited. The
                // hint needs a non-empty status text, and it is formatted into status_hint_active.
                if (entityProfile2.accountType == accountTypeSeller && entityProfile2.isStatusEditingAvailable) {
                    profileInfoBlock.showStatus(entityProfile2.status)
                    profileInfoBlock.lastStatus = entityProfile2.status
                    if (!TextUtils.isEmpty(profileInfoBlock.statusText)) {
                        var context = if (activity2 != null) activity2.getString(R.string.status_hint_active) else null
                        if (context == null) {
                            context = ""
                        }
                        hintView.text = String.format(context, profileInfoBlock.statusText)
                        hintView.movementMethod = LinkMovementMethod.getInstance()
                        hintView.visibility = View.VISIBLE
                        if (statusContainer != null) {
                            statusContainer.setBackgroundResource(R.drawable.blue_gradient_background)
                        }
                        // Ten dp converted to pixels for the left and bottom padding;
                        // NumberUtils.orZero turns a missing value into 0.
                        val dp =
                            if (statusContainer != null && statusContainer.context != null) AppUiUtils.dpToPx(statusContainer.context, 10.0f) else null
                        val arrowView =
                            if (statusContainer != null) statusContainer.findViewById<View>(R.id.arrowView) else null
                        (arrowView as ImageView).setImageResource(R.drawable.ic_expand)
                        statusContainer!!.setPadding(
                            NumberUtils.orZero(dp), statusContainer.paddingTop, statusContainer.paddingRight, NumberUtils.orZero(
                                dp
                            )
                        )
                    }
                }
                val extraContainer = profileInfoBlock.extraContainer
                profileInfoBlock.titleView.text = entityProfile2.registrationDate
                val titleContainer = profileInfoBlock.titleContainer
                val registrationDateView = titleContainer.findViewById< TextView>(R.id.registrationDateView)
                // The registration date is expected as day.month.year; any other form goes to the
                // ParseException branch.
                val currentDate: DateFormat = SimpleDateFormat("dd.MM.yyyy")
                try {
                    // Time since registration, split into years, months and days
                    val parsedRegistrationDate = currentDate.parse(entityProfile2.registrationDate)
                    val now = Date()
                    val calendar = Calendar.getInstance()
                    calendar.time = now
                    // Calendar fields 2, 1 and 5 are MONTH, YEAR and DAY_OF_MONTH, read first for
                    // now and then for the registration date.
                    val currentMonth = calendar[2]
                    val currentYear = calendar[1]
                    val currentDay = calendar[5]
                    if (parsedRegistrationDate != null) {
                        calendar.time = parsedRegistrationDate
                    }
                    val registrationMonth = calendar[2]
                    val registrationYear = calendar[1]
                    val registrationDay = calendar[5]
                    // A negative day difference borrows a month, and a negative month count
                    // borrows a year. Registered 15.03.2022 and read on 10.01.2025 gives 3, -2 and
                    // -5, then months -3, then 2 years and 9 months.
                    var years = currentYear - registrationYear
                    var months = currentMonth - registrationMonth
                    val days = currentDay - registrationDay
                    if (days < 0) {
                        months--
                    }
                    // With no year to borrow, the registration date lies after today, and months
                    // is clamped to 0.
                    if (months < 0) {
                        if (years > 0) {
                            years--
                            months += 12
                        } else {
                            months = 0
                        }
                    }
                    // Days are counted only within the first year. The registration date plus the
                    // whole months is taken from now, in milliseconds, and divided by 86400000,
                    // the milliseconds in a day.
                    var daysOrZero = 0
                    if (years == 0) {
                        if (parsedRegistrationDate != null) {
                            calendar.time = parsedRegistrationDate
                        }
                        calendar.add(2, months)
                        val regDateInMillis = calendar.timeInMillis
                        calendar.time = now
                        // The division floors, so the time of day is dropped. Registered
                        // 20.11.2024 and read on 05.01.2025 gives 1 month, then 16 days from
                        // 20.12.2024.
                        daysOrZero = ((calendar.timeInMillis - regDateInMillis) / 86400000L).toInt()
                    }
                    // A registration on the current day still shows one day instead of an empty
                    // span.
                    if (years == 0 && months == 0 && daysOrZero == 0) {
                        ++daysOrZero
                    }
                    // Years, months and days become plural strings joined by the and string,
                    // followed by on_market. When years are above 0, days stay 0 and are left out.
                    if (years > 0) {
                        val yearQuantString: String? = if (activity2 != null && activity2.getResources() != null)
                            activity2.getResources()
                                .getQuantityString(R.plurals.years_description, years, Integer.valueOf(years)) else null
                        if (yearQuantString != null) {
                            currencyCode = yearQuantString
                        }
                    }
                    if (months > 0) {
                        if (currencyCode.length != 0) {
                            currencyCode = "$currencyCode ${if (activity2 != null) activity2.getString(R.string.and) else null}"
                        }
                        val monthQuantString: String? = if (activity2 != null && activity2.getResources() != null)
                            activity2.getResources()
                                .getQuantityString(R.plurals.month, months, Integer.valueOf(months)) else null
                        currencyCode = "$currencyCode $monthQuantString"
                    }
                    if (daysOrZero > 0) {
                        if (currencyCode.length != 0) {
                            currencyCode = "$currencyCode ${if (activity2 != null) activity2.getString(R.string.and) else null}"
                        }
                        val dayQuantString: String? = if (activity2 != null && activity2.getResources() != null)
                            activity2.getResources()
                                .getQuantityString(R.plurals.day, daysOrZero, Integer.valueOf(daysOrZero)) else null
                        currencyCode = "$currencyCode $dayQuantString"
                    }
                    if (currencyCode.length != 0) {
                        currencyCode = "$currencyCode ${if (activity2 != null) activity2.getString(R.string.on_market) else null}"
                    }
                    // An empty span, possible only when no part counted, falls back to
                    // on_market_from followed by the raw date.
                    if (currencyCode.length == 0) {
                        val marketString = if (activity2 != null) activity2.getString(R.string.on_market_from) else null
                        val registrationDateFormatted = "$marketString ${entityProfile2.registrationDate}"
                        currencyCode = registrationDateFormatted
                    }
                    titleContainer.visibility = View.VISIBLE
                    registrationDateView.text = currencyCode
                } catch (ex: ParseException) {
                    val marketString = "${if (activity2 != null) activity2.getString(R.string.on_market_from) else null} ${entityProfile2.registrationDate}"
                    registrationDateView.text = marketString
                }
                // The last-seen line is built from lastVisitDt and sex, apart from the subtitle
                // text set above.
                profileInfoBlock.statusView.text =
                    LastSeen(activity2, entityProfile2.lastVisitDt, entityProfile2.sex).formatLastSeen()
                // Discounts appear only for a non-null, non-empty list, in a vertical RecyclerView
                // inside the extra container.
                if (entityProfile2.masterDiscounts != null) {
                    val isDiscount = !entityProfile2.masterDiscounts!!.isEmpty()
                    if (isDiscount) {
                        val discounts = extraContainer.findViewById< RecyclerView>(R.id.discountsRecyclerView)
                        discounts.layoutManager = LinearLayoutManager(activity2)
                        discounts.adapter = DiscountsBlockAdapter(Objects.requireNonNull(entityProfile2.masterDiscounts))
                        extraContainer.visibility = View.VISIBLE
                    }
                }
                val expandableTextView = profileInfoBlock.expandableDescription
                // Non-empty about text is formatted and shown expanded. Otherwise sellers get an
                // own or other placeholder, depending on isOwnProfile, and other accounts get
                // about_profile.
                if (!TextUtils.isEmpty(entityProfile2.about)) {
                    expandableTextView.setFormattedText(profileInfoBlock.formatText(entityProfile2.about), true)
                    expandableTextView.expand()
                } else {
                    val isSeller = entityProfile2.accountType == AccountTypes.SELLER.value
                    val profileFragment1 = profileInfoBlock.fragment
                    val aboutResId = if (profileFragment1!!.isOwnProfile()) R.string.profile_about_me_empty_self else R.string.profile_about_me_empty_other
                    val aboutTextRes = if (activity2 != null) activity2.getString(if (isSeller) aboutResId else R.string.about_profile) else null
                    val aboutText = profileInfoBlock.formatText(aboutTextRes)
                    expandableTextView.setFormattedText(aboutText, true)
                    expandableTextView.expand()
                }
                val actionContainer = profileInfoBlock.actionContainer
                // Creativity sections are joined with a comma and a space, so sections A and B
                // become "A, B". Sellers with a non-empty result see it after the workshop label;
                // all others get the container hidden.
                val sb = StringBuilder()
                var firstCreativity = true
                val creativityList = entityProfile2.getCreativity()
                for (creativity in creativityList) {
                    if (!firstCreativity) {
                        sb.append(", ")
                    }
                    sb.append(creativity.section)
                    firstCreativity = false
                }

                val creativityText = sb.toString()
                if (entityProfile2.accountType == AccountTypes.SELLER.value && !TextUtils.isEmpty(creativityText)) {
                    val creativityLabel = actionContainer.context.getString(R.string.list_workshop)
                    val creativityFormatted = profileInfoBlock.formatText("$creativityLabel: $creativityText")
                    val creativityView = actionContainer.findViewById< TextView>(R.id.creativityTextView)
                    creativityView.text = creativityFormatted
                    actionContainer.visibility = View.VISIBLE
                } else {
                    hide(actionContainer)
                }

                // The title and link are hidden when the shown profile is the signed-in user's.
                // Otherwise the title opens a dispatch with the host activity and this profile.
                if (profileData.entityProfile.userId == UserPersisted.getUserId()) {
                    titleView.visibility = View.GONE
                    linkView.visibility = View.GONE
                } else {
                    titleView.setVisibility(View.VISIBLE)
                    linkView.setVisibility(View.VISIBLE)
                    titleView.setOnClickListener(DispatchingClickListener(10, activity, profileData))
                }

                val bundle = getArguments()
                if (bundle != null) {
                    val isMasterShopProxy = bundle.getBoolean("master_shop_proxy", false)
                    val isMasterShopSectionProxy = bundle.getBoolean("master_shop_section_proxy", false)
                    // Arguments flagged as a master shop or master shop section proxy make the
                    // conversions block dispatch its pending bundle once the profile is bound.
                    if (isMasterShopProxy || isMasterShopSectionProxy) {
                        this@ProfileFragment.uiHandler.conversionsBlock.dispatchPendingBundle()
                    }
                }

                // The restore button is shown after every load; buttonRestore and the moderation
                // panels depend on inCircle.
                inflate.findViewById<View>(R.id.restoreButton).visibility = View.VISIBLE
                if (inCircle) {
                    inflate.findViewById<View>(R.id.buttonRestore).visibility = View.VISIBLE

                    if (profileData.getEntityProfile() != null && profileData.getEntityProfile()
                            .getBlockFields() != null
                    ) {
                        var majorBlocksFound = false
                        this@ProfileFragment.blockFields =
                            profileData.getEntityProfile().getBlockFields()
                        // Each blocked part gets an HTML panel: the moderation text while its
                        // reason is on moderation, otherwise a prefix string followed by the block
                        // message. The avatar panel uses 15 dp padding and the status panel 10.
                        if (this@ProfileFragment.blockFields!!.hasAvatarBlocked()) {
                            showHtmlBlock(
                                inflate.findViewById<View>(R.id.avatarLayout),
                                if (this@ProfileFragment.blockFields!!.getAvatarBlockReason() != null && blockFields!!.getAvatarBlockReason()
                                        .isOnModeration()
                                ) this@ProfileFragment.getString(R.string.majorBlock_at_moderation) else this@ProfileFragment.getString(
                                    R.string.majorBlock_the
                                ) + " " + this@ProfileFragment.blockFields!!.getAvatarBlockMessage(),
                                inflate.findViewById<TextView>(R.id.textAvatar),
                                15
                            )
                            majorBlocksFound = true
                        }
                        if (this@ProfileFragment.blockFields!!.hasStatusBlocked()) {
                            showHtmlBlock(
                                inflate.findViewById<View>(R.id.statusLayout),
                                if (this@ProfileFragment.blockFields!!.getStatusBlockReason() != null && blockFields!!.getStatusBlockReason()
                                        .isOnModeration()
                                ) this@ProfileFragment.getString(R.string.majorBlock_at_moderation) else this@ProfileFragment.getString(
                                    R.string.statusLayout_text_majorBlock
                                ) + " " + this@ProfileFragment.blockFields!!.getStatusBlockMessage(),
                                inflate.findViewById<TextView>(R.id.textStatus),
                                10
                            )
                            majorBlocksFound = true
                        }
                        // The community layout appears only when at least one panel was shown.
                        if (majorBlocksFound) {
                            inflate.findViewById<View>(R.id.communityLayout).visibility = View.VISIBLE
                        }
                    }
                }

                val profileScrollView = inflate.findViewById< ScrollView>(R.id.profileScrollView)
                // Posted to the view queue so the scroll runs after the newly filled content is
                // laid out.
                profileScrollView.post(ScrollToTopRunnable(this@ProfileFragment, profileScrollView))
            }

            // Runs after a successful circle toggle. The feed cache flag is set, the bus is told,
            // and the stored profile's inCircle is updated before the conversions block is
            // rebound. profileData must already be loaded.
            override fun onCircleStateChanged(inCircle: Boolean) {
                SettingsPersisted.persisted.putBoolean(SettingsPersisted.CLEAR_FEED_NEWS_CASH, true)
                notifyCircleChanged(getArguments(), inCircle)
                this@ProfileFragment.profileData!!.entityProfile.setInCircle(inCircle)
                val profileData = this@ProfileFragment.profileData
                if (profileData != null) {
                    uiHandler.conversionsBlock.bindProfile(profileData.entityProfile)
                }
                val buttonBlock = uiHandler.buttonBlock
                val context = buttonBlock.context
                val circleButton = buttonBlock.circleButton
                // The button text, toast and stored circles count follow the new state: the count
                // rises by 1 when added and falls by 1 when removed.
                if (inCircle) {
                    if (circleButton != null) {
                        circleButton.text = context.getString(R.string.in_circle)
                    }
                    AppUiUtils.showShortToastRes(context, R.string.added_to_circle)
                    UserPersisted.setCirclesCount(UserPersisted.getCirclesCount() + 1)
                    if (UserPersisted.getCirclesCount() == 0) {
                        UserPersisted.persisted.putBoolean("feed_presentation", false)
                        return
                    }
                } else {
                    if (circleButton != null) {
                        circleButton.text = context.getString(R.string.add_to_circle)
                    }
                    AppUiUtils.showShortToastRes(context, R.string.removed_from_circle)
                    UserPersisted.setCirclesCount(UserPersisted.getCirclesCount() - 1)
                    // Reaching zero circles turns the feed_presentation setting off.
                    if (UserPersisted.getCirclesCount() == 0) {
                        UserPersisted.persisted.putBoolean("feed_presentation", false)
                    }
                }
            }

            override fun onError() {
                // A failed request only reveals the internet error block; the other panels keep
                // what they showed.
                uiHandler.blockView.findViewById< View>(R.id.internetErrorBlock).visibility = View.VISIBLE
            }
        }


        // Created last, because its listener reaches uiHandler and cartHandler, which must already
        // be assigned.
        requestController = ProfileRequestController(this, getArguments(), profileRequestListener)
        return inflate
    }


    /**
     * Only a status warning panel that is already visible is switched to the moderation text.
     */
    fun onStatusChanged() {
        val panel = view?.findViewById<TextView>(R.id.warning_panel_status)
        // view is null once the view is destroyed, so the safe call together with isAdded makes
        // this a no-op then.
        if (isAdded && panel != null && panel.visibility == View.VISIBLE) {
            panel.setText(R.string.on_re_moderation)
        }
    }

    /**
     * Sends the blacklist request for the shown profile; nothing is sent before it has loaded.
     */
    fun performBlockRequest(action: BlockContentAction, callback: ActionResultCallback) {
        val userId = profileData?.entityProfile?.userId ?: return
        requestController.performBlockRequest(userId, action, callback)
    }

    /**
     * The cart and bus subscriptions are released here, not in onDestroyView, matching the
     * once-per-fragment bus subscription in onCreateView.
     */
    override fun onDestroy() {
        if (cartHandler != null) {
            cartHandler!!.clearSubscriptions()
        }
        busSession.dispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // profileData goes in with putSerializable, so the saved state holds the whole profile;
        // both values are read back in onCreate.
        bundle.putSerializable(ENTITY_PROFILE_KEY, profileData)
        bundle.putParcelable(URI_KEY, uri)
    }

    /**
     * The toolbar is collapsed when there are no arguments or when root_screen is present,
     * whatever its value.
     */
    override fun isCollapsed(): Boolean {
            return getArguments() == null || getArguments()!!.containsKey("root_screen")
        }

    /**
     * PROFILE is highlighted for the own profile, and SEARCH for any other user's.
     */
    override fun getBottomNavButton(): BottomNavButton {
            if (isOwnProfile()) {
                return BottomNavButton.PROFILE
            }
            return BottomNavButton.SEARCH
        }

    override fun clearSelection(): Unit {
        return Unit
    }

    override fun isScrollable(): Boolean {
        return true
    }

    override fun hideKeyboard() {}

    /**
     * Closes the given dialog on either result. Success leaves the screen through the activity's
     * back dispatcher, and an error posts a VisibilityToggleRunnable with 0 to the handler's block
     * view.
     */
    class DialogResultCallback internal constructor(
        fragment: ProfileFragment,
        dialog: AlertDialog
    ) : ActionResultCallback {
        private val dialog: AlertDialog

        private val fragment: ProfileFragment

        init {
            this.fragment = fragment
            this.dialog = dialog
        }

        /**
         * The toggle is posted to the block view's queue instead of being run on the spot; it
         * needs uiHandler, so the view must have been created.
         */
        override fun onError() {
            dialog.dismiss()
            val uiHandler: ProfileUiHandler = fragment.uiHandler
            uiHandler.blockView.post(VisibilityToggleRunnable(uiHandler, 0))
        }

        override fun onSuccess() {
            dialog.dismiss()
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Unlike DialogResultCallback, only success dismisses the dialog, and both results post the
     * same VisibilityToggleRunnable with 0 to the block view.
     */
    class DialogDismissCallback internal constructor(
        fragment: ProfileFragment,
        dialogInterface: DialogInterface
    ) : ActionResultCallback {
        private val dialogInterface: DialogInterface

        private val fragment: ProfileFragment

        init {
            this.fragment = fragment
            this.dialogInterface = dialogInterface
        }

        /**
         * The dialog stays open after an error, and only the block view toggle runs.
         */
        override fun onError() {
            val uiHandler: ProfileUiHandler = fragment.uiHandler
            uiHandler.blockView.post(VisibilityToggleRunnable(uiHandler, 0))
        }

        override fun onSuccess() {
            dialogInterface.dismiss()
            val uiHandler: ProfileUiHandler = fragment.uiHandler
            uiHandler.blockView.post(VisibilityToggleRunnable(uiHandler, 0))
        }
    }
}
