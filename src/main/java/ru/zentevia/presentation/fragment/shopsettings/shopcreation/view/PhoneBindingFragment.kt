/*
 * Collects a phone number that always starts with "+7", sends a binding SMS for it, and on success
 * opens PhoneConfirmationRegistrationFragment. newInstance writes the arguments bundle, and the
 * registration form also sets regData. onViewCreated reads the logo, message and escape flag from
 * the bundle and wires the input and buttons. The continue button shows a progress view and calls
 * proceedPhoneBinding, which hides that view on either outcome. On success it builds PhoneBinding
 * params from the bundle and regData.
 */
package ru.zentevia.presentation.fragment.shopsettings.shopcreation.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.utils.UserXTracker
import ru.zentevia.domain.inputValidator.PhoneNumberValidator
import ru.zentevia.domain.usecase.registration.SendSmsBindingUseCase
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationParams
import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationRegistrationFragment
import unnamed.ToolbarHost
import unnamed.resolveString
import unnamed.textLength

/**
 * A fragment for entering a phone number and sending an SMS with a confirmation code.
 */
class PhoneBindingFragment : Fragment(), ToolbarHost {

    private val phoneNumberValidator: PhoneNumberValidator by KoinJavaComponent.inject(PhoneNumberValidator::class.java)
    /**
     * Resolved lazily through Koin on first use, which happens in proceedPhoneBinding.
     */
    private val sendSmsBindingUseCase: SendSmsBindingUseCase by inject()

    /**
     * Assigned in onViewCreated; the text watcher and the continue handler read it, so it must not
     * be touched before the view exists.
     */
    private lateinit var phoneInput: EditText

    /** Set only by the registration form of newInstance (the legacy RegistrationFragment's). */
    private var regData: PhoneConfirmationParams.RegistrationWithCreateShopData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_phone_binding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val btnContinue = view.findViewById<View>(R.id.btn_phone_binding_continue)
        val btnSkip = view.findViewById<View>(R.id.btn_phone_binding_skip)
        phoneInput = view.findViewById(R.id.et_phone_binding)
        val trackerValue: Int = UserXTracker.DEFAULT_VALUE

        val toolbarLogo = view.findViewById<ImageView>(R.id.toolbar_logo)
        val text = view.findViewById<TextView>(R.id.phone_binding_text)

        // Both newInstance forms store the shop creation image here; 0 is used only when the
        // bundle is missing.
        toolbarLogo.setImageResource(
            arguments?.getInt("logo_res_id", 0) ?: 0
        )
        val messageText = arguments?.getString("message_text", "") ?: ""
        // Both newInstance forms store an empty message, so this branch shows the default phone
        // confirmation description.
        if (messageText.textLength() == 0) {
            text.text = view.context.getString(R.string.confirm_phone_number_description)
        } else {
            text.text = arguments?.getString("message_text", "") ?: ""
        }

        // The prefix is set before the watcher is attached, so this first setText does not run the
        // watcher, and the continue button keeps its layout state until the first edit.
        phoneInput.setText("+7")
        phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // If an edit removes the prefix, for example leaving "7912", the whole text is
            // replaced by "+7" and the typed digits are dropped. That inner setText runs this
            // method again, but the new text starts with "+7", so it does not loop.
            override fun afterTextChanged(s: Editable?) {
                val enteredText = s.toString()
                // Keeps the country code prefix in the input
                if (!enteredText.startsWith("+7")) {
                    phoneInput.setText("+7")
                    phoneInput.text.let { Selection.setSelection(it, phoneInput.text.length) }
                }
                // After the prefix check above, the trimmed text is at least "+7", so every edit
                // leaves the button enabled.
                btnContinue.isEnabled = phoneInput.text.toString().trim().isNotEmpty()
            }
        })

        val progressView = view.findViewById<View>(R.id.phone_binding_progress)
        btnContinue.setOnClickListener {
            progressView.visibility = View.VISIBLE
            // The raw input text, including "+7", is passed on without any formatting. regData is
            // null unless the registration form of newInstance created this fragment.
            proceedPhoneBinding(phoneInput.text.toString(), regData, progressView)
        }

        val escapeIsImpossible = arguments?.getBoolean("escape_is_impossible", false) ?: false

        // When escape is impossible, the skip button is hidden and gets no listener. Otherwise
        // skip just pops the parent back stack.
        if (escapeIsImpossible) {
            btnSkip.visibility = View.GONE
        } else {
            btnSkip.visibility = View.VISIBLE
            btnSkip.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
        }


    }

    /**
     * view is the progress indicator; it is hidden on both success and failure, and a failure
     * shows nothing else. Because the coroutine runs in the view lifecycle scope, it is cancelled
     * if the view is destroyed while the request is pending.
     */
    private fun proceedPhoneBinding(
        phone: String,
        registrationWithCreateShopData: PhoneConfirmationParams.RegistrationWithCreateShopData?,
        view: View,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // On success with null regData, login, password and name become "" and cityId becomes
            // "0". The next screen opens only when the activity is a MainActivity. Its
            // ShowAfterLogin is taken from entries, using the stored "show_after_login" code as
            // the position, or position 1 when the bundle is missing.
            sendSmsBindingUseCase.sendSmsBinding(phone).fold(
                onSuccess = {
                    val login = registrationWithCreateShopData?.login ?: ""
                    val password = registrationWithCreateShopData?.password ?: ""
                    val cityId = registrationWithCreateShopData?.cityId ?: "0"
                    val name = registrationWithCreateShopData?.name ?: ""
                    view.visibility = View.GONE
                    (activity as? MainActivity)?.addFragment(
                        PhoneConfirmationRegistrationFragment.newInstance(
                            params = PhoneConfirmationParams.PhoneBinding(
                                phoneNumber = phone,
                                showAfterShopCreatingGuide = arguments?.getBoolean("need_show_after_shop_creating_guide", false) ?: false,
                                isShopCreate = arguments?.getBoolean("is_shop_create", false) ?: false,
                                login,
                                password,
                                cityId,
                                arguments?.getBoolean("is_new_user", false) ?: false,
                                name = name,
                            )
                            , showAfterLogin = ShowAfterLogin.entries[arguments?.getInt("show_after_login", ShowAfterLogin.COLLAGE.type) ?: 1]
                        )
                    )
                },
                onFailure = {
                    view.visibility = View.GONE
                },
            )
        }
    }

    /**
     * Asks for a title-only toolbar titled "enter phone number", with the bottom navigation
     * visible but no button selected. Back, search and filter are off.
     */
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE
    override fun resolveTitle(context: Context): String = context.resolveString(R.string.enter_phone_number)
    override fun resetToolbar() {}
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE
    override fun clearSelection() {}
    override fun isCollapsed(): Boolean = false
    override fun hideKeyboard() {}
    override fun isScrollable(): Boolean = true
    override fun isBottomNavVisible(): Boolean = true
    override fun isBackEnabled(): Boolean = false
    override fun isSearchVisible(): Boolean = false
    override fun isFilterVisible(): Boolean = false
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS
    override fun getSubtitle(): String = ""

    companion object {
        /**
         * login is a ShowAfterLogin value stored by its code under "show_after_login". The
         * confirmation screen is opened with it.
         */
        fun newInstance(escapeIsImpossible: Boolean = false
                        , login: ShowAfterLogin
                        , needShowAfterShopCreatingGuide: Boolean = false
                        , isShopCreate: Boolean = false): PhoneBindingFragment {
            // Every bundle key read by onViewCreated and proceedPhoneBinding is written here, so
            // both creation paths give complete arguments.
            val instance = PhoneBindingFragment()
            with(instance) {
                val bundle = Bundle()
                bundle.putInt("logo_res_id", R.drawable.shop_creation_image)
                bundle.putString("message_text", "")


                bundle.putBoolean(
                    "need_show_after_shop_creating_guide",
                    needShowAfterShopCreatingGuide
                )
                bundle.putBoolean("escape_is_impossible", escapeIsImpossible)
                bundle.putBoolean("is_shop_create", isShopCreate)
                // This form always stores false; the registration form overwrites it afterwards.
                bundle.putBoolean("is_new_user", false)

                bundle.putInt("show_after_login", login.type)
                arguments = bundle
            }
            return instance
        }

        /**
         * The registration form the legacy RegistrationFragment opens: the phone is bound for the
         * new account of regData (written from that caller).
         */
        fun newInstance(
            regData: PhoneConfirmationParams.RegistrationWithCreateShopData,
            needShowAfterShopCreatingGuide: Boolean,
            escapeIsImpossible: Boolean,
            isCreateShop: Boolean,
            isNewUser: Boolean,
            showAfterLogin: ShowAfterLogin,
        ): PhoneBindingFragment = newInstance(escapeIsImpossible, showAfterLogin, needShowAfterShopCreatingGuide, isCreateShop).also {
            // regData is kept only in this field and is not written to the arguments bundle.
            it.regData = regData
            // The delegated call has already set arguments, so requireArguments returns that
            // bundle, and the stored false is replaced with isNewUser.
            it.requireArguments().putBoolean("is_new_user", isNewUser)
        }
    }
}
