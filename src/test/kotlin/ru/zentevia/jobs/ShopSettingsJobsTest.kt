package ru.zentevia.jobs

import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.zentevia.AppStart
import ru.zentevia.R
import ru.zentevia.presentation.fragment.shopsettings.bankcard.BankCardFragment
import ru.zentevia.presentation.fragment.shopsettings.customtextscreen.CustomTextScreenFragment
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplatesListFragment
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.view.PaymentByAgreementFragment
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragment
import ru.zentevia.presentation.fragment.shopsettings.shoprules.PaymentAndDeliveryFragment

/** JOBS.md P: the seller's shop settings, reached from the profile menu's payment and delivery rules. */
@RunWith(RobolectricTestRunner::class)
class ShopSettingsJobsTest {
    /** Each test gets a new Application, whose onCreate starts Koin again. */
    @After
    fun stopApp() = stopKoin()

    /** Opens the profile menu's "shop rules" item: the payment and delivery tabs. */
    private fun rulesScreen() = sellerSignedIn().also { sellerClick(it.window.decorView, it.getString(R.string.menu_item_shop_rules)) }

    /** Opens the rules screen's delivery tab, then its block [title]. */
    private fun deliveryBlock(title: String) = rulesScreen().also {
        sellerClick(it.window.decorView, it.getString(R.string.delivery_tab_title))
        sellerClick(it.window.decorView, title)
    }

    /** P.5: the rules screen shows the payment tab's blocks, and the delivery tab its own. */
    @Test
    fun rulesTabsShowPaymentAndDeliveryBlocks() {
        val main = rulesScreen()
        val screen = main.sellerScreen()
        assertTrue(screen is PaymentAndDeliveryFragment)
        val payment = sellerTexts(screen!!.requireView())
        assertTrue(payment.toString(), payment.containsAll(listOf("Онлайн-оплата картой", "Оплата по договорённости")))
        sellerClick(screen.requireView(), main.getString(R.string.delivery_tab_title))
        val delivery = sellerTexts(screen.requireView())
        assertTrue(delivery.toString(), delivery.containsAll(listOf("Безопасная доставка", "Доставка по договорённости")))
    }

    /** P.4: the payment tab's "payment by agreement" block opens the variants the master can offer. */
    @Test
    fun paymentByAgreementListsTheVariants() {
        val main = rulesScreen()
        sellerClick(main.window.decorView, "Оплата по договорённости")
        val screen = main.sellerScreen()
        assertTrue(screen is PaymentByAgreementFragment)
        val shown = sellerTexts(screen!!.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Наличными при встрече", "Перевод на карту", "Наложенный платёж")))
    }

    /** P.6: the "shop rules" block opens the static text page with the master's rules. */
    @Test
    fun shopRulesBlockOpensTheTextPage() {
        val main = rulesScreen()
        val list = main.sellerScreen()!!.requireView().findViewById<RecyclerView>(R.id.fragment_looks_list_binding_recycler_view)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppStart.settle()
        sellerClick(main.window.decorView, "Правила магазина")
        val screen = main.sellerScreen()
        assertTrue(screen is CustomTextScreenFragment)
        val shown = sellerTexts(screen!!.requireView())
        assertTrue(shown.toString(), shown.any { it.startsWith("Оплата онлайн. Отправка Почтой России") })
    }

    /** P.3: the delivery tab's "delivery by agreement" block lists the master's delivery templates. */
    @Test
    fun deliveryByAgreementListsTheTemplates() {
        val main = deliveryBlock("Доставка по договорённости")
        val screen = main.sellerScreen()
        assertTrue(screen is TemplatesListFragment)
        val shown = sellerTexts(screen!!.requireView())
        assertTrue(shown.toString(), shown.contains("Самовывоз из мастерской в Твери"))
    }

    /** P.2: the delivery tab's "secure delivery" block opens the safe deal page, on for this master. */
    @Test
    fun secureDeliveryShowsTheSafeDealState() {
        val main = deliveryBlock("Безопасная доставка")
        val screen = main.sellerScreen()
        assertTrue(screen is SecureDeliveryFragment)
        val shown = sellerTexts(screen!!.requireView())
        assertTrue(shown.toString(), shown.contains("Безопасная сделка подключена"))
        // "Отключить": the master has delivery templates, so the page reloads with the deal off
        sellerClick(screen.requireView(), "Отключить")
        assertTrue(sellerTexts(screen.requireView()).toString(), sellerTexts(screen.requireView()).contains("Безопасная сделка отключена"))
        backend.Backend.start().store.user(2001L).addProperty("is_safe_deal", true) // the other tests share the store
    }

    /** P.1: the payment tab's card block opens the payout card page, which offers to bind a card. */
    @Test
    fun bankCardPageOffersToBindACard() {
        val main = rulesScreen()
        sellerClick(main.window.decorView, "Онлайн-оплата картой")
        val screen = main.sellerScreen()
        assertTrue(screen is BankCardFragment)
        val shown = sellerTexts(screen!!.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Карта для выплат", "Карта не привязана", "Привязать карту")))
    }
}
