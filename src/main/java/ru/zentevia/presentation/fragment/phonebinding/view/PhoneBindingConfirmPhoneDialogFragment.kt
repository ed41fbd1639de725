/*
 * Full-screen dialog for entering the SMS code that confirms a phone being bound to an account.
 * onCreateView registers an SMS Retriever receiver and starts listening. onViewCreated reads the
 * arguments, builds the model, router and view model, and binds them to the shared confirmation
 * layout. A code found in an incoming SMS is pushed into the view model as SetOtpCode. The
 * confirmation timer is stopped in onPause and onDestroy and restarted in onResume. The view model
 * is lateinit, so every callback that can run before onViewCreated checks that it is initialized
 * first.
 */
package ru.zentevia.presentation.fragment.phonebinding.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.auth.api.phone.SmsRetriever

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.presentation.fragment.phonebinding.model.PhoneBindingConfirmPhoneModel
import ru.zentevia.presentation.fragment.phonebinding.router.PhoneBindingConfirmPhoneRouter
import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationViewImpl
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.PhoneConfirmationViewModel
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding.PhoneConfirmationViewBindingKt
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding.SetOtpCode

class PhoneBindingConfirmPhoneDialogFragment : DialogFragment(){

    companion object {}

    /**
     * -1 means no value was saved; it is restored in onCreateView and written back in
     * onSaveInstanceState.
     */
    private var recallStartTime: Long = -1  // время начала таймера
    /**
     * Assigned only in onViewCreated. The receiver and lifecycle callbacks may run before that,
     * hence the isInitialized guards.
     */
    private lateinit var viewModel: PhoneConfirmationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and its fields, across configuration changes.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The overload with a receiver flag exists from API 33 onward. RECEIVER_EXPORTED lets the
        // Play services broadcast reach the receiver. Both branches accept only senders holding
        // SmsRetriever.SEND_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(
                smsReceiver,
                IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireContext().registerReceiver(
                smsReceiver,
                IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
        //запуск ожидания входящей смс
        val client = SmsRetriever.getClient(requireContext())
        // Starts a time-limited wait for one matching SMS. The result arrives through smsReceiver,
        // not through the returned task.
        client.startSmsRetriever()

        // Uses the same layout as the registration phone confirmation screen.
        val view = inflater.inflate(R.layout.fragment_phone_confirmation, container, false)
        if (savedInstanceState != null) {
            recallStartTime = savedInstanceState.getLong("recalled_start_time", -1)
        }
        return view
    }

    /**
     * Lazy so the very same instance is registered in onCreateView and unregistered in onDestroy.
     */
    private val smsReceiver: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A broadcast without the message extra is ignored.
                val sms = intent?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                if (::viewModel.isInitialized)
                    // The first run of digits is taken as the code: "Code 4821 for login" gives
                    // "4821". With no digits, or with a null stateConsumer, nothing is applied.
                    Regex("[0-9]+").find(sms)?.value?.let { viewModel.stateConsumer?.invoke(SetOtpCode(it)) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreateView.
        requireContext().unregisterReceiver(smsReceiver)

        if (::viewModel.isInitialized)
            viewModel.stopTimer()
    }

    override fun onPause() {
        super.onPause()
        if (::viewModel.isInitialized)
            // Stops the timer while the dialog is not in the foreground; onResume restarts it.
            viewModel.stopTimer()
    }

    override fun onResume() {
        super.onResume()
        if (::viewModel.isInitialized)
            viewModel.startTimer()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("recalled_start_time", recallStartTime)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))// чтобы не возникало белого фона
        // Stretches the dialog window to fill the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routes the toolbar back button through the activity's back dispatcher, the same path as
        // the system back action.
        view.findViewById<View>(R.id.toolbar_back).setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Only digits and '+' are kept, so "+7 (912) 345-67-89" becomes "+79123456789".
        val rawNumber = arguments?.getString("phone_number", "") ?: ""
        val phoneNumber = buildString {
            rawNumber.forEach { char ->
                if (char.isDigit() || char == '+') {
                    append(char)
                }
            }
        }
        val mailOrLogin = arguments?.getString("login", "")?: ""
        val firstNameOrFio = arguments?.getString("name", "")?: ""
        // Falls back to "0" when no city id was passed.
        val cityId = arguments?.getString("city_id", "0") ?: "0"
        val onFailure = {}
        val onResult: (String) -> Unit = {
        }
        val password = arguments?.getString("password", "")?: ""
        val isPhoneBinding = arguments?.getBoolean("phone binding", false)?: false
        val isNeedOpenPayDeliveryFragment = arguments?.getBoolean("is_need_open_pay_delivery_fragment", false)?: false

        val model = PhoneBindingConfirmPhoneModel(
            phoneNumber,
            mailOrLogin,
            firstNameOrFio,
            cityId,
            onFailure,
            onResult,
            password,
            isPhoneBinding = isPhoneBinding,
            isNeedOpenPayDelivery = isNeedOpenPayDeliveryFragment,
            coroutineScope = lifecycleScope,
        )
        // Requires the host to be a MainActivity; if the fragment is detached or hosted by another
        // activity, this throws.
        val activity = this.activity!! as MainActivity
        val isFromAddPayDelivery = arguments?.getBoolean("is_from_delivery_fragment", false) ?: false
        // The stored int is used directly as an index into entries. A value outside that range
        // throws. The fallback 1 applies only when there are no arguments at all.
        val showAfterLogin = ShowAfterLogin.entries[arguments?.getInt("show_after_login", ShowAfterLogin.COLLAGE.type)?: 1]
        val router = PhoneBindingConfirmPhoneRouter(
            this,
            activity,
            false,
            isFromAddPayDelivery,
            showAfterLogin
        )
        // From here on, the SMS receiver and the lifecycle callbacks can reach the view model.
        viewModel = PhoneConfirmationViewModel(
            model,
            router
        )
        PhoneConfirmationViewBindingKt.bind(
            PhoneConfirmationViewImpl(requireActivity(), view),
            viewModel
        )

        // progressAction clears the error text each time the view model invokes it.
        viewModel.load()
        viewModel.progressAction = {
            requireView().findViewById<TextView>(R.id.err_msg).setText("")
        }
    }
}
