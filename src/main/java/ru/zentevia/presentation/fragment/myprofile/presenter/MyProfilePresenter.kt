/*
 * Drives the user's own profile screen: it pushes data from persisted user storage and the profile
 * data source into the view, and turns the view's events into navigation, cart and favourite
 * actions, analytics and avatar changes. The constructor wires a single listener object into the
 * view. Each of the listener's callbacks either opens a screen through NavigationEvent or the
 * router, or calls the data source with MyProfileCallback, DispatchAction or ScreenModelUpdater
 * objects that report back into this presenter. updateScreen is the refresh entry point, and it is
 * rerun after cart and favourite actions. An AddPhotoManager subclass extends the stock
 * photo-source dialog with show and delete entries for the avatar, and uploadProfilePhoto saves a
 * chosen image as the new avatar.
 */
package ru.zentevia.presentation.fragment.myprofile.presenter

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.os.Bundle

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.lifecycle.lifecycleScope

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.zentevia.core.utils.addphoto.AddPhotoDialogItemList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.java.KoinJavaComponent

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.core.utils.addphoto.AddPhotoManager
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.data.viewedWork.ViewedWorksGetter
import ru.zentevia.domain.persistence.GetPersonalRecommendationInteractor
import ru.zentevia.domain.persistence.PersonalRecommendations.EMPTY
import ru.zentevia.domain.persistence.PersonalRecommendations.SUCCESS
import ru.zentevia.presentation.activities.PhotoViewerActivity
import ru.zentevia.presentation.dialogs.AppUpdateDialogFragment
import ru.zentevia.presentation.fragment.account.create.selectCity.EnterCityFragment
import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment
import ru.zentevia.presentation.fragment.collage.CollageHandler
import ru.zentevia.presentation.fragment.debug.DebugFragment
import ru.zentevia.presentation.fragment.links.LinkFragment
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.Model.MyProfilePageDataModel
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.Model.ServiceCounters
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.ViewData.UserViewData
import ru.zentevia.presentation.fragment.myprofile.model.MyProfileModel
import ru.zentevia.presentation.fragment.myprofile.parser.MyProfileParser
import ru.zentevia.presentation.fragment.myprofile.router.MyProfileRouter
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileFragment
import ru.zentevia.presentation.fragment.profile.ProfileEditingFragment
import ru.zentevia.presentation.fragment.profile.UploadProfileAvatar
import ru.zentevia.presentation.fragment.settings.SettingsFragment
import ru.zentevia.presentation.fragment.shop.OwnShopFragment
import ru.zentevia.presentation.fragment.shopsettings.shopcreation.view.StartCreateShopFragment
import ru.zentevia.presentation.fragment.support.SupportFragment
import ru.zentevia.presentation.fragment.trades.purchases.list.PurchasesFragment
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment
import ru.zentevia.presentation.fragment.works.WorksFragment
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler

import unnamed.AppMetricaReporter
import unnamed.DispatchAction
import unnamed.MediaSizeChecker
import unnamed.MyProfileCallback
import unnamed.MyProfileDataSource
import unnamed.MyProfileListener
import unnamed.MyProfileNavigation
import unnamed.MyProfileView
import unnamed.NoArgAction2
import unnamed.ShopFragmentCreator
import unnamed.SwitchThunk

/**
 * The fragment must be non-null at construction, since the addPhotoManager initializer
 * dereferences it with !!. Every view call below is null-safe, but router is cast to
 * MyProfileRouter wherever it is used, which throws when it is null or of another type. The two
 * launchers go only to AddPhotoManager, and photoUriCallback receives each URI the manager reports
 * as picked.
 */
class MyProfilePresenter(
    @JvmField internal var fragment: MyProfileFragment?,
    @JvmField internal var view: MyProfileView?,
    @JvmField internal var router: MyProfileNavigation?,
    @JvmField internal val model: MyProfileDataSource,
    launcherStartForActivityResult: ActivityResultLauncher<Intent>,
    pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    private val photoUriCallback: (Uri?) -> Unit,
) {

    /**
     * Built once from the fragment's activity at construction; if that activity is missing or is
     * not a MainActivity, the handler receives null.
     */
    private val workActionHandler = WorkActionHandler(fragment?.activity as? MainActivity)
    /**
     * Resolved from Koin lazily on first access, as are the recommendation interactor and the
     * parser below.
     */
    private val viewedWorksGetter: ViewedWorksGetter by KoinJavaComponent.inject(ViewedWorksGetter::class.java)
    private val recommendationInteractor: GetPersonalRecommendationInteractor by
        KoinJavaComponent.inject(GetPersonalRecommendationInteractor::class.java)
    /**
     * Exposed as the Lazy itself, so callers in the module resolve the parser only when they read
     * its value.
     */
    @JvmField internal val parser: Lazy<MyProfileParser> = KoinJavaComponent.inject(MyProfileParser::class.java)

    /**
     * Handed to the view in init; every view event lands in one of these overrides.
     */
    private val listener = object : MyProfileListener {

        override fun onViewedWorkClick(workInfo: EntityWorkInfo) {
            // Reported before navigation; the options bundle then tags the opened page with its
            // source block and source screen.
            AppMetricaReporter.reportEvent(AppMetricaEvent().apply {
                setEvent(AppmetricaEventType.OPEN_ITEM_FROM_PROFILE_HISTORY_BLOCK.eventName)
            })
            workActionHandler.openWorkPage(
                data = WorkPageUtils.fromWorkInfo(workInfo),
                options = Bundle().apply {
                    putString("from_block", "watched")
                    putString("from_screen", "profile_screen")
                },
            )
        }

        override fun uploadViewedBlock() {
            // Runs in the fragment's lifecycle scope, so a null fragment skips the load and the
            // coroutine is cancelled with that lifecycle. The result goes to MyProfileCallback
            // with kind 2, while updateScreen's own call uses kind 3.
            fragment?.lifecycleScope?.launch {
                viewedWorksGetter.getViewedWorks(
                    false,
                    onResult = { MyProfileCallback(this@MyProfilePresenter, 2).invoke(it) },
                )
            }
        }

        override fun onWorkCartClick(workInfo: EntityWorkInfo) {
            // Only completion matters here: it reruns the full updateScreen, while the cart-update
            // callback is left empty.
            workActionHandler.appendToCart(
                data = WorkPageUtils.fromWorkInfo(workInfo),
                queryParamsBundle = Bundle(),
                onComplete = { _, _ -> updateScreen() },
                onCartUpdated = { _, _ -> },
            )
        }

        override fun onWorkFavoriteClick(workInfo: EntityWorkInfo) {
            // As with the cart, a finished toggle refreshes the whole screen rather than a single
            // card.
            workActionHandler.toggleFavorite(
                data = WorkPageUtils.fromWorkInfo(workInfo),
                onComplete = { _, _ -> updateScreen() },
            )
        }

        override fun onMyWorksClick() {
            // Throws ClassCastException if router is not a MyProfileRouter, and the !! below
            // throws if that router has no fragment. The title comes from a string resource given
            // by its numeric id.
            val profileRouter = router as MyProfileRouter
            val worksFragment = WorksFragment()
            val title = profileRouter.fragment!!.requireContext().getString(2131953216)
            worksFragment.arguments = CollageHandler.buildWorksBundle(title)
            NavigationEvent.openFragment(worksFragment)
        }

        override fun onPurchaseClick(id: Long, name: String?) {
            NavigationEvent.openFragment(PurchaseFragment.newInstance(Bundle().apply {
                putLong("purchase_id", id)
                putString("purchase_title", name)
            }))
        }

        override fun onSaleClick(id: Long, name: String?) {
            NavigationEvent.openFragment(SaleFragment.newInstance(Bundle().apply {
                putLong("purchase_id", id)
                putString("purchase_title", name)
            }))
        }

        override fun onShopClick() {
            // Reading customRouter.value and casting it to Router throws unless the router holds a
            // Cicerone Router there.
            val customRouter: Router = (router as MyProfileRouter).customRouter.value as Router
            // The shop screen goes through the Cicerone router, unlike the other entries, which
            // use NavigationEvent. Its back-stack entry bears the screen's class name, the one the
            // launcher pops back to when a new work's form opens over the shop.
            customRouter.navigateTo(FragmentScreen(OwnShopFragment::class.java.name, fragmentCreator = ShopFragmentCreator()))
        }

        override fun onSettingsClick() {
            NavigationEvent.openFragment(SettingsFragment())
        }

        override fun onClubCardClick() {
            NavigationEvent.openFragment(ClubCardFragment())
        }

        override fun onSupportClick() {
            NavigationEvent.openFragment(SupportFragment())
        }

        override fun onDebugClick() {
            NavigationEvent.openFragment(DebugFragment())
        }

        override fun onServicesClick() {
            val url = "https://www.marketplace.example/myfinances/services"
            // The fixed address travels under the "link" key in the bundle passed to
            // LinkFragment.newInstance.
            val bundle = Bundle().apply {
                putString("link", url)
            }
            NavigationEvent.openFragment(LinkFragment.newInstance(bundle))
        }

        override fun onCreateShopClick() {
            NavigationEvent.openFragment(
                when {
                    // Logged-in users go straight to shop creation; everyone else is first sent to
                    // EnterCityFragment.
                    UserPersisted.isUserLoggedIn() -> StartCreateShopFragment()
                    else -> EnterCityFragment.newInstance(true, false, false, false)
                },
            )
        }

        override fun onAppUpdateClick() {
            NavigationEvent.openDialog(AppUpdateDialogFragment())
        }

        override fun onPurchasesClick() {
            NavigationEvent.openFragment(PurchasesFragment())
        }

        override fun onOnBoardingClick() {
            // Both casts throw ClassCastException unless router is a MyProfileRouter whose
            // coordinator holds a CommonCoordinatorImpl.
            ((router as MyProfileRouter).coordinator.value as CommonCoordinatorImpl).showOnBoardingNewUser()
        }

        override fun onEditClick() {
            NavigationEvent.openFragment(ProfileEditingFragment())
        }

        override fun onAddPhotoClick() {
            addPhotoManager.showSourceDialog()
        }

        override fun onOwnProfileClick() {
            // The progress layout is shown before the request; binding!! throws if the fragment is
            // present but its binding is null.
            fragment?.let { it.binding!!.progressLayout.visibility = View.VISIBLE }
            val failure = NoArgAction2 {
                // On failure only the progress layout is hidden, as in MyProfileFragment's own load.
                fragment?.binding?.progressLayout?.visibility = View.GONE
                Unit
            }
            // Success is delivered to MyProfileCallback with kind 1; failure runs the action
            // above.
            model.loadOwnProfile(MyProfileCallback(this@MyProfilePresenter, 1), failure)
        }
    }

    /**
     * Keeps the stock sources from AddPhotoManager and adds avatar entries, which are identified
     * by the keys 3 and 4 stored in iconResId.
     */
    var addPhotoManager = object : AddPhotoManager(fragment!!, launcherStartForActivityResult, pickMediaLauncher) {
        override fun buildDialogItems(): ArrayList<AddPhotoDialogItemList> {
            val items: ArrayList<AddPhotoDialogItemList> = arrayListOf()
            items.addAll(super.buildDialogItems())
            // Show image (key 4) goes first, and only when a non-empty avatar is stored. That is
            // why the key-4 branch can use getAvatar()!!.
            if (!UserPersisted.getAvatar().isNullOrEmpty()) {
                items.add(0, createDialogItem(R.string.action_show_image, 4))
            }
            // Delete photo (key 3) goes just before the last item. If super returns [A, B], the
            // list becomes [show, A, delete, B] with an avatar and [A, delete, B] without one. An
            // empty super list would make the index -1, and add would throw
            // IndexOutOfBoundsException.
            items.add(items.size - 1, createDialogItem(R.string.delete_profile_photo, 3))
            return items
        }

        // Keys 3 (remove avatar) and 4 (show avatar) are the items added in buildDialogItems().
        // The dialog reports the tapped position; the item there carries its key as iconResId.
        override fun handleSourceSelected(position: Int) {
            // The list is rebuilt on each tap, so the position maps correctly only if the avatar
            // state has not changed since the dialog was shown. For example, with [show, A,
            // delete, B], position 2 yields key 3.
            val requestKey = buildDialogItems()[position].iconResId
            when (requestKey) {
                // With no fragment, removal is skipped. Both outcomes dismiss the progress dialog;
                // success also clears the stored and the shown avatar (DispatchAction kind 8).
                3 -> this@MyProfilePresenter.fragment?.let {
                    val dialog = DialogUtils.showProgressDialog(it.requireContext())
                    model.deleteAvatar(
                        it,
                        DispatchAction(8, this@MyProfilePresenter, dialog),
                        SwitchThunk(dialog, 23),
                    )
                }
                4 -> {
                    // The viewer gets a one-element list and starts at index 0, which is the
                    // stored avatar.
                    val pictures = arrayListOf(UserPersisted.getAvatar()!!)
                    val profileRouter = router as MyProfileRouter
                    // Needs router to be a MyProfileRouter with a fragment; that fragment's
                    // context both builds and starts the intent.
                    val intent = Intent(profileRouter.fragment!!.requireContext(), PhotoViewerActivity::class.java)
                    intent.putStringArrayListExtra("pictures", pictures)
                    intent.putExtra("position", 0)
                    profileRouter.fragment!!.requireContext().startActivity(intent)
                }
                else -> super.handleSourceSelected(requestKey)
            }
        }

        override fun onPhotoPicked(uri: Uri) {
            // Picked photos are not uploaded by the manager; they are handed to photoUriCallback.
            photoUriCallback.invoke(uri)
        }
    }

    /**
     * Runs after both listener and addPhotoManager are initialized, so any event the view fires
     * can reach either of them.
     */
    init {
        view?.setEventListener(listener)
    }

    /**
     * Does nothing when fragment is null, and reduceSize is passed on as isCamera. A file that
     * MediaSizeChecker judges too large only shows a limit dialog. Otherwise, a null uri returns
     * from the let block after the uploader object is built but before upload starts.
     */
    fun uploadProfilePhoto(uri: Uri?, reduceSize: Boolean) {
        fragment?.let {
            val context = it.requireContext()
            if (MediaSizeChecker.isVideoTooLarge(context, uri)) {
                val title = context.getString(R.string.title_video_limit_detected)
                val message = context.getString(R.string.text_video_limit_error)
                DialogUtils.showSpannableDialog(context, title, SpannableString(message), null, null)
            } else {
                object : UploadProfileAvatar(it) {
                    override fun onAvatarSaved(pathFile: String) {
                        pathFile?.let {
                            // On save, the path is stored under "user_avatar" and then shown
                            // through showSubtitle.
                            UserPersisted.persisted.putString("user_avatar", it)
                            view?.showSubtitle(pathFile)
                        }
                    }

                }.upload(
                    uri = uri ?: return@let,
                    isCamera = reduceSize,
                )
            }
        }
    }


    /**
     * Order of the refresh: the viewed-works load is launched first. Persisted user data, the
     * profile cards and the page-data request follow. Then come the counters, rating and bonuses
     * from persisted storage, and last the service advertising request. The coroutine and the
     * data-source requests report through their callbacks rather than in this sequence.
     */
    fun updateScreen() {

        // Called without the leading false that uploadViewedBlock passes, so the getter's default
        // applies; results go to MyProfileCallback with kind 3.
        fragment?.lifecycleScope?.launch {
            viewedWorksGetter.getViewedWorks(
                onResult = { MyProfileCallback(this@MyProfilePresenter, 3).invoke(it) },
            )
        }

        // The city line joins city and country with ", ". For example, "Kazan" and "Russia" give
        // "Kazan, Russia", and two empty values give just ", ".
        view?.showUserProfile(
            UserViewData(
                name = UserPersisted.persisted.getString("user_name", "") ?: "",
                city = UserPersisted.persisted.getString("user_city", "") +
                            ", " +
                            UserPersisted.persisted.getString("user_country", ""),
                photoUrl = UserPersisted.getAvatar() ?: "",
                status = UserPersisted.persisted.getString("status", ""),
            ),
        )

        // Wrapping view in a one-element list runs the block once, and a null view makes it a
        // no-op; the same pattern repeats for the counters, rating and bonuses below.
        listOf(view).forEach {
            it?.showWorkList(model.getProfileCards())
        }

        // The page data goes to ScreenModelUpdater, which asks for recommendations through
        // loadRecommendations when the page carries recommendation data.
        model.loadProfilePageData(
            ScreenModelUpdater(this),
            {
                view?.showEmptyState()
            },
        )

        listOf(view).forEach {
            // Each counter is read with 0 as the default argument.
            it?.showServiceCounters(
                ServiceCounters(
                    purchasesCount = UserPersisted.persisted.getInt(
                        "purchases_count",
                        0,
                    ),
                    salesCount = UserPersisted.persisted.getInt(
                        "sales_count",
                        0,
                    ),
                    messagesCount = UserPersisted.persisted.getInt(
                        "messages_count",
                        0,
                    ),
                ),
            )
        }

        listOf(view).forEach { view ->
            view?.let {
                val persisted = UserPersisted.persisted
                // Called before reading manager.preferences directly, instead of going through the
                // persisted getters.
                persisted.ensureInited()
                // total_rating is read as a float, with 0.0 as the default.
                it.setRating(persisted.manager.preferences.getFloat("total_rating", 0.0F))
            }
        }

        listOf(view).forEach {
            // showName receives the loyalty bonus string rather than the user name; the !! throws
            // if getString yields null.
            it?.showName(
                UserPersisted.persisted.getString("loyalty_program_available_bonuses", "")!!,
            )
        }

        // Advertising results go to MyProfileCallback with kind 0.
        model.loadServiceAdvertising(MyProfileCallback(this, 0))
    }

    /**
     * Nothing happens when fragment is null. The fetch runs on Dispatchers.IO inside the
     * fragment's lifecycle scope, and the result is handled on Dispatchers.Main because it touches
     * the view.
     */
    fun loadRecommendations(pageData: MyProfilePageDataModel) {
                fragment?.lifecycleScope?.launch(Dispatchers.IO) {
                    val result = recommendationInteractor.getPersonalRecommendation(pageData.recommendationData)
                    withContext(Dispatchers.Main) {
                        // EMPTY shows the empty state. SUCCESS with null recommendation data shows
                        // nothing; otherwise the page's own recommendationData is passed along
                        // with the fetched data.
                        when (result) {
                            is EMPTY -> view?.showEmptyState()
                            is SUCCESS -> result.recommendationData?.let {
                                view?.showRecommendations(it, pageData.recommendationData)
                            }
                        }
                    }
                }
    }

}
