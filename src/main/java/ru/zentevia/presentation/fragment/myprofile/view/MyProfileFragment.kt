/*
 * Shows the current user's profile screen by picking one of three screen views from the login
 * state and account type, and wires that view to a presenter, router and model that are rebuilt on
 * every refresh. A bottom sheet with an edit field opens from the buyer view's region callback or
 * from a fragment result, and its save button sends the entered value to the view model for an INN
 * check. The view model's email, phone and shop-creation flows then decide which fragment
 * MainActivity shows next. Binding, model, presenter and profile view exist only between
 * onCreateView and onDestroyView, while the camera photo Uri is carried across recreation in the
 * saved state bundle.
 */
package ru.zentevia.presentation.fragment.myprofile.view

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.databinding.FragmentMyProfileBinding
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.presentation.fragment.myprofile.model.MyProfileModel
import ru.zentevia.presentation.fragment.myprofile.presenter.MyProfilePresenter
import ru.zentevia.presentation.fragment.myprofile.router.MyProfileRouter
import ru.zentevia.presentation.fragment.myprofile.view.screenview.BuyerProfileView
import ru.zentevia.presentation.fragment.myprofile.view.screenview.MasterProfileView
import ru.zentevia.presentation.fragment.myprofile.view.screenview.UnauthorizedProfileView
import ru.zentevia.presentation.fragment.myprofile.view.viewmodel.MyProfileViewModel
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import ru.zentevia.presentation.fragment.shopsettings.shopcreation.view.ConfirmEmailCreateShopFragment
import ru.zentevia.presentation.fragment.shopsettings.shopcreation.view.CreateShopWithEmailFragment
import ru.zentevia.presentation.fragment.shopsettings.shopcreation.view.PhoneBindingFragment
import unnamed.CommonCoordinator
import unnamed.MyProfileView
import unnamed.TextSink
import unnamed.ToolbarHost

class MyProfileFragment : Fragment(), ToolbarHost {

    /**
     * Null outside the view's lifetime, yet many paths use binding!!, so those paths must only run
     * while the view exists.
     */
    @JvmField internal var binding: FragmentMyProfileBinding? = null
    private var presenter: MyProfilePresenter? = null
    private var model: MyProfileModel? = null
    private var profileView: MyProfileView? = null
    private var router: MyProfileRouter? = null
    /**
     * Set through the presenter's photoUriCallback before the camera starts, then read when the
     * camera result comes back, so it has to survive process or configuration recreation.
     */
    private var cameraUri: Uri? = null

    private val viewModel by viewModel<MyProfileViewModel>()
    private val coordinator: CommonCoordinator by inject()
    /**
     * Created once per fragment instance, but subscribed in onViewCreated and disposed in
     * onDestroyView.
     */
    private val rxBusSession = RxBusSession()

    /**
     * Looked up from the current binding on each access, which must come after onCreateView has
     * set binding. With no locking, it must only be touched from the main thread.
     */
    private val bottomSheetBehavior
        get() = BottomSheetBehavior.from(binding!!.editTextBlock)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMyProfileBinding.inflate(inflater, container, false)
        return binding!!.rootLayout
    }

    override fun onDestroyView() {
        // profileView!! relies on onViewCreated having run refreshScreen, which always builds a
        // profile view; the view is torn down before binding is dropped because it was built on
        // that binding.
        profileView!!.onDestroy()
        rxBusSession.dispose()
        profileView = null
        binding = null
        // Stops the model's own-profile subscription before the model reference is released.
        model?.ownProfileSubscription?.dispose()
        // Cuts the presenter's links to router, fragment and view so it holds nothing of the
        // destroyed view.
        presenter?.let {
            it.router = null
            it.fragment = null
            it.view = null
        }
        presenter = null
        model = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(CAMERA_URI_KEY, cameraUri)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come first, because bottomSheetBehavior reads binding, which onCreateView has just
        // set.
        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                // The divider is hidden only in STATE_HIDDEN; every other state, such as expanded,
                // collapsed or dragging, shows it.
                override fun onStateChanged(view: View, newState: Int) {
                    binding?.apply {
                        when (newState) {
                            BottomSheetBehavior.STATE_HIDDEN -> divider?.visibility = View.GONE
                            else -> divider?.visibility = View.VISIBLE
                        }
                    }
                }
            },
        )
        binding?.editText?.apply {
            setListener(
                listener = object : TextSink {
                    // Any appended text dismisses the edit field, while setText and showMessage
                    // are ignored.
                    override fun appendText(text: CharSequence) {
                        binding?.editText?.onDismiss()
                    }

                    override fun setText(text: CharSequence) {
                        // do nothing
                    }

                    override fun showMessage(message: String) {
                        // do nothing
                    }
                },
            )
        }
        // Later replaced by addToGallery, which installs its own listener on the divider.
        binding?.divider?.setOnClickListener { onDividerClick() }
        // When the phone is ready, the profile is reloaded in full and the shop guide dialog is
        // turned off. A Russian resident without the IS_USER_NEW_REGION flag is sent to
        // onboarding, and everyone else goes to CollageFragment. The cast requires the injected
        // coordinator to be a CommonCoordinatorImpl.
        viewModel.phoneStatusFlowReadOnly.bind(viewLifecycleOwner) { phoneReady ->
            if (phoneReady) {
                refreshScreen(true)
                SettingsPersisted.setNeedShowingShopGuideDialog(false)
                if (UserPersisted.isRussianResident() &&
                    !UserPersisted.persisted.getBoolean(IS_USER_NEW_REGION, false)
                ) {
                    (coordinator as CommonCoordinatorImpl).showOnBoardingNewUser()
                } else {
                    (activity as? MainActivity)?.addFragment(CollageFragment())
                }
            }
        }
        // Three outcomes: success opens phone binding that can be escaped, failure with phoneNeed
        // opens phone binding that cannot be escaped, and any other failure shows CollageFragment
        // with a delay.
        viewModel.shopCreatedFlowReadOnly.bind(viewLifecycleOwner) {
            if (it.success) {
                (activity as? MainActivity)?.addFragment(
                    PhoneBindingFragment.newInstance(escapeIsImpossible = false, ShowAfterLogin.COLLAGE),
                )
            } else {
                if (it.phoneNeed) {
                    (activity as? MainActivity)?.addFragment(
                        PhoneBindingFragment.newInstance(
                            escapeIsImpossible = true,
                            ShowAfterLogin.COLLAGE,
                        ),
                    )
                } else {
                    (activity as? MainActivity)?.showFragmentDelayed(CollageFragment())
                }
            }
        }
        // The sheet is always hidden first. Values 0 and 1 press back and then add one of the two
        // email fragments, 2 calls hasPhone, and any other value does nothing further.
        viewModel.emailStatusFlowReadOnly.bind(viewLifecycleOwner) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
            when (it) {
                0 -> {
                    activity?.onBackPressed()
                    (activity as? MainActivity)?.addFragment(CreateShopWithEmailFragment())
                }
                1 -> {
                    activity?.onBackPressed()
                    (activity as? MainActivity)?.addFragment(ConfirmEmailCreateShopFragment())
                }
                2 -> viewModel.hasPhone()
            }
        }
        // Shows the INN error from the view model on the edit field.
        viewModel.innErrorFlowReadOnly.bind(viewLifecycleOwner) {
            binding?.editText?.onSelected(it, false)
        }
        binding?.cancelButton?.setOnClickListener { bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN) }
        // The sheet closes before the check starts, and a null text skips the check entirely.
        binding?.saveButton?.setOnClickListener {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
            val inn = binding?.editText?.getText()
            if (inn != null) viewModel.checkSellerJewelryINN(inn)
        }
        (requireActivity() as MainActivity).supportFragmentManager.setFragmentResultListener(
            KEY_OPEN_BOTTOM_SHEET_FRAGMENT,
            viewLifecycleOwner
        ) { _, _ ->
            lifecycleScope.launch {
                // The 300 ms wait runs in the fragment's lifecycleScope, not the view's, so the view
                // may be gone by then.
                delay(300L)
                // The binding null check keeps the bottomSheetBehavior getter's binding!! from
                // throwing when the view is already gone.
                if (binding != null) bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
        // Builds the profile view at once without loading the profile or showing progress;
        // refreshScreen also creates the model that the presenter requires.
        refreshScreen(firstCreation = false)
        (requireActivity() as MainActivity).supportFragmentManager.setFragmentResultListener(
            KEY_CREATE_SHOP_RESULT,
            viewLifecycleOwner,
        ) { _, _ ->
            refreshScreen(true)
        }
        // A bus message rebuilds the views without reloading the profile.
        rxBusSession.subscribeMessage(NEED_UPDATE_PROFILE_INFO) { refreshScreen(firstCreation = false) }
        // From API 33 the typed getParcelable is used; older versions read an untyped Parcelable,
        // and the as? cast turns anything that is not a Uri into null.
        cameraUri = if (savedInstanceState != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(CAMERA_URI_KEY, Uri::class.java)
            } else {
                savedInstanceState.getParcelable<Parcelable>(CAMERA_URI_KEY) as? Uri
            }
        } else {
            null
        }
    }

    /**
     * Declared as a property initializer, so it is registered while the fragment is being
     * constructed, which registerForActivityResult requires. A null uri, as when the picker is
     * cancelled, uploads nothing, and false marks the photo as not taken by the camera.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            presenter?.uploadProfilePhoto(uri, false)
        }
    }
    /**
     * Uploads only on RESULT_OK and only if a camera Uri was stored, passing true to mark a camera
     * photo.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            cameraUri?.let {
                presenter?.uploadProfilePhoto(it, true)
            }
        }
    }

    /**
     * Always replaces the model, so the old subscription is disposed first. With firstCreation
     * true, progress is shown and the views are rebuilt only after a successful load, while an
     * error just hides progress. With false, the views are rebuilt at once from the new, unloaded
     * model.
     */
    private fun refreshScreen(firstCreation: Boolean) {
        model?.ownProfileSubscription?.dispose()
        // viewLifecycleOwner throws if there is no view, so this must only run while the view
        // exists.
        model = MyProfileModel(viewLifecycleOwner.lifecycleScope)
        if (firstCreation) {
            binding!!.progressLayout.visibility = View.VISIBLE
            model?.loadOwnProfile(
                onSuccess = { onSuccessCreateProfileView() },
                onError = {
                    binding!!.progressLayout.visibility = View.GONE
                },
            )
        } else {
            recreateProfileView()
        }
    }

    private fun onSuccessCreateProfileView() {
        binding!!.progressLayout.visibility = View.GONE
        recreateProfileView()
    }

    /**
     * Choice order: a logged-out user gets UnauthorizedProfileView, a logged-in user with an
     * account type gets MasterProfileView, and everyone else gets BuyerProfileView, whose callback
     * opens the region sheet. For example, a logged-in user without an account type lands on the
     * buyer view.
     */
    private fun recreateProfileView() {
        profileView?.onDestroy()
        profileView = when {
            !UserPersisted.isUserLoggedIn() -> {
                UnauthorizedProfileView(requireContext(), binding!!)
            }
            UserPersisted.hasAccountType() -> {
                MasterProfileView(requireContext(), binding!!)
            }
            else -> {
                BuyerProfileView(
                    requireContext(),
                    binding!!,
                    this,
                    { changeRegion() },
                )
            }
        }
        // The old router and presenter are detached from this fragment before their replacements
        // are built.
        router?.fragment = null
        router = MyProfileRouter(this@MyProfileFragment)
        presenter?.let {
            it.router = null
            it.fragment = null
            it.view = null
        }
        // model!! relies on refreshScreen having just created the model, and photoUriCallback is
        // how cameraUri gets filled before a camera launch.
        presenter = MyProfilePresenter(
            fragment = this@MyProfileFragment,
            view = profileView,
            router = router!!,
            model = model!!,
            launcherStartForActivityResult = cameraLauncher,
            pickMediaLauncher = galleryLauncher,
            photoUriCallback = { cameraUri = it },
        )

        // Runs only once the presenter is fully wired to the new view, router and model.
        presenter?.updateScreen()
    }

    /**
     * Opens the sheet and swaps the divider's click handler, so the next divider click runs action
     * and then hides the sheet.
     */
    private fun addToGallery(action: () -> Unit) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        binding?.divider?.setOnClickListener {
            action()
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    override fun getBottomNavButton() = BottomNavButton.PROFILE

    override fun getToolbarContent() = ToolbarContent.NONE

    override fun isScrollable() = true

    override fun isSearchVisible() = false

    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS

    override fun isFilterVisible() = false

    override fun isBottomNavVisible() = true

    override fun isBackEnabled() = false

    /**
     * Reads the string through requireContext() rather than the passed context, so it needs the
     * fragment to be attached.
     */
    override fun resolveTitle(context: Context): String = requireContext().getString(R.string.myprofile_title)

    override fun isCollapsed() = true

    override fun getSubtitle() = ""

    override fun clearSelection() {}

    override fun resetToolbar() {}

    /**
     * Triggers a single full reload when the arguments carry NEED_UPDATE_VIEW; removing the key
     * stops later calls from reloading again.
     */
    override fun hideKeyboard() {
        if (arguments?.containsKey(NEED_UPDATE_VIEW) == true) {
            refreshScreen(firstCreation = true)
            arguments?.remove(NEED_UPDATE_VIEW)
        }
    }

    /**
     * Passed to BuyerProfileView as its region-change callback.
     */
    private fun changeRegion() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun onDividerClick() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    companion object {
        /**
         * Bundle key for cameraUri, written in onSaveInstanceState and read in onViewCreated.
         */
        private const val CAMERA_URI_KEY = "CAMERA_URI_KEY"
        private const val KEY_OPEN_BOTTOM_SHEET_FRAGMENT = "open_bottom_sheet_result"
        private const val KEY_CREATE_SHOP_RESULT = "create_shop_result"
        private const val NEED_UPDATE_PROFILE_INFO = "need_update_profile_info"
        private const val NEED_UPDATE_VIEW = "need_update_view"
        private const val IS_USER_NEW_REGION = "is_user_new_region"
    }

}
