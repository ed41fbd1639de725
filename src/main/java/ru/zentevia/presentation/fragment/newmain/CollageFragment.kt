/*
 * Runs the home collage screen. It reports fixed toolbar and navigation settings to its host,
 * builds a MainScreenModel, MainScreenView and MainScreenViewModel once the view exists, and
 * subscribes to bus messages that reload the screen or update single product cards. onCreateView
 * must run first because onViewCreated and onDestroyView use the binding and RxBusSession it
 * creates with !!. The same onViewCreated may also show a store-review modal and, when the
 * arguments carry a code for an unconfirmed email, a code-entry dialog. Every reference is cleared
 * in onDestroyView, and lambdas reach the view model through the nullable field, so callbacks that
 * arrive after teardown do nothing.
 */
package ru.zentevia.presentation.fragment.newmain

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import io.reactivex.internal.observers.LambdaObserver
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.actions.CommonRouterImpl
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.rateApp.newModal.MarketReviewModalFragment
import ru.zentevia.core.rateApp.newModal.model.ReviewDialogDataUIModel
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.core.utils.dialog.customdialog.CustomDialogUtils
import ru.zentevia.databinding.FragmentCollageBinding
import ru.zentevia.domain.usecase.registration.ConfirmCodeUseCase
import ru.zentevia.domain.usecase.registration.SendConfirmLetterUseCase
import ru.zentevia.domain.usecase.requestReview.GetMarketReviewModalDataUseCase
import ru.zentevia.presentation.fragment.collage.search.CollageSearchFragment
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.presentation.fragment.newmain.dialog.EnterEmailCodeDialog
import ru.zentevia.presentation.fragment.newmain.model.MainScreenModel
import ru.zentevia.presentation.fragment.newmain.parser.TemplateParserFactory
import ru.zentevia.presentation.fragment.newmain.view.MainScreenView
import ru.zentevia.presentation.fragment.newmain.viewmodel.MainScreenViewModel
import unnamed.AppHelpers
import unnamed.TextListener
import unnamed.ToolbarHost
import unnamed.show

/**
 * Only the toolbar-host callbacks are overridden here, each returning a constant, so the host sees
 * the same toolbar state whenever it asks.
 */
class CollageFragment
    : Fragment(),
    ToolbarHost {

    //////////// MARK : TOOLBAR HOST IMPL //////////// 
    override fun resolveTitle(context: Context): String = AppHelpers.getStringResource(context, R.string.action_jump_collage)

    // Selects the search entry point of the main screen as the toolbar content, so the toolbar
    // shows search instead of a title-only bar.
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.SEARCH_POINT_OF_ENTRY_MAIN
    override fun getSubtitle(): String = ""

    override fun isScrollable(): Boolean = true

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.HOME

    // Not an override, and its getter always returns true.
    val showOrHideBottomNav: Boolean
        get() = true

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun isBackEnabled(): Boolean = false

    override fun isBottomNavVisible(): Boolean = true

    override fun isSearchVisible(): Boolean = true

    override fun isFilterVisible(): Boolean = false

    override fun isCollapsed(): Boolean = false

    // Nullable fields from here on are set in onCreateView or onViewCreated and set back to null
    // in onDestroyView, so the fragment keeps no view-scoped objects after its view is gone.
    private var activity: MainActivity? = null

    private var cartHandler: CartHandler? = null
    // Kept so that onDestroyView can remove this exact observer from the activity's bus.
    private var adultContentObserver: LambdaObserver<*>? = null

    private var rxBusSession: RxBusSession? = null
    private var viewModel: MainScreenViewModel? = null
    private var model: MainScreenModel? = null

    private var binding: FragmentCollageBinding? = null
    private var mainScreenView: MainScreenView? = null
    private var router: CommonRouterImpl? = null

    private val delayMillis = 500

    // Koin's inject is lazy, so each use case is resolved on first use, inside a coroutine below.
    private val sendConfirmLetterUseCase by inject<SendConfirmLetterUseCase>()
    private val marketReviewDataUseCase by inject<GetMarketReviewModalDataUseCase>()
    private val confirmCodeUseCase by inject<ConfirmCodeUseCase>()

    override fun resetToolbar() {
    }

    override fun clearSelection() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is created before anything else, because onViewCreated and the listeners
        // read it through binding!!.
        binding = FragmentCollageBinding.inflate(inflater, container)
        // A plain cast, so a host activity that is not MainActivity throws ClassCastException
        // here.
        activity = getActivity() as MainActivity

        // The cart callback goes through viewModel?, so a cart change before onViewCreated, or
        // after teardown, triggers no reload.
        cartHandler = CartHandler(requireContext(),
            { viewModel?.loadMainScreen(false) })

        rxBusSession = RxBusSession()
        // The search screen gets this fragment's arguments Bundle, so any code passed here also
        // reaches CollageSearchFragment.
        rxBusSession!!.subscribeMessage("CollageFragment.JUMP_TO_COLLAGE_SEARCH") {
            val fragment = CollageSearchFragment().also { fragment -> fragment.arguments = this.arguments }
            NavigationEvent.openFragment(fragment)
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        // Detach the screen view and give the activity window its original callback back
        val screenView = mainScreenView!!
        // Only a screen view that installed a user-interaction callback has anything to unhook;
        // clearing the listener first stops late events from reaching the view.
        screenView.userInteractionCallback?.let { callback ->
            callback.listener = null
            val window = screenView.fragment?.activity?.window
            // The original callback is restored only if the window still holds this wrapper, so a
            // callback installed after it is not replaced.
            if (window != null && window.callback === callback) {
                window.callback = callback.originalCallback
            }
            screenView.userInteractionCallback = null
        }
        screenView.fragment = null
        screenView.binding = null
        // Releases the adapter and disposes the view's subscriptions before the reference is
        // dropped, so no stream keeps writing to the destroyed view.
        screenView.adapter.release()
        screenView.compositeDisposable.dispose()
        mainScreenView = null
        router = null

        activity = null

        cartHandler?.clearSubscriptions()
        cartHandler = null

        // Both bus sessions are disposed: this fragment's own and the one owned by the model.
        rxBusSession!!.dispose()
        rxBusSession = null
        model?.rxBusSession?.dispose()
        model = null

        viewModel = null
        // The context is still attached during onDestroyView, so the activity's bus can still be
        // reached to remove the observer.
        adultContentObserver?.let { observer ->
            (context as MainActivity?)?.rxBusSession?.removeObserver(observer)
        }
        adultContentObserver = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The model, view and router are created first because the view model constructor takes
        // all three.
        model = MainScreenModel(this)
        mainScreenView = MainScreenView(this, binding!!)

        router = CommonRouterImpl(requireContext())

        viewModel = MainScreenViewModel(
            { viewGroup, lifecycle ->
                ActionProviderImpl(viewGroup)
            },
            TemplateParserFactory(lifecycleScope),
            mainScreenView!!,
            model!!,
            router!!
        )

        // A cast to a nullable type, so a missing context gives a null observer instead of a
        // crash.
        adultContentObserver = (context as MainActivity?)?.rxBusSession?.subscribeMessageForResult("ADULT_CONTENT_ACCEPTED_BY_USER") {
            viewModel?.loadMainScreen(false)
        }
        rxBusSession!!.apply {
            subscribeEvent("master_search_pressed") { intent ->
                NavigationEvent.doActionForResult(FragmentType.MASTER_SEARCH, intent)
            }
            subscribeEvent("profile_search_pressed") { intent ->
                NavigationEvent.doActionForResult(FragmentType.PROFILE_SEARCH, intent)
            }
            subscribeMessage("work_removed_cart") {
                viewModel?.loadMainScreen(false)
            }
            subscribeMessage("update_main_page") {
                viewModel?.loadMainScreen(false)
            }

            // The card is found by its code (workCardData.toString()) among product-card
            // templates; a null item at that position is skipped by the safe call.
            subscribeEvent("work_appended_favorite") { workCardData ->
                val index = mainScreenView!!.adapter.findPositionByCode(workCardData?.toString(), TemplateModelValues.PRODUCT_CARD.value)
                (mainScreenView!!.adapter.getItemByPosition(index) as CollageProductCardModel?)?.updateFavorite(true);
            }
            subscribeEvent("work_removed_favorite") { workCardData ->
                val index = mainScreenView!!.adapter.findPositionByCode(workCardData?.toString(), TemplateModelValues.PRODUCT_CARD.value)
                (mainScreenView!!.adapter.getItemByPosition(index) as CollageProductCardModel?)?.updateFavorite(false);
            }
            subscribeEvent("work_appended") { workCardData ->
                val index = mainScreenView!!.adapter.findPositionByCode(workCardData?.toString(), TemplateModelValues.PRODUCT_CARD.value)
                // An is-check against the nullable type also passes for a null item, and the
                // following ?. call then does nothing.
                if (mainScreenView!!.adapter.getItemByPosition(index) is CollageProductCardModel?) {
                    val productCard: CollageProductCardModel? = mainScreenView!!.adapter.getItemByPosition(index) as CollageProductCardModel?
                    productCard?.setIsAlreadyInBasket(true)
                }
            }
        }

        // The review request runs only when the user is logged in, a next-review date has been
        // stored (0 means none) and that date is due.
        if (UserPersisted.isUserLoggedIn() && SettingsPersisted.getNextReviewDialogDate() != 0L && SettingsPersisted.isReviewDialogDue()) {
            lifecycleScope.launch { marketReviewDataUseCase.invoke()
                .onSuccess { requestReviewModalEntity ->
                    if (isAdded) {
                        // The server decides through needShowModal; its fields are copied
                        // one-to-one into the UI model the modal reads.
                        if(requestReviewModalEntity.needShowModal) {
                            val dialogData = ReviewDialogDataUIModel(
                                requestReviewModalEntity.needShowModal,
                                requestReviewModalEntity.title,
                                requestReviewModalEntity.description,
                                requestReviewModalEntity.buttonNotNowText,
                                requestReviewModalEntity.buttonSetReviewText,
                                requestReviewModalEntity.date,
                                requestReviewModalEntity.state
                            )
                            val activity = requireActivity() as MainActivity
                            val fragment = MarketReviewModalFragment().also { it.dialogData = dialogData }
                            NavigationEvent.openModal(fragment)
                        }
                    }
                }
            }
        }

        // Initial load with false; hideKeyboard is the only place in this class that passes true.
        viewModel?.loadMainScreen(false)
        // getString with a default gives "" when the key is missing and null when there are no
        // arguments; isNullOrEmpty below treats both as "no code".
        val profilePattern = arguments?.getString("code", "")

        // The dialog opens only for a non-empty code while the stored mail status is not
        // confirmed.
        if(!profilePattern.isNullOrEmpty() && !UserPersisted.isMailConfirmed()) {
            val dialog = EnterEmailCodeDialog()
            dialog.listener = object : TextListener {

                // Clearing the code resends the confirmation letter; the progress panel is hidden
                // once the request completes.
                override fun onClear() {
                    binding!!.progressPanel.progressLayout.visibility = View.VISIBLE
                    // Launched in the view lifecycle's scope, because its results write to the
                    // binding, which exists only while the view does.
                    viewLifecycleOwner.lifecycleScope.launch {
                        sendConfirmLetterUseCase.sendConfirmLetter()
                            .onSuccess {
                                binding!!.progressPanel.progressLayout.visibility = View.GONE
                                // it == true works for a nullable Boolean, so null and false both
                                // skip the success message.
                                if (it == true) {
                                    CustomDialogUtils.showCustomMessage(
                                        Gravity.START,
                                        Gravity.START,
                                        0,
                                        0,
                                        { Unit },
                                        null,
                                        null,
                                        requireContext(),
                                        AppHelpers.pxToSp(16),
                                        AppHelpers.pxToSp(20),
                                        getString(R.string.modal_code_activated_success_title_text),
                                        getString(R.string.modal_code_activated_success_body_text),
                                        "",
                                        getString(R.string.next_button_text),
                                        "",
                                        "",
                                        emptyList<Any>(),
                                        true,
                                        true
                                    )
                                }
                            }
                            .onFailure {
                                // The progress panel is hidden on both outcomes, so a failed
                                // request does not leave it showing.
                                binding!!.progressPanel.progressLayout.visibility = View.GONE
                            }
                    }
                }

                override fun onText(text: String) {
                    // The loader is hidden again in both the success and failure branches below.
                    dialog.loader.show()
                    // This uses the fragment's lifecycleScope rather than the view's, and it
                    // touches only the dialog, not the binding.
                    lifecycleScope.launch {
                        confirmCodeUseCase.confirmCode(text)
                            .onSuccess {
                                dialog.hideLoader()
                                when(it) {
                                    // Only results 1 and 2 count as accepted; the email is then stored
                                    // as confirmed (0, as isMailConfirmed reads it) and the dialog
                                    // closes. Any other value keeps the dialog open with an error.
                                    1, 2 -> {
                                        dialog.dismiss()
                                        UserPersisted.saveMailConfirmStatus(0)
                                    }
                                    else -> {
                                        dialog.showError(true)
                                    }
                                }
                            }
                            .onFailure {
                                dialog.hideLoader()
                                dialog.showError(true)
                            }
                    }
                }
            }
            // The code from the arguments is handed to the dialog before it is shown; the tag
            // names it in the child fragment manager.
            dialog.code = profilePattern
            dialog.show(childFragmentManager, "enter_code_dialog")
        }
    }

    override fun hideKeyboard() {
        // For a logged-in user with an attached activity, this calls loginAndShow with
        // ShowAfterLogin.NONE and false.
        if (UserPersisted.isUserLoggedIn() && getActivity() != null) {
            (getActivity() as MainActivity).loginAndShow(ShowAfterLogin.NONE, false)
        }
        // pendingRefresh is compared with != true, so null counts as "no refresh pending". If
        // viewModel is null, the progress panel is still shown, but loadMainScreen(true) is
        // skipped by the safe call.
        if (viewModel?.pendingRefresh != true) {
            binding!!.progressPanel.progressLayout.visibility = View.VISIBLE
            viewModel?.loadMainScreen(true)
        }
    }
}
