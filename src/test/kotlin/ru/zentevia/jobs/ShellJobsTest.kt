package ru.zentevia.jobs

import ru.zentevia.tap
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import android.app.NotificationManager
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import org.junit.After
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zentevia.AppStart
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.bottomNav.bottomNavigation.BadgeIndicator
import ru.zentevia.core.bottomNav.bottomNavigation.BottomNav
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.push.PushType
import ru.zentevia.core.utils.CommonEvent
import ru.zentevia.presentation.fragment.bonuses.BonusesFragment
import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment
import ru.zentevia.presentation.fragment.onboarding.OnboardingDialogFragment
import ru.zentevia.presentation.view.popup.BottomPopup
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileItemNav
import ru.zentevia.presentation.dialogs.AppUpdateDialogFragment
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileAuthView
import android.net.ConnectivityManager
import ru.zentevia.presentation.fragment.collage.CatalogRubricsFragment
import ru.zentevia.presentation.fragment.landing.view.LandingViewFragment
import ru.zentevia.presentation.fragment.links.LinkFragment
import ru.zentevia.presentation.fragment.main.ScreenRedirector
import ru.zentevia.presentation.fragment.main.ShopRulesFragmentRedirectBundle
import ru.zentevia.presentation.fragment.shoprules.ShopRulesFragment
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import ru.zentevia.presentation.fragment.route.view.RouteFragment
import ru.zentevia.presentation.fragment.settings.LanguageHandler
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import ru.zentevia.presentation.fragment.works.WorksFragment

/** App shell, home feed, push taps and links (JOBS.md A.2-A.9, B.1, V.3-V.6). */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    private fun MainActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.content_frame)

    private fun MainActivity.open(link: String) {
        onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        AppStart.settle()
    }

    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    // A.2: the bottom tabs switch the screen and Home brings the feed back
    @Test
    fun bottomTabsSwitchScreens() {
        val main = AppStart.main()
        val nav = main.findViewById<BottomNav>(R.id.bottomNavigation)
        nav.getChildAt(1).tap(); AppStart.settle()
        assertTrue(main.shown() is CatalogRubricsFragment)
        nav.getChildAt(0).tap(); AppStart.settle()
        assertTrue(main.shown() is CollageFragment)
    }

    // A.2: the profile badge sums messages, purchases, sales and an expired club card; the cart badge shows the cart
    @Test
    fun badgesShowTheServerCounters() {
        val main = AppStart.main()
        UserPersisted.persisted.putBoolean("exist_expired_club_card", true)
        main.tryUpdateCounters(EntityNew().apply { messagesCount = 2; purchasesCount = 1; salesCount = 0; cartCount = 3 }, null, server.ResponseType.NETWORK)
        AppStart.settle()
        val handler = main.bottomNavHandler!!
        assertEquals(listOf("4"), texts(handler.profileBadge!!))
        assertEquals(listOf("3"), texts(handler.cartBadge!!))
        main.tryUpdateCounters(EntityNew(), null, server.ResponseType.NETWORK); AppStart.settle()
        assertEquals(View.GONE, main.bottomNavHandler!!.cartBadge!!.visibility)
    }

    // A.3: a SCREEN_KEY redirect given to the splash opens that screen in MainActivity
    @Test
    fun screenKeyRedirectOpensTheScreen() {
        val main = AppStart.main(Intent(Intent.ACTION_MAIN).putExtra(LanguageHandler.fragmentNameForOpening, "CLUB_CARD_FRAGMENT"))
        assertTrue(main.shown() is ClubCardFragment)
    }

    // A.3: a redirect carries its bundle: the shop-rules screen opens for the shop the bundle names
    @Test
    fun shopRulesRedirectOpensTheNamedShop() {
        val rules = ShopRulesFragmentRedirectBundle().apply { userId = 101 }
        val main = AppStart.main(Intent(Intent.ACTION_MAIN).putExtra(LanguageHandler.fragmentNameForOpening, "SHOP_RULES_FRAGMENT")
            .putExtra(ScreenRedirector.BUNDLE_KEY, rules))
        val shown = main.shown()
        assertTrue(shown is ShopRulesFragment)
        assertEquals(101L, shown!!.requireArguments().getLong("user_id"))
    }

    // A.3: an OPEN_LINK navigation event opens the in-app web page
    @Test
    fun openLinkEventShowsTheWebPage() {
        val main = AppStart.main()
        RxBus.publish(CommonEvent.OPEN_LINK, "https://www.marketplace.example/help")
        AppStart.settle()
        val shown = main.shown()
        assertTrue(shown is LinkFragment)
        assertEquals("https://www.marketplace.example/help", shown!!.requireArguments().getString("link"))
    }

    // B.1: a rubric tile of the home feed opens that rubric's works
    @Test
    fun homeRubricTileOpensItsWorks() {
        val main = AppStart.main()
        val feed = main.findViewById<RecyclerView>(R.id.fragment_looks_list_binding_recycler_view)
        val tiles = generateSequence(listOf<View>(feed.getChildAt(0))) { l -> l.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<RecyclerView>().first()
        tiles.getChildAt(0).tap(); AppStart.settle()
        assertTrue(main.shown() is WorksFragment)
    }

    // V.3: the intent of a tapped notification, handed to the running app, opens the screen of its push type
    @Test
    fun pushTapOpensItsScreen() {
        val main = AppStart.main()
        val type = PushType.ACTION_ROUTE_PAGE
        val extras = type.getBundle(mapOf("type" to "22", "section_id" to "7", "push_id" to "p1"))
        main.onNewIntent(Intent(type.action, null, main, MainActivity::class.java).putExtras(extras)); AppStart.settle()
        val shown = main.shown()
        assertTrue(shown is RouteFragment)
        assertEquals(7L, shown!!.requireArguments().getLong("section"))
    }

    // V.4: a site link, handed over by the browser, starts the app on the work page
    @Test
    fun webLinkToAnItemOpensItsWorkPage() {
        val main = AppStart.system(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.craftshop-ru.example/item/5001-kruzhka")).addCategory(Intent.CATEGORY_BROWSABLE))
        val shown = main.shown()
        assertTrue(shown is WorkPageFragment)
        assertEquals(5001L, (shown as WorkPageFragment).getWorkIdArg())
    }

    // V.4: a landing link handed to the running app opens that landing
    @Test
    fun webLinkToALandingOpensItInTheRunningApp() {
        val main = AppStart.main()
        main.open("https://www.craftshop-ru.example/landing/spring")
        val shown = main.shown()
        assertTrue(shown is LandingViewFragment)
        assertEquals("spring", shown!!.requireArguments().getString("landing_string_id"))
    }

    // V.5: a link the app cannot parse is resolved by the server into an action
    @Test
    fun serverResolvedLinkRunsItsAction() {
        val main = AppStart.main()
        main.open("https://www.marketplace.example/catalog/10")
        assertTrue(main.shown() is WorksFragment)
    }

    private fun shownAlert(): AlertDialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }

    // A.5: the first start shows the onboarding slides once; the next start shows none
    @Test
    fun onboardingOnFirstStartOnly() {
        val first = AppStart.main()
        assertTrue(first.supportFragmentManager.fragments.any { it is OnboardingDialogFragment })
        val next = AppStart.main()
        assertFalse(next.supportFragmentManager.fragments.any { it is OnboardingDialogFragment })
    }

    // A.6: with notifications off the start asks to enable them; back from the system settings with them on, every category is on at the server
    @Test
    fun askToEnableNotifications() {
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        val main = AppStart.main()
        shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).tap(); AppStart.settle()
        val settings = shadowOf(main).nextStartedActivityForResult
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.intent.action)
        notifications.setNotificationsEnabled(true)
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null)
        AppStart.settle()
        val kept = backend.Backend.start().store.where("owner_settings") { it.get("key").asString.matches(Regex("push_.*_3")) }
        assertEquals("true", kept.single().get("value").asString)
    }

    // A.6: the prompt is asked once: declined, it does not come back on the next start
    @Test
    fun notificationPromptIsAskedOnce() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        AppStart.main()
        shownAlert().getButton(DialogInterface.BUTTON_NEGATIVE).tap(); AppStart.settle()
        AppStart.main()
        assertTrue(ShadowDialog.getShownDialogs().none { it is AlertDialog && it.isShowing })
    }

    // A.7: a guest's adult-content consent lapses after 7 days; the gate asks again and "МНЕ ЕСТЬ 18" accepts
    @Test
    fun adultConsentOfAGuestExpires() {
        val properties = org.koin.core.context.GlobalContext.get().get<UserPropertiesPersisted>()
        AppStart.main()
        properties.persisted.putBoolean("adult_content_accepted", true)
        properties.persisted.putLong(System.currentTimeMillis() / 1000 - 8 * 86400, "adult_content_accepted_time")
        val main = AppStart.main()
        assertFalse(properties.isAdultContentAccepted)
        main.adultService!!.requestAgeConfirmation({}, {})
        shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).tap(); AppStart.settle()
        assertTrue(properties.isAdultContentAccepted)
    }

    // A.8: a server popup of a call place (here after registration) shows at the bottom; its button runs its action
    @Test
    fun serverPopupRunsItsAction() {
        val main = AppStart.main()
        RxBus.postEvent("registration", "SHOW_POPUP_USER_EVENT")
        AppStart.settle()
        val popup = main.findViewById<BottomPopup>(R.id.popup_stub)
        assertTrue(texts(popup).contains("Добро пожаловать в Зентевию!"))
        fun button(v: View): View? = if (v is TextView && v.text.toString() == "Мои бонусы") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }
        button(popup)!!.tap(); AppStart.settle()
        assertTrue(main.shown() is BonusesFragment)
    }

    // A.9: a signed-in start sends the system notification flag when the server's differs
    @Test
    fun startSyncsWithTheServer() {
        cartSignIn(AppStart.main(), "anna", "anna-pass")
        val store = backend.Backend.start().store
        store.add("owner_settings", com.google.gson.JsonObject().apply { addProperty("owner", "u1001"); addProperty("key", "system_settings"); addProperty("value", "0") })
        AppStart.main()
        assertEquals("1", store.where("owner_settings") { it.get("owner").asString == "u1001" && it.get("key").asString == "system_settings" }.single().get("value").asString)
    }

    // A.4: with a newer build on the server, the signed-out profile offers the update; its dialog shows the server's message
    @Test
    fun updateDialogShowsTheNewBuild() {
        backend.Backend.start().store.all("server_settings")[0].addProperty("latest_build", 500)
        val main = AppStart.main()
        main.findViewById<BottomNav>(R.id.bottomNavigation).items.first { it is ProfileItemNav }.tap(); AppStart.settle()
        fun auth(v: View): MyProfileAuthView? = v as? MyProfileAuthView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { auth(g.getChildAt(it)) } }
        auth(main.window.decorView)!!.updateButton.tap(); AppStart.settle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<AppUpdateDialogFragment>().single()
        assertEquals("Доступна версия 500", dialog.requireView().findViewById<TextView>(R.id.update_text).text.toString())
    }

    // V.6: the connectivity broadcast tells the app's bus that the network is lost, then restored
    @Test
    fun connectivityBroadcastReachesTheBus() {
        AppStart.main()
        val heard = mutableListOf<Any>()
        val listening = RxBus.subject.subscribe { heard.add(it) }
        val app = RuntimeEnvironment.getApplication()
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val active = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        network.setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION)); AppStart.settle(2)
        network.setActiveNetworkInfo(active)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION)); AppStart.settle(2)
        listening.dispose()
        assertEquals(listOf("CONNECTION_IS_LOST", "CONNECTION_IS_RESTORED"), heard.filter { it.toString().startsWith("CONNECTION_IS") })
    }
}
