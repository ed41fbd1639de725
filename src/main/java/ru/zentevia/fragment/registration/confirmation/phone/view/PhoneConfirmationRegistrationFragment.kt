/*
 * Runs the phone confirmation step. The flags and password in the arguments pick between phone
 * binding, password recovery and registration. Values that getInstance writes into the arguments
 * are read back through private getters. In onViewCreated they are turned into a
 * PhoneConfirmationModel and a router, which feed a PhoneConfirmationViewModel; the view model is
 * bound to a PhoneConfirmationViewImpl and then loaded. Resume, pause and destroy are forwarded to
 * that view model. The model reads and updates the start time through function references, and the
 * fragment keeps it in recalledStartTime across recreation.
 */
package ru.zentevia.fragment.registration.confirmation.phone.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.main.ShowAfterLogin
import ru.zentevia.fragment.registration.confirmation.phone.model.PhoneConfirmationModel
import ru.zentevia.fragment.registration.confirmation.phone.router.PhoneConfirmationRouter
import ru.zentevia.fragment.registration.confirmation.phone.viewmodel.PhoneConfirmationViewModel
import ru.zentevia.fragment.registration.confirmation.phone.viewmodel.binding.bind
import ru.zentevia.utils.ext.put

class PhoneConfirmationRegistrationFragment : Fragment(), NamedFragmentCallback {
    companion object {
        fun getInstance(
            phoneConfirmationParams: PhoneConfirmationParams,
            showAfterLogin: ShowAfterLogin
        ): PhoneConfirmationRegistrationFragment {
            val fragment = PhoneConfirmationRegistrationFragment()

            val args = Bundle()
            // The private getters below read PHONE_NUMBER, PASSWORD and the other keys back from
            // this same bundle.
            phoneConfirmationParams.binding(args)
            // Stored as the enum's type number, which getShowAfterLogin later uses as an index
            // into ShowAfterLogin.values().
            args.putInt("show_after_login", showAfterLogin.type)
            fragment.arguments = args
            return fragment
        }
    }

    private var viewModel: PhoneConfirmationViewModel? = null

    private var recalledStartTime: Long = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is retained across configuration changes, so viewModel and
        // recalledStartTime outlive each view.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_phone_reg_confirmation, container, false)

        // -1 means no start time was recalled, so getStartTime falls back to the argument value.
        if (savedInstanceState != null) recalledStartTime =
            savedInstanceState.getLong(RECALLED_START_TIME, -1L)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps only digits and '+', e.g. "+7 (900) 123-45-67" becomes "+79001234567".
        val model = PhoneConfirmationModel(
            phoneNumber = phoneNumber.filter { it.isDigit() || it == '+' },
            login = login,
            name = name,
            cityId = cityId,
            getStartTime = ::getStartTime,
            updateStartTime = ::updateStartTime,
            password = password,
            isPhoneBinding = isPhoneBinding,
            isShopCreate = isShopCreate,
            isNewUser = isNewUser,
        )
        val router = PhoneConfirmationRouter(
            activity as MainActivity,
            showAfterShopCreatingGuide,
            getShowAfterLogin()
        )
        // With a retained instance, a view model from an earlier view may still exist; this gives
        // it its destroy call before it is replaced.
        viewModel?.destroy()
        viewModel = PhoneConfirmationViewModel(model, router)
        viewModel?.let { viewModel ->
            val view = PhoneConfirmationViewImpl(activity!!, view)

            view.bind(viewModel)
            // bind runs before load, so the view is wired up before the view model starts loading.
            viewModel.load()
        }
    }

    override fun getFragmentName(context: Context?): String {
        return when {
            // Phone binding is checked before the password, and an empty password selects the
            // recovery name; a null context yields "".
            isPhoneBinding -> context?.getString(R.string.create_shop_screen_name) ?: ""
            password.isEmpty() -> context?.getString(R.string.new_password_recovery) ?: ""
            else -> context?.getString(R.string.confirm_phone_registration_screen) ?: ""
        }
    }

    override fun getAnalyticFragmentName(context: Context?): String {
        return when {
            isPhoneBinding -> context?.getString(R.string.confirm_phone_binding_analytics_screen)
                ?: ""
            // Uses the same order of checks as getFragmentName, so the analytics name matches the
            // screen name.
            password.isEmpty() -> context?.getString(R.string.confirm_phone_recovery_analytics_screen)
                ?: ""
            else -> context?.getString(R.string.confirm_phone_registration_analytics_screen) ?: ""
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    override fun hasNotEndedActions() = false

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.destroy()
    }

    override fun isRootScreen() = false

    override fun notifyBackPressed() {}

    override fun onResumeFragment() {}

    override fun canShowToolbarShadow() = false

    private fun getStartTime(): Long {
        // E.g. after updateStartTime(5000) this returns 5000; while the field is still -1 it
        // returns START_TIME from the arguments, or 0 when absent.
        return if (recalledStartTime >= 0) recalledStartTime
        else arguments?.getLong(START_TIME, 0) ?: 0L
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onCreateView restore the last start time after recreation, taking precedence over
        // the argument.
        outState.put(RECALLED_START_TIME, recalledStartTime)
    }

    private fun updateStartTime(startTime: Long) {
        recalledStartTime = startTime
    }

    private val phoneNumber: String
        get() = arguments?.getString(PHONE_NUMBER, "") ?: ""

    private val password: String
        get() = arguments?.getString(PASSWORD, "") ?: ""

    private val login: String
        get() = arguments?.getString(LOGIN, "") ?: ""

    /**
     * Defaults to "0" rather than an empty string when the key is missing.
     */
    private val cityId: String
        get() = arguments?.getString(CITY_ID, "0") ?: "0"

    private val name: String
        get() = arguments?.getString(NAME, "") ?: ""

    private val isPhoneBinding: Boolean
        get() = arguments?.getBoolean(PHONE_BINDING, false) ?: false

    private val showAfterShopCreatingGuide: Boolean
        get() = arguments?.getBoolean(SHOW_AFTER_SHOP_CREATING_GUIDE, false) ?: false

    private val isShopCreate: Boolean
        get() = arguments?.getBoolean(IS_SHOP_CREATE, false) ?: false

    private val isNewUser: Boolean
        get() = arguments?.getBoolean(IS_NEW_USER, false) ?: false

    /**
     * The index defaults to COLLAGE.type when the key is missing, and to 1 when there are no
     * arguments at all.
     */
    private fun getShowAfterLogin() = ShowAfterLogin.values()[
            arguments?.getInt(
                "show_after_login",
                ShowAfterLogin.COLLAGE.type
            ) ?: 1
    ]
}
