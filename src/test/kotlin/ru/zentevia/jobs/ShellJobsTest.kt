package ru.zentevia.jobs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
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
import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment
import ru.zentevia.presentation.fragment.collage.CatalogRubricsFragment
import ru.zentevia.presentation.fragment.links.LinkFragment
import ru.zentevia.presentation.fragment.main.ScreenRedirector
import ru.zentevia.presentation.fragment.main.ShopRulesFragmentRedirectBundle
import ru.zentevia.presentation.fragment.shoprules.ShopRulesFragment
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import ru.zentevia.presentation.fragment.route.view.RouteFragment
import ru.zentevia.presentation.fragment.settings.LanguageHandler
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import ru.zentevia.presentation.fragment.works.WorksFragment

/** App shell, home feed, push taps and links (JOBS.md A.2, A.3, B.1, V.3, V.4, V.5). */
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
        nav.getChildAt(1).performClick(); AppStart.settle()
        assertTrue(main.shown() is CatalogRubricsFragment)
        nav.getChildAt(0).performClick(); AppStart.settle()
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
        tiles.getChildAt(0).performClick(); AppStart.settle()
        assertTrue(main.shown() is WorksFragment)
    }

    // V.3: the intent of a tapped notification opens the screen of its push type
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

    // V.4: a site link to a work opens the work page
    @Test
    fun webLinkToAnItemOpensItsWorkPage() {
        val main = AppStart.main()
        main.open("https://www.zentevia.ru/item/5001-kruzhka")
        val shown = main.shown()
        assertTrue(shown is WorkPageFragment)
        assertEquals(5001L, (shown as WorkPageFragment).getWorkIdArg())
    }

    // V.5: a link the app cannot parse is resolved by the server into an action
    @Test
    fun serverResolvedLinkRunsItsAction() {
        val main = AppStart.main()
        main.open("https://www.marketplace.example/catalog/10")
        assertTrue(main.shown() is WorksFragment)
    }
}
