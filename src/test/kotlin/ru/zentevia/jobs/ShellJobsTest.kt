package ru.zentevia.jobs

import ru.zentevia.texts
import ru.zentevia.screen
import ru.zentevia.openTab
import ru.zentevia.openLink
import ru.zentevia.find
import ru.zentevia.tap
import ru.zentevia.withText
import ru.zentevia.tapText
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.bottomNav.bottomNavigation.BottomNav
import ru.zentevia.core.push.PushType
import ru.zentevia.core.utils.CommonEvent
import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment
import ru.zentevia.presentation.fragment.comments.CommentsFragment
import ru.zentevia.presentation.fragment.onboarding.OnboardingDialogFragment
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
    /** Each test's app ends with it (its activity and the bus subscriptions; Koin, which each new Application starts). */
    @After
    fun stopApp() = AppStart.stop()

    // A.2: the bottom tabs switch the screen and Home brings the feed back
    @Test
    fun bottomTabsSwitchScreens() {
        val main = AppStart.main()
        val nav = main.findViewById<BottomNav>(R.id.bottomNavigation)
        nav.getChildAt(1).tap(); AppStart.settle()
        assertTrue(main.screen() is CatalogRubricsFragment)
        nav.getChildAt(0).tap(); AppStart.settle()
        assertTrue(main.screen() is CollageFragment)
    }

    // A.2: a start brings the server's counters: the profile badge sums messages, purchases and sales; the cart badge counts the cart
    @Test
    fun badgesShowTheServerCounters() {
        AppStart.signedIn("anna", "anna-pass")
        // a work goes into her cart from its page, opened from its link as a browser hands it over
        val store = backend.Backend.start().store
        val cart = store.all("cart").toString()
        AppStart.link("https://www.craftshop-ru.example/item/5001-kruzhka")
            .run { tap(R.id.fragment_work_page_binding_action_button) }
        AppStart.waitUntil { store.all("cart").toString() != cart }
        val handler = AppStart.main().bottomNavHandler!!
        val events = store.where("messages") { it["to"].asLong == 1001L && it["unread"]?.asBoolean == true }.size +
            store.where("purchases") { it["buyer_id"].asLong == 1001L || it["master_id"].asLong == 1001L }.size
        AppStart.waitUntil { handler.profileBadge!!.texts() == listOf("$events") }
        assertEquals(listOf("$events"), handler.profileBadge!!.texts())
        assertEquals(listOf("${store.where("cart") { it["owner"].asString == "u1001" }.sumOf { it["num"].asInt }}"), handler.cartBadge!!.texts())
    }

    // A.3: a SCREEN_KEY redirect given to the splash opens that screen in MainActivity
    @Test
    fun screenKeyRedirectOpensTheScreen() {
        val main = AppStart.main(Intent(Intent.ACTION_MAIN).putExtra(LanguageHandler.fragmentNameForOpening, "CLUB_CARD_FRAGMENT"))
        assertTrue(main.screen() is ClubCardFragment)
    }

    // A.3: a redirect carries its bundle: the shop-rules screen opens for the shop the bundle names
    @Test
    fun shopRulesRedirectOpensTheNamedShop() {
        val rules = ShopRulesFragmentRedirectBundle().apply { userId = 101 }
        val main = AppStart.main(Intent(Intent.ACTION_MAIN).putExtra(LanguageHandler.fragmentNameForOpening, "SHOP_RULES_FRAGMENT")
            .putExtra(ScreenRedirector.BUNDLE_KEY, rules))
        val shown = main.screen()
        assertTrue(shown is ShopRulesFragment)
        assertEquals(101L, shown!!.requireArguments().getLong("user_id"))
    }

    // A.3: an OPEN_LINK navigation event opens the in-app web page
    @Test
    fun openLinkEventShowsTheWebPage() {
        val main = AppStart.main()
        RxBus.publish(CommonEvent.OPEN_LINK, "https://www.marketplace.example/help")
        AppStart.settle()
        val shown = main.screen()
        assertTrue(shown is LinkFragment)
        assertEquals("https://www.marketplace.example/help", shown!!.requireArguments().getString("link"))
    }

    // B.1: a rubric tile of the home feed opens that rubric's works
    @Test
    fun homeRubricTileOpensItsWorks() {
        val main = AppStart.main()
        val feed = main.findViewById<RecyclerView>(R.id.fragment_looks_list_binding_recycler_view)
        AppStart.waitUntil { feed.childCount > 0 }
        val tiles = generateSequence(listOf<View>(feed.getChildAt(0))) { l -> l.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<RecyclerView>().first()
        tiles.getChildAt(0).tap(); AppStart.settle()
        assertTrue(main.screen() is WorksFragment)
    }

    // V.3: the intent of a tapped notification, handed to the running app, opens the screen of its push type
    @Test
    fun pushTapOpensItsScreen() {
        val main = AppStart.main()
        val type = PushType.ACTION_ROUTE_PAGE
        val extras = type.getBundle(mapOf("type" to "22", "section_id" to "7", "push_id" to "p1"))
        main.onNewIntent(Intent(type.action, null, main, MainActivity::class.java).putExtras(extras)); AppStart.settle()
        val shown = main.screen()
        assertTrue(shown is RouteFragment)
        assertEquals(7L, shown!!.requireArguments().getLong("section"))
    }

    // V.3: Back from the comments that a reply push opened goes back to the screen below
    @Test
    fun backLeavesTheCommentsAPushOpened() {
        val main = AppStart.main()
        val type = PushType.ACTION_COMMENT_REPLY
        main.onNewIntent(Intent(type.action, null, main, MainActivity::class.java).putExtras(type.getBundle(mapOf("type" to "3", "topic_id" to "9001")))); AppStart.settle()
        assertTrue(main.screen() is CommentsFragment)
        main.onBackPressedDispatcher.onBackPressed(); AppStart.settle()
        assertTrue(main.screen() is CollageFragment)
    }

    // V.4: a site link, handed over by the browser, starts the app on the work page
    @Test
    fun webLinkToAnItemOpensItsWorkPage() {
        val main = AppStart.link("https://www.craftshop-ru.example/item/5001-kruzhka")
        val shown = main.screen()
        assertTrue(shown is WorkPageFragment)
        assertEquals(5001L, (shown as WorkPageFragment).getWorkIdArg())
    }

    // V.4: a profile link that names the shop by its address shows that master's profile
    @Test
    fun profileLinkByShopAddressShowsTheMaster() {
        val main = AppStart.link("https://www.craftshop-ru.example/profile/olga-ceramics")
        assertTrue(AppStart.waitFor { main.window.decorView.withText("Ольга Глинина") } != null)
    }

    // V.4: a landing link handed to the running app opens that landing
    @Test
    fun webLinkToALandingOpensItInTheRunningApp() {
        val main = AppStart.main()
        main.openLink("https://www.craftshop-ru.example/landing/spring")
        val shown = main.screen()
        assertTrue(shown is LandingViewFragment)
        assertEquals("spring", shown!!.requireArguments().getString("landing_string_id"))
    }

    // V.5: a link the app cannot parse is resolved by the server into an action
    @Test
    fun serverResolvedLinkRunsItsAction() {
        val main = AppStart.link("https://www.craftshop-ru.example/catalog/10")
        assertTrue(AppStart.waitFor { main.screen() is WorksFragment })
    }

    private fun shownAlert(): AlertDialog = AppStart.waitFor { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing } }!!

    // A.5: the first start shows the onboarding slides once; the next start shows none
    @Test
    fun onboardingOnFirstStartOnly() {
        val first = AppStart.main(keepOnboarding = true)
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
        val kept = AppStart.waitFor({ it.isNotEmpty() }) { backend.Backend.start().store.where("owner_settings") { it.get("key").asString.matches(Regex("push_.*_3")) } }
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

    // A.7: a guest taps the heart of an adult work in a rubric's works; the gate asks the age, "МНЕ ЕСТЬ 18" accepts and the heart goes on (to sign-in)
    @Test
    fun adultWorksHeartAsksAGuestsAge() {
        val main = AppStart.main()
        main.findViewById<View>(R.id.content_frame).tapText("Украшения")
        val list = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.fragment_works_recycler)
        // the user scrolls down to the adult work
        AppStart.waitUntil(settle = { list.scrollBy(0, 300); AppStart.settle(3) }) { list.withText("Кулон «Ню», серебро") != null }
        val card = (0 until list.childCount).map { list.getChildAt(it) }.first { "Кулон «Ню», серебро" in it.texts() }
        card.findViewById<View>(R.id.image_view5).tap(); AppStart.settle()
        val gate = shownAlert()
        assertEquals("Подтвердите возраст", gate.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        gate.getButton(DialogInterface.BUTTON_POSITIVE).tap(); AppStart.settle()
        assertTrue(org.koin.core.context.GlobalContext.get().get<UserPropertiesPersisted>().isAdultContentAccepted)
        assertTrue(main.screen() is ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment)
    }

    // A.9: a signed-in start sends the system notification flag when the server's differs
    @Test
    fun startSyncsWithTheServer() {
        AppStart.signedIn("anna", "anna-pass")
        val store = backend.Backend.start().store
        store.add("owner_settings", com.google.gson.JsonObject().apply { addProperty("owner", "u1001"); addProperty("key", "system_settings"); addProperty("value", "0") })
        AppStart.main()
        assertEquals("1", AppStart.waitFor({ it == "1" }) { store.where("owner_settings") { it.get("owner").asString == "u1001" && it.get("key").asString == "system_settings" }.single().get("value").asString })
    }

    // A.5: a seller whom the server offers the uplist modal sees it on the next start; its button opens the club card
    @Test
    fun sellersNextStartShowsTheUplistModal() {
        backend.Backend.start().store.user(2001).addProperty("uplist_modal", true)
        AppStart.signedIn("olga-ceramics", "olga-pass")
        val main = AppStart.main()
        val modal = AppStart.waitFor { main.supportFragmentManager.fragments.filterIsInstance<ru.zentevia.presentation.dialogs.UplistModalDialog>().singleOrNull() }!!
        modal.requireView().tapText(main.getString(R.string.read_more)); AppStart.settle()
        assertTrue(main.screen().toString(), main.screen() is ClubCardFragment)
    }

    // A.4: with a newer build on the server, the signed-out profile offers the update; its dialog shows the server's message
    @Test
    fun updateDialogShowsTheNewBuild() {
        backend.Backend.start().store.all("server_settings")[0].addProperty("latest_build", 500)
        val main = AppStart.main()
        main.openTab { it is ProfileItemNav }
        (AppStart.waitFor { main.window.decorView.find { (it as? MyProfileAuthView)?.updateButton?.isShown == true } } as MyProfileAuthView).updateButton.tap(); AppStart.settle()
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

    // B.1: the home feed's works end in swipe cards; the card of a work that buyers keep shows how many keep it
    @Test
    fun homeSwipeCardShowsTheFavouriteCount() {
        val main = AppStart.main()
        val feed = main.findViewById<RecyclerView>(R.id.fragment_looks_list_binding_recycler_view)
        val count = main.resources.getQuantityString(R.plurals.add_favorite, 1, 1)
        // the user scrolls the feed down to the card of the work one buyer keeps
        AppStart.waitUntil { feed.adapter!!.itemCount >= 3 }
        val card = (0 until feed.adapter!!.itemCount).firstNotNullOfOrNull { feed.scrollToPosition(it); AppStart.settle(3); feed.withText(count) }
        assertTrue(count, card != null)
    }

    // V.4: on a slow server, Home tapped on a work page that a link opened brings the feed back, and the page's
    // answer, landing after the page has closed, leaves the app running
    @Test
    fun homeTappedBeforeTheWorkLoadsShowsTheFeed() {
        val main = AppStart.main()
        // the stand-in answers nothing while its store is held
        synchronized(backend.Backend.start().store) {
            main.openLink("https://www.craftshop-ru.example/item/5102")
            val page = AppStart.waitFor { main.screen() as? WorkPageFragment }
            main.findViewById<BottomNav>(R.id.bottomNavigation).getChildAt(0).tap()
            AppStart.waitUntil { page?.host == null }
        }
        AppStart.settle()
        assertTrue(main.screen() is CollageFragment)
    }
}
