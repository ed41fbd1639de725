package ru.zentevia.jobs

import ru.zentevia.tap
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import org.robolectric.shadows.ShadowChoreographer
import ru.zentevia.presentation.dialogs.loyalty.LoyaltyModalDialog
import ru.zentevia.presentation.fragment.works.WorksFragment
import ru.zentevia.presentation.view.LoyaltySaleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zentevia.AppStart
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.actions.ActionProviderImpl
import ru.zentevia.core.actions.CommonRouter
import ru.zentevia.presentation.fragment.bonuses.BonusesFragment
import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment
import ru.zentevia.presentation.fragment.clubcard.payment.ClubCardPayWebViewFragment
import ru.zentevia.presentation.fragment.loyaltygrade.LoyaltyGradeFragment
import ru.zentevia.presentation.fragment.moneybox.view.MoneyBoxFragment

/** The texts of the visible TextViews under [view], in tree order. */
internal fun cartViewTexts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    val own = (view as? TextView)?.text?.toString()?.let { listOf(it) }.orEmpty()
    return own + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { cartViewTexts(g.getChildAt(it)) } }.orEmpty())
}

/** Runs a server action by id, as a server popup's click does (PopupHandler). */
internal fun cartServerAction(main: MainActivity, id: Int, params: Map<String, Any?> = emptyMap()) {
    ActionProviderImpl(CommonRouter(main)).findAction(id)!!.perform(params)
    AppStart.settle()
}

/** JOBS.md L: loyalty, bonuses and money box. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyJobsTest {
    /** Each test gets a new Application, whose onCreate starts Koin again. */
    @After
    fun stopApp() = stopKoin()

    /** L.1: the bonus screen (server action OPEN_BONUS_SCREEN) shows the balance and the operations, newest first. */
    @Test
    fun loyaltyBonusScreenShowsBalanceAndOperations() {
        val main = AppStart.main()
        cartSignIn(main, "anna", "anna-pass")
        cartServerAction(main, 39)

        val screen = main.supportFragmentManager.findFragmentById(R.id.content_frame)
        assertTrue(screen is BonusesFragment)
        val shown = cartViewTexts(screen!!.requireView())
        assertTrue(shown.toString(), shown.contains("50 бонусов"))
        val ops = shown.filter { it.contains(" — ") }
        assertEquals(listOf("-40 — Оплата бонусами, 2024-04-28", "+90 — Начислено за покупку №8001, 2024-04-21"), ops)
    }

    /**
     * Q.1: a master taps the "club card ends" push: the club card screen offers the server's tariffs, their price and the online
     * payment method; Pay opens the payment page, and the payment stays unpaid.
     */
    @Test
    fun clubCardPushOffersTheServersTariffs() {
        val main = AppStart.main()
        cartSignIn(main, "olga-ceramics", "olga-pass")
        main.onNewIntent(Intent("action_end_club_card").putExtra("type", "6"))
        AppStart.settle()

        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content_frame) is ClubCardFragment)
        val shown = cartViewTexts(main.window.decorView)
        assertTrue(shown.toString(), shown.any { it.startsWith("Клубная карта «Мастер»") })
        assertTrue(shown.toString(), shown.containsAll(listOf("990", "Картой онлайн")))
        assertTrue(shown.toString(), shown.any { it.contains("990") && it != "990" })
        assertTrue(main.findViewById<View>(R.id.paySelectedTariff).tap())
        AppStart.settle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content_frame) is ClubCardPayWebViewFragment)
        val payment = backend.Backend.start().store.where("service_payments") { it["user_id"].asLong == 2001L }.last()
        assertEquals("990" to false, payment["price"].asString to payment["paid"].asBoolean)
    }

    /** L.2: a member of the loyalty programme signs in: the page of their grade is presented once. */
    @Test
    fun loyaltyGradePageAfterSignIn() {
        val main = AppStart.main()
        cartSignIn(main, "ivan-wood", "ivan-pass")
        val grade = main.supportFragmentManager.fragments.filterIsInstance<LoyaltyGradeFragment>().single()
        val shown = cartViewTexts(grade.requireView())
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.loyalty_dialog_title, main.getString(R.string.silver))))
    }

    /**
     * L.3: the start fetches a running loyalty sale with the server settings and offers it in a modal that counts down
     * the time left; "buy" opens the works, leaving the small banner on the main screen.
     */
    @Test
    fun loyaltySaleModalCountsDown() {
        // frames come at 60 Hz as the main looper's time passes (the countdown's flip digits step on every frame)
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val end = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(System.currentTimeMillis() + 3600_000)
        val store = backend.Backend.start().store
        store.add("loyalty_promos", JsonParser.parseString("""{"end_time": "$end", "discount_percent": 20, "title": "Скидка новичкам",
            "sub_description": "До конца акции", "description": "Скидка 20%", "is_new_user": true, "modal_alternate_description": "Скидка 20% на первую покупку"}""").asJsonObject)
        try {
            val main = AppStart.main()
            AppStart.settle(25)
            val modal = main.supportFragmentManager.fragments.filterIsInstance<LoyaltyModalDialog>().single()
            val shown = cartViewTexts(modal.requireView())
            assertTrue(shown.toString(), shown.containsAll(listOf("Скидка новичкам", "20%", "Скидка 20% на первую покупку")))
            val clock = (modal.requireView() as LoyaltySaleView).countdownView
            assertEquals("0059", listOf(clock.hoursTens, clock.hoursUnits, clock.minutesTens, clock.minutesUnits).joinToString("") { "${it.char}" })
            modal.requireView().findViewById<View>(R.id.button_buy).tap()
            AppStart.settle(5)
            assertTrue(main.supportFragmentManager.findFragmentById(R.id.content_frame) is WorksFragment)
            assertEquals(View.VISIBLE, main.findViewById<View>(R.id.logoImageView).visibility)
        } finally {
            store.remove("loyalty_promos") { it["end_time"].asString == end }
        }
    }

    /** L.4: the money box (server action OPEN_MONEYBOX) shows the user's coins. */
    @Test
    fun moneyBoxShowsTheCoins() {
        val main = AppStart.main()
        cartSignIn(main, "ivan-wood", "ivan-pass")
        cartServerAction(main, 28)
        val screen = main.supportFragmentManager.findFragmentById(R.id.content_frame)
        assertTrue(screen is MoneyBoxFragment)
        val shown = cartViewTexts(screen!!.requireView())
        assertTrue(shown.toString(), shown.contains("120 монет"))
    }
}
