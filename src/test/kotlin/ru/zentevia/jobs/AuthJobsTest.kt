package ru.zentevia.jobs

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.zentevia.AppStart
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.bottomNav.bottomNavigation.BottomNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileItemNav
import ru.zentevia.core.design_system.textField.LmTextEdit
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.presentation.fragment.account.auth.bypassword.AuthByPasswordFragment
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.account.confirmation.AccountConfirmationFragment
import ru.zentevia.presentation.fragment.account.restore.getvariant.RestoreAccountFragment
import ru.zentevia.presentation.fragment.account.setPassword.SetPasswordFragment
import ru.zentevia.presentation.fragment.newmain.CollageFragment

/** Authentication (JOBS.md S): the signed-out Profile tab leads to the auth screens, which sign in at the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    private fun screen(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.content_frame)

    private fun <T : View> MainActivity.view(id: Int): T = screen(this)!!.requireView().findViewById(id)

    /** Profile tab (signed out) -> "To login" -> the first auth step with [login] entered and sent. */
    private fun enterLogin(login: String): MainActivity {
        val main = AppStart.main()
        main.findViewById<BottomNav>(R.id.bottomNavigation).items.first { it is ProfileItemNav }.performClick()
        AppStart.settle()
        clickText(main.window.decorView, main.getString(R.string.to_login))
        AppStart.settle()
        assertTrue(screen(main) is SelectAuthVariantFragment)
        main.view<LmTextEdit>(R.id.login).setText(login)
        main.view<View>(R.id.button_confirm).performClick()
        AppStart.settle()
        return main
    }

    private fun findText(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findText(g.getChildAt(it), text) } }

    private fun clickText(root: View, text: String) {
        var v = findText(root, text)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    private fun enterPassword(main: MainActivity, password: String) {
        main.view<LmTextEdit>(R.id.password_edit).setText(password)
        main.view<View>(R.id.login_btn).performClick()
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
        main.view<View>(R.id.button_confirm).performClick()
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
        main.view<View>(R.id.check_email_txt).performClick()
        AppStart.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle()
        assertTrue(screen(main) is RestoreAccountFragment)
        main.view<View>(R.id.btn_next).performClick()
        AppStart.settle()
        assertTrue(screen(main) is AccountConfirmationFragment)
        main.view<LmTextEdit>(R.id.fragment_account_confirmation_binding_password_edit).setText("2003")
        main.view<View>(R.id.button_confirm).performClick()
        AppStart.settle()
        assertTrue(screen(main) is SetPasswordFragment)
        main.view<LmTextEdit>(R.id.new_password).setText("Maria-new-77")
        main.view<LmTextEdit>(R.id.password_edit).setText("Maria-new-77")
        main.view<View>(R.id.fragment_set_password_binding_btn_next).performClick()
        AppStart.settle()
        assertEquals("Maria-new-77", backend.Backend.start().store.user(2003).get("password").asString)
    }
}
