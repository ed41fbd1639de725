/*
 * Hosts the phone confirmation step: it rebuilds the PhoneConfirmationParams values from its
 * arguments bundle into a PhoneConfirmationModel and a router, binds them to the view and starts
 * loading. An SMS Retriever receiver is registered along with the view and removed in
 * onDestroyView, and the first digit run found in a successful SMS is pushed to the view model as
 * SetOtpCode. The model's timer follows visibility, starting in onResume and stopping in onPause
 * and onDestroy. The ToolbarHost overrides fix the toolbar and bottom navigation state, with a
 * title chosen from the arguments.
 */
package ru.zentevia.presentation.fragment.registration.confirmation.phone.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.presentation.fragment.registration.confirmation.phone.router.PhoneConfirmationRouter
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.PhoneConfirmationModel
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.PhoneConfirmationViewModel
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding.PhoneConfirmationViewBindingKt
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding.SetOtpCode

import unnamed.ToolbarHost

class PhoneConfirmationRegistrationFragment : Fragment(), ToolbarHost {

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE
    override fun isCollapsed(): Boolean = false
    override fun isBottomNavVisible(): Boolean = true
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE
    override fun isSearchVisible(): Boolean = false
    override fun isFilterVisible(): Boolean = false
    override fun isScrollable(): Boolean = true

    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun getSubtitle(): String? {
        return ""
    }

    /**
     * Checks in order: the phone binding flag comes first, then an empty or absent password gives
     * the registration title, and anything else gives the authorization confirmation title; a null
     * context yields an empty string.
     */
    override fun resolveTitle(context: Context?): String? {
        val isPhoneBinding = arguments?.getBoolean("phone binding") ?: false
        return when {
            isPhoneBinding -> context?.getString(R.string.number_registration_title)
            (arguments?.getString("password", "") ?: "").isEmpty() -> context?.getString(R.string.registration_title)
            else -> context?.getString(R.string.authorization_confirmation_title)
        } ?: ""
    }

    override fun getLastSearchTab(): LastSelectedSearchTab? {
        return LastSelectedSearchTab.WORKS
    }

    override fun resetToolbar() {

    }

    override fun clearSelection() {

    }

    override fun hideKeyboard() {

    }

    /**
     * Null until onViewCreated builds it, so the receiver reaches it through a safe call.
     */
    private var viewModel: PhoneConfirmationViewModel? = null
    /**
     * Round-trips through saved state under recalled_start_time, where -1 marks no value.
     */
    private var recalledStartTime: Long = -1L

    /**
     * Lazy, so the same receiver object is passed to registerReceiver and later to
     * unregisterReceiver.
     */
    private val smsReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                (activity as MainActivity)?.let {
                    val status = intent!!.extras?.getParcelable<Status>(SmsRetriever.EXTRA_STATUS)
                    // Non-success statuses, such as a timed-out retriever, are ignored.
                    if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                        val message: String? =
                            intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                        // find takes only the first digit run: for "Code 4821, valid 5 min" it
                        // yields "4821", and a message with no digits sends nothing.
                        val regexp = Regex("[0-9]+")
                        message?.let { messageLet ->
                            regexp
                                .find(messageLet)?.value?.let { code ->
                                    viewModel?.stateConsumer?.invoke(SetOtpCode(code))
                                }
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(
            params: PhoneConfirmationParams,
            showAfterLogin: ShowAfterLogin,
        ) =
            PhoneConfirmationRegistrationFragment()
                .apply {
                    val bundle = Bundle()
                    params.writeToBundle(bundle)
                    // Read back in onViewCreated as an index into ShowAfterLogin.entries, so type
                    // has to match the entry's position.
                    bundle.putInt("show_after_login", showAfterLogin.type)
                    this.arguments = bundle
                }

        /** The name the legacy RegistrationFragment opens it by. */
        fun getInstance(params: PhoneConfirmationParams, showAfterLogin: ShowAfterLogin) =
            newInstance(params, showAfterLogin)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment object survives configuration changes, but onViewCreated still creates a
        // fresh view model whenever the view is recreated.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flags overload exists from API 33; the broadcast comes from Play services, so the
        // receiver is exported and SEND_PERMISSION limits who may send it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            requireContext().registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null);
        }
        // The retrieval window is opened only after the receiver is registered, so the
        // SMS_RETRIEVED broadcast has a listener.
        SmsRetriever.getClient(requireContext()).startSmsRetriever()
        // The phone number keeps only digits and '+', so "+7 (912) 345-67-89" becomes
        // "+79123456789"; the start time is a lambda that rereads the bundle on each call, and the
        // password argument is passed in two positions.
        viewModel = PhoneConfirmationViewModel(
            PhoneConfirmationModel(
                (arguments?.getString("phone_number", "") ?: "").filter { it.isDigit() || it == '+' },
                arguments?.getString("name", "") ?: "",
                "",
                arguments?.getString("password", "") ?: "",
                { arguments?.getLong("start_time", 0L) ?: 0L },
                {},
                arguments?.getString("password", "") ?: "",
                login = arguments?.getString("login", "") ?: "",
                cityId = arguments?.getString("city_id", "0") ?: "0",
                isNewUser = arguments?.getBoolean("is_new_user", false) ?: false,
                isPhoneVerified = arguments?.getBoolean("phone binding", false) ?: false,
                isShopCreated = arguments?.getBoolean("is_shop_create", false) ?: false,
                coroutineScope = lifecycleScope
            ),
            PhoneConfirmationRouter(
                activity as MainActivity,
                arguments?.getBoolean("show_after_shop_creating_guide", false) ?: false,
                ShowAfterLogin.entries[
                    arguments?.getInt(
                        "show_after_login",
                        ShowAfterLogin.COLLAGE.type
                    ) ?: 1
                ]
            )
        )
        // Binding happens before load, so the view is attached when loading begins; the non-null
        // assertion relies on the assignment just above.
        PhoneConfirmationViewBindingKt.bind(PhoneConfirmationViewImpl(requireActivity(), view), viewModel!!)
        viewModel?.load()
    }

    override fun onDestroyView() {
        // Balances the registration in onViewCreated, using the same lazy receiver instance.
        requireContext().unregisterReceiver(smsReceiver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping here as well as in onPause leaves no timer running after the fragment is gone.
        viewModel?.stopTimer()
    }

    override fun onPause() {
        super.onPause()
        viewModel?.stopTimer()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the timer each time the screen becomes visible again after onPause.
        viewModel?.startTimer()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_phone_confirmation_registration, container, false)
        if (savedInstanceState != null) {
            // Restores the value saved by onSaveInstanceState, while a fresh start keeps -1.
            recalledStartTime = savedInstanceState.getLong("recalled_start_time", -1L)
        }
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("recalled_start_time", recalledStartTime)
    }

}
