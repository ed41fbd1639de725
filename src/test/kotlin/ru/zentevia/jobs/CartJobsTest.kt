package ru.zentevia.jobs

import ru.zentevia.tap
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.content.Intent
import android.net.Uri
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
import ru.zentevia.core.bottomNav.bottomNavigation.BottomNav
import ru.zentevia.domain.entity.cartProcessing.BasketEntity
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel
import ru.zentevia.features.basket.ui.firstStep.FirstStepBasketFragment
import ru.zentevia.features.basket.ui.pickUpPoint.PickUpPointFragment
import ru.zentevia.features.basket.ui.purchaseResult.PurchaseResultFragment
import ru.zentevia.features.basket.ui.secondStep.SecondStepBasketFragment
import ru.zentevia.features.basket.ui.webView.PurchasePaymentWebViewFragment

/** The semantics nodes of every Compose root under [view], in tree order. */
internal fun cartComposeNodes(view: View): List<SemanticsNode> {
    val out = ArrayList<SemanticsNode>()
    if (view is ViewRootForTest) {
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        walk(view.semanticsOwner.unmergedRootSemanticsNode)
    }
    (view as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { out += cartComposeNodes(g.getChildAt(it)) } }
    return out
}

/** The texts Compose shows in [activity], in tree order. */
internal fun cartComposeTexts(activity: MainActivity): List<String> =
    cartComposeNodes(activity.window.decorView).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Taps the clickable Compose element that shows [text], as a finger would. */
internal fun cartTapText(activity: MainActivity, text: String) {
    var node: SemanticsNode? = cartComposeNodes(activity.window.decorView)
        .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    // a finger can't press a disabled element
    assertTrue(text, node!!.config.getOrNull(SemanticsProperties.Disabled) == null)
    node.config[SemanticsActions.OnClick].action!!.invoke()
    cartSettle(activity)
}

/**
 * Lets the app's requests finish, then hands the state they changed to Compose and lays it out, as the frames of a
 * device do: after the first test of this JVM, Compose's own sender of snapshot changes and its layout pass stay behind.
 */
internal fun cartSettle(activity: MainActivity) = repeat(10) {
    AppStart.settle(3)
    Snapshot.sendApplyNotifications()
    cartComposeRoots(activity.window.decorView).forEach { (it as ViewRootForTest).measureAndLayoutForTest() }
}

/** Signs in through the login screens, then lets the cart settle. */
internal fun cartSignIn(main: MainActivity, login: String, password: String) {
    AppStart.signIn(main, login, password)
    cartSettle(main)
}

/** Presses and releases a finger on the Compose element that shows [text] (the chips read raw touches). */
internal fun cartTouchText(activity: MainActivity, text: String) {
    cartSettle(activity)
    val root = cartComposeRoots(activity.window.decorView).first { r -> cartComposeNodes(r).any { it.shows(text) } }
    val c = cartComposeNodes(root).first { it.shows(text) }.boundsInRoot.center
    val down = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        assertTrue(root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, c.x, c.y, 0)))
        AppStart.settle(2)
    }
    cartSettle(activity)
}

private fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

private fun cartComposeRoots(view: View): List<View> =
    if (view is ViewRootForTest) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { cartComposeRoots(g.getChildAt(it)) } }.orEmpty()

/** The texts of the Compose input fields, in tree order. */
private fun cartEditTexts(activity: MainActivity): List<String> =
    cartComposeNodes(activity.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

/** JOBS.md E: cart and checkout. */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {
    /** Each test gets a new Application, whose onCreate starts Koin again. */
    @After
    fun stopApp() = stopKoin()

    /** E.1: the cart tab shows the cart grouped by master; plus and minus change a line's quantity on the server. */
    @Test
    fun cartTabShowsTheCartByMasterAndChangesQuantity() {
        val main = AppStart.main()
        buyTheMug(main)

        main.findViewById<BottomNav>(R.id.bottomNavigation).getChildAt(2).tap()
        AppStart.settle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content_frame) is FirstStepBasketFragment)
        val shown = cartComposeTexts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("olga-ceramics", "Кружка «Туман» 350 мл", "1800")))
        assertEquals("1", shown[shown.indexOf("+") - 1])

        cartTapText(main, "+")
        assertEquals("2", cartComposeTexts(main).let { it[it.indexOf("+") - 1] })
        cartTapText(main, "−")
        assertEquals("1", cartComposeTexts(main).let { it[it.indexOf("+") - 1] })
        // minus never takes a line below one
        cartTapText(main, "−")
        assertEquals("1", cartComposeTexts(main).let { it[it.indexOf("+") - 1] })
    }

    /** E.1: a work's trash in the cart asks first; "yes" takes the work out of the cart on the server. */
    @Test
    fun trashRemovesAWorkFromTheCart() {
        val main = AppStart.main()
        buyTheMug(main)
        val inCart = backend.Backend.start().store.all("cart").size
        main.findViewById<BottomNav>(R.id.bottomNavigation).getChildAt(2).tap()
        cartSettle(main)
        // the trash is the clickable element after the work's "+"
        val nodes = cartComposeNodes(main.window.decorView)
        val trash = nodes.drop(nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "+" } == true } + 1)
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        trash.config[SemanticsActions.OnClick].action!!.invoke()
        cartSettle(main)
        // the question is a dialog window of its own
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        var yes: SemanticsNode? = windows.flatMap { cartComposeNodes(it) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == main.getString(R.string.btn_yes) } == true }
        while (yes!!.config.getOrNull(SemanticsActions.OnClick) == null) yes = yes.parent
        yes.config[SemanticsActions.OnClick].action!!.invoke()
        cartSettle(main)
        assertFalse(cartComposeTexts(main).contains("Кружка «Туман» 350 мл"))
        assertEquals(inCart - 1, backend.Backend.start().store.all("cart").size)
    }

    private fun top(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.content_frame)

    /** The mug's work page, opened by its link, and its buy button: the mug goes into the cart as a user puts it there. */
    private fun buyTheMug(main: MainActivity) {
        main.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.craftshop-ru.example/item/5001-kruzhka")))
        AppStart.settle()
        top(main)!!.requireView().findViewById<View>(R.id.fragment_work_page_binding_action_button).tap()
        AppStart.settle()
    }

    /** Signed in as anna with a mug of olga-ceramics in the cart: the cart tab's order button of that master. */
    private fun openDeliveryStep(): MainActivity {
        val main = AppStart.main()
        cartSignIn(main, "anna", "anna-pass")
        buyTheMug(main)
        main.findViewById<BottomNav>(R.id.bottomNavigation).getChildAt(2).tap()
        cartSettle(main)
        val order = main.getString(R.string.f_to_cat_basket, 1)
        repeat(5) { if (order !in cartComposeTexts(main)) cartSettle(main) }
        cartTapText(main, order)
        return main
    }

    /** The delivery step, delivery by agreement with the master, then the order button: the payment page of the new deal. */
    private fun orderByAgreement(): Pair<MainActivity, WebView> {
        val main = openDeliveryStep()
        cartTouchText(main, main.getString(R.string.sentPostageStamp))
        cartTapText(main, cartComposeTexts(main).last { it == main.getString(R.string.basket_checkout) })
        assertTrue(top(main) is PurchasePaymentWebViewFragment)
        return main to cartWebViews(main.window.decorView).single()
    }

    private fun cartWebViews(v: View): List<WebView> =
        if (v is WebView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { cartWebViews(g.getChildAt(it)) } }.orEmpty()

    /** The stand-in's pay page of [web] returns to the app with its bill (the deal's id), as a payment provider does. */
    private fun returnFromPayPage(main: MainActivity, web: WebView, paid: Boolean) {
        val page = shadowOf(web).lastLoadedUrl
        val id = page.substringAfterLast("/").toLong()
        if (paid) backend.Backend.start().markPaid(id)
        shadowOf(web).webViewClient.onPageFinished(web, "$page?bill=$id&timestamp=1700000000")
        cartSettle(main)
        assertTrue(top(main) is PurchaseResultFragment)
    }

    /** E.2: the order button opens the delivery step with the buyer's city and saved recipient; "by agreement" offers its ways and prices the order. */
    @Test
    fun orderOpensTheDeliveryStepWithTheSavedRecipient() {
        val main = openDeliveryStep()
        assertTrue(top(main) is SecondStepBasketFragment)
        assertTrue(cartEditTexts(main).toString(), cartEditTexts(main).containsAll(listOf("Казань", "Анна Смирнова")))

        cartTouchText(main, main.getString(R.string.sentPostageStamp))
        val shown = cartComposeTexts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Уже договорились", "Указать адрес")))
        // the order is priced by the server for the chosen way: the works' price, nothing for delivery yet
        val total = shown[shown.indexOf(main.getString(R.string.basket_order_total)) + 1]
        assertTrue(shown.toString(), total.toLong() % 1800 == 0L && main.getString(R.string.basket_price_before_discount, total) in shown)
        // no text is shown with its format values missing
        assertFalse(shown.toString(), shown.any { "%1\$s" in it })
    }

    /** E.3: with pick-up delivery, "Select pick up point" opens the pick-up point screen with the master's pick-up services. */
    @Test
    fun selectPickUpPointOpensThePickUpServices() {
        val main = openDeliveryStep()
        cartTapText(main, main.getString(R.string.selectPickUpPoint))
        assertTrue(top(main) is PickUpPointFragment)
        assertTrue(cartComposeTexts(main).toString(), cartComposeTexts(main).containsAll(listOf("СДЭК, пункт выдачи", "Почта России")))
    }

    /** E.4: confirming an order by agreement with a safe-deal master makes the deal and opens its online payment page. */
    @Test
    fun confirmedOrderOpensItsPaymentPage() {
        val (_, web) = orderByAgreement()
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page, page.matches(Regex("https://www\\.marketplace\\.example/stand-in/pay/\\d+")))
        val deal = backend.Backend.start().store.payment(page.substringAfterLast("/").toLong())
        assertEquals(listOf(1001L, 2001L), listOf(deal["buyer_id"].asLong, deal["master_id"].asLong))
    }

    /** E.5: paid on the pay page, the return shows the paid purchase. */
    @Test
    fun paidPaymentShowsThePaidPurchase() {
        val (main, web) = orderByAgreement()
        returnFromPayPage(main, web, paid = true)
        val shown = cartComposeTexts(main)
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
        val shown = cartComposeTexts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf(main.getString(R.string.payment_was_failed), main.getString(R.string.update_unpaid_purchase_text))))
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
