/*
 * Screen where the user enters a one-time SMS code to finish authorization, registration, account
 * restore or phone binding. newInstance writes the request into the arguments through the first
 * state writer that accepts it, storing that writer's label, and findSavedState reads it back by
 * that label; the view model factory uses the result to pick the code service and what happens
 * after a good code. Codes come from the field or from an SMS Retriever broadcast registered in
 * onCreate and unregistered in onDestroy. View model LiveData drive progress, field errors, toasts
 * and the confirm button. A CountDownTimer keeps the resend button hidden until the blocked time
 * passes; it is restarted on view creation and resume and cancelled on pause and view destruction.
 */
package ru.zentevia.presentation.fragment.account.confirmation

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.CountDownTimer
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.phone.SmsRetriever

import org.koin.java.KoinJavaComponent

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.utils.TimeUtils
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.broadcast.BroadcastReceiverForSMSCode
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.databinding.FragmentAccountConfirmationBinding
import ru.zentevia.presentation.fragment.account.ImplClearBackStackStrategy
import ru.zentevia.presentation.fragment.account.LoginEventBroadcaster
import ru.zentevia.presentation.fragment.account.LoginHandler
import ru.zentevia.presentation.fragment.account.OtpBlockHandler
import ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer.ImplAuthorizationCodeServiceProvider
import ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer.ImplRegisterCodeServiceProvider
import ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer.ImplRestoreAccountCodeServiceProvider
import ru.zentevia.presentation.fragment.account.confirmation.authhandler.BaseAuthHandler
import ru.zentevia.presentation.fragment.account.confirmation.state.StateHandlerFactory
import ru.zentevia.presentation.fragment.account.confirmation.state.StateReaderService
import ru.zentevia.presentation.fragment.account.confirmation.state.StateWriteService
import ru.zentevia.presentation.fragment.account.confirmation.state.instances.AuthorizationByCodeDataWriter
import ru.zentevia.presentation.fragment.account.confirmation.state.instances.RegistrationDataWriter
import ru.zentevia.presentation.fragment.account.confirmation.state.instances.RestoreStateWriter
import ru.zentevia.presentation.fragment.account.models.auth.UserAuthorizationData
import ru.zentevia.presentation.fragment.account.models.registration.UserRegistrationData
import ru.zentevia.presentation.fragment.account.restore.getvariant.RestoreAccountData
import ru.zentevia.presentation.fragment.account.setPassword.SetPasswordFragment
import ru.zentevia.presentation.fragment.settings.SettingsFragment

import unnamed.ContentParcelable
import unnamed.EventListener
import unnamed.TextSink
import unnamed.ToolbarHost

class AccountConfirmationFragment : Fragment(R.layout.fragment_account_confirmation),
    ToolbarHost,
    LoginEventBroadcaster {
    private val userProperties by KoinJavaComponent.inject<UserPropertiesPersisted>(UserPropertiesPersisted::class.java)

    /**
     * Lazy, so the same receiver instance is registered in onCreate and unregistered in onDestroy;
     * a retrieved code is submitted as if it had been typed.
     */
    private val smsReceiver by lazy {
        BroadcastReceiverForSMSCode.INSTANCE.createBroadcastReceiver { otp ->
            viewModel.onCodeSubmit(otp as String)
        }
    }

    /**
     * Bound to the current view on each use, so it must not be touched before onViewCreated
     * or after the view is gone.
     */
    private val binding: FragmentAccountConfirmationBinding get() = FragmentAccountConfirmationBinding.bind(requireView())
    /**
     * Built here rather than by Koin: the code service is picked by the saved request's content,
     * and a successful code logs in through the activity.
     */
    private val viewModel: AccountConfirmationViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // findSavedState needs stateReader from onCreate, so the view model must not be
                // requested earlier; here it is first touched in onViewCreated or from an SMS
                // callback.
                val content = findSavedState().getContent()
                // Each supported request type maps to its own code service; any other content
                // makes creation throw IllegalStateException.
                val codeService = when (content) {
                    is UserAuthorizationData -> ImplAuthorizationCodeServiceProvider(content)
                    is UserRegistrationData -> ImplRegisterCodeServiceProvider(content, isNavigateToBasket)
                    is RestoreAccountData -> ImplRestoreAccountCodeServiceProvider(content)
                    else -> error("unknown data")
                }
                val activity = requireActivity() as MainActivity
                // Registration reports a REGISTER action to the login handler; authorization and
                // restore report LOGIN.
                val action = if (content is UserRegistrationData) LoginHandler.ACTION.REGISTER else LoginHandler.ACTION.LOGIN
                // The fragment is passed as the LoginEventBroadcaster, so login results come back
                // through broadcast() below.
                val loginHandler = LoginHandler(activity, ImplClearBackStackStrategy(activity), this@AccountConfirmationFragment, action, false)
                return AccountConfirmationViewModel(
                    codeService,
                    OtpBlockHandler(activity),
                    SendSpamCodeBlocker(requireContext()),
                    // A restore goes on to the new password for the login; the other flows log in.
                    if (content is RestoreAccountData) EventListener {
                        // The restore login travels to the password screen under the "login"
                        // argument.
                        NavigationEvent.navigate(SetPasswordFragment().apply { arguments = bundleOf("login" to content.login) })
                    } else BaseAuthHandler(loginHandler),
                    userProperties,
                    isNavigateToBasket,
                    arguments?.getBoolean("IS_NAVIGATE_TO_PAY_FORM", false) ?: false,
                    arguments?.getBoolean("IS_NAVIGATE_TO_BLOG", false) ?: false
                ) as T
            }
        }
    }

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var stateReader: StateReaderService

    /**
     * The one countdown that may update the view; each restart cancels and replaces it.
     */
    private var resendTimer: CountDownTimer? = null

    /**
     * Read from the arguments on each access; a missing AUTH_TYPE or an id getById does not
     * resolve throws NullPointerException.
     */
    private val authVariant: AuthVariant
        get() = AuthVariant.getById(requireArguments().getString("AUTH_TYPE")!!)!!

    private val isNavigateToBasket: Boolean
        get() = arguments?.getBoolean("IS_NAVIGATE_TO_BASKET", false) ?: false

    /**
     * Toolbar shows a title only, with empty title and subtitle, no back arrow, search on the
     * works tab and no filter.
     */
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun isBackEnabled(): Boolean = false

    override fun resolveTitle(context: Context): String = ""

    override fun getSubtitle(): String = ""

    override fun isSearchVisible(): Boolean = true
    override fun isFilterVisible(): Boolean = false

    fun searchHint(context: Context): String = getString(R.string.sidebar_search_works)

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS
    override fun resetToolbar() {}

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun isCollapsed(): Boolean = false

    override fun clearSelection(): Unit? = Unit
    override fun isBottomNavVisible(): Boolean = true

    override fun isScrollable(): Boolean = true

    /**
     * Delivers login results as fragment results on the activity's fragment manager under the
     * given key.
     */
    override fun broadcast(key: String, result: Bundle) {
        (requireActivity() as MainActivity).supportFragmentManager.setFragmentResult(key, result)
    }

    /** Returns the saved request state, reading it from the arguments on first access. */
    fun findSavedState(): ContentParcelable {
        // The entity is cached on the reader, so the label lookup runs once; if no reader has the
        // stored label, first throws NoSuchElementException.
        val reader = stateReader
        var state = reader.entity
        if (state == null) {
            val key = reader.bundle.getString("STORAGE_KEY_STATE_SAVER")
            state = reader.readers.first { it.label == key }.getEntity()
            reader.entity = state
        }
        // Throws if the matched reader returned null.
        return state!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The overload with an export flag exists from API 33; the receiver is exported because
        // the SMS broadcast comes from Google Play services, and SEND_PERMISSION limits who may
        // send it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireContext().registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }

        // Starts listening for a matching SMS; a hit arrives through the receiver registered
        // above.
        val client = SmsRetriever.getClient(requireContext())
        client.startSmsRetriever()

        // Uses the same state bundle and writer set as newInstance, so the label stored there
        // matches one of these readers.
        val stateBundle = StateHandlerFactory(requireArguments()).bundle
        stateReader = StateReaderService(
            bundle = stateBundle,
            readers = listOf(
                AuthorizationByCodeDataWriter(
                    bundle = stateBundle
                ),
                RegistrationDataWriter(
                    bundle = stateBundle
                ),
                RestoreStateWriter(
                    bundle = stateBundle
                )
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; the fragment is still attached here, so
        // requireContext works.
        requireContext().unregisterReceiver(smsReceiver)
    }

    override fun onDestroyView() {
        // Stops ticks from touching a binding whose view is gone.
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // onResume restarts the countdown from the absolute blocked time, so the time left stays
        // correct after a pause.
        resendTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Prefers the view model's latest blocked time over the one passed in the arguments.
        resendCodeBlockReceive(viewModel.resendTimer.value ?: requireArguments().getLong("CODE_RESEND_BLOCKED_TIME"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackEvent(AppmetricaEventType.NEW_CODE_SENT_SCREEN)
        // Phone binding sends the phone of the arguments with the code; every other variant the code alone.
        binding.buttonConfirm.setOnClickListener {
            // Phone binding sends the phone from the arguments along with the code; other variants
            // send the code alone.
            if (authVariant == AuthVariant.BINDING_PHONE) {
                viewModel.onCodeSubmitBindingPhone(binding.passwordEdit.getText(), requireArguments().getString("phone_number", ""))
            } else viewModel.onCodeSubmit(binding.passwordEdit.getText())
        }

        binding.buttonSendAgain.setOnClickListener {
            // Asks for a new SMS code.
            if (authVariant == AuthVariant.BINDING_PHONE) {
                // Phone binding shows progress here before the resend request is made.
                viewModel.isLoading.value = true
                viewModel.resendCodeBindingPhone(requireArguments().getString("phone_number", ""))
            } else viewModel.onResendCode()
        }

        binding.passwordEdit.apply {
            // A listener whose callbacks all do nothing.
            setListener(object : TextSink {
                override fun appendText(text: CharSequence) = Unit
                override fun setText(text: CharSequence) = Unit
                override fun showMessage(message: String?) = Unit
            })
            // PHONE and BINDING_PHONE share one hint; variants not listed keep the field's default
            // hint.
            when (authVariant) {
                AuthVariant.PHONE, AuthVariant.BINDING_PHONE -> {
                    setPlaceholderText(requireActivity().getString(R.string.edit_text_hint_account_confirmation_phone))
                }
                AuthVariant.EMAIL -> setPlaceholderText(requireActivity().getString(R.string.sidebar_search_works))
                else -> Unit
            }
        }

        // All observers use viewLifecycleOwner, so they stop with the view and never touch a
        // released binding.
        viewModel.isLoading.observe(viewLifecycleOwner) { visible -> binding.progressLayout.progressLayout.isVisible = visible }
        viewModel.resendTimer.observe(viewLifecycleOwner) { timerValue -> resendCodeBlockReceive(timerValue) }
        // Field errors show on the code field (an empty text clears it); other errors in a dialog.
        viewModel.errorMessage.observe(viewLifecycleOwner) { showFieldError(it) }
        viewModel.spamBlockMessage.observe(viewLifecycleOwner) { showFieldError(it) }
        viewModel.bindingError.observe(viewLifecycleOwner) { error -> DialogUtils.showMessage(error, requireContext()) }
        viewModel.isSendCodeEnabled.observe(viewLifecycleOwner) { binding.buttonConfirm.isEnabled = it }
        viewModel.codeSent.observe(viewLifecycleOwner) { sent ->
            val text = if (sent) R.string.auth_code_sent_toast else R.string.auth_code_not_sent_toast
            Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
        }
        viewModel.codeText.observe(viewLifecycleOwner) { code -> binding.passwordEdit.setText(code) }

        // On success, tells listeners that phone binding finished and opens settings; a false
        // value does nothing.
        viewModel.bindingSuccess.bind(viewLifecycleOwner) { success ->
            if (success) {
                (requireActivity() as MainActivity).supportFragmentManager.setFragmentResult(
                    "binding_phone_completed_result",
                    bundleOf("binding_phone_completed_value" to true)
                )
                (requireActivity() as MainActivity).openFragmentInActivity(SettingsFragment())
            }
        }

        // Html.fromHtml with flags exists from API 24; AUTH_MESSAGE is required, and a missing one
        // throws.
        binding.titleView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(requireArguments().getString("AUTH_MESSAGE")!!, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(requireArguments().getString("AUTH_MESSAGE")!!)
        }

        // Starts the countdown from the arguments; onResume runs afterwards and replaces this
        // timer.
        resendCodeBlockReceive(requireArguments().getLong("CODE_RESEND_BLOCKED_TIME"))
        // Numeric keyboard for the code.
        binding.passwordEdit.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
    }

    /**
     * An empty message clears the field error; any other text is shown on the field.
     */
    private fun showFieldError(message: String) {
        if (message.isEmpty()) binding.passwordEdit.onDismiss() else binding.passwordEdit.onSelected(message, false)
    }

    override fun hideKeyboard() {
        // Restarts the countdown from the latest blocked time, as onResume does.
        resendCodeBlockReceive(viewModel.resendTimer.value ?: requireArguments().getLong("CODE_RESEND_BLOCKED_TIME"))
    }

    /**
     * blockedTime is an epoch time in seconds; the remaining time becomes the timer length in
     * milliseconds, e.g. now + 90 gives 90000 ms and a first tick of "01:30". If blockedTime is at
     * or before now, the length is zero or negative and CountDownTimer finishes at once, showing
     * the resend button.
     */
    private fun resendCodeBlockReceive(blockedTime: Long) {
        // Until onFinish runs, only the countdown text is visible.
        binding.buttonSendAgain.visibility = View.GONE
        binding.textMessage.visibility = View.VISIBLE
        val now = System.currentTimeMillis() / 1_000
        val seconds = blockedTime - now
        val duration = seconds * 1_000

        // Only one timer may update the view at a time.
        resendTimer?.cancel()
        resendTimer = object : CountDownTimer(duration, 1_000) {
            override fun onFinish() {
                // Timer callbacks can still arrive after the fragment is detached or its view
                // destroyed.
                if (isAdded && view != null) {
                    binding.buttonSendAgain.visibility = View.VISIBLE
                    binding.textMessage.visibility = View.GONE
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                if (isAdded && view != null) {
                    // E.g. 3725000 ms gives 3725 s, that is 1 h, 2 min and 5 s, shown as
                    // "01:02:05"; below one hour the hours part is dropped.
                    val totalSeconds = millisUntilFinished / 1_000
                    val hours = totalSeconds / 3_600
                    val minutes = (totalSeconds - hours * 3_600) / 60
                    val secondsRemained = totalSeconds - hours * 3_600 - minutes * 60
                    val timeString = if (hours > 0) {
                        "${TimeUtils.padTwoDigits(hours)}:${TimeUtils.padTwoDigits(minutes)}:${TimeUtils.padTwoDigits(secondsRemained)}"
                    } else {
                        "${TimeUtils.padTwoDigits(minutes)}:${TimeUtils.padTwoDigits(secondsRemained)}"
                    }
                    binding.textMessage.text = getString(R.string.auth_try_again_code_message, timeString)
                } else {
                    // Once the view is gone, the timer stops itself.
                    this.cancel()
                }
            }
        }.start()
    }

    companion object {
        /**
         * Packs everything the screen reads from its arguments, including the saved request and
         * its writer's label.
         */
        fun newInstance(
            authMessage: String,
            authVariant: AuthVariant,
            request: ContentParcelable,
            isNavigateToBasket: Boolean,
            resendCodeTime: Long?,
            phone: String,
            isNavigateToPayForm: Boolean,
            isNavigateToBlog: Boolean,
        ): AccountConfirmationFragment {
            return AccountConfirmationFragment().apply {
                arguments = bundleOf("AUTH_MESSAGE" to authMessage).apply {
                    putString("AUTH_TYPE", authVariant.methodId)
                    putString("phone_number", phone)
                    putBoolean("IS_NAVIGATE_TO_BASKET", isNavigateToBasket)
                    putBoolean("IS_NAVIGATE_TO_PAY_FORM", isNavigateToPayForm)
                    putBoolean("IS_NAVIGATE_TO_BLOG", isNavigateToBlog)
                    // The state bundle comes from the arguments bundle, the same way onCreate
                    // builds it, so both sides see the same data.
                    val stateBundle = StateHandlerFactory(this).bundle
                    val stateHandlers = listOf(
                        AuthorizationByCodeDataWriter(
                            bundle = stateBundle
                        ),
                        RegistrationDataWriter(
                            bundle = stateBundle
                        ),
                        RestoreStateWriter(
                            bundle = stateBundle
                        ),
                    )
                    val writeService = StateWriteService(
                        bundle = stateBundle,
                        writers = stateHandlers
                    )
                    // The first writer that accepts the request stores it along with its label
                    // under STORAGE_KEY_STATE_SAVER; if none accepts it, first throws
                    // NoSuchElementException.
                    writeService.writers.first { it.canHandleState(request) }.also {
                        writeService.bundle.putString("STORAGE_KEY_STATE_SAVER", it.label)
                        it.dispatchState(request)
                    }
                    // Without a resend time, getLong later reads 0, so the countdown ends at once
                    // and resend is offered immediately.
                    if (resendCodeTime != null) {
                        putLong("CODE_RESEND_BLOCKED_TIME", resendCodeTime)
                    }
                }
            }
        }
        /**
         * Same as newInstance but with an empty phone, so phone binding would send an empty
         * number.
         */
        fun newInstanceWithoutPhone(
            authMessage: String,
            authVariant: AuthVariant,
            request: ContentParcelable,
            isNavigateToBasket: Boolean,
            resendCodeTime: Long?,
            isNavigateToPayForm: Boolean,
            isNavigateToBlog: Boolean,
        ): AccountConfirmationFragment {
            return newInstance(
                authMessage = authMessage,
                authVariant = authVariant,
                request = request,
                isNavigateToBasket = isNavigateToBasket,
                resendCodeTime = resendCodeTime,
                phone = "",
                isNavigateToPayForm = isNavigateToPayForm,
                isNavigateToBlog = isNavigateToBlog
            )
        }
    }
}
