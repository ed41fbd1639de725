package ru.zentevia.jobs

import ru.zentevia.layOut
import ru.zentevia.screen
import ru.zentevia.tap
import ru.zentevia.view
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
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
import ru.zentevia.presentation.fragment.cart.first.CartFirstStepFragment
import ru.zentevia.presentation.fragment.cart.gift.RecipientGiftFragment
import ru.zentevia.presentation.fragment.cart.gift.SenderGiftFragment
import ru.zentevia.presentation.fragment.cart.third.CartThirdStepFragment
import ru.zentevia.presentation.view.TitledEditText

/** JOBS.md E.7: buy as a gift. */
@RunWith(RobolectricTestRunner::class)
class GiftJobsTest {
    @After
    fun stopApp() = stopKoin()

    private fun type(main: MainActivity, id: Int, text: String) = main.view<TitledEditText>(id).input.setText(text)

    /** Signed in as anna, the gift button of a work page, then the order button of its gift cart: the sender's form. */
    private fun openSenderForm(): MainActivity {
        AppStart.signedIn("anna", "anna-pass")
        val main = AppStart.link("https://www.craftshop-ru.example/item/5001-kruzhka")
        main.tap(R.id.secondary_button)
        assertTrue(main.screen().toString(), main.screen() is CartFirstStepFragment)
        // the master's block, the work, its ready date and the order button, laid out on a phone screen
        main.view<View>(R.id.cart_master_recycler).layOut()
        main.tap(R.id.perform_purchase_block)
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
        assertTrue(main.screen().toString(), main.screen() is CartThirdStepFragment)
        val page = main.screen()!!.requireView()
        fun shown(id: Int) = page.findViewById<TextView>(id).text.toString()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.gift_block).visibility)
        assertEquals(listOf("Анна Смирнова", "+79000001001", "Ольга Петрова"), listOf(shown(R.id.sender_recipient), shown(R.id.sender_phone), shown(R.id.recipient)))
        assertEquals("1800", shown(R.id.label_works_total))
        // nothing on the way crashed (the app's crash handler records what would end the app on a device)
        assertEquals("", SettingsPersisted.persisted.getString("last_crash", ""))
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
