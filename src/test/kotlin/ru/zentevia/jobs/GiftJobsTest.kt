package ru.zentevia.jobs

import ru.zentevia.tap
import android.content.Intent
import android.net.Uri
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

    private fun top(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.content_frame)!!

    private fun tap(main: MainActivity, id: Int) {
        top(main).requireView().findViewById<View>(id).tap()
        AppStart.settle()
    }

    private fun type(main: MainActivity, id: Int, text: String) =
        top(main).requireView().findViewById<TitledEditText>(id).input.setText(text)

    /** Signed in as anna, the gift button of a work page, then the order button of its gift cart: the sender's form. */
    private fun openSenderForm(): MainActivity {
        val main = AppStart.main()
        cartSignIn(main, "anna", "anna-pass")
        main.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.craftshop-ru.example/item/5001-kruzhka")))
        AppStart.settle()
        tap(main, R.id.secondary_button)
        assertTrue(top(main).toString(), top(main) is CartFirstStepFragment)
        // the master's block, the work, its ready date and the order button, laid out on a phone screen
        top(main).requireView().findViewById<View>(R.id.cart_master_recycler).run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        tap(main, R.id.perform_purchase_block)
        assertTrue(top(main).toString(), top(main) is SenderGiftFragment)
        return main
    }

    /** E.7: the work page's gift button opens the gift cart of the work; the buy button asks the sender, then the recipient. */
    @Test
    fun giftButtonLeadsThroughSenderAndRecipientData() {
        val main = openSenderForm()
        type(main, R.id.full_name_new, "Анна Смирнова")
        type(main, R.id.phone_number_new, "+79000001001")
        tap(main, R.id.button_next_new)

        assertTrue(top(main).toString(), top(main) is RecipientGiftFragment)
        type(main, R.id.zip_cart_new, "190000")
        type(main, R.id.address_new, "Санкт-Петербург, Невский проспект, 1")
        type(main, R.id.full_name_new, "Ольга Петрова")
        type(main, R.id.phone_number_new, "+79000002001")
        type(main, R.id.addition_phone_new, "olga@example.org")
        // Next stays off until the buyer accepts the rules
        tap(main, R.id.items_checkbox)
        tap(main, R.id.button_next_new)

        // the confirmation the server priced for the recipient shows who sends the gift to whom
        assertTrue(top(main).toString(), top(main) is CartThirdStepFragment)
        val page = top(main).requireView()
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
        tap(main, R.id.button_next_new)
        assertTrue(top(main).toString(), top(main) is SenderGiftFragment)
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(main.getString(R.string.error_fio_invalid_format), message)
    }
}
