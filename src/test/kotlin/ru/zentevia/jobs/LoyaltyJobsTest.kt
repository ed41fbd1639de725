package ru.zentevia.jobs

import ru.zentevia.texts
import ru.zentevia.tapText
import ru.zentevia.tap
import ru.zentevia.find
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import ru.zentevia.withText
import ru.zentevia.presentation.fragment.shop.ImprovingClubCardFragment
import ru.zentevia.pushTap
import android.view.View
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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zentevia.AppStart
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.presentation.fragment.bonuses.BonusesFragment
import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment
import ru.zentevia.presentation.fragment.clubcard.payment.ClubCardPayWebViewFragment
import ru.zentevia.presentation.fragment.loyaltygrade.LoyaltyGradeFragment
import ru.zentevia.presentation.fragment.moneybox.view.MoneyBoxFragment

/** [login] (user [id]) signs in while the server's profile of the user holds [held]; the Profile tab's menu item [item] opens its screen. */
private fun profileMenuItem(login: String, id: Long, item: Int, vararg held: Pair<String, Any>): MainActivity {
    val user = backend.Backend.start().store.find("users", "user_id", id)
    val before = user.deepCopy()
    held.forEach { (k, v) -> if (v is Boolean) user.addProperty(k, v) else user.addProperty(k, v as Number) }
    try {
        val main = sellerSignedIn(login, "${login.substringBefore('-')}-pass")
        main.window.decorView.tapText(main.getString(item))
        return main
    } finally {
        held.forEach { (k, _) -> user.remove(k); before[k]?.let { user.add(k, it) } }
    }
}

/** JOBS.md L: loyalty, bonuses and money box. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyJobsTest {
    /** Each test's app ends with it (its activity and the bus subscriptions; Koin, which each new Application starts). */
    @After
    fun stopApp() = AppStart.stop()

    /** L.1: the profile menu's bonuses (shown when the server's profile says so) show the balance and the operations, newest first. */
    @Test
    fun loyaltyBonusScreenShowsBalanceAndOperations() {
        val main = profileMenuItem("anna", 1001, R.string.menu_item_bonuses, "show_bonus_page" to true)

        val screen = main.supportFragmentManager.findFragmentById(R.id.content_frame)
        assertTrue(screen is BonusesFragment)
        val shown = AppStart.waitFor({ "50 бонусов" in it }, screen!!.requireView()::texts)
        assertTrue(shown.toString(), shown.contains("50 бонусов"))
        val ops = shown.filter { it.contains(" — ") }
        assertEquals(listOf("-40 — Оплата бонусами, 28.04.2024", "+90 — Начислено за покупку №8001, 21.04.2024"), ops)
    }

    /**
     * Q.1: a master taps the "club card ends" push: the club card screen offers the server's tariffs, their price and the online
     * payment method; Pay opens the payment page, and the payment stays unpaid until the provider takes it.
     */
    @Test
    fun clubCardPushOffersTheServersTariffs() {
        AppStart.signedIn("olga-ceramics", "olga-pass")
        val main = AppStart.system(pushTap("type" to "6", "title" to "Клубная карта заканчивается"))

        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content_frame) is ClubCardFragment)
        val shown = AppStart.waitFor({ "990 ₽" in it }) { main.window.decorView.texts() }
        assertTrue(shown.toString(), shown.any { it.startsWith("Клубная карта «Мастер»") })
        assertTrue(shown.toString(), shown.containsAll(listOf("990 ₽", "Картой онлайн")))
        assertTrue(shown.toString(), shown.any { it.contains("990 ₽") && it != "990 ₽" })
        assertTrue(main.findViewById<View>(R.id.paySelectedTariff).tap())
        AppStart.settle()
        assertTrue(AppStart.waitFor { main.supportFragmentManager.findFragmentById(R.id.content_frame) is ClubCardPayWebViewFragment })
        val payment = backend.Backend.start().store.where("service_payments") { it["user_id"].asLong == 2001L }.last()
        assertEquals("990" to false, payment["price"].asString to payment["paid"].asBoolean)
        // the provider takes the payment and sends the page back to its return address: the app finishes it and opens the
        // main page; the club card runs a month from today
        backend.Backend.start().markPaid(payment["payment_id"].asLong)
        val web = main.window.decorView.find { it is android.webkit.WebView } as android.webkit.WebView
        org.robolectric.Shadows.shadowOf(web).webViewClient.onPageFinished(web, "https://www.marketplace.example/stand-in/paid/" + payment["payment_id"].asLong)
        AppStart.settle()
        assertTrue(AppStart.waitFor { main.supportFragmentManager.findFragmentById(R.id.content_frame) is CollageFragment })
        val card = backend.Backend.start().store.where("club_cards") { it["user_id"].asLong == 2001L }.single()
        assertEquals(java.time.LocalDate.now().plusMonths(1).toString(), card["dt_finish"].asString)
    }

    /** L.2: a member of the loyalty programme signs in: the page of their grade is presented once. */
    @Test
    fun loyaltyGradePageAfterSignIn() {
        val main = AppStart.main()
        AppStart.signIn(main, "ivan-wood", "ivan-pass")
        val grade = AppStart.waitFor { main.supportFragmentManager.fragments.filterIsInstance<LoyaltyGradeFragment>().singleOrNull() }!!
        val shown = grade.requireView().texts()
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
            val modal = AppStart.waitFor { main.supportFragmentManager.fragments.filterIsInstance<LoyaltyModalDialog>().singleOrNull() }!!
            val shown = modal.requireView().texts()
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

    /** M.5: a master at her club card's limit adds a work; the dialog's other button opens the club card's benefits page with its plan button. */
    @Test
    fun clubCardLimitOpensTheBenefitsPage() {
        val main = sellerSignedIn("maria-silver", "maria-pass")
        main.window.decorView.tapText(main.getString(R.string.go_to_shop))
        main.findViewById<View>(R.id.add_button).tap()
        AppStart.settle()
        AppStart.waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!.window!!.decorView.tapText(main.getString(R.string.work_adding_negative_title))
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content_frame) is ImprovingClubCardFragment)
        assertTrue(main.findViewById<View>(R.id.view_plan_btn).withText(main.getString(R.string.improving_club_card_view_plan)) != null)
    }

    /** L.4: a master's profile menu offers the money box when the server's profile says so; it shows her coins. */
    @Test
    fun moneyBoxShowsTheCoins() {
        val main = profileMenuItem("maria-silver", 2003, R.string.send_money)
        val screen = main.supportFragmentManager.findFragmentById(R.id.content_frame)
        assertTrue(screen is MoneyBoxFragment)
        val shown = AppStart.waitFor({ "80 монет" in it }, screen!!.requireView()::texts)
        assertTrue(shown.toString(), shown.contains("80 монет"))
    }
}
