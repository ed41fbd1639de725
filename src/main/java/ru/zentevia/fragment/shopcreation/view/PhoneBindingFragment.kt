/*
 * Shows a phone entry screen used during shop creation and registration, sends a code to the
 * entered number and moves on to the phone confirmation screen. Its settings arrive through the
 * arguments Bundle filled by the newInstance overloads and are read back through private getters,
 * while registration data travels on a plain field. The input keeps a "+7" prefix, the add button
 * starts proceedPhoneBinding, and the optional escape button either opens the main screen with the
 * after-creation guide or acts as back. Going forward, the flags and registration values are
 * packed into PhoneBinding together with showAfterLogin.
 */
package ru.zentevia.fragment.shopcreation.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.main.ShowAfterLogin
import ru.zentevia.fragment.registration.confirmation.phone.view.PhoneConfirmationParams.PhoneBinding
import ru.zentevia.fragment.registration.confirmation.phone.view.PhoneConfirmationParams.RegistrationWithCreateShopData
import ru.zentevia.fragment.registration.confirmation.phone.view.PhoneConfirmationRegistrationFragment
import ru.zentevia.persisted.Settings
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.put

/**
 * These key strings match the literal keys written in newInstance and read in the getters below.
 * If one side changes, the other must change with it.
 */
private const val NEED_SHOW_AFTER_SHOP_CREATING_GUIDE = "need_show_after_shop_creating_guide"

private const val IS_SHOP_CREATE = "is_shop_create"

private const val ESCAPE_IS_IMPOSSIBLE = "escape_is_impossible"

private const val LOGO_RES_ID = "logo_res_id"

private const val MESSAGE_TEXT = "message_text"

private const val EMAIL_IS_CONFIRMED = "email_is_confirmed"

private const val IS_NEW_USER = "is_new_user"

class PhoneBindingFragment : Fragment(), NamedFragmentCallback {

    /**
     * Set directly by the regData overloads of newInstance and kept out of the Bundle. A fragment
     * recreated by the system therefore has null here, and proceedPhoneBinding falls back to empty
     * values.
     */
    private var regData: RegistrationWithCreateShopData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.layout_add_phone_create_shop,
            container,
            false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val addPhoneButton: View = view.findViewById(R.id.add_phone_button)
        val escapeButton: View = view.findViewById(R.id.escape)
        val phoneInput: EditText = view.findViewById(R.id.phone)
        val logo: ImageView = view.findViewById(R.id.logo)
        val message: TextView = view.findViewById(R.id.message)

        logo.setImageResource(logoResId)
        // A message that is empty or only whitespace is replaced by the default string resource.
        message.text = if (messageText.trim().isEmpty()) view.context.getString(R.string.unauth_phone_create_shop_message) else messageText

        // The prefix is set before the watcher is attached, so this call does not run it and the
        // button keeps its layout-defined enabled state until the first edit.
        phoneInput.setText("+7")
        phoneInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Keep the "+7" prefix and put the cursor at the end
                    val text = s.toString()
                    // Deleting any part of the prefix resets the whole field to "+7", dropping the
                    // typed digits. The nested watcher call then sees the prefix and does not
                    // reset again.
                    if (!text.startsWith("+7")) {
                        phoneInput.setText("+7")
                        Selection.setSelection(phoneInput.text as Spannable, phoneInput.text.length)
                    }

                    // The prefix is always restored, so the text here is at least "+7" and this is
                    // true after any edit; for example, erasing "7" gives "+", which is reset to
                    // "+7" and enables the button.
                    val phoneProper = phoneInput.text.toString().trim().isNotEmpty()
                    addPhoneButton.isEnabled = phoneProper
                }
            }
        )

        val progressBar: View = view.findViewById(R.id.progress_bar)
        addPhoneButton.setOnClickListener {
            // The raw field text, "+7" prefix included, is sent without trimming.
            val trimmedPhoneNumber: String = phoneInput.text.toString()
            proceedPhoneBinding(trimmedPhoneNumber, progressBar, regData)
        }

        // Hidden when escape is impossible, so no listener is needed in that case.
        if (escapeIsImpossible) {
            escapeButton.visibility = View.GONE
        } else {
            escapeButton.visibility = View.VISIBLE
            escapeButton.setOnClickListener {
                // With the guide flag set, the click acts only if the host is MainActivity and
                // Settings also asks for the guide; otherwise it does nothing.
                if (needShowAfterShopCreatingGuide) {
                    val mainActivity: MainActivity = activity as? MainActivity ?: return@setOnClickListener
                    if (Settings.isNeededShowAfterShopCreatingGuide()) {
                        // Opens the main screen first, then shows the guide dialog over it without
                        // a title.
                        mainActivity.openMain()
                        mainActivity.openDialogFragment(
                            AfterShopCreatingFragment().also {
                                it.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
                            }
                        )
                    }
                } else {
                    // Without the guide flag, escape behaves like the back button.
                    activity?.onBackPressed()
                }
            }
        }
    }

    /**
     * Shows the progress bar and requests a code for the phone. The first callback, whose two
     * values are ignored, hides the progress bar and opens the confirmation screen. The second
     * only hides the progress bar, leaving the user on this screen.
     */
    private fun proceedPhoneBinding(phone: String, progressBar: View, regData: RegistrationWithCreateShopData?) {
        progressBar.visibility = View.VISIBLE

        lmService
            .sendCode(phone)
            .consume(
                { _, _ ->
                    val email = regData?.login ?: ""
                    // Without regData, login, password and name become empty strings.
                    val password = regData?.password ?: ""
                    // The city id is a string and falls back to "0" when regData is null.
                    val cityId = regData?.cityId ?: "0"
                    val name = regData?.name ?: ""

                    // The order of these PhoneBinding arguments is positional and must match its
                    // declaration.
                    progressBar.visibility = View.GONE
                    (activity as? MainActivity)?.openFragmentForce(
                        PhoneConfirmationRegistrationFragment.getInstance(
                            PhoneBinding(
                                phone,
                                needShowAfterShopCreatingGuide,
                                isShopCreate,
                                email,
                                password,
                                cityId,
                                isNewUser,
                                name,
                            ),
                            showAfterLogin,
                        )
                    )
                },
                {
                    progressBar.visibility = View.GONE
                }
            )
    }

    /**
     * Every getter below falls back to its default when arguments are null or the key is missing;
     * a logo of 0 comes from that fallback.
     */
    private val logoResId: Int
        get() = arguments?.getInt("logo_res_id", 0) ?: 0

    private val messageText: String
        get() = arguments?.getString("message_text", "") ?: ""

    private val needShowAfterShopCreatingGuide: Boolean
        get() = arguments?.getBoolean("need_show_after_shop_creating_guide", false) ?: false

    private val escapeIsImpossible: Boolean
        get() = arguments?.getBoolean("escape_is_impossible", false) ?: false

    private val isShopCreate: Boolean
        get() = arguments?.getBoolean("is_shop_create", false) ?: false

    private val isNewUser: Boolean
        get() = arguments?.getBoolean("is_new_user", false) ?: false

    override fun getFragmentName(context: Context): String = context.getString(R.string.shop_creation_label)

    override fun getAnalyticFragmentName(context: Context): String = context.getString(R.string.shop_creation_label)

    override fun canShowToolbarShadow() = false

    override fun hasNotEndedActions() = false

    override fun isRootScreen() = false

    override fun notifyBackPressed() {}

    override fun onResumeFragment() {}

    /**
     * Same type-as-index rule as in ConfirmEmailCreateShopFragment: 1 without arguments, COLLAGE's
     * type with no key, and an out-of-range number throws.
     */
    private val showAfterLogin: ShowAfterLogin
        get() = ShowAfterLogin.values()[arguments?.getInt("show_after_login", ShowAfterLogin.COLLAGE.type) ?: 1]

    companion object {

        /**
         * Full form for screens without registration data. Every flag goes into the Bundle, and
         * showAfterLogin is stored as its type number.
         */
        fun newInstance(
            logoRes: Int = R.drawable.input_phone_screen_logo,
            messageText: String = "",
            needShowAfterShopCreatingGuide: Boolean = false,
            escapeIsImpossible: Boolean = false,
            isCreateShop: Boolean = false,
            isNewUser: Boolean = false,
            showAfterLogin: ShowAfterLogin,
        ): PhoneBindingFragment {
            val fragment = PhoneBindingFragment()
            val bundle = Bundle()
            bundle.put("logo_res_id", logoRes)
            bundle.put("message_text", messageText)
            bundle.put("need_show_after_shop_creating_guide", needShowAfterShopCreatingGuide)
            bundle.put("escape_is_impossible", escapeIsImpossible)
            bundle.put("is_shop_create", isCreateShop)
            bundle.put("is_new_user", isNewUser)
            bundle.putInt("show_after_login", showAfterLogin.type)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Full form with registration data, which goes on the regData field rather than the
         * Bundle. The logo is fixed to the phone screen logo and the message is left empty, so the
         * default text shows.
         */
        fun newInstance(
            regData: RegistrationWithCreateShopData,
            needShowAfterShopCreatingGuide: Boolean = false,
            escapeIsImpossible: Boolean = false,
            isCreateShop: Boolean = false,
            isNewUser: Boolean = false,
            showAfterLogin: ShowAfterLogin,
        ): PhoneBindingFragment {
            val fragment = PhoneBindingFragment()
            fragment.regData = regData
            val bundle = Bundle()
            bundle.put("logo_res_id", R.drawable.input_phone_screen_logo)
            bundle.put("message_text", "")
            bundle.put("need_show_after_shop_creating_guide", needShowAfterShopCreatingGuide)
            bundle.put("escape_is_impossible", escapeIsImpossible)
            bundle.put("is_shop_create", isCreateShop)
            bundle.put("is_new_user", isNewUser)
            bundle.putInt("show_after_login", showAfterLogin.type)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The shorter overloads from here to the end forward to one of the two full forms, passing
         * false for each flag they omit.
         */
        fun newInstance(
            logoRes: Int,
            messageText: String,
            showAfterLogin: ShowAfterLogin,
        ): PhoneBindingFragment {
            return newInstance(logoRes, messageText, false, false, false, false, showAfterLogin)
        }

        fun newInstance(
            logoRes: Int,
            messageText: String,
            needShowAfterShopCreatingGuide: Boolean,
            showAfterLogin: ShowAfterLogin,
        ): PhoneBindingFragment {
            return newInstance(logoRes, messageText, needShowAfterShopCreatingGuide, false, false, false, showAfterLogin)
        }

        fun newInstance(
            logoRes: Int,
            messageText: String,
            needShowAfterShopCreatingGuide: Boolean,
            escapeIsImpossible: Boolean,
            showAfterLogin: ShowAfterLogin,
        ): PhoneBindingFragment {
            return newInstance(logoRes, messageText, needShowAfterShopCreatingGuide, escapeIsImpossible, false, false, showAfterLogin)
        }

        fun newInstance(
            logoRes: Int,
            messageText: String,
            needShowAfterShopCreatingGuide: Boolean,
            escapeIsImpossible: Boolean,
            isCreateShop: Boolean,
            showAfterLogin: ShowAfterLogin,
        ): PhoneBindingFragment {
            return newInstance(logoRes, messageText, needShowAfterShopCreatingGuide, escapeIsImpossible, isCreateShop, false, showAfterLogin)
        }

        fun newInstance(
            logoRes: Int,
            showAfterLogin: ShowAfterLogin,
        ): PhoneBindingFragment {
            return newInstance(logoRes, "", false, false, false, false, showAfterLogin)
        }

        /**
         * Uses the default logo and an empty message, so the screen shows the default text.
         */
        fun newInstance(showAfterLogin: ShowAfterLogin): PhoneBindingFragment {
            return newInstance(R.drawable.input_phone_screen_logo, "", false, false, false, false, showAfterLogin)
        }

        /**
         * Forwards with every flag false; only regData and showAfterLogin are taken from the
         * caller.
         */
        fun newInstance(
            regData: RegistrationWithCreateShopData,
            showAfterLogin: ShowAfterLogin,
        ): PhoneBindingFragment {
            return newInstance(regData, false, false, false, false, showAfterLogin)
        }

        fun newInstance(
            regData: RegistrationWithCreateShopData,
            needShowAfterShopCreatingGuide: Boolean,
            showAfterLogin: ShowAfterLogin,
        ): PhoneBindingFragment {
            return newInstance(regData, needShowAfterShopCreatingGuide, false, false, false, showAfterLogin)
        }

        fun newInstance(
            regData: RegistrationWithCreateShopData,
            needShowAfterShopCreatingGuide: Boolean,
            escapeIsImpossible: Boolean,
            showAfterLogin: ShowAfterLogin,
        ): PhoneBindingFragment {
            return newInstance(regData, needShowAfterShopCreatingGuide, escapeIsImpossible, false, false, showAfterLogin)
        }

        fun newInstance(
            regData: RegistrationWithCreateShopData,
            needShowAfterShopCreatingGuide: Boolean,
            escapeIsImpossible: Boolean,
            isCreateShop: Boolean,
            showAfterLogin: ShowAfterLogin,
        ): PhoneBindingFragment {
            return newInstance(regData, needShowAfterShopCreatingGuide, escapeIsImpossible, isCreateShop, false, showAfterLogin)
        }
    }
}
