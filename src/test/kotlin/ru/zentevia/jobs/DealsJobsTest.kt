package ru.zentevia.jobs

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zentevia.AppStart
import ru.zentevia.R
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.bottomNav.bottomNavigation.BottomNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileItemNav
import ru.zentevia.presentation.fragment.deals.list.adapter.DealsAdapter
import ru.zentevia.presentation.fragment.trades.purchases.list.PurchasesFragment
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseStatus

/** JOBS.md F: deals (purchases and sales). */
@RunWith(RobolectricTestRunner::class)
class DealsJobsTest {
    /** Each test gets a new Application, whose onCreate starts Koin again. */
    @After
    fun stopApp() = stopKoin()

    /** F.2: tapping a purchase push while the app runs opens the deal page with the deal's lines, total and the buyer's review. */
    @Test
    fun purchasePushOpensTheDealPage() {
        val main = AppStart.main()
        cartSignIn(main, "anna", "anna-pass")
        main.onNewIntent(Intent("action_purchase").putExtra("type", "0").putExtra("p", "8001"))
        AppStart.settle()

        val page = main.supportFragmentManager.findFragmentById(R.id.content_frame)
        assertTrue(page is PurchaseFragment)
        val shown = cartViewTexts(main.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Заказ №8001", "Кружка «Туман» 350 мл", "1 800")))
        assertTrue(shown.toString(), shown.any { it.startsWith("Кружка ещё красивее") })
    }

    /** F.1 (and K.1's buyer view): a buyer's profile menu opens her purchases, those under way first. */
    @Test
    fun buyersProfileMenuListsHerPurchasesUnderWay() {
        val main = AppStart.main()
        val store = backend.Backend.start().store
        store.add("purchases", store.all("purchases").first { it["purchase_id"].asLong == 8001L }.deepCopy().apply {
            addProperty("purchase_id", 8003); addProperty("c2c_pr_id", 8003); addProperty("status", "accepted")
        })
        cartSignIn(main, "anna", "anna-pass")
        val nav = main.findViewById<BottomNav>(R.id.bottomNavigation)
        val i = nav.items.indexOfFirst { it is ProfileItemNav }
        nav.onItemClick(nav.items[i], i)
        AppStart.settle()
        fun views(v: android.view.View): List<android.view.View> =
            listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        var item = views(main.window.decorView).first { (it as? android.widget.TextView)?.text == main.getString(R.string.menu_item_my_purchases) }
        while (!item.hasOnClickListeners()) item = item.parent as android.view.View
        assertTrue(item.performClick())
        AppStart.settle()
        val page = main.supportFragmentManager.findFragmentById(R.id.content_frame)
        assertTrue(page is PurchasesFragment)
        val list = views(page!!.requireView()).first { (it as? androidx.recyclerview.widget.RecyclerView)?.adapter is DealsAdapter }
        assertEquals(listOf(8003L), ((list as androidx.recyclerview.widget.RecyclerView).adapter as DealsAdapter).deals.map { it.dealId })
    }

    /** A deal's status title is worded for the viewer's side; "waiting to be sent" follows the signed-in master's type. */
    @Test
    fun dealStatusTitleFollowsTheViewersSide() {
        AppStart.device()
        val waiting = PurchaseStatus.fromCode(1)
        assertEquals(R.string.LM_purchases_status_title_waiting_master_accept_buyer, PurchaseStatus.getTitleRes(waiting, true, true))
        assertEquals(R.string.LM_purchases_status_title_waiting_master_accept_master, PurchaseStatus.getTitleRes(waiting, false, false))
        assertNull(PurchaseStatus.fromCode(14))

        UserPersisted.persisted.putInt(2, "master_type") // MasterType.LEGAL
        assertEquals(R.string.LM_purchases_status_title_waiting_to_be_sent_legal_master, PurchaseStatus.getTitleRes(PurchaseStatus.WAITING_TO_BE_SENT, false, false))
        UserPersisted.persisted.putInt(0, "master_type") // MasterType.PHYSICAL
        assertEquals(R.string.LM_purchases_status_title_waiting_to_be_sent, PurchaseStatus.getTitleRes(PurchaseStatus.WAITING_TO_BE_SENT, false, false))
    }
}
