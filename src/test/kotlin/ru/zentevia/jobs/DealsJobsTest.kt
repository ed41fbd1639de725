package ru.zentevia.jobs

import ru.zentevia.tapText
import ru.zentevia.screen
import ru.zentevia.openTab
import ru.zentevia.find
import ru.zentevia.texts
import ru.zentevia.tap
import ru.zentevia.pushTap
import ru.zentevia.seen
import ru.zentevia.windowRoots
import ru.zentevia.withText
import ru.zentevia.view
import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.zentevia.AppStart
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.utils.CommonDownloadUtils
import ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileItemNav
import ru.zentevia.presentation.dialogs.TellAboutDialogFragment
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.presentation.dialogs.reasonForDecline.ReasonForDeclineDialogFragment
import ru.zentevia.presentation.fragment.deals.list.adapter.DealsAdapter
import ru.zentevia.presentation.fragment.order.OrderFragment
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.AddReviewPurchaseSecondStepFragment
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewpurchase.AddReviewPurchaseFirstStepFragment
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewsale.AddReviewSaleFragment
import ru.zentevia.presentation.fragment.trades.purchases.list.PurchasesFragment
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment
import ru.zentevia.presentation.fragment.trades.sales.list.SalesBlitzFragment
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment

/** JOBS.md F: deals (purchases and sales). */
@RunWith(RobolectricTestRunner::class)
class DealsJobsTest {
    /** Each test's app ends with it (its activity and the bus subscriptions; Koin, which each new Application starts). */
    @After
    fun stopApp() = AppStart.stop()

    /** [login] taps the push of her deal [id] ([type] 0: a purchase, 2: a sale): the app starts on its page. */
    private fun dealPush(login: String, password: String, type: String, id: Long) =
        AppStart.startSignedIn(login, password) { pushTap("type" to type, "p" to "$id", "title" to "Заказ №$id") }

    /** F.2: tapping a purchase push opens the deal page with the deal's lines, total and the buyer's review. */
    @Test
    fun purchasePushOpensTheDealPage() {
        val main = dealPush("anna", "anna-pass", "0", 8001)

        val page = main.screen()
        assertTrue(page is PurchaseFragment)
        val shown = AppStart.waitFor({ "Кружка «Туман» 350 мл" in it }) { main.window.decorView.texts() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Заказ №8001", "Кружка «Туман» 350 мл", "1 800 ₽")))
        assertTrue(shown.toString(), shown.any { it.startsWith("Кружка ещё красивее") })
    }

    /** F.1 (and K.1's buyer view): a buyer's profile menu opens her purchases, those under way first. */
    @Test
    fun buyersProfileMenuListsHerPurchasesUnderWay() {
        val main = AppStart.main()
        val store = backend.Backend.start().store
        store.add("purchases", store.all("purchases").first { it["purchase_id"].asLong == 8001L }.deepCopy().apply {
            addProperty("purchase_id", 8003); addProperty("c2c_pr_id", 8003); addProperty("status", "accepted")
        })
        AppStart.signIn(main, "anna", "anna-pass")
        main.openTab { it is ProfileItemNav }
        main.window.decorView.tapText(main.getString(R.string.menu_item_my_purchases))
        val page = main.screen()
        assertTrue(page is PurchasesFragment)
        val list = AppStart.waitFor { page!!.requireView().find { ((it as? androidx.recyclerview.widget.RecyclerView)?.adapter as? DealsAdapter)?.deals?.isNotEmpty() == true } }
        assertEquals(listOf(8003L), ((list as androidx.recyclerview.widget.RecyclerView).adapter as DealsAdapter).deals.map { it.dealId })
        // the filter's "finished" lists her finished purchases
        assertTrue((page as PurchasesFragment).filterHandler.button!!.tap())
        AppStart.settle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<FilterSelectItemDialog>().single()
        val finished = main.resources.getTextArray(if (page.filterHandler.selected) R.array.states_filter_title_purs_selected else R.array.states_filter_title_purs_default)[2].toString()
        dialog.requireView().tapText(finished)
        AppStart.waitUntil { 8001L in (list.adapter as DealsAdapter).deals.map { it.dealId } }
        assertEquals(listOf(8001L), (list.adapter as DealsAdapter).deals.map { it.dealId })
    }

    /** F.1: a master's service tile on her profile opens her sales; the new paid ones are listed. */
    @Test
    fun mastersServiceTileListsHerNewSales() {
        val main = AppStart.main()
        val store = backend.Backend.start().store
        for (id in listOf(8021L, 8022L)) store.add("purchases", store.all("purchases").first { it["purchase_id"].asLong == 8001L }.deepCopy().apply {
            addProperty("purchase_id", id); addProperty("c2c_pr_id", id); addProperty("buyer_id", 1002); addProperty("status", "new")
        })
        AppStart.signIn(main, "olga-ceramics", "olga-pass")
        main.openTab { it is ProfileItemNav }
        main.window.decorView.tapText(main.getString(R.string.my_profile_services_service_title))
        val page = main.screen()
        assertTrue(page is SalesBlitzFragment)
        val list = AppStart.waitFor { page!!.requireView().find { ((it as? androidx.recyclerview.widget.RecyclerView)?.adapter as? DealsAdapter)?.deals?.isNotEmpty() == true } }
        assertEquals(listOf(8022L, 8021L), ((list as androidx.recyclerview.widget.RecyclerView).adapter as DealsAdapter).deals.map { it.dealId })
        // the first row opens that sale's page
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.tap())
        AppStart.settle()
        val sale = main.screen()
        assertTrue(sale is SaleFragment)
        val shown = AppStart.waitFor({ "Кружка «Туман» 350 мл" in it }, sale!!.requireView()::texts)
        assertTrue(shown.toString(), shown.containsAll(listOf("8022", "Кружка «Туман» 350 мл")))
        // the mug is a ready work, not an order to the master
        assertFalse(shown.contains(main.resources.getStringArray(R.array.deal_type_entries_short_with_revoked)[0]))
    }

    /** F.1: the sales list's sort button lists ivan-wood's finished sales; with none declined, its button offers his own shop. */
    @Test
    fun mastersSalesSortAndEmptyListButton() {
        // frames at 60 Hz as the looper's time passes: a digit countdown on her way steps on every frame
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        val main = AppStart.signedIn("ivan-wood", "ivan-pass")
        main.openTab { it is ProfileItemNav }
        main.window.decorView.tapText(main.getString(R.string.my_profile_services_service_title))
        val page = main.screen() as SalesBlitzFragment
        val sort = page.requireView().findViewById<Button>(R.id.deals_sort_button)
        assertEquals(main.getString(R.string.filter_type_active), sort.text.toString())
        val choices = main.resources.getTextArray(R.array.sales_blitz_filter_view_model)
        fun choose(at: Int) {
            assertTrue(sort.tap())
            AppStart.settle()
            shown<FilterSelectItemDialog>(main).requireView().tapText(choices[at].toString())
        }
        choose(2)
        val list = page.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.blitz_deals_list)
        AppStart.waitUntil { 8002L in (list.adapter as DealsAdapter).deals.map { it.dealId } }
        assertEquals(listOf(8002L), (list.adapter as DealsAdapter).deals.map { it.dealId })
        choose(1)
        AppStart.waitFor { page.requireView().findViewById<Button>(R.id.blitz_deals_just_one_more_product_button).takeIf { it.seen() } }!!.tap()
        AppStart.settle()
        assertTrue(main.screen() is ru.zentevia.presentation.fragment.shop.OwnShopFragment)
    }

    /** F.2: an accepted sale offers what the master's type needs: ivan-wood, a legal-entity master, gets the one sending button. */
    @Test
    fun legalMastersAcceptedSaleOffersItsSendingButton() {
        val (main, page) = salePage("accepted", "ivan-wood", "ivan-pass", 2002)
        assertEquals(main.getString(R.string.sale_fragment_button), page.binding.buttonRetry.text.toString())
        assertFalse(page.binding.buttonSecondary.isShown)
    }

    private fun deal(id: Long) = backend.Backend.start().store.payment(id)

    /** Signed in as [login] (olga-ceramics, master [master]), the push of her sale 8005 (petr's copy of 8001 in [status], paid, not reviewed) opens its page. */
    private fun salePage(status: String, login: String = "olga-ceramics", password: String = "olga-pass", master: Long = 2001): Pair<MainActivity, SaleFragment> {
        val store = backend.Backend.start().store
        store.remove("purchases") { it["purchase_id"].asLong == 8005L }
        store.add("purchases", store.all("purchases").first { it["purchase_id"].asLong == 8001L }.deepCopy().apply {
            addProperty("purchase_id", 8005); addProperty("c2c_pr_id", 8005); addProperty("buyer_id", 1002); addProperty("master_id", master)
            addProperty("status", status); addProperty("track_number", "")
        })
        val main = dealPush(login, password, "2", 8005)
        AppStart.waitUntil { "Кружка «Туман» 350 мл" in main.window.decorView.texts() }
        return main to main.screen() as SaleFragment
    }

    private inline fun <reified T> shown(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** F.2: the master accepts a new paid order from its page; the deal waits to be sent and the page offers to report the sending. */
    @Test
    fun masterAcceptsANewSale() {
        val (main, page) = salePage("new")
        assertEquals(main.getString(R.string.sale_fragment_button2), page.binding.buttonRetry.text)
        page.binding.buttonRetry.tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        AppStart.waitUntil { page.binding.buttonRetry.text == main.getString(R.string.show_orange_button) }
        assertEquals("accepted", deal(8005)["status"].asString)
        assertEquals(main.getString(R.string.show_orange_button), page.binding.buttonRetry.text)
    }

    /** F.3: "decline", then "decline anyway" in the sheet, asks the reason; sending it declines the deal with that reason. */
    @Test
    fun masterDeclinesASaleWithAReason() {
        val (main, page) = salePage("new")
        page.binding.buttonSecondary.tap()
        page.binding.buttonCancel.tap()
        AppStart.settle()
        val dialog = shown<ReasonForDeclineDialogFragment>(main)
        // a reason of two letters is too short to send
        dialog.binding.comment.setText("Не")
        assertFalse(dialog.binding.send.isEnabled)
        dialog.binding.comment.setText("Нет глазури")
        dialog.binding.send.tap()
        AppStart.waitUntil { deal(8005)["status"].asString == "declined" }
        assertEquals(listOf("declined", "Нет глазури"), listOf(deal(8005)["status"].asString, deal(8005)["status_message"].asString))
        assertTrue(AppStart.waitFor { main.supportFragmentManager.fragments.none { it is ReasonForDeclineDialogFragment } })
    }

    /** F.4: on an accepted sale, "report sending" with a track number marks the deal shipped with that number. */
    @Test
    fun masterReportsTheShipmentWithATrackNumber() {
        val (main, page) = salePage("accepted")
        page.binding.buttonRetry.tap()
        AppStart.settle()
        val dialog = shown<TellAboutDialogFragment>(main)
        dialog.trackOption.tap()
        dialog.trackNumberInput.setText("RA987654321RU")
        assertTrue(dialog.submitButton.isEnabled)
        dialog.submitButton.tap()
        AppStart.waitUntil { deal(8005)["status"].asString == "shipped" }
        assertEquals(listOf("shipped", "RA987654321RU"), listOf(deal(8005)["status"].asString, deal(8005)["track_number"].asString))
    }

    /** F.5: the buyer of a shipped purchase writes her review in two steps, the deal and then its works; the master's works get it. */
    @Test
    fun buyerReviewsAShippedPurchaseInTwoSteps() {
        val store = backend.Backend.start().store
        store.add("purchases", store.all("purchases").first { it["purchase_id"].asLong == 8001L }.deepCopy().apply {
            addProperty("purchase_id", 8006); addProperty("c2c_pr_id", 8006); addProperty("buyer_id", 1003); addProperty("status", "shipped")
        })
        val main = dealPush("sveta", "sveta-pass", "0", 8006)
        // the buyer's page tells that the work was sent (F.4's shipped state)
        AppStart.waitUntil { "Отправлен покупателю" in main.screen()!!.requireView().texts() }
        assertTrue(main.screen()!!.requireView().texts().toString(), "Отправлен покупателю" in main.screen()!!.requireView().texts())
        (main.screen() as PurchaseFragment).binding.buttonRetry.tap()
        AppStart.settle()
        val first = main.screen()!!
        assertTrue(first is AddReviewPurchaseFirstStepFragment)
        first.requireView().findViewById<RatingBar>(R.id.rating_bar).rating = 5f
        first.requireView().findViewById<EditText>(R.id.edit_comment).setText("Всё пришло целым")
        first.requireView().findViewById<Button>(R.id.button_send).tap()
        AppStart.waitUntil { main.screen() is AddReviewPurchaseSecondStepFragment }
        val second = main.screen()!!
        assertTrue(second is AddReviewPurchaseSecondStepFragment)
        second.requireView().findViewById<Button>(R.id.button_send).tap()
        val page = AppStart.waitFor({ it is PurchaseFragment && "Всё пришло целым" in it.requireView().texts() }) { main.screen()!! }
        assertTrue(page is PurchaseFragment && "Всё пришло целым" in page.requireView().texts())
        val review = store.all("reviews").single { it["purchase_id"].asLong == 8006L }
        assertEquals(listOf(5001L, 5L, "Всё пришло целым"), listOf(review["object_id"].asLong, review["rating"].asLong, review["text"].asString))
    }

    /** F.5: the master of a shipped sale reviews its buyer from the sale page; the review is stored for that deal. */
    @Test
    fun masterReviewsTheBuyerOfAShippedSale() {
        val (main, page) = salePage("shipped")
        page.binding.buttonRetry.tap()
        AppStart.settle()
        val review = main.screen()!!
        assertTrue(review is AddReviewSaleFragment)
        review.requireView().findViewById<RatingBar>(R.id.rating_bar).rating = 4f
        review.requireView().findViewById<EditText>(R.id.edit_comment).setText("Быстро оплатил")
        review.requireView().findViewById<Button>(R.id.button_send).tap()
        AppStart.settle()
        val stored = AppStart.waitFor { backend.Backend.start().store.all("sale_reviews").singleOrNull() }!!
        assertEquals(listOf(8005L, 1002L, 4L, "Быстро оплатил"), listOf(stored["purchase_id"].asLong, stored["user_id"].asLong, stored["rating"].asLong, stored["text"].asString))
    }

    /** Signed in as sveta, a sample work (5104, a copy of ivan-wood's 5102) opened from its link; its button opens the order form. */
    private fun orderForm(): Pair<MainActivity, OrderFragment> {
        val main = AppStart.startSignedIn("sveta", "sveta-pass") {
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.craftshop-ru.example/item/5104-loshadka")).addCategory(Intent.CATEGORY_BROWSABLE) }
        main.tap(R.id.fragment_work_page_binding_action_button)
        return main to main.screen() as OrderFragment
    }

    private fun orders() = backend.Backend.start().store.all("purchases").filter { it["items"].toString().contains("5104") }

    /** The order form keeps the quantity within 1..10, and an order without a note is not sent: the form asks for one. */
    @Test
    fun orderWithoutANoteIsNotSent() {
        val (main, order) = orderForm()
        val before = orders().size
        order.quantityInput.setText("25")
        order.submitButton.tap()
        AppStart.settle()
        assertEquals("10", order.quantityInput.text.toString())
        assertEquals(main.getString(R.string.order_submit_click_listener_on_click),
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(before, orders().size)
        order.quantityInput.setText("0")
        assertEquals(1, order.validateQuantity())
    }

    /** A quantity too long for a number, with a note, is brought down to the maximum on submit; the form stays. */
    @Test
    fun aVeryLongQuantityIsClampedOnSubmit() {
        val (main, order) = orderForm()
        order.quantityInput.setText("99999999999")
        order.noteInput.setText("Две лошадки, пожалуйста")
        order.submitButton.tap()
        AppStart.settle()
        assertEquals("10", order.quantityInput.text.toString())
        assertTrue(main.screen() is OrderFragment)
    }

    /** Downloads skip blank links; a file without a name is named from its link, with its type's extension and MIME type. */
    @Test
    fun downloadsAreNamedAndTypedFromTheirLinks() {
        val app = RuntimeEnvironment.getApplication()
        CommonDownloadUtils("3.15.0", app).downloadFiles(listOf(
            CommonDownloadUtils.DownloadFile(link = " "),
            CommonDownloadUtils.DownloadFile(link = "https://files.example/a/invoice?x=1", type = "pdf"),
            CommonDownloadUtils.DownloadFile(link = "https://files.example/b/scan.JPG")))
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(2, downloads.requestCount)
        assertEquals(listOf("invoice.pdf", "application/pdf", "scan.JPG", "image/jpeg"),
            listOf(0L, 1L).flatMap { shadowOf(downloads.getRequest(it)).run { listOf(title.toString(), mimeType.toString()) } })
    }

    /** F.6: sveta buys the digital pattern (5004) and pays: the deal is done and shows the phone given at the checkout, the checkout and the deal page's "Скачать" hand the PDF
     *  the server serves to the download manager (Android 13 on, unasked for storage), and the work page's "Скачать" hands it again. */
    @Test
    fun buyerDownloadsTheFilesOfADigitalPurchase() {
        val main = AppStart.startSignedIn("sveta", "sveta-pass") {
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.craftshop-ru.example/item/5004-vykroyka")).addCategory(Intent.CATEGORY_BROWSABLE) }
        main.tap(R.id.fragment_work_page_binding_action_button)
        main.view<EditText>(R.id.phone).setText("+79161234567")
        main.view<View>(R.id.rules_checkbox).tap()
        main.tap(R.id.done)
        val web = main.window.decorView.find { it is android.webkit.WebView } as android.webkit.WebView
        val bill = shadowOf(web).lastLoadedUrl.substringAfterLast("/").toLong()
        backend.Backend.start().markPaid(bill)
        shadowOf(web).webViewClient.onPageFinished(web, "https://www.craftshop-ru.example/c2cpayments/best2payresult?bill=$bill")
        // the checkout asks for the payment's status after 5 seconds; its dialog's OK downloads the files and opens the deal
        AppStart.waitFor { windowRoots().firstOrNull { it.withText("Сделка завершена") != null } }!!.findViewById<View>(android.R.id.button1).tap()
        val page = AppStart.waitFor { (main.screen() as? PurchaseFragment)?.binding }!!
        assertTrue(AppStart.waitFor({ "PDF" in it }) { main.window.decorView.texts() }.containsAll(listOf("Сделка завершена", "Неизвестный тип работы", "+79161234567")))
        val downloads = shadowOf(main.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        page.downloadFileContainer.tap()
        assertEquals(2, AppStart.waitFor({ it == 2 }) { downloads.requestCount })
        val request = shadowOf(downloads.getRequest(1))
        assertEquals(listOf("https://www.marketplace.example/files/5004/vykrojka-kruzhki.pdf", "vykrojka-kruzhki.pdf", "application/pdf"),
            listOf(request.uri.toString(), request.title.toString(), request.mimeType.toString()))
        val file = java.net.URL(request.uri.toString()).openConnection() as java.net.HttpURLConnection
        assertEquals(listOf(200, "application/pdf", "%PDF"), listOf(file.responseCode, file.contentType, String(file.inputStream.readNBytes(4))))
        main.window.decorView.tapText("Выкройка кружки, PDF")
        assertEquals("Скачать", AppStart.waitFor({ it == "Скачать" }) { main.view<Button>(R.id.fragment_work_page_binding_action_button).text.toString() })
        main.tap(R.id.fragment_work_page_binding_action_button)
        assertEquals(3, AppStart.waitFor({ it == 3 }) { downloads.requestCount })
        assertEquals(request.uri, shadowOf(downloads.getRequest(2)).uri)
    }

    /** F.2: the deal page's item type row names its work's type; its info icon opens that type's hint. */
    @Test
    fun itemTypeIconShowsTheTypesHint() {
        val store = backend.Backend.start().store
        store.add("purchases", store.all("purchases").first { it["purchase_id"].asLong == 8001L }.deepCopy().apply {
            addProperty("purchase_id", 8008); addProperty("c2c_pr_id", 8008); addProperty("buyer_id", 1003); addProperty("master_id", 2002)
            get("items").asJsonArray[0].asJsonObject.addProperty("object_id", 5102)
        })
        val main = dealPush("sveta", "sveta-pass", "0", 8008)
        assertTrue(AppStart.waitFor { main.window.decorView.texts().contains("Работа на заказ") })
        main.tap(R.id.address_icon)
        val hint = windowRoots().last().findViewById<TextView>(R.id.tv_popup_window_tip_info)
        assertTrue(hint.seen() && hint.text.startsWith("Мастер изготовит работу после оформления заказа"))
    }
}
