/*
 * Full-screen dialog that hosts the shared phone confirmation screen in phone-binding mode. It
 * reads its inputs from the arguments bundle that getInstance fills. It builds a
 * PhoneConfirmationViewModel from the binding model and router, binds it to the inflated view, and
 * forwards resume, pause and destroy to it. The fragment is retained across configuration changes,
 * and the code start time is kept in saved state. This lets a recreated view continue from the
 * same start time.
 */
package ru.zentevia.fragment.phonebinding.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.fragment.app.DialogFragment

import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.ShowAfterLogin
import ru.zentevia.fragment.phonebinding.model.PhoneBindingConfirmPhoneModel
import ru.zentevia.fragment.phonebinding.router.PhoneBindingConfirmPhoneRouter
import ru.zentevia.fragment.registration.confirmation.phone.view.PhoneConfirmationParams
import ru.zentevia.fragment.registration.confirmation.phone.view.PhoneConfirmationViewImpl
import ru.zentevia.fragment.registration.confirmation.phone.viewmodel.PhoneConfirmationViewModel
import ru.zentevia.fragment.registration.confirmation.phone.viewmodel.binding.bind
import ru.zentevia.utils.ext.put

class PhoneBindingConfirmPhoneDialogFragment : DialogFragment() {
    /**
     * Rebuilt in every onViewCreated; it lives as long as the retained fragment.
     */
    private var viewModel: PhoneConfirmationViewModel? = null
    /**
     * -1 means the model has not reported a start time yet, so startTime falls back to the
     * argument.
     */
    private var recalledStartTime = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, including viewModel and recalledStartTime, across configuration
        // changes; only the view is recreated.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_phone_binding_confirm, container, false).apply {
            // Restores a start time the model reported before the process saved state.
            savedInstanceState?.let { recalledStartTime = it.getLong("recalled_start_time", -1) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.close).setOnClickListener { dismiss() }
        // Releases the view model bound to the previous view before a new one is created for this
        // view.
        viewModel?.destroy()

        viewModel = PhoneConfirmationViewModel(
            model = PhoneBindingConfirmPhoneModel(
                formattedPhoneNumber = getPhoneNumber().filter {
                    // Keeps only digits and '+', e.g. "+7 (900) 123-45-67" becomes "+79001234567".
                    it.isDigit() || it == '+'
                },
                login = getLogin(),
                name = getName(),
                cityId = getCityId(),
                startTime = { startTime },
                updateStartTime = this::updateStartTime,
                password = getPassword(),
                isPhoneBinding = isPhoneBinding()
            ),

            router = PhoneBindingConfirmPhoneRouter(
                dialogFragment = this,
                activity = activity as MainActivity,
                needShowAfterShopCreatingGuide = getNeedShowAfterShopCreatingGuide(),
                showAfterLogin = getShowAfterLogin()
            )
        ).apply {
            bind(PhoneConfirmationViewImpl(activity!!, view), this)
            // Binding happens before load so the view is attached when loading starts.
            load()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog window exists; it makes the background transparent and
        // stretches the window to full screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.destroy()
    }

    private val startTime: Long
        get() = if (recalledStartTime >= 0) recalledStartTime else arguments?.getLong("start_time", 0) ?: 0

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.put("recalled_start_time", recalledStartTime)
    }

    private fun updateStartTime(newStartTime: Long) {
        recalledStartTime = newStartTime
    }

    private fun getPhoneNumber(): String = arguments?.getString("phone_number", "") ?: ""
    private fun getPassword(): String = arguments?.getString("password", "") ?: ""
    private fun getLogin(): String = arguments?.getString("login", "") ?: ""
    private fun getName(): String = arguments?.getString("name", "") ?: ""
    private fun getCityId(): String = arguments?.getString("city_id", "0") ?: "0"
    private fun isPhoneBinding() = arguments?.getBoolean("phone binding", false) ?: false
    private fun getShowAfterLogin(): ShowAfterLogin {
        // Uses the stored int as an index into values(). A missing key falls back to COLLAGE.type,
        // and missing arguments fall back to 1.
        return ShowAfterLogin.values()[arguments?.getInt("show_after_login", ShowAfterLogin.COLLAGE.type) ?: 1]
    }
    private fun getNeedShowAfterShopCreatingGuide() = false

    companion object {
        fun getInstance(params: PhoneConfirmationParams.PhoneBinding): PhoneBindingConfirmPhoneDialogFragment {
            return PhoneBindingConfirmPhoneDialogFragment().apply {
                arguments = Bundle().apply {
                    // params.binding writes the values into the new bundle; the private getters
                    // then read them back by key.
                    params.binding(this)
                }
            }
        }
    }
}
