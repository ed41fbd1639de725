package ru.zentevia.jobs

import ru.zentevia.composeNodes
import ru.zentevia.composeRoots
import ru.zentevia.composeTexts
import ru.zentevia.find
import ru.zentevia.openTab
import ru.zentevia.screen
import ru.zentevia.settleCompose
import ru.zentevia.shows
import ru.zentevia.tap
import ru.zentevia.tapComposeText
import ru.zentevia.swipeUp
import ru.zentevia.windowRoots
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zentevia.AppStart
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.bottomNav.bottomNavigation.item.CartItemNav
import ru.zentevia.domain.entity.cartProcessing.BasketEntity
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel
import ru.zentevia.features.basket.ui.firstStep.FirstStepBasketFragment
import ru.zentevia.features.basket.ui.pickUpPoint.PickUpPointFragment
import ru.zentevia.features.basket.ui.purchaseResult.PurchaseResultFragment
import ru.zentevia.features.basket.ui.secondStep.SecondStepBasketFragment
import ru.zentevia.features.basket.ui.webView.PurchasePaymentWebViewFragment

/** Presses and releases a finger on the Compose element that shows [text] (the chips read raw touches). */
internal fun MainActivity.touchComposeText(text: String) {
    settleCompose()
    AppStart.waitUntil { composeNodes(window.decorView).any { it.shows(text) } }
    val root = composeRoots(window.decorView).first { r -> composeNodes(r).any { it.shows(text) } }
    val c = composeNodes(root).first { it.shows(text) }.boundsInRoot.center
    val down = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        assertTrue(root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, c.x, c.y, 0)))
        AppStart.settle(2)
    }
    settleCompose()
}

/** The texts of the Compose input fields, in tree order. */
private fun MainActivity.composeEditTexts(): List<String> =
    composeNodes(window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }


/** JOBS.md E: cart and checkout. */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {
    /** Each test gets a new Application, whose onCreate starts Koin again. */
    @After
    fun stopApp() {
        AppStart.endRequests()
        stopKoin()
    }

    /** E.1: the cart tab shows the cart grouped by master; plus and minus change a line's quantity on the server. */
    @Test
    fun cartTabShowsTheCartByMasterAndChangesQuantity() {
        val main = buyTheMug()

        main.openTab { it is CartItemNav }
        assertTrue(main.screen() is FirstStepBasketFragment)
        val shown = AppStart.waitFor({ "olga-ceramics" in it }) { main.composeTexts() }
        assertTrue(shown.toString(), shown.containsAll(listOf("olga-ceramics", "Кружка «Туман» 350 мл", "1 800 ₽")))
        assertEquals("1", shown[shown.indexOf("+") - 1])
        // the quantity the server's answer brings
        fun count(n: String) = AppStart.waitFor({ it == n }) { main.composeTexts().let { it[it.indexOf("+") - 1] } }

        main.tapComposeText("+")
        assertEquals("2", count("2"))
        main.tapComposeText("−")
        assertEquals("1", count("1"))
        // minus never takes a line below one
        main.tapComposeText("−")
        assertEquals("1", count("1"))
    }

    /** E.1: an order left unpaid stands above the cart as an active order; a quantity change keeps it there. */
    @Test
    fun unpaidOrderStaysAboveTheCartWhenAQuantityChanges() {
        // ivan-wood's cubes: the other tests order the mugs in stock
        val cubes = "https://www.craftshop-ru.example/item/5103-kubiki"
        val order = openDeliveryStep(cubes)
        order.touchComposeText(order.getString(R.string.sentCourier))
        order.tapComposeText(order.getString(R.string.basket_checkout))
        assertTrue(AppStart.waitFor { order.screen() is PurchasePaymentWebViewFragment })
        val page = shadowOf(order.window.decorView.find { it is WebView } as WebView).lastLoadedUrl
        val main = buyTheMug(cubes)
        main.openTab { it is CartItemNav }
        val active = main.getString(R.string.basket_active_order)
        AppStart.waitUntil { active in main.composeTexts() }
        AppStart.waitUntil(12, { main.settleCompose(); if ("+" !in main.composeTexts()) main.swipeUp() }) { "+" in main.composeTexts() }
        fun count() = main.composeTexts().let { it[it.indexOf("+") - 1] }
        main.tapComposeText("+")
        AppStart.waitUntil { count() == "2" }
        main.tapComposeText("−")
        AppStart.waitUntil { count() == "1" }
        // back at the top of the list
        composeNodes(main.window.decorView).first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
            .let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, -100000f) }
        main.settleCompose()
        assertTrue(main.composeTexts().toString(), active in main.composeTexts())
        // the later tests find anna's cart and unpaid orders as before
        backend.Backend.start().markPaid(page.substringAfterLast("/").toLong())
        backend.Backend.start().store.remove("cart") { true }
    }

    /** E.1: a work's trash in the cart asks first; "yes" takes the work out of the cart on the server. */
    @Test
    fun trashRemovesAWorkFromTheCart() {
        val main = buyTheMug()
        val inCart = backend.Backend.start().store.all("cart").size
        main.openTab { it is CartItemNav }
        main.settleCompose()
        // the trash is the clickable element after the work's "+"
        val nodes = AppStart.waitFor({ n -> n.any { it.shows("+") } }) { composeNodes(main.window.decorView) }
        val trash = nodes.drop(nodes.indexOfFirst { it.shows("+") } + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        trash.config[SemanticsActions.OnClick].action!!.invoke()
        main.settleCompose()
        // the question is a dialog window of its own
        main.tapComposeText(main.getString(R.string.btn_yes), windowRoots())
        // the emptied cart shows its message (its recommendations may list the mug again)
        AppStart.waitUntil { main.getString(R.string.basket_empty_basket) in main.composeTexts() }
        assertTrue(main.composeTexts().toString(), main.getString(R.string.basket_empty_basket) in main.composeTexts())
        assertEquals(inCart - 1, backend.Backend.start().store.all("cart").size)
    }

    /** E.6: Back from the result of an order that took the whole cart shows the emptied cart, not the ordered work. */
    @Test
    fun backFromTheResultShowsTheEmptiedCart() {
        val (main, web) = orderByAgreement()
        returnFromPayPage(main, web, paid = false)
        main.onBackPressedDispatcher.onBackPressed()
        main.settleCompose()
        assertTrue(main.screen() is FirstStepBasketFragment)
        AppStart.waitUntil { main.getString(R.string.basket_empty_basket) in main.composeTexts() }
        assertTrue(main.composeTexts().toString(), main.getString(R.string.basket_empty_basket) in main.composeTexts())
    }

    /** The mug's work page, the app started on its link as a browser hands it over, and its buy button: the mug goes into the cart as a user puts it there. */
    private fun buyTheMug(link: String = "https://www.craftshop-ru.example/item/5001-kruzhka"): MainActivity = AppStart.link(link).also {
        val cart = backend.Backend.start().store.all("cart").toString()
        it.tap(R.id.fragment_work_page_binding_action_button)
        // the server has it (a mug already there opens the cart instead)
        AppStart.waitUntil { backend.Backend.start().store.all("cart").toString() != cart || it.screen() is FirstStepBasketFragment }
    }

    /** Signed in as anna with a mug of olga-ceramics (or the work of [link]) in the cart: the cart tab's order button of that master. */
    private fun openDeliveryStep(link: String? = null): MainActivity {
        AppStart.signedIn("anna", "anna-pass")
        val main = if (link == null) buyTheMug() else buyTheMug(link)
        main.openTab { it is CartItemNav }
        val order = main.getString(R.string.f_to_cat_basket, 1)
        // the unpaid orders of this JVM's earlier tests stand above the cart: the user scrolls down to the button
        AppStart.waitUntil(12, { main.settleCompose(); if (order !in main.composeTexts()) main.swipeUp() }) { order in main.composeTexts() }
        main.tapComposeText(order)
        return main
    }

    /** The delivery step, delivery by agreement with the master, then the order button: the payment page of the new deal. */
    private fun orderByAgreement(): Pair<MainActivity, WebView> {
        val main = openDeliveryStep()
        main.touchComposeText(main.getString(R.string.sentPostageStamp))
        main.tapComposeText(main.getString(R.string.basket_checkout))
        assertTrue(AppStart.waitFor { main.screen() is PurchasePaymentWebViewFragment })
        return main to main.window.decorView.find { it is WebView } as WebView
    }

    /** The stand-in's pay page of [web] returns to the app with its bill (the deal's id), as a payment provider does. */
    private fun returnFromPayPage(main: MainActivity, web: WebView, paid: Boolean) {
        val page = shadowOf(web).lastLoadedUrl
        val id = page.substringAfterLast("/").toLong()
        if (paid) backend.Backend.start().markPaid(id)
        shadowOf(web).webViewClient.onPageFinished(web, "$page?bill=$id&timestamp=1700000000")
        main.settleCompose()
        assertTrue(AppStart.waitFor { main.screen() is PurchaseResultFragment })
    }

    /** E.2: the order button opens the delivery step with the buyer's city and saved recipient; "by agreement" offers its ways and prices the order. */
    @Test
    fun orderOpensTheDeliveryStepWithTheSavedRecipient() {
        val main = openDeliveryStep()
        assertTrue(AppStart.waitFor { main.screen() is SecondStepBasketFragment })
        AppStart.waitUntil { "Анна Смирнова" in main.composeEditTexts() }
        assertTrue(main.composeEditTexts().toString(), main.composeEditTexts().containsAll(listOf("Казань", "Анна Смирнова")))

        main.touchComposeText(main.getString(R.string.sentPostageStamp))
        val shown = AppStart.waitFor({ "Указать адрес" in it }) { main.composeTexts() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Уже договорились", "Указать адрес")))
        // the order is priced by the server for the chosen way: the works' price, nothing for delivery yet
        val total = shown[shown.indexOf(main.getString(R.string.basket_order_total)) + 1]
        assertTrue(shown.toString(), total.endsWith(" ₽") && total.filter { it.isDigit() }.toLong() % 1800 == 0L)
        // the row before the discount names the number of works, and its value is their price
        val works = main.getString(R.string.basket_price_before_discount, total.filter { it.isDigit() }.toLong() / 1800)
        assertTrue(shown.toString(), works in shown && shown[shown.indexOf(works) + 1] == total)
        // no text is shown with its format values missing
        assertFalse(shown.toString(), shown.any { "%1\$s" in it })
    }

    /** E.2: by agreement with an address, "choose from saved addresses" lists the buyer's saved address; picking it fills the address's postal code. */
    @Test
    fun savedAddressFillsTheDeliveryAddress() {
        val main = openDeliveryStep()
        main.touchComposeText(main.getString(R.string.sentPostageStamp))
        main.touchComposeText("Указать адрес")
        main.tapComposeText(main.getString(R.string.recipient_data_block_kt_text_18))
        main.tapComposeText("420111, Россия, Республика Татарстан, Казань, ул. Баумана, 1", windowRoots())
        AppStart.waitUntil { "420111" in main.composeEditTexts() }
        assertTrue(main.composeEditTexts().toString(), "420111" in main.composeEditTexts())
    }

    /** E.3: with pick-up delivery, "Select pick up point" opens the pick-up point screen with the master's pick-up services. */
    @Test
    fun selectPickUpPointOpensThePickUpServices() {
        val main = openDeliveryStep()
        main.tapComposeText(main.getString(R.string.selectPickUpPoint))
        assertTrue(main.screen() is PickUpPointFragment)
        AppStart.waitUntil { "Почта России" in main.composeTexts() }
        assertTrue(main.composeTexts().toString(), main.composeTexts().containsAll(listOf("СДЭК, пункт выдачи", "Почта России")))
        // the map of the points fills its area (a WebView's frame stays 0 px here: its measure is what the layout gives)
        assertTrue((main.window.decorView.find { it is WebView } as WebView).let { it.measuredWidth > 0 && it.measuredHeight > 0 })
    }

    /** E.4: confirming an order by agreement with a safe-deal master makes the deal and opens its online payment page. */
    @Test
    fun confirmedOrderOpensItsPaymentPage() {
        val (_, web) = orderByAgreement()
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page, page.matches(Regex("https://www\\.marketplace\\.example/stand-in/pay/\\d+")))
        // the payment page fills the screen under its title bar (a WebView's frame stays 0 px here: its measure is what the layout gives)
        assertTrue(web.measuredWidth > 0 && web.measuredHeight > 0)
        val deal = backend.Backend.start().store.payment(page.substringAfterLast("/").toLong())
        assertEquals(listOf(1001L, 2001L), listOf(deal["buyer_id"].asLong, deal["master_id"].asLong))
    }

    /** E.5: paid on the pay page, the return shows the paid purchase. */
    @Test
    fun paidPaymentShowsThePaidPurchase() {
        val (main, web) = orderByAgreement()
        returnFromPayPage(main, web, paid = true)
        val shown = AppStart.waitFor({ main.getString(R.string.life_button_BasketPurchaseResult) in it }) { main.composeTexts() }
        assertTrue(shown.toString(), main.getString(R.string.life_button_BasketPurchaseResult) in shown)
        assertFalse(shown.toString(), main.getString(R.string.payment_was_failed) in shown)
        // the result text names the day the master sends the order by
        assertFalse(shown.toString(), shown.any { "null" in it })
    }

    /** E.6: left unpaid, the result screen says the payment failed and offers to pay the purchase again. */
    @Test
    fun unpaidPaymentShowsTheFailedResult() {
        val (main, web) = orderByAgreement()
        returnFromPayPage(main, web, paid = false)
        val shown = AppStart.waitFor({ main.getString(R.string.payment_was_failed) in it }) { main.composeTexts() }
        assertTrue(shown.toString(), shown.containsAll(listOf(main.getString(R.string.payment_was_failed), main.getString(R.string.update_unpaid_purchase_text))))
    }

    /** E.2: pick-up delivery is chosen first; the order button without a pick-up point asks for one and makes no deal. */
    @Test
    fun orderWithoutAPickUpPointAsksForOne() {
        val main = openDeliveryStep()
        val deals = backend.Backend.start().store.all("purchases").size
        main.tapComposeText(main.getString(R.string.basket_checkout))
        assertTrue(main.screen() is SecondStepBasketFragment)
        assertTrue(main.composeTexts().toString(), main.getString(R.string.noPickUpPoints) in main.composeTexts())
        assertEquals(deals, backend.Backend.start().store.all("purchases").size)
    }

    /** E.2: with courier delivery the order button makes the deal and opens its online payment page. */
    @Test
    fun courierOrderOpensItsPaymentPage() {
        val main = openDeliveryStep()
        main.touchComposeText(main.getString(R.string.sentCourier))
        main.tapComposeText(main.getString(R.string.basket_checkout))
        assertTrue(AppStart.waitFor { main.screen() is PurchasePaymentWebViewFragment })
        val page = shadowOf(main.window.decorView.find { it is WebView } as WebView).lastLoadedUrl
        val deal = backend.Backend.start().store.payment(page.substringAfterLast("/").toLong())
        assertEquals(listOf(1001L, 2001L, false), listOf(deal["buyer_id"].asLong, deal["master_id"].asLong, deal["by_agreement"].asBoolean))
    }

    /** The cart's unpaid-orders block keeps only orders whose payment deadline (seconds) is still ahead. */
    @Test
    fun unpaidOrdersPastTheirDeadlineAreDropped() {
        val now = System.currentTimeMillis() / 1000
        val orders = listOf(
            BasketEntity.ShopUnpaidOrdersEntity(2001, "olga-ceramics", "Тверь", "a.png", 8101, now - 60, "1800"),
            BasketEntity.ShopUnpaidOrdersEntity(2002, "ivan-wood", "Вологда", "b.png", 8102, now + 3600, "3200"),
        )
        val shown = FistStepBasketViewModel.mapUnpaidOrders(orders)
        assertEquals(listOf(8102L), shown.map { it.c2cPrId })
        assertEquals("ivan-wood", shown[0].seller.name)
        assertTrue(FistStepBasketViewModel.mapUnpaidOrders(null).isEmpty())
    }
}
