/*
 * Lets a user who confirmed a phone set a new password, then logs in with it. Both text fields
 * report edits through TextSink listeners, which rerun the strength checks and the match check and
 * flag errors on the LmTextEdit views. Saving runs createNewPassword, then sendNewPassword, then a
 * push token fetch, then authorizeNewUser, with each network step in lifecycleScope. A failure
 * hides the progress view, while success stores the session and navigates by the ShowAfterLogin
 * value from the arguments. The fields are lateinit and set in onViewCreated, so the listeners and
 * checks need the view to exist.
 */
package ru.zentevia.presentation.fragment.registration.confirmation.phone.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.design_system.textField.LmTextEdit
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.domain.usecase.registration.AuthorizeUseCase
import ru.zentevia.domain.usecase.registration.CreateNewPasswordUseCase
import ru.zentevia.presentation.fragment.contacts.ContactsFragment
import ru.zentevia.presentation.fragment.favorites.FavoriteFragment
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.push.PushUtils
import unnamed.TextSink
import unnamed.ToolbarHost

class EnterNewPasswordFragment : Fragment(), ToolbarHost {

    private val pushUtils: PushUtils by KoinJavaComponent.inject(PushUtils::class.java)
    private val authorizeUseCase: AuthorizeUseCase by KoinJavaComponent.inject(AuthorizeUseCase::class.java)
    private val createNewPasswordUseCase: CreateNewPasswordUseCase by KoinJavaComponent.inject(CreateNewPasswordUseCase::class.java)

    /**
     * Internal, unlike the repeat field, so code elsewhere in the module can reach it.
     */
    internal lateinit var newPasswordEditText: LmTextEdit
    private lateinit var repeatPasswordEditText: LmTextEdit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_enter_new_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.save_password).setOnClickListener(
            CreateNewPasswordClickListener(this, view)
        )

        newPasswordEditText = view.findViewById(R.id.new_password)
        newPasswordEditText.setPasswordInputType()

        repeatPasswordEditText = view.findViewById(R.id.repeat_password)
        repeatPasswordEditText.setPasswordInputType()

        newPasswordEditText.setListener(object : TextSink {
            override fun showMessage(message: String?) {
                // Edits that arrive after the fragment is detached are ignored.
                if (!isAdded) {
                    return
                }
                // The repeat field is rechecked on every edit of the new password, so its match
                // state follows both fields.
                validatePasswords()
                val password = message.toString()
                // Any one listed character rejects the password before the length check runs. For
                // example, "Password 123" fails on its space.
                if (SPECIAL_CHARACTERS.any { password.contains(it) }) {
                    newPasswordEditText.onSelected(view.context.getString(R.string.incorrect_password), false)
                } else if (password.isEmpty()) {
                    newPasswordEditText.onDismiss()
                } else {
                    val minimalPasswordLength = 10
                    val maximalPasswordLength = 100
                    when (password.length) {
                        in minimalPasswordLength..maximalPasswordLength -> {
                            // Changing case alters a string only if it holds letters of the other
                            // case, so the two inequalities need at least one lowercase and one
                            // uppercase letter. "Abcdefghi1" (10 characters) passes, while
                            // "abcdefghi1" fails because uppercasing changes it but lowercasing
                            // leaves it unchanged.
                            if (password.any { it.isDigit() } && password.uppercase(Locale.ROOT) != password && password.lowercase(Locale.ROOT) != password) {
                                newPasswordEditText.onDismiss()
                                // A passing password clears the error and shows this string as
                                // helper text.
                                newPasswordEditText.setHelperText(view.context.getString(R.string.password_must_contain_letters_of_different_case))
                            } else {
                                newPasswordEditText.onSelected(view.context.getString(R.string.password_must_contain_letters_digital), false)
                            }
                        }
                        else -> newPasswordEditText.onSelected(view.context.getString(R.string.password_must_contain_from_10_to_100_characters), false)
                    }
                }
            }

            override fun appendText(text: CharSequence?) {}
            override fun setText(text: CharSequence?) {}
        })

        repeatPasswordEditText.setListener(object : TextSink {
            override fun showMessage(message: String?) {
                validatePasswords()
            }

            override fun appendText(text: CharSequence?) {}
            override fun setText(text: CharSequence?) {}
        })
    }

    private fun validatePasswords() {
        if (!isAdded) {
            return
        }
        // A null text does not equal 0, so it falls through to the equality check.
        if (repeatPasswordEditText.getText()?.length == 0) {
            repeatPasswordEditText.onDismiss()
        } else if (repeatPasswordEditText.getText() == newPasswordEditText.getText()) {
            repeatPasswordEditText.onDismiss()
            repeatPasswordEditText.setHelperText(getString(R.string.passwords_match))
        } else {
            repeatPasswordEditText.onSelected(getString(R.string.passwords_do_not_match), false)
        }
    }

    suspend fun authorizeNewUser(phone: String, password: String, oneSignalId: String, progressLayout: View) {
        val result = authorizeUseCase.authorize(phone, password, oneSignalId)
        result.fold(
            {
                UserPersisted.setSessionId(it.sessionId)
                // With no attached activity, only the session id is stored.
                activity?.let { activity ->
                    val showType = ShowAfterLogin.entries[
                            arguments?.getInt(
                                BUNDLE_SHOW_AFTER_LOGIN,
                                ShowAfterLogin.COLLAGE.type
                            ) ?: 1
                    ]
                    // The stored type is used as an index into entries, so it has to match the
                    // enum's order. If there are no arguments at all, index 1 is used. MESSAGE
                    // opens contacts, FAVORITES opens favorites delayed, and every other value
                    // pops the back stack.
                    when (showType) {
                        ShowAfterLogin.MESSAGE -> {
                            (activity as MainActivity).showFragment(ContactsFragment.newInstance())
                        }
                        ShowAfterLogin.FAVORITES -> {
                            (activity as MainActivity).showFragmentDelayed(FavoriteFragment())
                        }
                        else -> (activity as MainActivity).popFragmentBackStack()
                    }

                    val mainActivity = requireActivity() as MainActivity
                    // The same argument is read a second time for checkAddingItemAndLogin.
                    val showAfterLogin = ShowAfterLogin.entries[
                            arguments?.getInt(
                                BUNDLE_SHOW_AFTER_LOGIN,
                                ShowAfterLogin.COLLAGE.type
                            ) ?: 1
                    ]
                    // The authorization time is written under "auth_time", the same key the router
                    // writes after a successful login.
                    SettingsPersisted.persisted.putLong(System.currentTimeMillis(), "auth_time")
                    mainActivity.checkAddingItemAndLogin(false, showAfterLogin, true) {}
                }
            },
            {
                // Only the failure path hides the progress view. On success it stays visible while
                // the screen changes.
                progressLayout.visibility = View.GONE
            }
        )
    }

    /** Sends the new password for the phone in the fragment's scope (the save button's click). */
    fun createNewPassword(password: String, phone: String, rootView: View, progressLayout: View) {
        // The second argument arrives in sendNewPassword as repeatedPassword, and from there it
        // becomes the phone given to authorizeNewUser.
        lifecycleScope.launch { sendNewPassword(password, phone, rootView, progressLayout) }
    }

    suspend fun sendNewPassword(password: String, repeatedPassword: String, rootView: View, progressLayout: View) {
        // The phone for the request comes from the arguments, or an empty string if it is missing.
        val phone = arguments?.getString(BUNDLE_PHONE, "") ?: ""
        val result = createNewPasswordUseCase.createNewPassword(phone, password)
        // A failed result and a false value both count as failure and hide the progress view.
        if (result.getOrDefault(false)) {
            // Authorization waits for the push token and runs in a new coroutine started from the
            // token callback. repeatedPassword is passed there as the phone argument.
            pushUtils.fetchToken { token -> lifecycleScope.launch { authorizeNewUser(repeatedPassword, password, token, progressLayout) } }
        } else {
            progressLayout.visibility = View.GONE
        }
    }

    override fun resolveTitle(context: Context?): String {
        // A null context gives an empty title.
        return context?.getString(R.string.creation_of_new_password) ?: ""
    }

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.TITLE
    }

    override fun getBottomNavButton() = BottomNavButton.NONE
    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS
    override fun getSubtitle() = ""
    override fun isBackEnabled() = false
    override fun isBottomNavVisible() = true
    override fun isCollapsed() = false
    override fun isFilterVisible() = false
    override fun isScrollable() = true
    override fun isSearchVisible() = false
    override fun resetToolbar() {}
    override fun hideKeyboard() {}
    override fun clearSelection() {}

    companion object {
        /**
         * PhoneConfirmationRouter fills these keys when it opens this screen.
         */
        const val BUNDLE_PHONE = "phone"
        const val BUNDLE_SHOW_AFTER_LOGIN = "show_after_login"

        // Characters not allowed in a password
        private const val SPECIAL_CHARACTERS = "'\".,:;?!\u00ab#\u00bb+\u2116&}{[]()_\u2013\u2014-@\$^*=/ "
    }
}
