/*
 * Runs the registration form for an ordinary account or, when the IS_MASTER argument is true, a
 * master account. It reads its setup from the fragment arguments (CITY, ENVIRONMENT, navigation
 * flags), builds InputDataForAccountViewModel with the matching validators, and binds each form
 * view to a RegistrationField. User input flows from the field listeners into
 * viewModel.registerAccountData and the view model's error values. View-model LiveData flows back
 * to the fields, dialogs, toasts, fragment results and navigation. The binding must be set before
 * the view model is first read, because its factory reads the binding. Field texts are kept in a
 * Bundle when the view is destroyed and written back in onViewStateRestored.
 */
package ru.zentevia.presentation.fragment.account.create.inputdata

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.common.utils.UserXTracker
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.design_system.textField.LmAutocompleteTextEdit
import ru.zentevia.core.design_system.textField.LmTextEdit
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.databinding.FragmentResidentMasterFormBinding
import ru.zentevia.domain.inputValidator.EmailValidator
import ru.zentevia.domain.inputValidator.InnValidatorNoResident
import ru.zentevia.domain.inputValidator.InnValidatorResident
import ru.zentevia.domain.inputValidator.NameValidator
import ru.zentevia.domain.inputValidator.PasswordValidator
import ru.zentevia.domain.inputValidator.PhoneNumberValidator
import ru.zentevia.domain.inputValidator.ShopNameValidator
import ru.zentevia.domain.usecase.registration.RegisterProcessUseCase
import ru.zentevia.domain.usecase.registration.ValidateFieldsUseCase
import ru.zentevia.presentation.fragment.account.models.registration.CityEntity
import ru.zentevia.presentation.fragment.account.models.registration.RegistrationEnvironment
import ru.zentevia.domain.entity.registration.RegistrationField

import ru.zentevia.common.ext.ContextExt
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.account.ImplClearBackStackStrategy
import ru.zentevia.presentation.fragment.account.LoginEventBroadcaster
import ru.zentevia.presentation.fragment.account.LoginHandler
import ru.zentevia.presentation.fragment.account.OtpBlockHandler
import ru.zentevia.presentation.fragment.account.create.ErrorFieldsExceptionHandler
import ru.zentevia.presentation.fragment.account.create.inputdata.model.AllowedEmail
import ru.zentevia.presentation.fragment.account.create.inputdata.view.AnnounceCheckboxGroupEntity
import unnamed.SelectionListener
import unnamed.ToolbarHost
import unnamed.AppHelpers
import unnamed.BundleWriter
import unnamed.EntityIdHolder
import org.koin.core.context.GlobalContext
import unnamed.TextSink

/**
 * Besides the form, the fragment answers ToolbarHost queries with mostly fixed values and sends
 * login results as fragment results through writeToBundle.
 */
class InputDataForAccountFragment : Fragment(R.layout.fragment_resident_master_form), ToolbarHost,
    BundleWriter, LoginEventBroadcaster, KoinComponent {

    /**
     * Holds the state from onCreate until onDestroyView replaces it with a snapshot of the fields.
     * onSaveInstanceState falls back to it when no view exists.
     */
    var savedState: Bundle? = null
    /**
     * Each injected dependency resolves from Koin on first access, which for the validators and
     * use cases happens inside the view-model factory.
     */
    private val shopNameValidator: ShopNameValidator by inject()

    private val phoneNumberValidator: PhoneNumberValidator by inject()
    /**
     * Non-null only from the start of onViewCreated until onDestroyView. Every binding!! below,
     * including those in listeners and observers, relies on running inside that window.
     */
    var binding: FragmentResidentMasterFormBinding? = null
    private val passwordValidator: PasswordValidator by inject()
    private val nameValidator: NameValidator by inject()
    private val innValidatorResident: InnValidatorResident by inject()
    private val innValidatorNoResident: InnValidatorNoResident by inject()
    private val emailValidator: EmailValidator by inject()
    private val yandexAnalytics: YandexAnalytics by inject()
    private val userPropertiesPersisted: UserPropertiesPersisted by inject()
    private val registerProcessUseCase: RegisterProcessUseCase by inject()
    private val validateFieldsUseCase: ValidateFieldsUseCase by inject()

    /**
     * The adapter belongs to the fragment, not the view, so it survives view recreation. Its first
     * access needs the fragment attached, because it calls requireContext.
     */
    internal val emailAdapter by lazy {
        // The row layout given here is the base one. onViewCreated sets list_item_autocomplete as
        // the dropdown row before attaching the adapter.
        AllowedEmailsDropdownAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item)
    }

    /**
     * The factory runs only when the ViewModelStore has no instance yet. On recreation the
     * existing view model keeps its earlier validators and use cases; onViewCreated hands it the
     * new view's fields.
     */
    internal val viewModel: InputDataForAccountViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The view model takes the screen's collaborators, built as InputDataLambda kind 0
                // builds them; the validators go into its ValidatorRepository (NAME: shop name for
                // masters). The three flow flags are the basket, pay-form and blog arguments.
                val isMaster = isMaster()
                // The host must be MainActivity; any other activity makes this cast throw
                // ClassCastException.
                val activity = requireActivity() as MainActivity
                // The binding!! arguments are the reason the first viewModel access must come
                // after binding is assigned. requestId falls back to 0 when there is no CITY
                // argument, and acceptsRules starts equal to the master flag.
                return InputDataForAccountViewModel(
                    resources,
                    OtpBlockHandler(activity),
                    yandexAnalytics,
                    ValidatorRepository(mapOf(
                        RegistrationField.NAME to (if (isMaster) shopNameValidator else nameValidator),
                        RegistrationField.EMAIL to emailValidator,
                        RegistrationField.PHONE to phoneNumberValidator,
                        RegistrationField.PASSWORD to passwordValidator,
                        RegistrationField.JEWELRY_INN to innValidatorResident,
                        RegistrationField.JEWELRY_INN_OPTIONAL to innValidatorNoResident
                    )),
                    ImplScreenNavigator(isMaster),
                    EmailAutoSuggestHandler(getEnvironment().requiredFieldNames.map { AllowedEmail(it) }),
                    LoginHandler(activity, ImplClearBackStackStrategy(activity), this@InputDataForAccountFragment, LoginHandler.ACTION.REGISTER, isMaster),
                    getEnvironment(),
                    ErrorFieldsExceptionHandler(getFieldViews().mapValues { it.value as SelectionListener }),
                    RegisterAccountData(requestId = getCity()?.cityId ?: 0L, acceptsRules = isMaster),
                    AnnouncesCheckboxGroup(listOf(binding!!.announceRulesSecond, binding!!.announceRulesFirst)),
                    requireArguments().getBoolean("IS_NAVIGATE_TO_BASKET", false),
                    requireArguments().getBoolean("IS_NAVIGATE_TO_PAY_FORM", false),
                    requireArguments().getBoolean("IS_NAVIGATE_TO_BLOG", false),
                    userPropertiesPersisted,
                    registerProcessUseCase,
                    validateFieldsUseCase
                ) as T
            }
        }
    }

    /**
     * Dependencies resolve from the container in GlobalContext, so every `by inject()` above depends
     * on it.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Works once: it hides the progress overlay only if IS_SHOW_PROGRESSBAR_ON_NAVIGATE was set.
     * It then writes false back into the arguments, so later onResume or hideKeyboard calls leave
     * the overlay alone.
     */
    private fun hideNavigateProgress() {
        if (requireArguments().getBoolean("IS_SHOW_PROGRESSBAR_ON_NAVIGATE", false)) {
            requireArguments().putBoolean("IS_SHOW_PROGRESSBAR_ON_NAVIGATE", false)
            binding?.viewProgress?.progressLayout?.isVisible = false
        }
    }

    // Phone is stored as digits only, with the +7 prefix replaced by 8
    private fun buildSavedState(binding: FragmentResidentMasterFormBinding): Bundle {
        val bundle = Bundle()
        bundle.putString("KEY_EMAIL_STORAGE", binding.input.text)
        // Example: "+7 (912) 345-67-89" becomes "8 (912) 345-67-89", then "89123456789". replace
        // acts on every "+7" in the text, not just a leading one.
        bundle.putString(
            "KEY_PHONE_NUMBER_STORAGE",
            binding.userNumberId.getText().replace("+7", "8").replace("\\D".toRegex(), "")
        )
        // The key follows the field map, not the view name: storeCity is the PASSWORD view and
        // masterAddress the NAME view. These keys must match the ones read in onViewStateRestored.
        bundle.putString("KEY_PASSWORD_STORAGE", binding.storeCity.getText())
        bundle.putString("KEY_NAME_STORAGE", binding.masterAddress.getText())
        return bundle
    }

    /**
     * On API 33 and above it uses the typed getParcelable; older versions use the deprecated call
     * with a safe cast. A missing or mistyped CITY gives null.
     */
    @Suppress("DEPRECATION")
    private fun getCity(): CityEntity? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("CITY", CityEntity::class.java)
        } else {
            requireArguments().getParcelable<Parcelable>("CITY") as? CityEntity
        }
    }

    /**
     * Unlike getCity, a missing or mistyped ENVIRONMENT argument throws NullPointerException
     * through the !!. Each call reads the argument again.
     */
    @Suppress("DEPRECATION")
    private fun getEnvironment(): RegistrationEnvironment {
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("ENVIRONMENT", RegistrationEnvironment::class.java)
        } else {
            requireArguments().getParcelable<Parcelable>("ENVIRONMENT") as? RegistrationEnvironment
        })!!
    }

    /**
     * Builds a new map from the current binding on every call. mapOf keeps insertion order, so
     * updateUi visits the fields, and picks the one to focus, in this order. Callers cast every
     * value to SelectionListener, so each view listed here must implement it.
     */
    private fun getFieldViews(): Map<RegistrationField, View> {
        return mapOf(
            RegistrationField.EMAIL to binding!!.input,
            RegistrationField.PHONE to binding!!.userNumberId,
            RegistrationField.NAME to binding!!.masterAddress,
            RegistrationField.PASSWORD to binding!!.storeCity,
            RegistrationField.ANNOUNCE_NEWS_SUBS to binding!!.announceRulesSecond,
            RegistrationField.ANNOUNCE_PERSONAL_SUBS to binding!!.announceRulesFirst,
            RegistrationField.ANNOUNCE_MASTER_SUBS to binding!!.publicRulesSecond,
            RegistrationField.JEWELRY_INN to binding!!.masterCity,
            RegistrationField.JEWELRY_INN_OPTIONAL to binding!!.storeAddress
        )
    }

    /**
     * A missing IS_MASTER argument counts as false, so the ordinary registration form is shown.
     */
    private fun isMaster() = requireArguments().getBoolean("IS_MASTER")

    /**
     * These ToolbarHost overrides return constants, so back, bottom-bar, search and scroll
     * settings are the same for both form kinds. Only resolveTitle depends on the arguments.
     */
    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun isBottomNavVisible(): Boolean {
        return true
    }

    /**
     * The Bundle is kept so a second save, before any view is created, can pass the same field
     * values on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
    }

    /**
     * The snapshot must be taken before binding is cleared, since buildSavedState reads the views.
     * Afterwards onSaveInstanceState uses this snapshot while the fragment has no view.
     */
    override fun onDestroyView() {
        savedState = buildSavedState(binding!!)
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        hideNavigateProgress()
    }

    /**
     * The live view wins over the stored snapshot. When neither exists, nothing is added to
     * outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val state = binding?.let { buildSavedState(it) } ?: savedState ?: return
        outState.putAll(state)
    }

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.TITLE
    }

    /**
     * The context parameter is not used; the strings come from requireContext, so the fragment
     * must be attached.
     */
    override fun resolveTitle(context: Context): String {
        return if (isMaster()) requireContext().getString(R.string.master_profile) else requireContext().getString(
            R.string.register_title
        )
    }

    override fun isCollapsed(): Boolean {
        return false
    }

    override fun isSearchVisible(): Boolean {
        return true
    }

    override fun isFilterVisible(): Boolean {
        return false
    }

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.NONE
    }

    override fun isScrollable(): Boolean {
        return true
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    override fun clearSelection() {
        // not implemented
    }

    override fun resetToolbar() {
        //not implemented
    }

    /**
     * binding is assigned first because the next access to viewModel may run the factory, which
     * dereferences binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentResidentMasterFormBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // A view model kept over a configuration change still holds the old view's fields.
        viewModel.errorFieldsHandler = ErrorFieldsExceptionHandler(getFieldViews().mapValues { it.value as SelectionListener })
        viewModel.announcesCheckboxGroup = AnnouncesCheckboxGroup(listOf(binding!!.announceRulesSecond, binding!!.announceRulesFirst))
        val screenOpenTime = UserXTracker.DEFAULT_VALUE

        getEnvironment().fields.firstOrNull()?.fieldId == RegistrationField.JEWELRY_INN.fieldId

        with(binding!!) {
            // Shows the city name from the arguments at once; cityLiveData can replace it later.
            foundationYearDescription.text = getCity()?.name
            emailAdapter.setDropDownViewResource(R.layout.list_item_autocomplete)
            input.editText?.setAdapter(emailAdapter)
            storeCity.setPasswordInputType()
            // The watcher skips changes made while the text view is completing from the dropdown.
            // The item click listener below reports the picked address instead, so each pick
            // reaches onEmailChanged once.
            input.externalTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (binding!!.input.editText?.isPerformingCompletion == true) return
                    viewModel.onEmailChanged(s.toString())
                }
                override fun afterTextChanged(s: Editable?) = Unit
            }
            // Each text change stores the raw phone text as the login. Setting the phone error to
            // "" dismisses the shown error through the observer below.
            userNumberId.setListener(object : TextSink {
                override fun setText(text: CharSequence) {}
                override fun showMessage(message: String) {}
                override fun appendText(text: CharSequence) {
                    val phone = text.toString()
                    viewModel.registerAccountData.login = phone
                    viewModel.phoneErrorLiveDataAlias.value = ""
                }
            })
            // The cursor move is sent as a message to the main looper. UiThreadHandler runs it
            // after the current focus event and puts the cursor at the end of the phone text.
            userNumberId.setFocusListener { hasFocus ->
                if (hasFocus == true) {
                    UiThreadHandler(Looper.getMainLooper(), this@InputDataForAccountFragment).sendEmptyMessage(0)
                }
            }
            // The PASSWORD view's text goes into registerAccountData.password, and its error is
            // cleared the same way as the phone's.
            storeCity.setListener(object : TextSink {
                override fun showMessage(message: String) {}
                override fun setText(text: CharSequence) {}
                override fun appendText(text: CharSequence) {
                    val password = text.toString()
                    viewModel.registerAccountData.password = password
                    viewModel.passwordErrorLiveDataAlias.value = ""
                }
            })

            // The NAME view's text is stored in registerAccountData.passwordConfirmation, and
            // nameErrorLiveDataAlias is cleared.
            masterAddress.setListener(object : TextSink {
                override fun showMessage(message: String) {}
                override fun setText(text: CharSequence) {}
                override fun appendText(text: CharSequence) {
                    val name = text.toString()
                    viewModel.registerAccountData.passwordConfirmation = name
                    viewModel.nameErrorLiveDataAlias.value = ""
                }
            })
            // The view model has one action, validate and register; all three buttons run it.
            btnOrder.setOnClickListener {
                viewModel.onNextBtnClicked()
            }
            vkBtnOrder.setOnClickListener {
                viewModel.onNextBtnClicked()
            }
            submitButton.setOnClickListener {
                viewModel.onNextBtnClicked()
            }

            // Adapter items are cast to AllowedEmail, so the adapter must hold only that type.
            input.setOnItemClickListener(
                AdapterView.OnItemClickListener { parent, _, position, _ ->
                    val selectedEmail = (parent.getItemAtPosition(position) as AllowedEmail).address
                    viewModel.onEmailChanged(selectedEmail)
                })
            // Each consent goes to the view model under the field id updateUi gave its view.
            announceRulesSecond.onCheckedListener = { view, isChecked ->
                viewModel.setAnnounceChecked(view.entityId, isChecked)
            }

            announceRulesFirst.onCheckedListener = { view, isChecked ->
                viewModel.setAnnounceChecked(view.entityId, isChecked)
            }

            publicRulesSecond.onCheckedListener = { view, isChecked ->
                viewModel.setAnnounceChecked(view.entityId, isChecked)
            }

            // The linked words open the consent document, as InputDataLambda kind 1 does.
            announceRulesSecond.onWordClickListener = {
                ContextExt.openUrl(ContextExt.instance, context, "https://cdn.example/files/docs/%D0%A1%D0%BE%D0%B3%D0%BB%D0%B0%D1%81%D0%B8%D0%B5%20%D0%BD%D0%B0%20%D1%80%D0%B5%D0%BA%D0%BB%D0%B0%D0%BC%D0%BD%D1%83%D1%8E%20%D1%80%D0%B0%D1%81%D1%81%D1%8B%D0%BB%D0%BA%D1%83.pdf")
            }

            publicRulesFirst.onCheckedListener = { _, _ -> /* Ничего не делаем при изменении состояния */
            }

            // The JEWELRY_INN and JEWELRY_INN_OPTIONAL views both write referralCode and share one
            // error value. The one typed into last decides referralCode.
            masterCity.setListener(object : TextSink {
                override fun setText(text: CharSequence) {
                    // not implemented
                }

                override fun showMessage(message: String) {
                    // not implemented
                }

                override fun appendText(text: CharSequence) {
                    // Hides this view's error directly as well as clearing the shared INN error.
                    binding!!.masterCity.hideError()
                    val inn = text.toString()
                    viewModel.innErrorLiveDataAlias.value = ""
                    viewModel.registerAccountData.referralCode = inn
                }
            })

            storeAddress.setListener(object : TextSink {
                override fun setText(text: CharSequence) {
                    // not implemented
                }

                override fun showMessage(message: String) {
                    // not implemented
                }

                override fun appendText(text: CharSequence) {
                    binding!!.storeAddress.hideError()
                    val inn = text.toString()
                    viewModel.innErrorLiveDataAlias.value = ""
                    viewModel.registerAccountData.referralCode = inn
                }
            })
        }

        // codeLiveData fills storeCity, the PASSWORD view, and innLiveData fills masterAddress,
        // the NAME view. These are the same views whose sinks write password and
        // passwordConfirmation.
        viewModel.emailLiveData.observe(viewLifecycleOwner) { binding!!.input.text = it }
        viewModel.codeLiveData.observe(viewLifecycleOwner) { binding!!.storeCity.setText(it) }
        viewModel.innLiveData.observe(viewLifecycleOwner) { binding!!.masterAddress.setText(it) }
        // While loading, both INN fields lose their end icon, and the name and password fields are
        // disabled. When loading ends the fields are enabled again, but the icons stay hidden,
        // because setPasswordEyeVisibility(true) does nothing.
        viewModel.loadingLiveDataAlias.observe(viewLifecycleOwner) { isLoading ->
            with(binding!!) {
                masterCity.setPasswordEyeVisibility(!isLoading)
                storeAddress.setPasswordEyeVisibility(!isLoading)
                masterAddress.isEnabled = !isLoading
                storeCity.isEnabled = !isLoading
                if (isLoading) {
                    userNumberId.hideError()
                }
            }
        }

        // A field without an entry in the map gets null as its error.
        // The view model publishes here the allowed e-mail addresses to suggest; field errors
        // reach the fields through ErrorFieldsExceptionHandler.
        viewModel.fieldErrorsLiveDataAlias.observe(viewLifecycleOwner) { addresses ->
            emailAdapter.setEmails(addresses.map { AllowedEmail(it) })
        }
        // The overlay shows only for a value of exactly true; false hides it.
        viewModel.progressLiveDataAlias.observe(viewLifecycleOwner) { isProgressShown ->
            binding?.viewProgress?.progressLayout?.isVisible = isProgressShown == true
        }
        // Each registration error message opens a dialog over the activity.
        viewModel.registrationErrorLiveDataAlias.observe(viewLifecycleOwner) { message: String ->
            DialogUtils.showMessage(
                message, requireActivity()
            )
        }
        // Any value on this LiveData pops the back stack; the value itself is not read.
        viewModel.navigationLiveDataAlias.observe(viewLifecycleOwner) { findNavController().popBackStack() }
        // Shows the confirmation toast, then posts an empty Bundle under CONFIRMATION_SUCCEEDED on
        // the activity's fragment manager for listeners registered on that key.
        viewModel.successLiveDataAlias.observe(viewLifecycleOwner) {
            ToastUtils.showCustomToast(requireContext(), getString(R.string.confirm_email_success))
            (requireActivity() as MainActivity).supportFragmentManager.setFragmentResult(
                "CONFIRMATION_SUCCEEDED",
                Bundle()
            )
        }

        // Navigates by the URI the OTP event carries, sliding the screens horizontally in both
        // directions.
        viewModel.otpLiveDataAlias.observe(viewLifecycleOwner) {
            findNavController().navigate(
                it.otpUri, NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_in_right)
                    .setExitAnim(R.anim.slide_out_left)
                    .setPopEnterAnim(R.anim.slide_in_left)
                    .setPopExitAnim(R.anim.slide_out_right)
                    .build()
            )
        }

        // All five error observers go through showErrorText: null or "" hides the error, and any
        // other text is shown. This is why the field sinks clear errors by posting "".
        viewModel.emailErrorLiveDataAlias.observe(viewLifecycleOwner) { errorText ->
            binding!!.input.showErrorText(errorText)
        }
        viewModel.phoneErrorLiveDataAlias.observe(viewLifecycleOwner) { errorText ->
            binding!!.userNumberId.showErrorText(errorText)
        }
        viewModel.passwordErrorLiveDataAlias.observe(viewLifecycleOwner) { errorText ->
            binding!!.storeCity.showErrorText(errorText)
        }
        viewModel.nameErrorLiveDataAlias.observe(viewLifecycleOwner) { errorText ->
            binding!!.masterAddress.showErrorText(errorText)
        }
        // INN errors are shown only on masterCity, even when they come from storeAddress input.
        viewModel.innErrorLiveDataAlias.observe(viewLifecycleOwner) { errorText ->
            binding!!.masterCity.showErrorText(errorText)
        }
        viewModel.consentLiveData.observe(viewLifecycleOwner) {}

        viewModel.cityLiveData.observe(viewLifecycleOwner) {
            binding!!.foundationYearDescription.text = it
        }
        // Runs on every view creation and reapplies visibility, focus, titles and default checkbox
        // states from the arguments.
        updateUi()
    }

    /**
     * Runs after onViewCreated, so binding and the observers already exist. Each restored value
     * updates the view model, clears its error and refills the field. The phone comes back in the
     * digits-only form from buildSavedState, e.g. "89123456789".
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.getString("KEY_EMAIL_STORAGE")?.let {
            viewModel.onEmailChanged(it)
            binding!!.input.text = it
        }
        savedInstanceState?.getString("KEY_PHONE_NUMBER_STORAGE")?.let {
            viewModel.registerAccountData.login = it
            viewModel.phoneErrorLiveDataAlias.value = ""
            binding!!.userNumberId.setText(it)
        }
        savedInstanceState?.getString("KEY_PASSWORD_STORAGE")?.let {
            viewModel.registerAccountData.password = it
            viewModel.passwordErrorLiveDataAlias.value = ""
            binding!!.storeCity.setText(it)
        }
        savedInstanceState?.getString("KEY_NAME_STORAGE")?.let {
            viewModel.registerAccountData.passwordConfirmation = it
            viewModel.nameErrorLiveDataAlias.value = ""
            binding!!.masterAddress.setText(it)
        }
    }

    /**
     * The form shape is driven by the ENVIRONMENT field list and the master flag; the view model
     * is not consulted here.
     */
    private fun updateUi() {
        val binding = binding!!
        val isMaster = isMaster()
        val context = requireContext()
        val fields = getEnvironment().fields
        val fieldViews = getFieldViews()

        // Only the first visible empty text field gets the focus
        var focusApplied = false

        // Управляем видимостью полей в соответствии с окружением
        fieldViews.forEach { (field, view) ->
            if (fields.contains(field)) {
                view.visibility = View.VISIBLE
                if (!focusApplied) {
                    // Focus is posted so it is requested after the view is laid out. Example: with
                    // EMAIL prefilled and PHONE empty, EMAIL is skipped and PHONE gets focus.
                    // Checkbox groups never take focus.
                    if (view is LmAutocompleteTextEdit && view.text.isNullOrEmpty()) {
                        view.editText?.post { view.requestFocus() }
                        focusApplied = true
                    } else if (view is LmTextEdit && view.getText().isNullOrEmpty()) {
                        view.getInnerEditTextView()?.post { view.requestFocus() }
                        focusApplied = true
                    }
                }
                // The checked listeners pass this entityId to setAnnounceChecked, so each consent
                // is reported under its own field id.
                if (view is AnnounceCheckboxGroupEntity) {
                    view.entityId = field.fieldId
                }

                // publicRulesFirst is shown with the optional-checkbox text whenever either INN
                // field is in the environment list.
                if (fields.contains(RegistrationField.JEWELRY_INN) || fields.contains(RegistrationField.JEWELRY_INN_OPTIONAL)) {
                    with(binding.publicRulesFirst) {
                        visibility = View.VISIBLE
                        text = context.getString(R.string.optional_checkbox)
                        textView.textSize = AppHelpers.pxToSp(16)
                    }
                }
            } else {
                view.visibility = View.GONE
            }
        }

        with(binding) {
            // The NAME view reads as shop name for masters, matching the shopNameValidator the
            // factory puts under NAME.
            masterAddress.setTitleText(
                if (isMaster) context.getString(R.string.shop_name_title) else context.getString(R.string.name_title)
            )
            masterAddress.setPlaceholderText(
                if (isMaster) context.getString(R.string.shop_name_placeholder) else context.getString(
                    R.string.name_placeholder
                )
            )
            btnOrder.text = if (isMaster) context.getString(R.string.master_access_rights) else context.getString(
                R.string.create_pos
            )

            // Must come after btnOrder.text is set, because the license text copies it.
            vkLicenseAgreement.agreementLicenseBtnText = btnOrder.text.toString()

            // This consent starts checked, and its linked text is what onWordClickListener opens.
            with(announceRulesSecond) {
                text = context.getString(R.string.announce_rules_second)
                hintText = context.getString(R.string.announce_rules_second_hint)
                checked = true
                linkedText = context.getString(R.string.announce_rules_first_link)
            }

            // Ordinary users get the second consent on announceRulesFirst, and masters get the
            // same texts on publicRulesSecond (ANNOUNCE_MASTER_SUBS). Each starts checked; whether
            // it shows depends on the environment list.
            if (!isMaster) {
                with(announceRulesFirst) {
                    text = context.getString(R.string.announce_rules_first)
                    hintText = context.getString(R.string.announce_rules_first_hint)
                    checked = true
                }
            } else {
                with(publicRulesSecond) {
                    text = context.getString(R.string.announce_rules_first)
                    hintText = context.getString(R.string.announce_rules_first_hint)
                    checked = true
                }
            }
        }
    }

    /**
     * Swaps the argument order into writeToBundle, so each broadcast also shows the confirmation
     * toast.
     */
    override fun broadcast(key: String, bundle: Bundle) = writeToBundle(bundle, key)

    /** The eye (end icon) of an INN field; LmTextEdit can only drop it, so showing keeps what is there. */
    private fun LmTextEdit.setPasswordEyeVisibility(visible: Boolean) {
        if (!visible) hideEndIcon()
    }

    /** Shows [text] as this field's error, or hides the error when it is null or empty. */
    private fun SelectionListener.showErrorText(text: String?) =
        if (text.isNullOrEmpty()) onDismiss() else onSelected(text, false)

    /**
     * Shows the confirmation toast, then delivers the bundle as a fragment result under key on
     * MainActivity's fragment manager.
     */
    override fun writeToBundle(bundle: Bundle, key: String) {
        ToastUtils.showCustomToast(requireContext(), getString(R.string.confirm_email_success))
        (requireActivity() as MainActivity).supportFragmentManager.setFragmentResult(key, bundle)
    }

    /**
     * Only clears the one-shot navigation progress; the keyboard itself is not touched here.
     */
    override fun hideKeyboard() {
        hideNavigateProgress()
    }

    companion object {}
}
