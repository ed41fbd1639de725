package ru.zentevia.jobs

import ru.zentevia.screen
import ru.zentevia.tap
import ru.zentevia.texts
import ru.zentevia.tapText
import ru.zentevia.view
import ru.zentevia.withText
import android.content.DialogInterface
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import com.vk.id.auth.AuthCodeData
import com.vk.id.onetap.xml.OneTap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.zentevia.presentation.fragment.authorization.AuthorizationFragment
import ru.zentevia.presentation.fragment.support.SupportFragment
import ru.zentevia.push.FcmListenerService
import org.robolectric.shadows.ShadowDialog
import ru.zentevia.AppStart
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.design_system.textField.LmAutocompleteTextEdit
import ru.zentevia.core.design_system.textField.LmTextEdit
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.presentation.fragment.account.auth.bypassword.AuthByPasswordFragment
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.account.confirmation.AccountConfirmationFragment
import ru.zentevia.presentation.fragment.account.create.inputdata.InputDataForAccountFragment
import ru.zentevia.presentation.fragment.account.restore.getvariant.RestoreAccountFragment
import ru.zentevia.presentation.fragment.account.setPassword.SetPasswordFragment
import ru.zentevia.presentation.fragment.bindemail.BindEmailFragment
import ru.zentevia.presentation.fragment.settings.SettingsFragment
import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.EnterNewPasswordFragment
import ru.zentevia.presentation.fragment.remindpass.RemindPasswordFragment
import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationRegistrationFragment
import ru.zentevia.presentation.fragment.vkIdBindings.fragments.VkIdBindingPhoneFragment
import ru.zentevia.presentation.fragment.bonuses.BonusesFragment
import ru.zentevia.presentation.view.popup.BottomPopup
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import ru.zentevia.presentation.fragment.works.WorksFragment
import ru.zentevia.presentation.fragment.phonebinding.view.PhoneBindingCompletedDialogFragment
import ru.zentevia.presentation.fragment.phonebinding.view.PhoneBindingConfirmPhoneDialogFragment
import ru.zentevia.presentation.fragment.phonebinding.view.PhoneBindingDialogFragment

/** Authentication (JOBS.md S): the signed-out Profile tab leads to the auth screens, which sign in at the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    @After
    fun stopKoin() {
        AppStart.endRequests()
        org.koin.core.context.stopKoin()
    }

    /** Profile tab (signed out) -> "To login": the first auth step. */
    private fun openAuth(): MainActivity = AppStart.main().also {
        AppStart.openSignIn(it)
        assertTrue(it.screen() is SelectAuthVariantFragment)
    }

    /** The first auth step with [login] entered and sent. */
    private fun enterLogin(login: String): MainActivity = openAuth().also { AppStart.enterLogin(it, login) }

    /** The first auth step's VK ID button, the account's code handed back by VK ID: signs the VK ID account 8001 in. */
    private fun vkSignIn(): MainActivity = openAuth().also {
        OneTap.nextResult = AuthCodeData("vk-code-8001", "device-1")
        it.view<OneTap>(R.id.vk_auth_button).getChildAt(0).tap()
        AppStart.waitUntil { UserPersisted.isUserLoggedIn() }
    }

    /** The one-time-code screen: [code] entered and sent. */
    private fun MainActivity.confirmCode(code: String) {
        view<LmTextEdit>(R.id.fragment_account_confirmation_binding_password_edit).setText(code)
        tap(R.id.button_confirm)
    }

    /** An SMS with [text] as the SMS Retriever hands it to the app. */
    private fun MainActivity.receiveSms(text: String) {
        sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text), SmsRetriever.SEND_PERMISSION)
        AppStart.settle()
    }

    // S.2: a login with a password asks for it, and the right one signs the user in and returns to the home feed
    @Test
    fun signInByPassword() {
        val main = enterLogin("anna")
        assertTrue(AppStart.waitFor { main.screen() is AuthByPasswordFragment })
        AppStart.enterPassword(main, "anna-pass")
        assertTrue(AppStart.waitFor { UserPersisted.isUserLoggedIn() })
        assertEquals(1001L, UserPersisted.getUserId())
        assertTrue(AppStart.waitFor { main.screen() is CollageFragment })
    }

    // S.2 rules: the device turned on the password screen and back, the right password still signs in and returns to the home feed
    @Test
    fun turnedPasswordScreenSignsIn() {
        val first = enterLogin("anna")
        assertTrue(AppStart.waitFor { first.screen() is AuthByPasswordFragment })
        AppStart.rotate()
        val main = AppStart.rotate("+port")
        AppStart.enterPassword(main, "anna-pass")
        assertTrue(AppStart.waitFor { UserPersisted.isUserLoggedIn() })
        assertTrue(AppStart.waitFor { main.screen() is CollageFragment })
    }

    // S.2: signing in after opening a rubric's works returns to those works, the same screen (it was added again: a crash)
    @Test
    fun signInAfterBrowsingReturnsToTheWorks() {
        val main = AppStart.main()
        main.findViewById<View>(R.id.content_frame).tapText("Посуда и кухня")
        val works = main.screen()
        assertTrue(works is WorksFragment)
        AppStart.signIn(main, "ivan-wood", "ivan-pass")
        assertEquals(2002L, UserPersisted.getUserId())
        AppStart.waitUntil { main.screen() === works }
        assertSame(works, main.screen())
    }

    // S.2: a wrong password stays on the password screen with the server's message on the field
    @Test
    fun wrongPasswordShowsTheFieldError() {
        val main = enterLogin("anna")
        AppStart.enterPassword(main, "nope")
        assertTrue(AppStart.waitFor { main.view<View>(R.id.password_edit).withText("Неверный пароль") }!!.isShown)
        assertFalse(UserPersisted.isUserLoggedIn())
        assertTrue(main.screen() is AuthByPasswordFragment)
    }

    // S.1: a login without a password is sent to the one-time-code screen; the code from the mail signs in
    @Test
    fun passwordlessLoginSignsInByCode() {
        val main = enterLogin("petr")
        assertTrue(AppStart.waitFor { main.screen() is AccountConfirmationFragment })
        main.confirmCode("1002")
        AppStart.waitUntil { UserPersisted.getUserId() == 1002L }
        assertEquals(1002L, UserPersisted.getUserId())
    }

    // S.1: an unknown login stays on the first step with the server's message on the login field
    @Test
    fun unknownLoginIsRefused() {
        val main = enterLogin("nobody")
        assertTrue(AppStart.waitFor { main.view<View>(R.id.login).withText("Пользователь не найден") }!!.isShown)
        assertTrue(main.screen() is SelectAuthVariantFragment)
    }

    // S.4: "forgot password" on the password screen: the mailed code opens the new-password screen, which sets the new password
    @Test
    fun restorePasswordSetsANewOne() {
        val main = enterLogin("maria-silver")
        main.tap(R.id.check_email_txt)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        AppStart.settle()
        assertTrue(main.screen() is RestoreAccountFragment)
        main.tap(R.id.btn_next)
        assertTrue(AppStart.waitFor { main.screen() is AccountConfirmationFragment })
        main.confirmCode("2003")
        assertTrue(AppStart.waitFor { main.screen() is SetPasswordFragment })
        main.view<LmTextEdit>(R.id.new_password).setText("Maria-new-77")
        main.view<LmTextEdit>(R.id.password_edit).setText("Maria-new-77")
        main.tap(R.id.fragment_set_password_binding_btn_next)
        AppStart.waitUntil { "Maria-new-77" in backend.Backend.start().store.user(2003).toString() }
        assertEquals("Maria-new-77", backend.Backend.start().store.user(2003).get("password").asString)
    }

    // S.4: "forgot password" on the sign-in screen that a forced logout opens: the SMS code opens the new-password
    // screen, whose new password signs the user in again
    @Test
    fun forgotPasswordAfterAForcedLogoutSetsANewOne() {
        val main = forcedLogout("zoya", "zoya-pass")
        main.tap(R.id.hintText)
        assertTrue(main.screen() is RemindPasswordFragment)
        main.view<LmTextEdit>(R.id.input_email).setText("+79000001004")
        main.tap(R.id.ok_button)
        AppStart.waitUntil { main.screen() is PhoneConfirmationRegistrationFragment }
        main.view<EditText>(R.id.code_input).setText("1004")
        main.tap(R.id.back_icon)
        AppStart.waitUntil { main.screen() is EnterNewPasswordFragment }
        main.view<LmTextEdit>(R.id.new_password).setText("Zoyanew2024")
        main.view<LmTextEdit>(R.id.repeat_password).setText("Zoyanew2024")
        main.tap(R.id.save_password)
        AppStart.waitUntil(40) { UserPersisted.getUserId() == 1004L }
        assertEquals("Zoyanew2024", backend.Backend.start().store.user(1004).get("password").asString)
        assertEquals(1004L, UserPersisted.getUserId())
    }

    // A.1: the sign-in screen that a forced logout opens signs the user in again and returns to the home feed
    @Test
    fun signInAgainAfterAForcedLogout() {
        val main = forcedLogout("anna", "anna-pass")
        main.view<EditText>(R.id.loginField).setText("anna")
        main.view<EditText>(R.id.passwordField).setText("anna-pass")
        main.tap(R.id.button)
        AppStart.waitUntil { main.screen() is CollageFragment }
        assertEquals(1001L, UserPersisted.getUserId())
        assertTrue(main.screen().toString(), main.screen() is CollageFragment)
    }

    /** [login] signed in, then a "user data changed" push: the sign-in screen it opens, its message closed. */
    private fun forcedLogout(login: String, password: String): MainActivity {
        val main = AppStart.signedIn(login, password)
        val push = Bundle().apply { putString("type", "11"); putString("modal_text", "Пароль изменён"); putString("google.sent_time", "1") }
        Robolectric.buildService(FcmListenerService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        AppStart.waitUntil(20, ::settleAtRealPace) { main.screen() is AuthorizationFragment && ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).tap()
        AppStart.settle()
        return main
    }

    /** "Register" on the first auth step: the city picked from the suggestions, then the form with [email] and [phone] sent;
     *  the device turned on the form first when [turned]. */
    private fun register(email: String, phone: String = "+7 900 555-12-34", turned: Boolean = false): MainActivity {
        var main = openAuth()
        main.tap(R.id.register_button)
        val city = main.view<LmAutocompleteTextEdit>(R.id.city_edit)
        city.text = "Каз"
        AppStart.settle()
        // the suggestions come with the server's answer
        AppStart.waitUntil { city.editText!!.adapter.count > 0 }
        city.editText!!.onItemClickListener.onItemClick(null, null, 0, 0)
        main.tap(R.id.button_confirm)
        assertTrue(AppStart.waitFor { main.screen() is InputDataForAccountFragment })
        if (turned) main = AppStart.rotate()
        main.view<LmAutocompleteTextEdit>(R.id.input).text = email
        main.view<LmTextEdit>(R.id.user_number_id).setText(phone)
        main.view<LmTextEdit>(R.id.edit_text).setText("Нина Белова")
        main.view<LmTextEdit>(R.id.password_edit).setText("nina-pass")
        main.tap(R.id.btn_order)
        return main
    }

    // S.3: register: pick the city, fill the form, the SMS with the code is read by the app; the new user is signed in
    @Test
    fun registerConfirmsTheSmsCode() {
        val main = register("nina@example.org")
        assertTrue(AppStart.waitFor { main.screen() is AccountConfirmationFragment })
        val store = backend.Backend.start().store
        val code = store.all("registrations").single().get("otp").asString
        main.receiveSms("Код регистрации: $code")
        AppStart.waitUntil { UserPersisted.isUserLoggedIn() }
        val user = store.all("users").single { it.get("email").asString == "nina@example.org" }
        assertEquals("nina-pass", user.get("password").asString)
        assertEquals("Казань", user.get("city").asString)
        assertEquals(user.get("user_id").asLong, UserPersisted.getUserId())
    }

    // A.8: the server's popup of a call place (here, after registration) shows at the bottom; its button runs its action
    @Test
    fun serverPopupAfterRegistrationRunsItsAction() {
        val main = register("vera@example.org", "+7 900 555-56-78")
        AppStart.waitUntil { main.screen() is AccountConfirmationFragment }
        main.receiveSms("Код регистрации: " + backend.Backend.start().store.all("registrations").last().get("otp").asString)
        val popup = main.findViewById<BottomPopup>(R.id.popup_stub)
        AppStart.waitUntil { "Добро пожаловать в Зентевию!" in popup.texts() }
        assertTrue(popup.texts().toString(), popup.texts().contains("Добро пожаловать в Зентевию!"))
        popup.withText("Мои бонусы")!!.tap(); AppStart.settle()
        assertTrue(main.screen() is BonusesFragment)
    }

    // S.5: a user without a phone is offered to bind one after signing in; the SMS code confirms it
    @Test
    fun bindPhoneConfirmsTheSmsCode() {
        val main = enterLogin("sveta")
        AppStart.enterPassword(main, "sveta-pass")
        assertTrue(AppStart.waitFor { main.screen() is PhoneBindingDialogFragment })
        main.view<EditText>(R.id.phone_binding).setText("+7 900 555-00-03")
        main.tap(R.id.btn_send)
        val confirm = AppStart.waitFor { main.supportFragmentManager.fragments.last() as? PhoneBindingConfirmPhoneDialogFragment }!!
        main.receiveSms("Код подтверждения: 1003")
        assertEquals("1003", confirm.requireView().findViewById<EditText>(R.id.code_input).text.toString())
        confirm.requireView().findViewById<View>(R.id.back_icon).tap()
        AppStart.settle()
        assertTrue(AppStart.waitFor { main.supportFragmentManager.fragments.last() is PhoneBindingCompletedDialogFragment })
        assertEquals("+79005550003", backend.Backend.start().store.user(1003).get("phone_number").asString)
    }

    // S.6: a new VK ID account has no email; after signing in the app asks for one and binds it to the account
    @Test
    fun vkSignInAsksForAnEmailAndBindsIt() {
        val main = vkSignIn()
        val user = backend.Backend.start().store.all("users").single { it.get("vk_id")?.asString == "8001" }
        assertEquals(user.get("user_id").asLong, UserPersisted.getUserId())
        val sheet = AppStart.waitFor { main.supportFragmentManager.fragments.last() as? BindEmailFragment }!!
        sheet.requireView().findViewById<LmAutocompleteTextEdit>(R.id.email_field).text = "kirill@example.org"
        sheet.requireView().findViewById<View>(R.id.submit_button).tap()
        AppStart.waitUntil { !sheet.isAdded && "kirill@example.org" in user.toString() }
        assertEquals("kirill@example.org", user.get("email").asString)
        assertFalse(sheet.isAdded)
    }

    // S.7: at the next start an account made with VK ID is offered (a server popup) to bind a phone; the SMS code binds it
    @Test
    fun vkAccountBindsAPhone() {
        vkSignIn()
        val main = AppStart.main()
        main.findViewById<BottomPopup>(R.id.popup_stub).tapText("Привязать телефон")
        assertTrue(main.screen() is VkIdBindingPhoneFragment)
        main.view<LmTextEdit>(R.id.phone_field).setText("+7 900 555-80-01")
        main.tap(R.id.button_bind_phone)
        assertTrue(AppStart.waitFor { main.screen() is AccountConfirmationFragment })
        val user = backend.Backend.start().store.all("users").single { it.get("vk_id")?.asString == "8001" }
        main.confirmCode(user.get("otp").asString)
        AppStart.waitUntil { main.screen() is SettingsFragment }
        assertEquals("+79005558001", user.get("phone_number").asString)
        assertTrue(main.screen() is SettingsFragment)
    }

    // S.3 rules: an email of an existing account is refused on the form; a wrong code keeps the confirmation screen and creates no user
    @Test
    fun registrationRefusesATakenEmailAndAWrongCode() {
        val taken = register("anna@example.org")
        assertTrue(AppStart.waitFor { taken.view<View>(R.id.input).withText("Этот e-mail уже зарегистрирован") }!!.isShown)
        assertTrue(taken.screen() is InputDataForAccountFragment)
        val main = register("nina@example.org")
        main.confirmCode("0000")
        assertTrue(AppStart.waitFor { main.view<View>(R.id.fragment_account_confirmation_binding_password_edit).withText("Неверный код") }!!.isShown)
        assertTrue(main.screen() is AccountConfirmationFragment)
        assertTrue(backend.Backend.start().store.all("users").none { it.get("email").asString == "nina@example.org" })
    }

    // S.3 rules: the form, the device turned on it, still shows the refusal of an existing account's email on its field
    @Test
    fun turnedRegistrationFormShowsTheFieldError() {
        val main = register("anna@example.org", turned = true)
        assertTrue(AppStart.waitFor { main.view<View>(R.id.input).withText("Этот e-mail уже зарегистрирован") }!!.isShown)
    }

    // A.1: a "user data changed" push brings up the login screen with the server's text, whose support link opens the support form
    @Test
    fun userDataChangedPushShowsTheLoginWithASupportLink() {
        val main = AppStart.signedIn("anna", "anna-pass")
        val text = "Пароль изменён. Если это были не вы, напишите в"
        val push = Bundle().apply { putString("type", "11"); putString("modal_text", text); putString("google.sent_time", "1") }
        Robolectric.buildService(FcmListenerService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        // the sign-out request answers later on a loaded machine
        AppStart.waitUntil(20, ::settleAtRealPace) { main.screen() is AuthorizationFragment }
        assertTrue(main.screen().toString(), main.screen() is AuthorizationFragment)
        AppStart.settle()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("$text службу поддержки", message.text.toString())
        tapLink(message)
        assertTrue(main.screen() is SupportFragment)
    }

    // A.1: a "user data changed" push while the app is in the background: the next launcher start signs the user out
    // and opens the first sign-in step with the server's text
    @Test
    fun nextStartAfterAUserDataChangedPushOpensTheLogin() {
        val before = AppStart.signedIn("anna", "anna-pass")
        // the user leaves the app as the home button does: its activity paused and stopped
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(before); callActivityOnStop(before) }
        val text = "Пароль изменён. Если это были не вы, напишите в "
        ru.zentevia.pushTap("type" to "11", "modal_text" to text)
        val main = AppStart.main()
        assertFalse(UserPersisted.isUserLoggedIn())
        assertTrue(main.screen().toString(), main.screen() is SelectAuthVariantFragment)
        // the server's text, then the app's offer of help
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(text + main.getString(R.string.message_error_by_user_support_wish), message.text.toString())
    }

    /** Lets the app answer with its looper's clock no faster than the wall clock: after a forced sign-out the app shows the
     *  sign-in 1 s (looper clock) after the home, and its screen launcher drops a screen opened within 500 ms (wall clock). */
    private fun settleAtRealPace() = repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** A finger on the first letter of the link in [message], then the app answers. */
    private fun tapLink(message: TextView) {
        val spanned = message.text as Spanned
        val at = spanned.getSpanStart(spanned.getSpans(0, spanned.length, ClickableSpan::class.java).single())
        val line = message.layout.getLineForOffset(at)
        val x = message.layout.getPrimaryHorizontal(at) + message.totalPaddingLeft + 2
        val y = (message.layout.getLineTop(line) + message.layout.getLineBottom(line)) / 2f + message.totalPaddingTop
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            message.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        AppStart.settle()
    }
}
