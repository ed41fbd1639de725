package ru.zentevia.jobs

import ru.zentevia.layOut
import ru.zentevia.screen
import ru.zentevia.tap
import ru.zentevia.view
import ru.zentevia.find
import ru.zentevia.tapText
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileItemNav
import ru.zentevia.presentation.fragment.trades.purchases.list.PurchasesFragment
import ru.zentevia.composeTexts
import ru.zentevia.composeNodes
import ru.zentevia.texts
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.presentation.fragment.deals.list.adapter.DealsAdapter
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment
import ru.zentevia.openTab
import ru.zentevia.settleCompose
import ru.zentevia.tapComposeText
import ru.zentevia.swipeUp
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.zentevia.AppStart
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.bottomNav.bottomNavigation.item.CartItemNav
import ru.zentevia.features.basket.ui.purchaseResult.PurchaseResultFragment
import ru.zentevia.presentation.fragment.cart.first.CartFirstStepFragment
import ru.zentevia.presentation.fragment.cart.gift.RecipientGiftFragment
import ru.zentevia.presentation.fragment.cart.gift.SenderGiftFragment
import ru.zentevia.presentation.fragment.cart.third.CartThirdStepFragment
import ru.zentevia.presentation.view.TitledEditText

/** JOBS.md E.7: buy as a gift; E.4 and E.6: orders by agreement from an empty cart. */
@RunWith(RobolectricTestRunner::class)
class GiftJobsTest {
    @After
    fun stopApp() {
        AppStart.endRequests()
        stopKoin()
    }

    private fun type(main: MainActivity, id: Int, text: String) = main.view<TitledEditText>(id).input.setText(text)

    /** Signed in as anna, the gift button of a work page, then the order button of its gift cart: the sender's form. */
    private fun openSenderForm(): MainActivity {
        AppStart.signedIn("anna", "anna-pass")
        val main = AppStart.link("https://www.craftshop-ru.example/item/5001-kruzhka")
        main.tap(R.id.secondary_button)
        assertTrue(main.screen().toString(), main.screen() is CartFirstStepFragment)
        // the master's block, the work, its ready date and the order button, laid out on a phone screen
        AppStart.waitUntil { main.findViewById<View>(R.id.perform_purchase_block) != null }
        main.view<View>(R.id.cart_master_recycler).layOut()
        main.tap(R.id.perform_purchase_block)
        AppStart.waitUntil { main.screen() is SenderGiftFragment }
        assertTrue(main.screen().toString(), main.screen() is SenderGiftFragment)
        return main
    }

    /** E.7: the work page's gift button opens the gift cart of the work; the buy button asks the sender, then the recipient. */
    @Test
    fun giftButtonLeadsThroughSenderAndRecipientData() {
        val main = openSenderForm()
        type(main, R.id.full_name_new, "Анна Смирнова")
        type(main, R.id.phone_number_new, "+79000001001")
        main.tap(R.id.button_next_new)
        AppStart.waitUntil { main.screen() is RecipientGiftFragment }
        assertTrue(main.screen().toString(), main.screen() is RecipientGiftFragment)
        type(main, R.id.zip_cart_new, "190000")
        type(main, R.id.address_new, "Санкт-Петербург, Невский проспект, 1")
        type(main, R.id.full_name_new, "Ольга Петрова")
        type(main, R.id.phone_number_new, "+79000002001")
        type(main, R.id.addition_phone_new, "olga@example.org")
        // Next stays off until the buyer accepts the rules
        main.tap(R.id.items_checkbox)
        main.tap(R.id.button_next_new)

        // the confirmation the server priced for the recipient shows who sends the gift to whom
        AppStart.waitUntil { main.screen() is CartThirdStepFragment }
        assertTrue(main.screen().toString(), main.screen() is CartThirdStepFragment)
        val page = main.screen()!!.requireView()
        fun shown(id: Int) = page.findViewById<TextView>(id).text.toString()
        AppStart.waitUntil { shown(R.id.label_works_total) == "1 800 ₽" }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.gift_block).visibility)
        assertEquals(listOf("Анна Смирнова", "+79000001001", "Ольга Петрова"), listOf(shown(R.id.sender_recipient), shown(R.id.sender_phone), shown(R.id.recipient)))
        assertEquals("1 800 ₽", shown(R.id.label_works_total))
        // the pay button places the gift order of the work with olga and opens its pay page
        main.tap(R.id.button_confirm)
        AppStart.waitUntil { main.window.decorView.find { it is WebView } != null }
        val deal = backend.Backend.start().store.all("purchases").last()
        assertEquals(listOf(1001L, 2001L, 5001L), listOf(deal["buyer_id"].asLong, deal["master_id"].asLong, deal["items"].asJsonArray[0].asJsonObject["object_id"].asLong))
        assertTrue(shadowOf(main.window.decorView.find { it is WebView } as WebView).lastLoadedUrl.endsWith("/" + deal["purchase_id"].asLong))
        // nothing on the way crashed (the app's crash handler records what would end the app on a device)
        assertEquals("", SettingsPersisted.persisted.getString("last_crash", ""))
    }

    /** Signed in as anna (her cart empty), the work of [link] put in the cart; its master's order button, delivery by agreement, the order button. */
    private fun orderByAgreement(link: String, checkout: (MainActivity) -> Unit = {}): MainActivity {
        AppStart.signedIn("anna", "anna-pass")
        val cart = backend.Backend.start().store.all("cart").toString()
        val main = AppStart.link(link).also { it.tap(R.id.fragment_work_page_binding_action_button) }
        AppStart.waitUntil { backend.Backend.start().store.all("cart").toString() != cart }
        main.openTab { it is CartItemNav }
        val order = main.getString(R.string.f_to_cat_basket, 1)
        // the unpaid gift order of this JVM's earlier test stands above the cart: the user scrolls down to the button
        AppStart.waitUntil(12, { main.settleCompose(); if (order !in main.composeTexts()) main.swipeUp() }) { order in main.composeTexts() }
        main.tapComposeText(order)
        main.touchComposeText(main.getString(R.string.sentPostageStamp))
        checkout(main)
        main.tapComposeText(main.getString(R.string.basket_checkout))
        return main
    }

    /** E.4: maria-silver takes no online payment: anna's order by agreement with her is placed and the result says so, with no pay page. */
    @Test
    fun orderByAgreementWithoutOnlinePaymentIsPlaced() {
        val main = orderByAgreement("https://www.craftshop-ru.example/item/5204-kulon")
        assertTrue(AppStart.waitFor { main.screen() is PurchaseResultFragment })
        val placed = main.getString(R.string.purchase_by_agreement_result_text)
        val shown = AppStart.waitFor({ placed in it.toString() }) { main.composeTexts() }
        assertTrue(shown.toString(), placed in shown.toString())
        // the heading and the note of an order by agreement
        assertTrue(shown.toString(), shown.containsAll(listOf(main.getString(R.string.purchase_by_agreement_external_link_title), main.getString(R.string.purchase_count_info))))
        assertFalse(shown.toString(), main.getString(R.string.error_no_internet_message) in shown)
        val deal = backend.Backend.start().store.all("purchases").last()
        assertEquals(listOf(1001L, 2003L, false), listOf(deal["buyer_id"].asLong, deal["master_id"].asLong, deal["paid"].asBoolean))
    }

    /** E.4, F.2: the phone anna gives with her order by agreement, not her profile's, is the one the deal page shows. */
    @Test
    fun dealPageShowsThePhoneGivenWithTheOrder() {
        val main = orderByAgreement("https://www.craftshop-ru.example/item/5202-sergi") { main ->
            val fields = composeNodes(main.window.decorView).filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }
            // the phone field holds her profile's phone: she types another in its ten slots after the +7
            val phone = fields.first { it.config[SemanticsProperties.EditableText].text.filter(Char::isDigit).endsWith("9000001001") }
            phone.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("9172223344"))
            main.settleCompose()
        }
        assertTrue(AppStart.waitFor { main.screen() is PurchaseResultFragment })
        val deal = backend.Backend.start().store.all("purchases").last()["purchase_id"].asLong
        main.openTab { it is ProfileItemNav }
        main.window.decorView.tapText(main.getString(R.string.menu_item_my_purchases))
        val list = AppStart.waitFor { main.screen()!!.requireView().find { ((it as? RecyclerView)?.adapter as? DealsAdapter)?.deals?.any { d -> d.dealId == deal } == true } } as RecyclerView
        list.findViewHolderForAdapterPosition((list.adapter as DealsAdapter).deals.indexOfFirst { it.dealId == deal })!!.itemView.tap()
        AppStart.settle()
        assertTrue(main.screen() is PurchaseFragment)
        val shown = AppStart.waitFor({ t -> t.any { it.filter(Char::isDigit).endsWith("9172223344") } }) { main.window.decorView.texts() }
        assertTrue(shown.toString(), "Заказ №$deal" in shown && shown.any { it.filter(Char::isDigit).endsWith("9172223344") } && shown.none { it.filter(Char::isDigit).endsWith("9000001001") })
    }

    /** E.6: a purchase of ivan-wood's left unpaid on the pay page waits in My purchases with its pay button. */
    @Test
    fun unpaidPurchaseWaitsInMyPurchasesWithItsPayButton() {
        val main = orderByAgreement("https://www.craftshop-ru.example/item/5103-kubiki")
        val web = AppStart.waitFor { main.window.decorView.find { it is WebView } } as WebView
        // the pay page returns to the app with its bill (the deal's id), unpaid
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl.let { "$it?bill=${it.substringAfterLast("/")}&timestamp=1700000000" })
        main.settleCompose()
        main.openTab { it is ProfileItemNav }
        main.window.decorView.tapText(main.getString(R.string.menu_item_my_purchases))
        main.settleCompose()
        assertTrue(main.screen() is PurchasesFragment)
        AppStart.waitUntil { main.getString(R.string.cancel_button_title) in main.composeTexts() }
        assertTrue(main.composeTexts().toString(), main.getString(R.string.cancel_button_title) in main.composeTexts())
    }

    /** The sender must give a first name and a surname: a single word is refused with a message and the form stays. */
    @Test
    fun senderWithoutSurnameIsRefused() {
        val main = openSenderForm()
        type(main, R.id.full_name_new, "Аннушка")
        type(main, R.id.phone_number_new, "+79000001001")
        main.tap(R.id.button_next_new)
        assertTrue(main.screen().toString(), main.screen() is SenderGiftFragment)
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(main.getString(R.string.error_fio_invalid_format), message)
    }
}
