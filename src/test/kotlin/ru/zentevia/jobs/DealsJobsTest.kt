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
