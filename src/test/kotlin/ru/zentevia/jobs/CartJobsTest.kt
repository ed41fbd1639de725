package ru.zentevia.jobs

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import ru.zentevia.AppStart
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.bottomNav.bottomNavigation.BottomNav
import ru.zentevia.domain.entity.cartProcessing.BasketEntity
import ru.zentevia.domain.usecase.authorization.AuthUseCase
import ru.zentevia.domain.usecase.cart.AddToCartUseCase
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel
import ru.zentevia.features.basket.ui.firstStep.FirstStepBasketFragment
import ru.zentevia.presentation.fragment.main.ShowAfterLogin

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
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
    AppStart.settle()
}

/** Signs in as the login screen does: the app's auth call, then MainActivity loads the profile. */
internal fun cartSignIn(main: MainActivity, login: String, password: String) {
    val auth = GlobalContext.get().get<AuthUseCase>()
    assertTrue(runBlocking { auth(login, password) }.isSuccess)
    main.loginAndShow(ShowAfterLogin.NONE, false)
    AppStart.settle()
}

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
        // a work page's "add to cart" (WorkActionHandler) goes through this use case
        val add = GlobalContext.get().get<AddToCartUseCase>()
        assertTrue(runBlocking { add(bundleOf("item_id" to 5001L)) }.isSuccess)

        main.findViewById<BottomNav>(R.id.bottomNavigation).getChildAt(2).performClick()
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
