package ru.zentevia.jobs

import ru.zentevia.choose
import ru.zentevia.composeTexts
import ru.zentevia.find
import ru.zentevia.openTab
import ru.zentevia.screen
import ru.zentevia.settleCompose
import ru.zentevia.tap
import ru.zentevia.tapComposeText
import ru.zentevia.view
import ru.zentevia.tapText
import ru.zentevia.windowRoots
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import android.widget.CompoundButton
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.zentevia.AppStart
import ru.zentevia.pushTap
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileItemNav
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import ru.zentevia.features.settings.ui.EmailNotificationFragment
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileAuthView
import ru.zentevia.presentation.fragment.settings.model.CurrenciesDataUIModel
import ru.zentevia.presentation.fragment.pushsettings.PushSettingsFragment
import ru.zentevia.presentation.fragment.settings.SettingsFragment

/** Settings (JOBS.md T), opened from the Profile tab's settings button. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    @After
    fun stopKoin() {
        AppStart.endRequests()
        org.koin.core.context.stopKoin()
    }

    private fun openSettings(): MainActivity {
        val main = AppStart.main()
        main.openTab { it is ProfileItemNav }
        (AppStart.waitFor { main.window.decorView.find { it is MyProfileAuthView } } as MyProfileAuthView).settingsButton.tap()
        AppStart.settle()
        assertTrue(main.screen() is SettingsFragment)
        return main
    }

    // T.1: the settings screen lists the server's currencies with the current one chosen; choosing another one is saved
    @Test
    fun chooseCurrency() {
        val main = openSettings()
        val spinner = main.view<Spinner>(R.id.spinner_currency)
        AppStart.waitUntil { spinner.adapter?.count == 3 }
        assertEquals(3, spinner.adapter.count)
        assertEquals(1, (spinner.selectedItem as CurrenciesDataUIModel).currencyId)
        spinner.choose(1)
        AppStart.waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.toast_settings_currency) }
        assertEquals(main.getString(R.string.toast_settings_currency), ShadowToast.getTextOfLatestToast())
        val store = backend.Backend.start().store
        assertTrue(AppStart.waitFor { store.where("owner_settings") { it.get("key").asString == "currency" && it.get("value").asString == "2" }.isNotEmpty() })
    }

    // T.1: the delivery-country list shows the server's countries; choosing another one is kept on the server
    @Test
    fun chooseDeliveryCountry() {
        val main = openSettings()
        val spinner = main.view<Spinner>(R.id.deliverySpinner)
        AppStart.waitUntil { spinner.adapter?.count == 3 }
        assertEquals(3, spinner.adapter.count)
        spinner.choose(1)
        AppStart.settle()
        val store = backend.Backend.start().store
        assertTrue(AppStart.waitFor { store.where("owner_settings") { it.get("key").asString == "country" && it.get("value").asString == "2" }.isNotEmpty() })
    }

    // T.1: opening the settings (spinners select on layout, as on a device) changes no country; a chosen one is confirmed by name
    @Test
    fun deliveryCountryChangeIsConfirmedOnce() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            val main = openSettings()
            fun shown() = windowRoots().mapNotNull { it.findViewById<TextView>(android.R.id.message)?.takeIf { m -> m.isShown }?.text?.toString() }
            // the countries come with the server's answer, and the spinner selects on the layout after them
            AppStart.waitUntil { (main.view<Spinner>(R.id.deliverySpinner).adapter?.count ?: 0) > 0 }; AppStart.settle()
            assertEquals(emptyList<String>(), shown())
            main.view<Spinner>(R.id.deliverySpinner).choose(2)
            AppStart.waitUntil { shown().isNotEmpty() }
            assertTrue(shown().toString(), shown().single().contains("Казахстан"))
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    // T.1: the language row opens the picker; a chosen language, once allowed, restarts the app, which then shows it
    @Test
    fun chooseLanguageRestartsTheApp() {
        val main = openSettings()
        assertEquals("Русский", main.view<TextView>(R.id.tv_language_list).text.toString())
        main.tap(R.id.ll_setting_language)
        val picker = ShadowDialog.getLatestDialog()
        picker.window!!.decorView.tapText("English")
        picker.findViewById<View>(R.id.dialog_save_btn).tap()
        AppStart.settle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        AppStart.settle()
        assertEquals(ru.zentevia.presentation.activities.SplashActivity::class.java.name, org.robolectric.Shadows.shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
        assertEquals("English", openSettings().view<TextView>(R.id.tv_language_list).text.toString())
    }

    // T.1: the sound switch shows the stored choice and stores a change
    @Test
    fun soundSwitch() {
        val main = openSettings()
        val sound = main.view<CompoundButton>(R.id.SwToogleSound)
        assertTrue(sound.isChecked)
        sound.tap()
        assertFalse(SettingsPersisted.persisted.getBoolean("push_sound", true))
    }

    // T.1: "tell friends" opens the share dialog with the device's share targets
    @Test
    fun tellFriends() {
        val main = openSettings()
        main.tap(R.id.tell_your_friends)
        val share = (main.screen() as SettingsFragment).tellFriendsHandler!!.shareHandler
        assertTrue(share.dialog.isShowing)
    }

    /** Signs [login] in through the app's auth screens, then opens the settings as a tap on a "settings" notification does. */
    private fun signedInSettings(login: String = "anna", password: String = "anna-pass"): MainActivity {
        // a tap on a "settings" notification starts the app with the notification's own intent
        val main = AppStart.startSignedIn(login, password) { pushTap("type" to "27", "title" to "Настройки") }
        assertTrue(UserPersisted.isUserLoggedIn())
        assertTrue(main.screen() is SettingsFragment)
        return main
    }

    // T.1: a signed-in user logs out from the settings, even with a country change's message still open: the app and the server forget the session
    @Test
    fun logout() {
        val main = signedInSettings()
        main.view<Spinner>(R.id.deliverySpinner).choose(1)
        AppStart.settle()
        assertTrue(AppStart.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        main.tap(R.id.button_logout)
        AppStart.waitUntil { !UserPersisted.isUserLoggedIn() }
        assertFalse(UserPersisted.isUserLoggedIn())
        assertTrue(AppStart.waitFor { main.screen() is CollageFragment })
        // and no error shows over the home screen
        val shown = windowRoots().mapNotNull { it.findViewById<TextView>(android.R.id.message)?.takeIf { m -> m.isShown }?.text?.toString() }
        assertFalse(shown.toString(), shown.contains(main.getString(R.string.error_invalid_login_password)))
    }

    // T.2: the push settings list the server's categories; switching one on sends the enabled ones, which the server keeps; Back returns
    @Test
    fun pushSettingsPerCategory() {
        val main = signedInSettings()
        main.tap(R.id.settings_fragment_shop_settings)
        assertTrue(main.screen() is PushSettingsFragment)
        val list = main.view<RecyclerView>(R.id.photo_viewer_activity_recycler_view)
        AppStart.waitUntil { list.childCount > 2 }
        assertEquals(4, list.adapter!!.itemCount)
        val sales = list.getChildAt(2)
        assertEquals("Скидки и акции", sales.findViewById<TextView>(R.id.push_settings_category_name).text.toString())
        val switch = sales.findViewById<CompoundButton>(R.id.push_settings_set)
        assertFalse(switch.isChecked)
        switch.tap()
        AppStart.settle()
        val kept = AppStart.waitFor({ it.isNotEmpty() }) { backend.Backend.start().store.where("owner_settings") { it.get("key").asString.matches(Regex("push_.*_3")) } }
        assertEquals("true", kept.single().get("value").asString)
        // system Back leaves them for the settings
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.settle()
        assertTrue(main.screen() is SettingsFragment)
    }

    // T.3: the email-notification settings show the server's mailings; switching one on is kept on the server
    @Test
    fun emailNotificationSettings() {
        val main = signedInSettings()
        main.view<View>(R.id.settings_fragment_unpublished_goods).tap()
        main.settleCompose()
        assertTrue(main.screen() is EmailNotificationFragment)
        assertTrue(AppStart.waitFor { main.composeTexts().containsAll(listOf("Заказы и продажи", "Новые сообщения", "Скидки и акции")) })
        main.tapComposeText("Скидки и акции")
        val kept = AppStart.waitFor({ it.isNotEmpty() }) { backend.Backend.start().store.where("owner_settings") { it.get("key").asString == "email_sales" } }
        assertEquals("true", kept.single().get("value").asString)
    }

    // T.5: a user whose account is linked to VK ID unlinks it from the settings after confirming
    @Test
    fun unbindVkId() {
        val main = signedInSettings("ivan-wood", "ivan-pass")
        val vk = main.view<TextView>(R.id.settings_fragment_main_menu_vk_binding_button_text)
        assertEquals(main.getString(R.string.settings_main_menu_vk_unbinding_button), vk.text.toString())
        vk.tap(); AppStart.settle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        AppStart.waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.vk_unlinked_success) }
        assertEquals(main.getString(R.string.vk_unlinked_success), ShadowToast.getTextOfLatestToast())
        assertFalse(backend.Backend.start().store.user(2002).has("vk_id"))
        assertEquals(main.getString(R.string.settings_main_menu_vk_binding_button), vk.text.toString())
    }
}
