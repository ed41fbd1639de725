/*
 * Runs a new-user onboarding screen in three steps: binding a bank card, connecting delivery
 * services through city or address autocomplete, and a finish panel. onViewCreated wires the click
 * listeners, an event-bus session, the checkbox and text listeners and the view-model flow
 * observers, then picks the starting step from persisted flags. Each autocomplete handler reports
 * to its own callback class, which refills the matching adapter and updates the view model's input
 * and button state in the same way the text listeners here do. When isDeliveryConnected emits true
 * the screen moves to step3, and showFinishStep ends the flow. Work-editing bus events go to a
 * WorkCreatingHandler that exists only between onViewCreated and onDestroyView.
 */
package ru.zentevia.presentation.fragment.newUserOnboarding.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.rxBus.subscribeEvent
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.databinding.OnboardingNewUserBinding
import ru.zentevia.presentation.fragment.newUserOnboarding.model.InfoBlockDeliveryUI
import ru.zentevia.presentation.fragment.newUserOnboarding.viewmodel.OnboardingNewUserViewModel
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl
import ru.zentevia.presentation.fragment.shop.edit.WorkCreatingHandler
import ru.zentevia.presentation.fragment.shop.edit.autobus.EntityAutobusSubRubric
import ru.zentevia.presentation.fragment.shop.edit.autobus.EntityAutobusTextSaved
import ru.zentevia.presentation.fragment.shop.edit.autobus.StatusMeta
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditSection
import ru.zentevia.presentation.fragment.shopsettings.bankcard.BindCardWebViewFragment
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryCityAutoSuggestAdapter
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryCityAutoSuggestHandler
import unnamed.ToolbarHost
import unnamed.createRxBusSession
import unnamed.UserInfoMapper.setOnTextChanged

/**
 * Answers the ToolbarHost queries with fixed values: a title-only toolbar with empty title and
 * subtitle, no search, filter, back button or bottom navigation, and scrollable content.
 */
class OnBoardingNewUserFragment : Fragment(), ToolbarHost {

    /**
     * Set in onCreateView and cleared only in onDestroy; every binding!! access here and in the
     * callback classes needs it to be non-null at that moment.
     */
    var binding: OnboardingNewUserBinding? = null

    /**
     * Obtained through Koin's viewModel() delegate, so it is scoped to this fragment and shared
     * with the callback classes through their fragment reference.
     */
    val viewModel: OnboardingNewUserViewModel by viewModel()

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so this and the other lazy members must be
     * first touched on the main thread, which holds for all the listeners and lifecycle methods
     * that use them here.
     */
    private val bottomAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OnboardingBottomRecyclerViewAdapter()
    }

    /**
     * The initial session is replaced by a new RxBusSession in onViewCreated; onDestroyView
     * disposes whichever session is current at that time.
     */
    private var rxBusSession: RxBusSession = createRxBusSession(this)

    /**
     * The three adapters map one to one onto the step2 fields: russianAdapter feeds spinner1,
     * sdekAdapter spinner2 and yandexAdapter spinner3, and each delivery callback refills only its
     * own adapter; requireActivity means first access must come after the fragment is attached.
     */
    val sdekAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SecureDeliveryCityAutoSuggestAdapter(requireActivity(), R.layout.item_spinner_dropdown)
    }

    val russianAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SecureDeliveryCityAutoSuggestAdapter(requireActivity(), R.layout.item_spinner_dropdown)
    }

    val yandexAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SecureDeliveryCityAutoSuggestAdapter(requireActivity(), R.layout.item_spinner_dropdown)
    }

    /**
     * BottomSheetBehavior.from requires recyclerView to carry a bottom-sheet behavior inside a
     * CoordinatorLayout, otherwise it throws; the result is cached on first access.
     */
    private val bottomSheetBehavior by lazy(LazyThreadSafetyMode.NONE) {
        BottomSheetBehavior.from(binding!!.recyclerView)
    }

    /**
     * Each handler gets its own callback object holding this fragment, so search results for one
     * delivery field never touch the state of another.
     */
    private val handlerSDEK by lazy(LazyThreadSafetyMode.NONE) {
        SecureDeliveryCityAutoSuggestHandler(requireContext(), OnBoardingNewUserFragmentSdekDeliveryCallback(this))
    }

    private val handlerRussianDelivery by lazy(LazyThreadSafetyMode.NONE) {
        SecureDeliveryCityAutoSuggestHandler(requireContext(), OnBoardingNewUserFragmentRussianDeliveryCallback(this))
    }

    private val handlerYandex by lazy(LazyThreadSafetyMode.NONE) {
        SecureDeliveryCityAutoSuggestHandler(requireContext(), OnBoardingNewUserFragmentYandexDeliveryCallback(this))
    }

    /**
     * Created in onViewCreated and nulled in onDestroyView; the bus handlers below check for null,
     * so work events that arrive outside that window are dropped.
     */
    private var workCreatingHandler: WorkCreatingHandler? = null

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun resetToolbar() {}

    override fun resolveTitle(context: Context): String = ""
    override fun getSubtitle(): String = ""

    override fun isSearchVisible(): Boolean = false

    override fun isFilterVisible(): Boolean = false

    override fun clearSelection() {}

    override fun hideKeyboard() {}

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun isBackEnabled(): Boolean = false

    override fun isCollapsed(): Boolean = false

    override fun isScrollable(): Boolean = true

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun isBottomNavVisible(): Boolean = false

    fun getToolbarExtra(): Unit? = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return OnboardingNewUserBinding.inflate(inflater, container).also {
            binding = it
        }.root
    }

    /**
     * The binding is released only here, after onDestroyView has already disposed the bus session
     * and the work handler.
     */
    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The bus session is disposed first so no event can reach the work handler while it is
        // being torn down, then its server observer is disposed, its dialog dismissed and the
        // reference dropped.
        rxBusSession.dispose()
        workCreatingHandler?.serverObserver?.dispose()
        workCreatingHandler?.dismissProgressDialog()
        workCreatingHandler = null
        super.onDestroyView()
    }

    /**
     * Closes any progress dialog the work handler left open whenever the fragment returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        workCreatingHandler?.dismissProgressDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // The four finish and close views all leave the screen through the activity's back
            // handling instead of routing through the view model.
            lay.finishLerning.setOnClickListener {
                requireActivity().onBackPressed()
            }
            lay.finishHead.setOnClickListener {
                requireActivity().onBackPressed()
            }
            lay.finishBox.setOnClickListener {
                requireActivity().onBackPressed()
            }
            lay.cross1.setOnClickListener {
                requireActivity().onBackPressed()
            }
            // Continue (DispatchingClickListener kind 7, joined from unnamed/DispatchingClickListenerLibInternals.kt):
            // a shown step2 submits the checked services with their inputs (SDEK, Russian Post,
            // Yandex), a shown step3 moves to the finish step, otherwise the screen is left.
            buttons.setOnClickListener {
                if (step2.container.isVisible) {
                    viewModel.bindDelivery(
                        step2.spinner2.text.toString(), step2.spinner1.text.toString(), step2.spinner3.text.toString(),
                        step2.checkBox2.isChecked, step2.checkBox1.isChecked, step2.checkBox3.isChecked
                    )
                } else if (step3.container.isVisible) {
                    showFinishStep()
                } else {
                    (viewModel.coordinator as CommonCoordinatorImpl).router.exit()
                }
            }
            // Tapping the first step1 row opens card binding; the image below only hides itself.
            step1.firstLayout.setOnClickListener {
                bindingCard()
            }
            step1.imv.setOnClickListener {
                step1.imv.isVisible = false
            }
            // The three step2 icons and the action button open the info sheet with their block
            // (Russian Post, SDEK, Yandex; the service's own block), as unnamed/OnboardingClickListener2
            // kinds 1-3 and its default set it. Tapping the divider hides it.
            step2.imv1.setOnClickListener {
                // Falls back to a default block when the service's info has not been loaded, so
                // the sheet has a block to show.
                viewModel.infoBlockState.value = viewModel.infoBlocksState.value.russianPostInfo ?: InfoBlockDeliveryUI.createDefault()
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            step2.imv2.setOnClickListener {
                viewModel.infoBlockState.value = viewModel.infoBlocksState.value.sdekInfo ?: InfoBlockDeliveryUI.createDefault()
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            step2.imv3.setOnClickListener {
                viewModel.infoBlockState.value = viewModel.infoBlocksState.value.yandexInfo ?: InfoBlockDeliveryUI.createDefault()
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Unlike the three icons, this assigns serviceInfo as it is, with no default fallback.
            buttonSkip.setOnClickListener {
                viewModel.infoBlockState.value = viewModel.infoBlocksState.value.serviceInfo
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            divider.setOnClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            step3.actionButton.setOnClickListener {
                showFinishStep()
            }
        }
        // subscribeMessage handlers take no arguments, while subscribeEvent handlers receive a
        // nullable payload. The card screen reports its result through the complete and failure
        // messages, a retry reopens card binding, and the two-step message moves to step2.
        rxBusSession = RxBusSession().apply {
            subscribeMessage("on_complete_binding", ::onCompleteBinding)
            subscribeMessage("on_failure_binding", ::onFailureBinding)
            subscribeMessage("on_retry_binding", ::bindingCard)
            subscribeMessage("on_two_step", ::step2)
            subscribeEvent("own_rubric_sub_rubric_selected_autobus_key", ::onSubRubricSelected)
            subscribeMessage("request_completed_autobus_key", ::onRubricEditRequestCompleted)
            subscribeEvent(
                "own_shop_on_text_saved_autobus_key",
                ::onTextFieldEditTextSaved
            )
            subscribeEvent("own_shop_sub_rubric_needed_autobus_key", ::onSubRubricNeeded)
            subscribeEvent("own_shop_status_changed_autobus_key", ::onStatusChanged)
            subscribeEvent(
                "own_shop_status_changed_with_save_draft_autobus_key",
                ::onStatusChangedWithSaveDraft
            )
        }
        binding!!.apply {
            step2.apply {
                // Each checkbox enables only its own field (1 Russian, 2 SDEK, 3 Yandex) and then
                // recomputes the continue state, which copies the enabled state into the checked
                // flags.
                checkBox1.setOnCheckedChangeListener { _, isChecked ->
                    spinner1.isEnabled = isChecked
                    updateContinueButtonState()
                }
                checkBox2.setOnCheckedChangeListener { _, isChecked ->
                    spinner2.isEnabled = isChecked
                    updateContinueButtonState()
                }
                checkBox3.setOnCheckedChangeListener { _, isChecked ->
                    spinner3.isEnabled = isChecked
                    updateContinueButtonState()
                }
                // Starts a new lookup, then checks the text against the suggestions already held
                // in itemsFirst, which come from the previous lookup; the callback repeats the
                // check when fresh results arrive. For example, typing a partial name finds no
                // exact asString match, so russianInput is cleared and the flag stays false, while
                // picking a dropdown entry whose asString equals the text stores its locData and
                // binds the delivery at once.
                spinner1.setOnTextChanged { text ->
                    handlerRussianDelivery.findCitiesByInput(2, text, getString(R.string.input_city_hint))
                    viewModel.apply {
                        buttonContinueState.update {
                            it.copy(isCorrectRussianDelivery = false)
                        }
                        itemsFirst.value.firstOrNull { item ->
                            item.asString == text.toString()
                        }?.let { itemCity ->
                            russianInput.value = itemCity.locData.orEmpty()
                            buttonContinueState.update {
                                it.copy(isCorrectRussianDelivery = true)
                            }
                            bindDelivery(russian = text.toString(), isEnableRussian = true)
                        } ?: run {
                            russianInput.value = ""
                            buttonContinueState.update {
                                it.copy(isCorrectRussianDelivery = false)
                            }
                        }
                    }
                }
                // Same flow as spinner1, using itemsSecond, sdekInput and the isCorrectSDEK flag.
                spinner2.setOnTextChanged { text ->
                    handlerSDEK.findCitiesByInput(3, text, getString(R.string.input_city_hint))
                    viewModel.apply {
                        buttonContinueState.update {
                            it.copy(isCorrectSDEK = false)
                        }
                        itemsSecond.value.firstOrNull { item ->
                            item.asString == text.toString()
                        }?.let { itemCity ->
                            sdekInput.value = itemCity.locData.orEmpty()
                            buttonContinueState.update {
                                it.copy(isCorrectSDEK = true)
                            }
                            bindDelivery(sdek = text.toString(), isEnableSDEK = true)
                        } ?: run {
                            sdekInput.value = ""
                            buttonContinueState.update {
                                it.copy(isCorrectSDEK = false)
                            }
                        }
                    }
                }
                // Same flow again, using itemsThird, yandexInput and isCorrectYandex, with its own
                // hint string.
                spinner3.setOnTextChanged { text ->
                    handlerYandex.findCitiesByInput(6, text, getString(R.string.input_full_address))
                    viewModel.apply {
                        buttonContinueState.update {
                            it.copy(isCorrectYandex = false)
                        }
                        itemsThird.value.firstOrNull { item ->
                            item.asString == text.toString()
                        }?.let { itemCity ->
                            yandexInput.value = itemCity.locData.orEmpty()
                            buttonContinueState.update {
                                it.copy(isCorrectYandex = true)
                            }
                            bindDelivery(yandex = text.toString(), isEnableYandex = true)
                        } ?: run {
                            yandexInput.value = ""
                            buttonContinueState.update {
                                it.copy(isCorrectYandex = false)
                            }
                        }
                    }
                }
                // Opening the dropdown on focus shows the current suggestions before the user
                // types anything.
                spinner1.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) spinner1.showDropDown()
                }
                spinner2.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) spinner2.showDropDown()
                }
                spinner3.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) spinner3.showDropDown()
                }
            }
        }

        viewModel.apply {
            // Zero means no error: the message hides and the field is activated again. Any other
            // value is used as a string resource id. Each flow has its own text view: SDEK uses
            // dangerText, Russian uses hint, Yandex uses textV1.
            sdekErrorFlow.bind(viewLifecycleOwner) {
                binding!!.apply {
                    if (it != 0) {
                        step2.dangerText.apply {
                            isVisible = true
                            text = getString(it!!)
                        }
                        step2.spinner2.isActivated = false
                        // Returning here skips the reset below, so a non-zero id leaves the error
                        // visible and the field deactivated.
                        return@bind
                    }
                    step2.dangerText.isVisible = false
                    step2.spinner2.isActivated = true
                }
            }
            russianErrorFlow.bind(viewLifecycleOwner) {
                binding!!.apply {
                    if (it != 0) {
                        step2.hint.apply {
                            isVisible = true
                            text = getString(it!!)
                        }
                        step2.spinner1.isActivated = false
                        return@bind
                    }
                    step2.hint.isVisible = false
                    step2.spinner1.isActivated = true
                }
            }
            yandexErrorFlow.bind(viewLifecycleOwner) {
                binding!!.apply {
                    if (it != 0) {
                        step2.textV1.apply {
                            isVisible = true
                            text = getString(it!!)
                        }
                        step2.spinner3.isActivated = false
                        return@bind
                    }
                    step2.textV1.isVisible = false
                    step2.spinner3.isActivated = true
                }
            }
            // The adapter takes the whole block and rebinds every row; the skip button text
            // changes only when the block's type equals 2, and other blocks keep whatever text it
            // already has.
            infoBlockState.bind(viewLifecycleOwner) {
                bottomAdapter.apply {
                    blockInfo = it
                    notifyDataSetChanged()
                }
                binding!!.ju.text = it.title
                if (it.type == 2) binding!!.buttonSkip.text = it.buttonDeliveryUI.text
            }
            // Only a true value acts; false is ignored. The keyboard is hidden through all three
            // fields' window tokens because any of them may hold focus, then the profile is
            // loaded, step2 is swapped for step3, the progress dots are activated and continue is
            // enabled.
            isDeliveryConnected.bind(viewLifecycleOwner) {
                if (it) {
                    val imm =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding!!.step2.spinner1.windowToken, 0)
                    imm.hideSoftInputFromWindow(binding!!.step2.spinner2.windowToken, 0)
                    imm.hideSoftInputFromWindow(binding!!.step2.spinner3.windowToken, 0)
                    binding!!.apply {
                        loadOwnProfile()
                        step2.container.isVisible = false
                        dot3.isActivated = true
                        dot4.isActivated = true
                        dot5.isActivated = true
                        step3.container.isVisible = true
                        header.text = getString(R.string.onboarding_new_user_step_three)
                        juve.isVisible = false
                        buttons.isEnabled = true
                        buttons.isActivated = true
                    }
                }
            }
            // Continue is enabled only when both Russian and SDEK are checked and correct, or
            // exactly one of them is checked and correct while the other is not correct; the
            // Yandex flags take no part. For example, Russian checked and correct with SDEK
            // unchecked and not correct gives true through the third clause, while both checked
            // with SDEK not yet correct gives false.
            buttonContinueState.bind(viewLifecycleOwner) {
                binding!!.apply {
                    val isEnable =
                        (it.isCheckedRussianDelivery && it.isCheckedSDEK && it.isCorrectSDEK && it.isCorrectRussianDelivery) ||
                                (!it.isCheckedRussianDelivery && it.isCheckedSDEK && it.isCorrectSDEK && !it.isCorrectRussianDelivery) ||
                                (it.isCheckedRussianDelivery && !it.isCheckedSDEK && !it.isCorrectSDEK && it.isCorrectRussianDelivery)
                    buttons.isEnabled = isEnable
                    buttons.isActivated = isEnable
                }
            }
            // Controls are only ever shown here, never hidden again, so a null info leaves its
            // group as it was. serviceInfo drives spinner1, sdekInfo drives spinner2, and
            // russianPostInfo drives spinner3.
            infoBlocksState.bind(viewLifecycleOwner) {
                binding!!.step2.apply {
                    if (it.serviceInfo != null) {
                        checkBox1.isVisible = true
                        textV2.isVisible = true
                        imv1.isVisible = true
                        spinner1.isVisible = true
                    }
                    if (it.sdekInfo != null) {
                        checkBox2.isVisible = true
                        textV3.isVisible = true
                        imv2.isVisible = true
                        spinner2.isVisible = true
                    }
                    if (it.russianPostInfo != null) {
                        checkBox3.isVisible = true
                        textV4.isVisible = true
                        imv3.isVisible = true
                        spinner3.isVisible = true
                    }
                }
            }
        }
        // The cast requires the host activity to be MainActivity; the visibility callback routes
        // the handler's signals to showFinishStep.
        workCreatingHandler = WorkCreatingHandler(
            activity as MainActivity,
            this,
            OnBoardingNewUserFragmentVisibilityCallback(this)
        )
        // The callback shows the divider in every sheet state except hidden, which is what lets
        // tapping the divider close the sheet.
        bottomSheetBehavior.addBottomSheetCallback(OnBoardingNewUserFragmentBottomSheetCallback(this))
        binding!!.apply {
            recyclerView.adapter = bottomAdapter
            step2.spinner1.setAdapter(russianAdapter)
            step2.spinner2.setAdapter(sdekAdapter)
            step2.spinner3.setAdapter(yandexAdapter)
        }
        // Without a stored card, step1 is shown with continue disabled; its second layout appears
        // only if an earlier binding failed, since onFailureBinding sets that flag. The return
        // skips step2, which is otherwise shown straight away.
        if (UserPersisted.persisted.getBoolean("is_has_bank_card", false).not()) {
            binding!!.apply {
                dot3.isActivated = true
                step1.apply {
                    container.isVisible = true
                    secondLayout.isVisible = UserPersisted.persisted.getBoolean("occurred_binding_card", false)
                }
                buttons.isEnabled = false
                buttons.isActivated = false
            }
            return
        }
        step2()
    }

    /**
     * Stores the card and clears the failure flag, so a later visit opens at step2 and not at the
     * retry layout, then opens the result screen with a true result.
     */
    private fun onCompleteBinding() {
        UserPersisted.persisted.putBoolean("is_has_bank_card", true)
        UserPersisted.persisted.putBoolean("occurred_binding_card", false)
        binding!!.step1.secondLayout.isVisible = false
        val fragment = CardBindingResultFragment().apply {
            arguments = Bundle().apply { putBoolean("type_of_result", true) }
        }
        NavigationEvent.navigate(fragment)
    }

    /**
     * Records the failure so step1 shows its second layout on this and later visits, then opens
     * the result screen with a false result.
     */
    private fun onFailureBinding() {
        UserPersisted.persisted.putBoolean("occurred_binding_card", true)
        binding!!.step1.secondLayout.isVisible = true
        val fragment = CardBindingResultFragment().apply {
            arguments = Bundle().apply { putBoolean("type_of_result", false) }
        }
        NavigationEvent.navigate(fragment)
    }

    /**
     * The cast requires a MainActivity context; the bundle flags are passed unchanged to
     * BindCardWebViewFragment.newInstance.
     */
    fun bindingCard() {
        val activity = context as MainActivity
        val bundle = Bundle().apply {
            putBoolean("is_create_first_work", true)
            putBoolean("is_visible_bottom_app_bar", false)
        }
        NavigationEvent.navigate(BindCardWebViewFragment.newInstance(activity, bundle))
    }

    // Recomputes the continue button state from which delivery fields are enabled and filled.
    fun updateContinueButtonState() {
        viewModel.apply {
            val isSdekEnabled = binding!!.step2.spinner2.isEnabled
            val isRussianDeliveryEnabled = binding!!.step2.spinner1.isEnabled
            val isYandexEnabled = binding!!.step2.spinner3.isEnabled
            // A field that is enabled gets its correctness from whether its stored input is
            // non-empty, and a disabled field keeps its previous flag. So unchecking SDEK sets
            // isCheckedSDEK to false but leaves isCorrectSDEK as it was.
            buttonContinueState.update {
                buttonContinueState.value.copy(
                    isCorrectSDEK = if (isSdekEnabled) sdekInput.value.isNotEmpty() else buttonContinueState.value.isCorrectSDEK,
                    isCorrectRussianDelivery = if (isRussianDeliveryEnabled) russianInput.value.isNotEmpty() else buttonContinueState.value.isCorrectRussianDelivery,
                    isCorrectYandex = if (isYandexEnabled) yandexInput.value.isNotEmpty() else buttonContinueState.value.isCorrectYandex,
                    isCheckedSDEK = isSdekEnabled,
                    isCheckedRussianDelivery = isRussianDeliveryEnabled,
                    isCheckedYandex = isYandexEnabled
                )
            }
        }
    }

    /**
     * Moves from step1 to step2 with every field activated, so no error styling shows, but
     * disabled until its checkbox is checked, and with continue disabled until the state observer
     * allows it.
     */
    fun step2() {
        binding!!.apply {
            step1.container.isVisible = false
            step2.container.isVisible = true
            buttonSkip.text = getString(R.string.next_btn)
            dot4.isActivated = true
            dot3.isActivated = true
            buttons.isEnabled = false
            buttons.isActivated = false
            step2.apply {
                spinner1.isActivated = true
                spinner2.isActivated = true
                spinner3.isActivated = true
                spinner1.isEnabled = false
                spinner2.isEnabled = false
                spinner3.isEnabled = false
            }
        }
    }

    /**
     * Reached from the step3 action button, from the continue button while step3 is shown, and
     * from both signals of the work handler's visibility callback; it hides the progress, step3
     * and footer and shows only the finish panel.
     */
    fun showFinishStep() {
        binding!!.apply {
            progressLayout.isVisible = false
            step3.container.isVisible = false
            footer.isVisible = false
            lay.finish.isVisible = true
            header.text = getString(R.string.onboarding_new_user_step_final)
        }
    }

    /**
     * Each bus handler below forwards its payload only when both the handler and the payload are
     * non-null; otherwise the event is dropped.
     */
    private fun onStatusChanged(data: StatusMeta?) {
        workCreatingHandler?.let { handler ->
            data?.let { handler.openWorkEdit(it) }
        }
    }

    private fun onStatusChangedWithSaveDraft(data: StatusMeta?) {
        workCreatingHandler?.let { handler ->
            data?.let { handler.saveDraft(it) }
        }
    }

    private fun onRubricEditRequestCompleted() {}

    private fun onTextFieldEditTextSaved(status: EntityAutobusTextSaved?) {
        workCreatingHandler?.let { handler ->
            status?.text?.let { itText ->
                handler.openItemStatusEdit(itText)
            }
        }
    }

    private fun onSubRubricSelected(workField: EntityWorkForEditSection?) {
        workCreatingHandler?.let { handler ->
            workField?.let { handler.openTitleEdit(it) }
        }
    }

    /**
     * A null rubric drops the event; when the rubric is set, subRubric must be non-null too, or
     * the !! throws a NullPointerException.
     */
    private fun onSubRubricNeeded(subRubricNeeded: EntityAutobusSubRubric?) {
        subRubricNeeded?.let {
            val rubric = it.rubric

            if (rubric != null) {
                val subRubric = it.subRubric
                workCreatingHandler?.selectRubric(subRubric!!, rubric)
            }
        }
    }

    companion object {}
}
