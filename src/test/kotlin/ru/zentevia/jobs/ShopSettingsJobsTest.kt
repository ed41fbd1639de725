package ru.zentevia.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.zentevia.AppStart
import ru.zentevia.screen
import ru.zentevia.tap
import ru.zentevia.tapText
import ru.zentevia.texts
import ru.zentevia.find
import ru.zentevia.view
import ru.zentevia.withText
import ru.zentevia.R
import ru.zentevia.MainActivity
import ru.zentevia.tapOnText
import ru.zentevia.windowRoots
import ru.zentevia.presentation.fragment.shopsettings.bankcard.BankCardFragment
import ru.zentevia.presentation.fragment.shopsettings.customtextscreen.CustomTextScreenFragment
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplatesListFragment
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.view.PaymentByAgreementFragment
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragment
import ru.zentevia.presentation.fragment.shopsettings.shoprules.PaymentAndDeliveryFragment

/** JOBS.md P: the seller's shop settings, reached from the profile menu's payment and delivery rules (text measured as on a device). */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class ShopSettingsJobsTest {
    /** Each test gets a new Application, whose onCreate starts Koin again. */
    @After
    fun stopApp() {
        AppStart.endRequests()
        stopKoin()
    }

    /** Opens the profile menu's "shop rules" item: the payment and delivery tabs. */
    private fun rulesScreen() = sellerSignedIn().also { it.window.decorView.tapText(it.getString(R.string.menu_item_shop_rules)) }

    /** Opens the rules screen's delivery tab, then its block [title]. */
    private fun deliveryBlock(title: String) = rulesScreen().also {
        it.window.decorView.tapText(it.getString(R.string.delivery_tab_title))
        it.window.decorView.tapText(title)
    }

    /** P.5: the rules screen shows the payment tab's blocks, and the delivery tab its own. */
    @Test
    fun rulesTabsShowPaymentAndDeliveryBlocks() {
        val main = rulesScreen()
        val screen = main.screen()
        assertTrue(screen is PaymentAndDeliveryFragment)
        val payment = AppStart.waitFor({ "Оплата по договорённости" in it }, screen!!.requireView()::texts)
        assertTrue(payment.toString(), payment.containsAll(listOf("Онлайн-оплата картой", "Оплата по договорённости")))
        screen.requireView().tapText(main.getString(R.string.delivery_tab_title))
        val delivery = AppStart.waitFor({ "Доставка по договорённости" in it }, screen.requireView()::texts)
        assertTrue(delivery.toString(), delivery.containsAll(listOf("Безопасная доставка", "Доставка по договорённости")))
    }

    /** P.4: the payment tab's "payment by agreement" block opens the variants the master can offer. */
    @Test
    fun paymentByAgreementListsTheVariants() {
        val main = rulesScreen()
        main.window.decorView.tapText("Оплата по договорённости")
        val screen = main.screen()
        assertTrue(screen is PaymentByAgreementFragment)
        val shown = AppStart.waitFor({ "Перевод на карту" in it }, screen!!.requireView()::texts)
        assertTrue(shown.toString(), shown.containsAll(listOf("Наличными при встрече", "Перевод на карту", "Наложенный платёж")))
    }

    /** P.4: when the variants can't be had (the server has ended the session), the screen drops its progress overlay. */
    @Test
    fun paymentByAgreementDropsTheOverlayWhenTheVariantsFail() {
        val main = rulesScreen()
        AppStart.waitUntil { main.window.decorView.withText("Оплата по договорённости") != null }
        val store = backend.Backend.start().store
        store.signOut(store.session(ru.zentevia.core.persisted.UserPersisted.persisted.getString("session_id", "")))
        main.window.decorView.tapText("Оплата по договорённости")
        assertTrue(main.screen() is PaymentByAgreementFragment)
        val overlay = main.view<View>(R.id.progress_panel)
        AppStart.waitUntil { overlay.visibility != View.VISIBLE }
        assertTrue(overlay.visibility != View.VISIBLE)
    }

    /** P.6: the "shop rules" block opens the static text page with the master's rules. */
    @Test
    fun shopRulesBlockOpensTheTextPage() {
        val main = rulesScreen()
        val list = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.fragment_looks_list_binding_recycler_view)
        AppStart.waitUntil { "Онлайн-оплата картой" in list.texts() }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppStart.settle()
        main.window.decorView.tapText("Правила магазина")
        val screen = main.screen()
        assertTrue(screen is CustomTextScreenFragment)
        val shown = AppStart.waitFor({ l -> l.any { it.startsWith("Оплата онлайн") } }, screen!!.requireView()::texts)
        assertTrue(shown.toString(), shown.any { it.startsWith("Оплата онлайн. Отправка Почтой России") })
    }

    /** P.3: the delivery tab's "delivery by agreement" block lists the master's delivery templates. */
    @Test
    fun deliveryByAgreementListsTheTemplates() {
        val main = deliveryBlock("Доставка по договорённости")
        val screen = main.screen()
        assertTrue(screen is TemplatesListFragment)
        val shown = AppStart.waitFor({ "Самовывоз из мастерской в Твери" in it }, screen!!.requireView()::texts)
        assertTrue(shown.toString(), shown.contains("Самовывоз из мастерской в Твери"))
    }

    /** P.2: the delivery tab's "secure delivery" block opens the safe deal page, on for this master. */
    @Test
    fun secureDeliveryShowsTheSafeDealState() {
        val main = deliveryBlock("Безопасная доставка")
        val screen = main.screen()
        assertTrue(screen is SecureDeliveryFragment)
        val shown = AppStart.waitFor({ "Безопасная сделка подключена" in it }, screen!!.requireView()::texts)
        assertTrue(shown.toString(), shown.contains("Безопасная сделка подключена"))
        // "Отключить": the master has delivery templates, so the page reloads with the deal off
        screen.requireView().tapText("Отключить")
        AppStart.waitUntil { "Безопасная сделка отключена" in screen.requireView().texts() }
        assertTrue(screen.requireView().texts().toString(), screen.requireView().texts().contains("Безопасная сделка отключена"))
        backend.Backend.start().store.user(2001L).addProperty("is_safe_deal", true) // the other tests share the store
    }

    /** P.1: the payment tab's card block opens the payout card page, which offers to bind a card. */
    @Test
    fun bankCardPageOffersToBindACard() {
        val main = rulesScreen()
        main.window.decorView.tapText("Онлайн-оплата картой")
        val screen = main.screen()
        assertTrue(screen is BankCardFragment)
        val shown = AppStart.waitFor({ "Карта не привязана" in it }, screen!!.requireView()::texts)
        assertTrue(shown.toString(), shown.containsAll(listOf("Карта для выплат", "Карта не привязана", "Привязать карту")))
    }

    /**
     * The payment tab with the card block the server adds for a master without a card (its description links to the
     * payment help page), scrolled to; the block and the card bound go with the test.
     */
    private fun withCardBlock(test: (MainActivity) -> Unit) {
        val store = backend.Backend.start().store
        val card = store.user(2001L).get("payout_card")
        store.add("rules_blocks", com.google.gson.JsonParser.parseString("""{"user_id": 2001, "block": {"template": 4, "model": {"title": "Карта для выплат",
            "button_label": "Привязать карту", "show_button": true, "is_filled": false}, "action": {"id": 9},
            "items": [{"model": {"title": "Как приходят выплаты", "mask_ids": [{"mask": "выплаты", "id": 0, "help_id": 3}]}, "action": {"id": 0}}]}}""").asJsonObject)
        try {
            val main = rulesScreen()
            val list = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.fragment_looks_list_binding_recycler_view)
            AppStart.waitUntil { (list.adapter?.itemCount ?: 0) >= 5 }
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            AppStart.settle()
            test(main)
        } finally {
            store.remove("rules_blocks") { true }
            store.user(2001L).remove("payout_card")
            card?.let { store.user(2001L).add("payout_card", it) }
        }
    }

    /** P.1: the card block binds a card with the master's phone: the bank's page sends the web view back to the return address with the card. */
    @Test
    fun cardBlockBindsACardWithThePhone() = withCardBlock { main ->
        main.window.decorView.tapText("Привязать карту")
        // the phone dialog: the master's number, then "get code"
        AppStart.waitUntil { windowRoots().last().findViewById<View>(R.id.shop_payment_buy_service_send_code) != null }
        val dialog = windowRoots().last()
        dialog.findViewById<android.widget.EditText>(R.id.firstPart).setText("900")
        dialog.findViewById<android.widget.EditText>(R.id.secondPart).setText("111")
        dialog.findViewById<android.widget.EditText>(R.id.thirdPart).setText("0033")
        dialog.findViewById<View>(R.id.shop_payment_buy_service_send_code).tap()
        AppStart.settle()
        val web = AppStart.waitFor { main.findViewById<android.webkit.WebView>(R.id.my_web_view)?.takeIf { it.isShown } }!!
        val store = backend.Backend.start().store
        val binding = store.all("card_bindings").last()["binding_id"].asLong
        val back = android.net.Uri.parse("https://www.marketplace.example/stand-in/bind-card/done?binding_id=$binding&card=**** 0042")
        // the web view hands its client the page's redirect to the return address
        org.robolectric.Shadows.shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
            override fun getUrl() = back
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        AppStart.waitUntil { store.user(2001L).get("payout_card")?.asString == "**** 0042" }
        assertEquals("**** 0042", store.user(2001L).get("payout_card")?.asString)
    }

    /** P.1: the highlighted link in the card block's description opens its help page. */
    @Test
    fun cardBlockDescriptionLinkOpensItsHelpPage() = withCardBlock { main ->
        val row = AppStart.waitFor { main.window.decorView.withText("Как приходят выплаты") } as TextView
        row.tapOnText("выплаты")
        AppStart.waitUntil { main.screen() is ru.zentevia.presentation.fragment.faq.FaqPageFragment }
        assertTrue(main.screen().toString(), main.screen() is ru.zentevia.presentation.fragment.faq.FaqPageFragment)
    }

    /**
     * P.1: scrolling the payout card page's services, whose rows are reused for the rows below, runs no row's switch
     * action: the safe deal, which the rows switched on would switch off, stays on.
     */
    @Test
    fun bankCardPageScrollsWithoutSwitchingServices() {
        val store = backend.Backend.start().store
        for (i in 1..12) store.add("bank_card_blocks", com.google.gson.JsonParser.parseString("""{"user_id": 2001, "block": {"template": 3, "model": {"title": "Услуга $i",
            "sub_title": "Подключается переключателем", "icon": "https://images.example/img/service/$i-1.png", "switch_turn_on": ${i <= 6}, "switch_enabled": true,
            "switch_hidden": false, "enabled": true, "payment_id": 1}, "action": {"id": 0, "switch_on_id": 0, "switch_off_id": 6}, "items": []}}""").asJsonObject)
        try {
            val main = rulesScreen()
            main.window.decorView.tapText("Онлайн-оплата картой")
            val screen = main.screen()
            assertTrue(screen is BankCardFragment)
            val list = screen!!.requireView().findViewById<RecyclerView>(R.id.fragment_looks_list_binding_recycler_view)
            AppStart.waitUntil { "Услуга 1" in list.texts() }
            // a finger's swipes down the list, to its end
            repeat(30) { list.scrollBy(0, 300); AppStart.settle(2) }
            AppStart.settle()
            assertTrue(list.texts().toString(), "Услуга 12" in list.texts())
            assertTrue("the safe deal went off while the list scrolled", store.user(2001L)["is_safe_deal"].asBoolean)
        } finally {
            store.remove("bank_card_blocks") { true }
            store.user(2001L).addProperty("is_safe_deal", true)
        }
    }

    /** P.3: the templates' "add template" button opens a new template's form with the delivery ways the server offers; saved, the list shows it. */
    @Test
    fun deliveryByAgreementAddTemplateOpensTheForm() {
        val main = deliveryBlock("Доставка по договорённости")
        main.tap(R.id.address_fragment_add_address_button)
        val screen = main.screen()
        assertTrue(screen is ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryByAgreementFragment)
        AppStart.waitUntil { "Почтой по России" in screen!!.requireView().texts() }
        assertTrue(screen!!.requireView().texts().toString(), screen.requireView().texts().contains("Почтой по России"))
        main.view<android.widget.EditText>(R.id.input_text).setText("Курьером по Твери")
        // the one save button the form shows
        main.screen()!!.requireView().tapText(main.getString(R.string.save))
        assertTrue(AppStart.waitFor { main.screen() is TemplatesListFragment })
        AppStart.waitUntil { "Курьером по Твери" in main.screen()!!.requireView().texts() }
        assertTrue(main.screen()!!.requireView().texts().toString(), main.screen()!!.requireView().texts().contains("Курьером по Твери"))
    }

    /** P.3: a template from the list opens with the ways it was saved with; a way checked and saved there is checked when it opens again. */
    @Test
    fun deliveryTemplateOpensWithItsWaysAndSavesAnEdit() {
        val main = deliveryBlock("Доставка по договорённости")
        main.window.decorView.tapText("Самовывоз из мастерской в Твери")
        assertTrue(AppStart.waitFor { main.view<android.widget.CheckBox>(R.id.check_box1).isChecked })
        fun courier() = main.view<View>(R.id.variant3).find { it is android.widget.CheckBox } as android.widget.CheckBox
        courier().tap()
        main.screen()!!.requireView().tapText(main.getString(R.string.save))
        assertTrue(AppStart.waitFor { main.screen() is TemplatesListFragment })
        main.window.decorView.tapText("Самовывоз из мастерской в Твери")
        assertTrue(AppStart.waitFor { main.view<android.widget.CheckBox>(R.id.check_box1).isChecked && courier().isChecked })
    }

    /** P.3: a way checked in a template shows its price field under its label, not over it. */
    @Test
    fun checkedWayShowsItsPriceUnderItsLabel() {
        val main = deliveryBlock("Доставка по договорённости")
        main.window.decorView.tapText("Самовывоз из мастерской в Твери")
        AppStart.waitUntil { main.view<android.widget.CheckBox>(R.id.check_box1).isChecked }
        val way = main.view<ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryVariantView>(R.id.variant3)
        val label = way.find { it is android.widget.CheckBox } as android.widget.CheckBox
        // the courier way may be checked already (the edit test saves it in the shared store)
        if (!label.isChecked) label.tap()
        AppStart.settle()
        assertTrue("${way.priceView.top} < ${label.bottom}", way.priceView.isShown && way.priceView.top >= label.bottom)
    }
}
