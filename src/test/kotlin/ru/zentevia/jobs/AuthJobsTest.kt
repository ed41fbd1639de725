package ru.zentevia.jobs

import ru.zentevia.tap
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.os.Bundle
import android.os.Looper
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
import ru.zentevia.core.bottomNav.bottomNavigation.BottomNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileItemNav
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
import ru.zentevia.presentation.fragment.vkIdBindings.fragments.VkIdBindingPhoneFragment
import ru.zentevia.presentation.view.popup.BottomPopup
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import ru.zentevia.presentation.fragment.phonebinding.view.PhoneBindingCompletedDialogFragment
import ru.zentevia.presentation.fragment.phonebinding.view.PhoneBindingConfirmPhoneDialogFragment
import ru.zentevia.presentation.fragment.phonebinding.view.PhoneBindingDialogFragment

/** Authentication (JOBS.md S): the signed-out Profile tab leads to the auth screens, which sign in at the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    private fun screen(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.content_frame)

    private fun <T : View> MainActivity.view(id: Int): T = screen(this)!!.requireView().findViewById(id)

    /** Profile tab (signed out) -> "To login": the first auth step. */
    private fun openAuth(): MainActivity {
        val main = AppStart.main()
        main.findViewById<BottomNav>(R.id.bottomNavigation).items.first { it is ProfileItemNav }.tap()
        AppStart.settle()
        clickText(main.window.decorView, main.getString(R.string.to_login))
        AppStart.settle()
        assertTrue(screen(main) is SelectAuthVariantFragment)
        return main
    }

    /** The first auth step with [login] entered and sent. */
    private fun enterLogin(login: String): MainActivity {
        val main = openAuth()
        main.view<LmTextEdit>(R.id.login).setText(login)
        main.view<View>(R.id.button_confirm).tap()
        AppStart.settle()
        return main
    }

    private fun findText(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findText(g.getChildAt(it), text) } }

    private fun clickText(root: View, text: String) {
        var v = findText(root, text)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.tap()
    }

    private fun enterPassword(main: MainActivity, password: String) {
        main.view<LmTextEdit>(R.id.password_edit).setText(password)
        main.view<View>(R.id.login_btn).tap()
        AppStart.settle()
    }

    // S.2: a login with a password asks for it, and the right one signs the user in and returns to the home feed
    @Test
    fun signInByPassword() {
        val main = enterLogin("anna")
        assertTrue(screen(main) is AuthByPasswordFragment)
        enterPassword(main, "anna-pass")
        assertTrue(UserPersisted.isUserLoggedIn())
        assertEquals(1001L, UserPersisted.getUserId())
        assertTrue(screen(main) is CollageFragment)
    }

    // S.2: a wrong password stays on the password screen with the server's message on the field
    @Test
    fun wrongPasswordShowsTheFieldError() {
        val main = enterLogin("anna")
        enterPassword(main, "nope")
        assertFalse(UserPersisted.isUserLoggedIn())
        assertTrue(screen(main) is AuthByPasswordFragment)
        assertTrue(findText(main.view(R.id.password_edit), "Неверный пароль")!!.isShown)
    }

    // S.1: a login without a password is sent to the one-time-code screen; the code from the mail signs in
    @Test
    fun passwordlessLoginSignsInByCode() {
        val main = enterLogin("petr")
        assertTrue(screen(main) is AccountConfirmationFragment)
        main.view<LmTextEdit>(R.id.fragment_account_confirmation_binding_password_edit).setText("1002")
        main.view<View>(R.id.button_confirm).tap()
        AppStart.settle()
        assertEquals(1002L, UserPersisted.getUserId())
    }

    // S.1: an unknown login stays on the first step with the server's message on the login field
    @Test
    fun unknownLoginIsRefused() {
        val main = enterLogin("nobody")
        assertTrue(screen(main) is SelectAuthVariantFragment)
        assertTrue(findText(main.view(R.id.login), "Пользователь не найден")!!.isShown)
    }

    // S.4: "forgot password" on the password screen: the mailed code opens the new-password screen, which sets the new password
    @Test
    fun restorePasswordSetsANewOne() {
        val main = enterLogin("maria-silver")
        main.view<View>(R.id.check_email_txt).tap()
        AppStart.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        AppStart.settle()
        assertTrue(screen(main) is RestoreAccountFragment)
        main.view<View>(R.id.btn_next).tap()
        AppStart.settle()
        assertTrue(screen(main) is AccountConfirmationFragment)
        main.view<LmTextEdit>(R.id.fragment_account_confirmation_binding_password_edit).setText("2003")
        main.view<View>(R.id.button_confirm).tap()
        AppStart.settle()
        assertTrue(screen(main) is SetPasswordFragment)
        main.view<LmTextEdit>(R.id.new_password).setText("Maria-new-77")
        main.view<LmTextEdit>(R.id.password_edit).setText("Maria-new-77")
        main.view<View>(R.id.fragment_set_password_binding_btn_next).tap()
        AppStart.settle()
        assertEquals("Maria-new-77", backend.Backend.start().store.user(2003).get("password").asString)
    }

    /** "Register" on the first auth step: the city picked from the suggestions, then the form with [email] sent. */
    private fun register(email: String): MainActivity {
        val main = openAuth()
        main.view<View>(R.id.register_button).tap()
        AppStart.settle()
        val city = main.view<LmAutocompleteTextEdit>(R.id.city_edit)
        city.text = "Каз"
        AppStart.settle()
        city.editText!!.onItemClickListener.onItemClick(null, null, 0, 0)
        main.view<View>(R.id.button_confirm).tap()
        AppStart.settle()
        assertTrue(screen(main) is InputDataForAccountFragment)
        main.view<LmAutocompleteTextEdit>(R.id.input).text = email
        main.view<LmTextEdit>(R.id.user_number_id).setText("+7 900 555-12-34")
        main.view<LmTextEdit>(R.id.edit_text).setText("Нина Белова")
        main.view<LmTextEdit>(R.id.password_edit).setText("nina-pass")
        main.view<View>(R.id.btn_order).tap()
        AppStart.settle()
        return main
    }

    // S.3: register: pick the city, fill the form, the SMS with the code is read by the app; the new user is signed in
    @Test
    fun registerConfirmsTheSmsCode() {
        val main = register("nina@example.org")
        assertTrue(screen(main) is AccountConfirmationFragment)
        val store = backend.Backend.start().store
        val code = store.all("registrations").single().get("otp").asString
        main.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Код регистрации: $code"), SmsRetriever.SEND_PERMISSION)
        AppStart.settle()
        val user = store.all("users").single { it.get("email").asString == "nina@example.org" }
        assertEquals("nina-pass", user.get("password").asString)
        assertEquals("Казань", user.get("city").asString)
        assertEquals(user.get("user_id").asLong, UserPersisted.getUserId())
    }

    // S.5: a user without a phone is offered to bind one after signing in; the SMS code confirms it
    @Test
    fun bindPhoneConfirmsTheSmsCode() {
        val main = enterLogin("sveta")
        enterPassword(main, "sveta-pass")
        assertTrue(screen(main) is PhoneBindingDialogFragment)
        main.view<EditText>(R.id.phone_binding).setText("+7 900 555-00-03")
        main.view<View>(R.id.btn_send).tap()
        AppStart.settle()
        val confirm = main.supportFragmentManager.fragments.last() as PhoneBindingConfirmPhoneDialogFragment
        main.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Код подтверждения: 1003"), SmsRetriever.SEND_PERMISSION)
        AppStart.settle()
        assertEquals("1003", confirm.requireView().findViewById<EditText>(R.id.code_input).text.toString())
        confirm.requireView().findViewById<View>(R.id.back_icon).tap()
        AppStart.settle()
        assertTrue(main.supportFragmentManager.fragments.last() is PhoneBindingCompletedDialogFragment)
        assertEquals("+79005550003", backend.Backend.start().store.user(1003).get("phone_number").asString)
    }

    // S.6: a new VK ID account has no email; after signing in the app asks for one and binds it to the account
    @Test
    fun vkSignInAsksForAnEmailAndBindsIt() {
        val main = openAuth()
        OneTap.nextResult = AuthCodeData("vk-code-8001", "device-1")
        main.view<OneTap>(R.id.vk_auth_button).getChildAt(0).tap()
        AppStart.settle()
        val user = backend.Backend.start().store.all("users").single { it.get("vk_id")?.asString == "8001" }
        assertEquals(user.get("user_id").asLong, UserPersisted.getUserId())
        val sheet = main.supportFragmentManager.fragments.last() as BindEmailFragment
        sheet.requireView().findViewById<LmAutocompleteTextEdit>(R.id.email_field).text = "kirill@example.org"
        sheet.requireView().findViewById<View>(R.id.submit_button).tap()
        AppStart.settle()
        assertEquals("kirill@example.org", user.get("email").asString)
        assertFalse(sheet.isAdded)
    }

    // S.7: at the next start an account made with VK ID is offered (a server popup) to bind a phone; the SMS code binds it
    @Test
    fun vkAccountBindsAPhone() {
        val first = openAuth()
        OneTap.nextResult = AuthCodeData("vk-code-8001", "device-1")
        first.view<OneTap>(R.id.vk_auth_button).getChildAt(0).tap()
        AppStart.settle()
        val main = AppStart.main()
        clickText(main.findViewById<BottomPopup>(R.id.popup_stub), "Привязать телефон")
        AppStart.settle()
        assertTrue(screen(main) is VkIdBindingPhoneFragment)
        main.view<LmTextEdit>(R.id.phone_field).setText("+7 900 555-80-01")
        main.view<View>(R.id.button_bind_phone).tap()
        AppStart.settle()
        assertTrue(screen(main) is AccountConfirmationFragment)
        val user = backend.Backend.start().store.all("users").single { it.get("vk_id")?.asString == "8001" }
        main.view<LmTextEdit>(R.id.fragment_account_confirmation_binding_password_edit).setText(user.get("otp").asString)
        main.view<View>(R.id.button_confirm).tap()
        AppStart.settle()
        assertEquals("+79005558001", user.get("phone_number").asString)
        assertTrue(screen(main) is SettingsFragment)
    }

    // S.3 rules: an email of an existing account is refused on the form; a wrong code keeps the confirmation screen and creates no user
    @Test
    fun registrationRefusesATakenEmailAndAWrongCode() {
        val taken = register("anna@example.org")
        assertTrue(screen(taken) is InputDataForAccountFragment)
        assertTrue(findText(taken.view(R.id.input), "Этот e-mail уже зарегистрирован")!!.isShown)
        val main = register("nina@example.org")
        main.view<LmTextEdit>(R.id.fragment_account_confirmation_binding_password_edit).setText("0000")
        main.view<View>(R.id.button_confirm).tap()
        AppStart.settle()
        assertTrue(screen(main) is AccountConfirmationFragment)
        assertTrue(findText(main.view(R.id.fragment_account_confirmation_binding_password_edit), "Неверный код")!!.isShown)
        assertTrue(backend.Backend.start().store.all("users").none { it.get("email").asString == "nina@example.org" })
    }

    // A.1: a "user data changed" push brings up the login screen with the server's text, whose support link opens the support form
    @Test
    fun userDataChangedPushShowsTheLoginWithASupportLink() {
        val main = AppStart.main()
        AppStart.signIn(main, "anna", "anna-pass")
        val text = "Пароль изменён. Если это были не вы, напишите в "
        val push = Bundle().apply { putString("type", "11"); putString("modal_text", text); putString("google.sent_time", "1") }
        Robolectric.buildService(FcmListenerService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        AppStart.settle()
        assertTrue(screen(main) is AuthorizationFragment)
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(text + main.getString(R.string.support), message.text.toString())
        (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java).single().onClick(message)
        AppStart.settle()
        assertTrue(screen(main) is SupportFragment)
    }
}
