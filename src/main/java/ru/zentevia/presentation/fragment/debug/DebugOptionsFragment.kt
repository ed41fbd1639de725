/*
 * A full-screen debug dialog for viewing and changing developer settings: the server environment,
 * beta-prod credentials, adult-content visibility and a sale end time. Its stored-settings objects
 * and the action provider are resolved through Koin on first access, and getKoin supplies the
 * global container for that lookup. onViewCreated binds the views into the fields declared at the
 * bottom of the class, fills them from stored settings and attaches click listeners built from
 * this fragment and an integer code. Those fields must be bound before updateBetaProdLabel or
 * disableBetaProd run, since both write to the toggle view. Editing the beta-prod login or
 * password while beta-prod is on switches it off through disableBetaProd.
 */
package ru.zentevia.presentation.fragment.debug

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.DialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.core.Koin
import ru.zentevia.App
import ru.zentevia.R
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.core.persisted.DebugPersisted
import ru.zentevia.core.persisted.EcosystemActivitiesPersisted
import ru.zentevia.core.persisted.FeatureFlagsPersisted
import ru.zentevia.core.persisted.UserPropertiesPersisted
import unnamed.ClickDispatcher2
import unnamed.DebugOptionsClickListener
import unnamed.GlobalKoin
import unnamed.KoinHolder
import unnamed.KoinScopeHolder
import unnamed.WindowUtils

class DebugOptionsFragment : DialogFragment(), KoinHolder {

    // Each dependency is resolved from the component's own scope when it has one, else from the root scope.
    val featureFlags: FeatureFlagsPersisted by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinHolder = this
        (if (component is KoinScopeHolder) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(FeatureFlagsPersisted::class, null, null)
    }
    val userProperties: UserPropertiesPersisted by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinHolder = this
        (if (component is KoinScopeHolder) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(UserPropertiesPersisted::class, null, null)
    }
    val debugPersisted: DebugPersisted by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinHolder = this
        (if (component is KoinScopeHolder) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(DebugPersisted::class, null, null)
    }
    val ecosystemActivities: EcosystemActivitiesPersisted by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinHolder = this
        (if (component is KoinScopeHolder) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(EcosystemActivitiesPersisted::class, null, null)
    }
    val actionProvider: ActionProviderImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinHolder = this
        (if (component is KoinScopeHolder) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(ActionProviderImpl::class, null, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeps this fragment instance across configuration changes, so the lazily resolved
        // dependencies are not looked up again.
        retainInstance = true
        return inflater.inflate(R.layout.fragment_debug_options, container, false)
    }

    /**
     * Window styling happens here because the dialog's window is available by this point. Every
     * call is null-safe, so a fragment used without a dialog skips all of it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { WindowUtils.setWindowBackgroundColor(Color.WHITE, it) }
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        // A zero dim amount leaves whatever is behind the dialog undarkened, while the layout
        // fills the screen on a white background.
        dialog?.window?.setDimAmount(0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These assignments must come first, because the code below and updateBetaProdLabel read
        // the lateinit fields and would throw if they were unset.
        environmentSpinner = view.findViewById(R.id.environment)
        val feedTag = view.findViewById<EditText>(R.id.feed_tag)
        loginInput = view.findViewById(R.id.beta_prod_login)
        passwordInput = view.findViewById(R.id.beta_prod_password)
        betaProdToggle = view.findViewById(R.id.btn_beta_prod_enable)
        placeholderView = view.findViewById(R.id.btn_convert_to_mock_user)
        firstOptionView = view.findViewById(R.id.second_option)
        secondOptionView = view.findViewById(R.id.remove_complaint)
        thirdOptionView = view.findViewById(R.id.btn_react_app)
        fourthOptionView = view.findViewById(R.id.sale_extra_button)
        fifthOptionView = view.findViewById(R.id.other_status_url)
        saleEndTimeInput = view.findViewById(R.id.sale_end_time_input)
        saleEndTimeButton = view.findViewById(R.id.sale_end_time_button)
        extraInput = view.findViewById(R.id.input_more_readers)
        seventhOptionView = view.findViewById(R.id.second_option_readers)
        showHideView = view.findViewById(R.id.btn_show_adult_dialog)
        eighthOptionView = view.findViewById(R.id.btn_remove_complaint)
        debugInputOne = view.findViewById(R.id.edt_column)
        debugInputTwo = view.findViewById(R.id.other_status_url_new)
        val mockDataView = view.findViewById<TextView>(R.id.btn_other_status_url_new)
        tenthOptionView = view.findViewById(R.id.remove_complaint_new)
        eleventhOptionView = view.findViewById(R.id.edt_alert_complaint)

        // Click handling is wired with DebugOptionsClickListener instances that take this fragment
        // and a distinct integer code: 0 here, 12 for the show/hide button, and 1 through 11
        // further down.
        view.findViewById<View>(R.id.btn_other_status_url_new).setOnClickListener(DebugOptionsClickListener(this, 0))

        val appInstance = requireActivity().application as App
        // The list holds one entry, so the selection loop below matches "production" at index 0
        // and selects it.
        val environmentOptions = listOf("production")

        // The label reads "Hide" when adult content is already accepted and "Show" otherwise.
        showHideView.text = if (userProperties.isAdultContentAccepted) "Скрыть" else "Показать"
        showHideView.setOnClickListener(DebugOptionsClickListener(this, 12))

        val activeSale = ecosystemActivities.getSaleData()
        // The field defaults to the current time in yyyy-MM-dd HH:mm:ss form. The English locale
        // keeps the digits ASCII whatever the device locale is. When a sale exists and has an end
        // time, that value replaces the default.
        var saleTimeValue = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Calendar.getInstance().time)
        activeSale?.endTime?.let { saleTimeValue = it }
        saleEndTimeInput.setText(saleTimeValue)
        // The sale is captured once, when the view is created, and may be null.
        saleEndTimeButton.setOnClickListener(ClickDispatcher2(16, activeSale, this))

        val spinnerAdapter = ArrayAdapter(requireContext(), R.layout.debug_spinner_item, 0, environmentOptions)
        spinnerAdapter.setDropDownViewResource(R.layout.debug_spinner_drop_down_item)
        environmentSpinner.setAdapter(spinnerAdapter)
        for (index in environmentOptions.indices) {
            if ("production".equals(environmentSpinner.getAdapter().getItem(index).toString())) {
                environmentSpinner.setSelection(index)
                break
            }
        }

        // Sets the toggle text from the stored beta-prod state before any branch runs, so the
        // label is correct even when the controls are disabled.
        updateBetaProdLabel()

        if ("release".equals("releaseWithDebug", false)) {
            updateBetaProdLabel()
            val betaProdAccount = getDebugPersisted().getBetaProdAccount()
            if (betaProdAccount != null) {
                // Stored credentials are filled in before the text watchers are attached, so this
                // prefill does not trigger disableBetaProd.
                loginInput.setText(betaProdAccount.login, TextView.BufferType.EDITABLE)
            }
            if (betaProdAccount != null) {
                passwordInput.setText(betaProdAccount.password, TextView.BufferType.EDITABLE)
            }

            loginInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, sequence2: Int, sequence3: Int, sequence4: Int) {}
                override fun onTextChanged(sequence: CharSequence?, sequence2: Int, sequence3: Int, sequence4: Int) {}
                // Any edit to the login while beta-prod is on switches beta-prod off, so it never
                // stays enabled with credentials other than the ones it was turned on with.
                override fun afterTextChanged(editable: Editable?) {
                    if (this@DebugOptionsFragment.getDebugPersisted().isBetaProdEnabled()) {
                        this@DebugOptionsFragment.disableBetaProd()
                    }
                }
            })

            passwordInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, sequence2: Int, sequence3: Int, sequence4: Int) {}
                override fun onTextChanged(sequence: CharSequence?, sequence2: Int, sequence3: Int, sequence4: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (this@DebugOptionsFragment.getDebugPersisted().isBetaProdEnabled()) {
                        this@DebugOptionsFragment.disableBetaProd()
                    }
                }
            })

            betaProdToggle.setOnClickListener(ClickDispatcher2(17, this, appInstance))
        } else {
            // On this path beta-prod cannot be toggled and the credential fields cannot be edited.
            betaProdToggle.setEnabled(false)
            loginInput.setEnabled(false)
            passwordInput.setEnabled(false)
        }

        placeholderView.setEnabled(false)
        view.findViewById<Button>(R.id.convert_to_prod).setOnClickListener(DebugOptionsClickListener(this, 1))
        firstOptionView.setOnClickListener(DebugOptionsClickListener(this, 2))
        secondOptionView.setOnClickListener(DebugOptionsClickListener(this, 3))
        thirdOptionView.setOnClickListener(DebugOptionsClickListener(this, 4))
        fourthOptionView.setOnClickListener(DebugOptionsClickListener(this, 5))
        fifthOptionView.setOnClickListener(DebugOptionsClickListener(this, 6))
        seventhOptionView.setOnClickListener(DebugOptionsClickListener(this, 7))
        // The nullable views are called with safe calls, so if a view is absent its listener is
        // simply not attached.
        eighthOptionView?.setOnClickListener(DebugOptionsClickListener(this, 8))
        view.findViewById<View>(R.id.other_status_url_action).setOnClickListener(DebugOptionsClickListener(this, 9))
        tenthOptionView?.setOnClickListener(DebugOptionsClickListener(this, 10))
        eleventhOptionView?.setOnClickListener(DebugOptionsClickListener(this, 11))
    }

    /**
     * The lazy dependency blocks call this when the fragment has no scope of its own, so their
     * lookups fall back to the global container's root scope.
     */
    override fun getKoin(): Koin {
        return GlobalKoin.get()
    }

    fun updateBetaProdLabel() {
        // The text is "Turn off" when beta-prod is enabled and "Turn on" when it is not.
        betaProdToggle.text = if (getDebugPersisted().isBetaProdEnabled()) "Выключить" else "Включить"
    }

    /**
     * Clears the stored beta-prod flag, asks the application to reconfigure its server API,
     * refreshes the toggle label and shows a long toast saying beta-prod was turned off because
     * the credentials changed.
     */
    fun disableBetaProd() {
        getDebugPersisted().persisted.putBoolean("beta_prod_enable", false)
        // The safe cast means the server reconfiguration is skipped when the application is not an
        // App instance.
        val appInstance = requireActivity().application as? App
        appInstance?.configureServerApi()
        updateBetaProdLabel()
        ToastUtils.showLong(context, "Beta-prod выключен, т.к. вы изменили учётные данные.")
    }

    /**
     * The first call here triggers the synchronized Koin lookup, and later calls return the same
     * instance.
     */
    @JvmName("debugPersistedValue")
    fun getDebugPersisted(): DebugPersisted {
        return debugPersisted
    }

    @JvmName("ecosystemActivitiesValue")
    fun getEcosystemActivities(): EcosystemActivitiesPersisted {
        return ecosystemActivities
    }

    /**
     * onViewCreated assigns these view references, and reading any lateinit one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firstOptionView: TextView
    lateinit var secondOptionView: TextView
    lateinit var thirdOptionView: TextView
    lateinit var fourthOptionView: TextView
    lateinit var fifthOptionView: TextView
    lateinit var saleEndTimeButton: TextView
    lateinit var extraInput: EditText
    lateinit var seventhOptionView: TextView
    /**
     * These three views are held as nullable, so the code uses safe calls on them.
     */
    var eighthOptionView: TextView? = null
    var tenthOptionView: TextView? = null
    var eleventhOptionView: TextView? = null
    lateinit var loginInput: EditText
    lateinit var passwordInput: EditText
    lateinit var betaProdToggle: TextView
    lateinit var placeholderView: TextView
    lateinit var saleEndTimeInput: EditText
    lateinit var showHideView: TextView
    lateinit var debugInputOne: EditText
    lateinit var debugInputTwo: EditText

    lateinit var environmentSpinner: AppCompatSpinner

    companion object {}
}
