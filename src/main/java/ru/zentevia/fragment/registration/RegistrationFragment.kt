/*
 * Runs the account registration screen, which covers both email sign-up and sign-up through five
 * social networks, and can be relabelled as a shop-creation form. InternalRegistration checks the
 * form input and reports problems through its listener. A valid form goes to a RegistrationHandler
 * subclass, whose callbacks open phone binding, phone confirmation or login. Each social provider
 * first stores its response in the shared SocialEntityHandler, then asks the handler to try a
 * social login using the stored link. showProgress and hideProgress lock and unlock every button
 * while a request is running. The fragment arguments choose shop-creation mode and what to show
 * after login.
 */
package ru.zentevia.fragment.registration

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.JvmStatic
import ru.zentevia.R
import ru.zentevia.presentation.fragment.authorization.AuthorizationFragment
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerFragment
import ru.zentevia.fragment.disclaimers.DisclaimerType
import ru.zentevia.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.fragment.registration.confirmation.ConfirmRegistrationFragment
import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationParams
import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationRegistrationFragment
import ru.zentevia.fragment.registration.internal.InternalRegistration
import ru.zentevia.presentation.fragment.shopsettings.shopcreation.view.PhoneBindingFragment
import ru.zentevia.persisted.Settings
import ru.zentevia.persisted.User
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.social.SocialAuthorization
import ru.zentevia.social.SocialEntityHandler
import ru.zentevia.social.facebook.EntityFaceBookAuthResponse
import ru.zentevia.social.facebook.FaceBookAuthorization
import ru.zentevia.social.gplus.GplusAuthorization
import ru.zentevia.social.mailru.EntityMailRuAuthData
import ru.zentevia.social.mailru.MailRuAuthorization
import ru.zentevia.social.ok.EntityOkCurrentUserData
import ru.zentevia.social.ok.OkAuthorization
import ru.zentevia.social.vk.EntityVkAuthResponse
import ru.zentevia.social.vk.VKAuthorization
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.utils.nullsafety.NullSafety
import ru.zentevia.utils.nullsafety.NullSafetyView
import server.ServerApiException

/**
 * Фрагмент регистрации аккаунта, в том числе через соцсети
 */

class RegistrationFragment : Fragment(), NamedFragmentCallback {

    /**
     * Taken from activity in onCreateView and dereferenced with !! throughout, so callbacks and
     * clicks assume they run after the view was created.
     */
    private var owner: MainActivity? = null
    /**
     * Created in onCreateView and cancelled in onDestroyView; the providers and the form send all
     * server work through it.
     */
    private var registrationHandler: RegistrationHandler? = null
    /**
     * Provider objects stay null when their button is missing from the layout, which is why every
     * bulk call on them goes through NullSafety.notNull.
     */
    private var vk: VKAuthorization? = null
    private var faceBook: FaceBookAuthorization? = null
    private var mailRu: MailRuAuthorization? = null
    private var ok: OkAuthorization? = null
    private var gPlus: GplusAuthorization? = null
    /**
     * Owns the email form; showProgress and hideProgress also use it, so it must exist before any
     * provider callback fires.
     */
    private var internalRegistration: InternalRegistration? = null
    /**
     * Holds the last social response; openRegistrationConfirmFragment reads it again after a
     * failed social login.
     */
    private var socialEntityHandler: SocialEntityHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment take part in the options menu.
        setHasOptionsMenu(true)
    }

    /**
     * False when the fragment was built without arguments or the flag was never put in the bundle.
     */
    private val isShopCreating: Boolean
        get() = if (arguments != null) arguments!!.getBoolean(IS_SHOP_CREATING, false) else false

    /**
     * Every provider init follows the same path: on success it stores the response, reads back the
     * built entity and passes the user id, a fixed provider code string and the entity link to
     * proceedSocialLogin.
     */
    private fun initVkAuth(rootLayout: View) {
        vk = VKAuthorization(
            owner,
            rootLayout,
            object : VKAuthorization.VKAuthorizationListener {
                override fun onLoginStarted() {
                    showProgress()
                }

                // Progress is shown again here because data can arrive without onLoginStarted
                // having run first.
                override fun onUserDataReceived(response: EntityVkAuthResponse) {
                    showProgress()
                    socialEntityHandler!!.saveDataForRegistration(response)
                    val socialRegistrationEntity = socialEntityHandler!!.entity
                    // The VK user id is numeric, so it is converted to a string; the entity's link
                    // comes from the response just saved.
                    registrationHandler!!.proceedSocialLogin(
                        response.userId.toString(),
                        "0",
                        socialRegistrationEntity!!.link
                    )
                }

                // Failure only unlocks the buttons; no message is shown for VK.
                override fun onErrorLogin() {
                    hideProgress()
                }
            }
        )
    }

    /**
     * Same flow as VK, but the OK listener already gives the user id as a string.
     */
    private fun initOkAuth(rootLayout: View) {
        ok = OkAuthorization(
            owner,
            rootLayout,
            object : OkAuthorization.OkAuthorizationListener {
                override fun onLoginStarted() {
                    showProgress()
                }

                override fun onUserDataReceived(response: EntityOkCurrentUserData) {
                    showProgress()
                    socialEntityHandler!!.saveDataForRegistration(response)
                    val socialRegistrationEntity = socialEntityHandler!!.entity
                    registrationHandler!!.proceedSocialLogin(
                        response.userId,
                        "3",
                        socialRegistrationEntity!!.link
                    )
                }

                override fun onErrorLogin() {
                    hideProgress()
                }
            }
        )
    }

    /**
     * This listener has no login-started hook, so progress is first shown when data arrives.
     */
    private fun initMailRuAuth(rootLayout: View) {
        mailRu = MailRuAuthorization(owner, rootLayout, object : MailRuAuthorization.MailRuAuthorizationListener {
            override fun onUserDataReceived(response: EntityMailRuAuthData) {
                showProgress()
                socialEntityHandler!!.saveDataForRegistration(response)
                val socialRegistrationEntity = socialEntityHandler!!.entity
                registrationHandler!!.proceedSocialLogin(
                    response.userId.toString(),
                    "2",
                    socialRegistrationEntity!!.link
                )
            }

            override fun onErrorLogin() {}
        })
    }

    /**
     * Unlike VK and OK, a Facebook error also shows a retry message.
     */
    private fun initFbAuth(rootLayout: View) {
        faceBook = FaceBookAuthorization(
            owner,
            rootLayout,
            object : FaceBookAuthorization.FaceBookAuthorizationListener {
                override fun onUserDataReceived(response: EntityFaceBookAuthResponse) {
                    showProgress()
                    socialEntityHandler!!.saveDataForRegistration(response)
                    val socialRegistrationEntity = socialEntityHandler!!.entity
                    registrationHandler!!.proceedSocialLogin(
                        response.userId.toString(),
                        "1",
                        socialRegistrationEntity!!.link
                    )
                }

                override fun onError() {
                    hideProgress()
                    DialogUtils.showMessage(getString(R.string.error_try_again), owner!!)
                }
            }
        )
    }

    /**
     * For Google the account id is read from the sign-in result, and the provider code string is
     * "4".
     */
    private fun initGplusAuth(rootLayout: View) {
        gPlus = GplusAuthorization(
            owner,
            rootLayout,
            object : GplusAuthorization.GplusAuthorizationListener {
                override fun onUserDataReceived(signInResult: GoogleSignInResult) {
                    // A result with no account is ignored; onLoginStarted does nothing, so no
                    // progress is on screen to hide.
                    if (signInResult.signInAccount == null) {
                        return
                    }
                    showProgress()
                    socialEntityHandler!!.saveDataForRegistration(signInResult)
                    val socialRegistrationEntity = socialEntityHandler!!.entity
                    registrationHandler!!.proceedSocialLogin(
                        signInResult.signInAccount!!.id.toString(),
                        "4",
                        socialRegistrationEntity!!.link
                    )
                }

                override fun onErrorLogin() {
                    hideProgress()
                    DialogUtils.showMessage(getString(R.string.error_try_again), owner!!)
                }

                override fun onLoginStarted() {}
            }
        )
    }

    /**
     * Builds the view, sets up the handler, the form and whichever providers the layout has, then
     * decides how many social buttons are visible.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootLayout: View =
            inflater.inflate(R.layout.fragment_registration, container, false)
        // The cast assumes the fragment is hosted by MainActivity.
        owner = activity as MainActivity?
        if (isShopCreating) {
            // In shop-creation mode the same layout is reused, and only the two hints and the
            // button label change.
            val emailLayout: TextInputLayout =
                rootLayout.findViewById(R.id.email_registration_layout)
            emailLayout.setHint(getString(R.string.email_or_login))
            val loginLayout: TextInputLayout =
                rootLayout.findViewById(R.id.login_registration_layout)
            loginLayout.setHint(getString(R.string.creat_shop_name_hint))
            val createAccountButton: Button = rootLayout.findViewById(R.id.button_create_account)
            createAccountButton.setText(R.string.create_shop_button_label)
        }
        // Created once per view; all of its callbacks use owner, so they must arrive while the
        // fragment is attached.
        registrationHandler = object : RegistrationHandler(this@RegistrationFragment) {
            // Opens phone binding with the entered credentials; the four true flags are passed to
            // PhoneBindingFragment as they stand, along with the after-login target.
            override fun onNeedPhone(
                cityId: String,
                name: String,
                password: String,
                login: String
            ) {
                hideProgress()
                owner!!.openFragmentForce(
                    PhoneBindingFragment.newInstance(
                        PhoneConfirmationParams.RegistrationWithCreateShopData(
                            login,
                            password,
                            cityId,
                            name
                        ), true, true, true, true, needShowAfterLogin()
                    )
                )
            }

            // Passes the phone and credentials on to a confirmation screen, which keeps the
            // after-login target.
            override fun checkCode(phone: String, login: String, password: String, cityId: String) {
                hideProgress()
                owner!!.openFragmentForce(
                    PhoneConfirmationRegistrationFragment.getInstance(
                        PhoneConfirmationParams.RegistrationPhoneConfirmation(
                            phone,
                            login,
                            password,
                            cityId
                        ), needShowAfterLogin()
                    )
                )
            }

            // Progress is deliberately left on; the registered user still has to be logged in,
            // which onAuthorized finishes.
            override fun onRegistered() {
                User.justRegistered(true)
                showProgress()
            }

            override fun onAuthorized() {
                proceedLogin()
            }

            // Only the lock is lifted; this callback shows no message.
            override fun onGotError(e: ServerApiException?, message: String?) {
                hideProgress()
            }

            // The social account could not be logged into directly, so the user goes on to finish
            // registration with the saved social data.
            override fun onSocialLoginError() {
                hideProgress()
                openRegistrationConfirmFragment()
            }
        }
        // Switches to the login screen: the current screen is popped, then authorization is opened
        // through MainActivity's delayed open.
        rootLayout.findViewById<View>(R.id.login_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val activity: Activity? = this@RegistrationFragment.activity
                if (activity != null) {
                    activity!!.onBackPressed()
                    (activity as MainActivity).openFragmentWithDelay(AuthorizationFragment.newInstance())
                }
            }
        })
        // The fragment arguments are handed to the form as well, so the same bundle configures
        // both.
        internalRegistration = InternalRegistration(
            this@RegistrationFragment,
            rootLayout,
            arguments,
            object : InternalRegistration.InternalRegistrationListener {
                override fun cityIsNotCorrect() {
                    DialogUtils.showMessage(getString(R.string.city_not_found), owner!!)
                }

                override fun emailIsNotCorrect() {
                    DialogUtils.showMessage(getString(R.string.error_invalid_email_format), owner!!)
                }

                override fun emailAndPhoneNotCorrect() {
                    DialogUtils.showMessage(getString(R.string.error_invalid_email_or_phone), owner!!)
                }

                override fun nameIsNotCorrect() {
                    DialogUtils.showMessage(getString(R.string.error_invalid_name_length), owner!!)
                }

                // Spaces in the password get their own message; any other failure is reported as a
                // length problem.
                override fun passwordIsNotCorrect(hasSpaces: Boolean) {
                    if (hasSpaces) {
                        DialogUtils.showMessage(getString(R.string.error_password_has_space), owner!!)
                    } else {
                        DialogUtils.showMessage(getString(R.string.error_invalid_password_length), owner!!)
                    }
                }

                // The shop-creation flag is read from the arguments at the moment of the press and
                // sent with the request.
                override fun onRegisterButtonPressed(
                    email: String,
                    password: String,
                    name: String,
                    cityId: String
                ) {
                    showProgress()
                    registrationHandler!!.requestRegister(
                        email,
                        password,
                        name,
                        cityId,
                        isShopCreating
                    )
                }

                override fun onNeedOpenRules() {
                    openRules()
                }
            })

        /* Подключение сервисов */
        NullSafetyView.notNullView(rootLayout, R.id.vk_button, NullSafety.OnNotNullListener<View> { view -> initVkAuth(rootLayout) })
        // Each provider is created only when its button exists in the inflated layout; the found
        // view itself is not used.
        NullSafetyView.notNullView(rootLayout, R.id.fb_button, NullSafety.OnNotNullListener<View> { view -> initFbAuth(rootLayout) })
        NullSafetyView.notNullView(
            rootLayout,
            R.id.mail_ru_button,
            NullSafety.OnNotNullListener<View> { view -> initMailRuAuth(rootLayout) }
        )
        NullSafetyView.notNullView(rootLayout, R.id.ok_button, NullSafety.OnNotNullListener<View> { view -> initOkAuth(rootLayout) })
        NullSafetyView.notNullView(
            rootLayout,
            R.id.g_plus_button,
            NullSafety.OnNotNullListener<View> { view -> initGplusAuth(rootLayout) }
        )
        // Can be created after the providers because their callbacks only read it once a login
        // completes.
        socialEntityHandler = SocialEntityHandler()

        /* Кнопка показать все соцсети */
        val socialBlock: LinearLayout = rootLayout.findViewById(R.id.social_block)
        // With four or fewer buttons every button is shown. With more, only the first three stay
        // visible and the rest sit behind the more button.
        if (socialBlock.childCount <= 4) {
            showAllSocials(rootLayout)
        } else {
            collapseMoreSocials(rootLayout)
        }
        // The more button is searched for inside the social block; if it exists, pressing it shows
        // all the buttons.
        NullSafetyView.notNullView(
            socialBlock,
            R.id.more_button,
            NullSafety.OnNotNullListener<View> { view ->
                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        showAllSocials(rootLayout)
                    }
                })
            }
        )
        return rootLayout
    }

    /**
     * Makes every child of the block visible, then hides the more-button container, whether or not
     * it is among those children.
     */
    fun showAllSocials(rootLayout: View) {
        val socialBlock: LinearLayout = rootLayout.findViewById(R.id.social_block)
        for (i in 0 until socialBlock.childCount) {
            val childAt: View = socialBlock.getChildAt(i)
            childAt.visibility = View.VISIBLE
        }
        // Runs after the loop, so the container ends up hidden even if the loop had just shown it.
        NullSafetyView.notNullView(
            socialBlock,
            R.id.more_button_container,
            NullSafety.OnNotNullListener<View> { view -> view.visibility = View.GONE }
        )
    }

    /**
     * For example, with 6 children indices 5, 4 and 3 are hidden and 0 to 2 remain.
     */
    private fun collapseMoreSocials(rootLayout: View) {
        val socialBlock: LinearLayout = rootLayout.findViewById(R.id.social_block)
        // The range counts down to index 3. When childCount is 3 or less the range is empty, but
        // this method is only called when there are more than 4.
        for (i in socialBlock.childCount - 1 downTo 3) {
            val childAt: View = socialBlock.getChildAt(i)
            childAt.visibility = View.GONE
        }
        // Set after the loop, so if the container is one of the hidden children it is made visible
        // again.
        NullSafetyView.notNullView(
            socialBlock,
            R.id.more_button_container,
            NullSafety.OnNotNullListener<View> { view -> view.visibility = View.VISIBLE }
        )
    }

    /**
     * The disclaimer screen reads the rules type under the "disclaimer_type" key.
     */
    private fun openRules() {
        val bundle = Bundle()
        bundle.putInt("disclaimer_type", DisclaimerType.RULES.type)
        owner!!.openFragmentForce(DisclaimerFragment.newInstance(bundle))
    }

    /**
     * Called from onAuthorized. It records the login time and an analytics event, then hands
     * control to MainActivity.
     */
    private fun proceedLogin() {
        Settings.setAuthTime(System.currentTimeMillis())
        AnalyticsActions.sendEvent(
            owner,
            R.string.user_statistics,
            R.string.user_statistics_authorized
        )
        // The comparison is by reference, which works for enum constants.
        val shouldShowCollage = needShowAfterLogin() === ShowAfterLogin.COLLAGE
        // The lambda clears the whole back stack and opens CollageFragment; when it runs is
        // decided by MainActivity.proceedLogin.
        owner!!.proceedLogin(
            shouldShowCollage,
            needShowAfterLogin(),
            true
        ) { owner!!.openFragmentPopAllStack(CollageFragment()) }
    }

    /**
     * Locks the form and every social button so that a second request cannot start while one is
     * running; null providers are skipped.
     */
    private fun showProgress() {
        internalRegistration!!.showProgress()
        internalRegistration!!.disableRegButton()
        NullSafety.notNull(
            NullSafety.OnNotNullListener<SocialAuthorization> { authorization ->
                authorization.disableButton()
            },
            vk,
            faceBook,
            mailRu,
            ok,
            gPlus
        )
    }

    /**
     * The exact reverse of showProgress; every error path calls it to unlock the screen.
     */
    private fun hideProgress() {
        internalRegistration!!.hideProgress()
        internalRegistration!!.enableRegButton()
        NullSafety.notNull(
            NullSafety.OnNotNullListener<SocialAuthorization> { authorization ->
                authorization.enableButton()
            },
            vk,
            faceBook,
            mailRu,
            ok,
            gPlus
        )
    }

    /**
     * Each existing provider gets onResume, for example to take up a result that arrives when the
     * user returns from an external login.
     */
    override fun onResume() {
        super.onResume()
        NullSafety.notNull(
            NullSafety.OnNotNullListener<SocialAuthorization> { authorization -> authorization.onResume() }, vk, faceBook, mailRu, ok, gPlus
        )
    }

    /**
     * Does nothing if no social response was saved. Otherwise it forwards the entity, the shop
     * flag and the after-login type under the keys the confirmation screen reads.
     */
    private fun openRegistrationConfirmFragment() {
        val socialRegistrationEntity = socialEntityHandler!!.entity
        if (socialRegistrationEntity != null) {
            val args = Bundle()
            args.putSerializable("social_registration_entity", socialRegistrationEntity)
            args.putBoolean("social_create_shop", isShopCreating)
            args.putInt("show_after_login", needShowAfterLogin().type)
            owner!!.openFragmentForce(ConfirmRegistrationFragment.newInstance(args))
        }
    }

    /**
     * @return что необходимо показать после логина
     */
    private fun needShowAfterLogin(): ShowAfterLogin {
        // Without arguments nothing extra is shown after login.
        return if (arguments == null) {
            ShowAfterLogin.NONE
        } else {
            // The stored int is used as an index into the enum's values. A missing key gives 0 and
            // so the first constant, and a value outside the range throws.
            ShowAfterLogin.values()[arguments!!.getInt("show_after_login")]
        }
    }

    /**
     * Only the Google and OK providers are given onDestroy here.
     */
    override fun onDestroy() {
        NullSafety.notNull(
            gPlus,
            NullSafety.OnNotNullListener<GplusAuthorization> { obj -> obj.onDestroy() }
        )
        NullSafety.notNull(
            ok,
            NullSafety.OnNotNullListener<OkAuthorization> { obj -> obj.onDestroy() }
        )
        super.onDestroy()
    }

    /**
     * Cancels the handler before the view goes away, so its callbacks stop updating views and
     * opening screens from a dead view.
     */
    override fun onDestroyView() {
        registrationHandler!!.cancel()
        super.onDestroyView()
    }

    /**
     * Argument keys for this fragment's bundle, which is also passed to InternalRegistration.
     */
    companion object {
        const val CITY = "city"
        const val CITY_ID = "city_id"
        const val IS_SHOP_CREATING = "is_shop_creating"

        /**
         * The bundle can set IS_SHOP_CREATING and "show_after_login"; both are read lazily from
         * arguments.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): RegistrationFragment {
            val fragment = RegistrationFragment()
            fragment.setArguments(bundle)
            return fragment
        }

        /**
         * With no arguments the form is plain registration and nothing extra is shown after login.
         */
        @JvmStatic
        fun newInstance(): RegistrationFragment {
            return RegistrationFragment()
        }
    }

    /**
     * The screen title follows the same shop-creation flag as the labels set in onCreateView.
     */
    override fun getFragmentName(context: Context): String {
        return if (isShopCreating) context.getString(R.string.create_shop_screen_name) else context.getString(
            R.string.registration_screen_name
        )
    }

    /**
     * The analytics name changes with shop-creation mode in the same way as the title.
     */
    override fun getAnalyticFragmentName(context: Context): String {
        return if (isShopCreating) context.getString(R.string.create_shop_analytics_name) else context.getString(
            R.string.registration_analytics_name
        )
    }

    /**
     * Fixed answers to the host: the toolbar shows a shadow, and this screen is never a root
     * screen.
     */
    override fun canShowToolbarShadow(): Boolean {
        return true
    }

    override fun isRootScreen(): Boolean {
        return false
    }

    override fun notifyBackPressed() {}
    /**
     * Back presses need no handling, and the fragment never reports unfinished work that would
     * block leaving.
     */
    override fun hasNotEndedActions(): Boolean {
        return false
    }

    override fun onResumeFragment() {}
}
