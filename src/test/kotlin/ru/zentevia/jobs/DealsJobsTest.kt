package ru.zentevia.jobs

import ru.zentevia.tap
import android.Manifest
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
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.zentevia.AppStart
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.utils.CommonDownloadUtils
import ru.zentevia.core.bottomNav.bottomNavigation.BottomNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileItemNav
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.presentation.dialogs.TellAboutDialogFragment
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.presentation.dialogs.reasonForDecline.ReasonForDeclineDialogFragment
import ru.zentevia.presentation.fragment.deals.list.adapter.DealsAdapter
import ru.zentevia.presentation.fragment.order.OrderFragment
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.AddReviewPurchaseSecondStepFragment
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewpurchase.AddReviewPurchaseFirstStepFragment
import ru.zentevia.presentation.fragment.trades.purchases.list.PurchasesFragment
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseStatus
import ru.zentevia.presentation.fragment.trades.sales.list.SalesBlitzFragment
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment

/** JOBS.md F: deals (purchases and sales). */
@RunWith(RobolectricTestRunner::class)
class DealsJobsTest {
    /** Each test gets a new Application, whose onCreate starts Koin again. */
    @After
    fun stopApp() = stopKoin()

    /** F.2: tapping a purchase push while the app runs opens the deal page with the deal's lines, total and the buyer's review. */
    @Test
    fun purchasePushOpensTheDealPage() {
        val main = AppStart.main()
        cartSignIn(main, "anna", "anna-pass")
        main.onNewIntent(Intent("action_purchase").putExtra("type", "0").putExtra("p", "8001"))
        AppStart.settle()

        val page = main.supportFragmentManager.findFragmentById(R.id.content_frame)
        assertTrue(page is PurchaseFragment)
        val shown = cartViewTexts(main.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Заказ №8001", "Кружка «Туман» 350 мл", "1 800")))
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
        cartSignIn(main, "anna", "anna-pass")
        val nav = main.findViewById<BottomNav>(R.id.bottomNavigation)
        val i = nav.items.indexOfFirst { it is ProfileItemNav }
        nav.getChildAt(i).tap()
        AppStart.settle()
        fun views(v: android.view.View): List<android.view.View> =
            listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        var item = views(main.window.decorView).first { (it as? android.widget.TextView)?.text == main.getString(R.string.menu_item_my_purchases) }
        while (!item.hasOnClickListeners()) item = item.parent as android.view.View
        assertTrue(item.tap())
        AppStart.settle()
        val page = main.supportFragmentManager.findFragmentById(R.id.content_frame)
        assertTrue(page is PurchasesFragment)
        val list = views(page!!.requireView()).first { (it as? androidx.recyclerview.widget.RecyclerView)?.adapter is DealsAdapter }
        assertEquals(listOf(8003L), ((list as androidx.recyclerview.widget.RecyclerView).adapter as DealsAdapter).deals.map { it.dealId })
        // the filter's "finished" lists her finished purchases
        assertTrue((page as PurchasesFragment).filterHandler.button!!.tap())
        AppStart.settle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<FilterSelectItemDialog>().single()
        val finished = main.resources.getTextArray(if (page.filterHandler.selected) R.array.states_filter_title_purs_selected else R.array.states_filter_title_purs_default)[2].toString()
        var row = views(dialog.requireView()).first { (it as? android.widget.TextView)?.text?.toString() == finished }
        while (!row.hasOnClickListeners()) row = row.parent as android.view.View
        assertTrue(row.tap())
        AppStart.settle()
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
        cartSignIn(main, "olga-ceramics", "olga-pass")
        val nav = main.findViewById<BottomNav>(R.id.bottomNavigation)
        nav.getChildAt(nav.items.indexOfFirst { it is ProfileItemNav }).tap()
        AppStart.settle()
        fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        var tile = views(main.window.decorView).first { (it as? TextView)?.text == main.getString(R.string.my_profile_services_service_title) }
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        assertTrue(tile.tap())
        AppStart.settle()
        val page = main.supportFragmentManager.findFragmentById(R.id.content_frame)
        assertTrue(page is SalesBlitzFragment)
        val list = views(page!!.requireView()).first { (it as? androidx.recyclerview.widget.RecyclerView)?.adapter is DealsAdapter }
        assertEquals(listOf(8022L, 8021L), ((list as androidx.recyclerview.widget.RecyclerView).adapter as DealsAdapter).deals.map { it.dealId })
        // the first row opens that sale's page
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.tap())
        AppStart.settle()
        val sale = main.supportFragmentManager.findFragmentById(R.id.content_frame)
        assertTrue(sale is SaleFragment)
        val shown = cartViewTexts(sale!!.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("8022", "Кружка «Туман» 350 мл")))
        // the mug is a ready work, not an order to the master
        assertFalse(shown.contains(main.resources.getStringArray(R.array.deal_type_entries_short_with_revoked)[0]))
    }

    /** A deal's status title is worded for the viewer's side; "waiting to be sent" follows the signed-in master's type. */
    @Test
    fun dealStatusTitleFollowsTheViewersSide() {
        AppStart.device()
        val waiting = PurchaseStatus.fromCode(1)
        assertEquals(R.string.LM_purchases_status_title_waiting_master_accept_buyer, PurchaseStatus.getTitleRes(waiting, true, true))
        assertEquals(R.string.LM_purchases_status_title_waiting_master_accept_master, PurchaseStatus.getTitleRes(waiting, false, false))
        assertNull(PurchaseStatus.fromCode(14))

        UserPersisted.persisted.putInt(2, "master_type") // MasterType.LEGAL
        assertEquals(R.string.LM_purchases_status_title_waiting_to_be_sent_legal_master, PurchaseStatus.getTitleRes(PurchaseStatus.WAITING_TO_BE_SENT, false, false))
        UserPersisted.persisted.putInt(0, "master_type") // MasterType.PHYSICAL
        assertEquals(R.string.LM_purchases_status_title_waiting_to_be_sent, PurchaseStatus.getTitleRes(PurchaseStatus.WAITING_TO_BE_SENT, false, false))
    }

    private fun deal(id: Long) = backend.Backend.start().store.payment(id)

    /** Signed in as olga-ceramics, the push of her sale 8005 (petr's copy of 8001 in [status], paid, not reviewed) opens its page. */
    private fun salePage(status: String): Pair<MainActivity, SaleFragment> {
        val main = AppStart.main()
        val store = backend.Backend.start().store
        store.remove("purchases") { it["purchase_id"].asLong == 8005L }
        store.add("purchases", store.all("purchases").first { it["purchase_id"].asLong == 8001L }.deepCopy().apply {
            addProperty("purchase_id", 8005); addProperty("c2c_pr_id", 8005); addProperty("buyer_id", 1002)
            addProperty("status", status); addProperty("track_number", "")
        })
        cartSignIn(main, "olga-ceramics", "olga-pass")
        main.onNewIntent(Intent("action_sale").putExtra("type", "2").putExtra("p", "8005"))
        AppStart.settle()
        return main to main.supportFragmentManager.findFragmentById(R.id.content_frame) as SaleFragment
    }

    private inline fun <reified T> shown(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** F.2: the master accepts a new paid order from its page; the deal waits to be sent and the page offers to report the sending. */
    @Test
    fun masterAcceptsANewSale() {
        val (main, page) = salePage("new")
        assertEquals(main.getString(R.string.sale_fragment_button2), page.binding.buttonRetry.text)
        page.binding.buttonRetry.tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        AppStart.settle()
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
        AppStart.settle()
        assertEquals(listOf("declined", "Нет глазури"), listOf(deal(8005)["status"].asString, deal(8005)["status_message"].asString))
        assertTrue(main.supportFragmentManager.fragments.none { it is ReasonForDeclineDialogFragment })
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
        AppStart.settle()
        assertEquals(listOf("shipped", "RA987654321RU"), listOf(deal(8005)["status"].asString, deal(8005)["track_number"].asString))
    }

    /** F.5: the buyer of a shipped purchase writes her review in two steps, the deal and then its works; the master's works get it. */
    @Test
    fun buyerReviewsAShippedPurchaseInTwoSteps() {
        val main = AppStart.main()
        val store = backend.Backend.start().store
        store.add("purchases", store.all("purchases").first { it["purchase_id"].asLong == 8001L }.deepCopy().apply {
            addProperty("purchase_id", 8006); addProperty("c2c_pr_id", 8006); addProperty("buyer_id", 1003); addProperty("status", "shipped")
        })
        cartSignIn(main, "sveta", "sveta-pass")
        main.onNewIntent(Intent("action_purchase").putExtra("type", "0").putExtra("p", "8006"))
        AppStart.settle()
        (main.supportFragmentManager.findFragmentById(R.id.content_frame) as PurchaseFragment).binding.buttonRetry.tap()
        AppStart.settle()
        val first = main.supportFragmentManager.findFragmentById(R.id.content_frame)!!
        assertTrue(first is AddReviewPurchaseFirstStepFragment)
        first.requireView().findViewById<RatingBar>(R.id.rating_bar).rating = 5f
        first.requireView().findViewById<EditText>(R.id.edit_comment).setText("Всё пришло целым")
        first.requireView().findViewById<Button>(R.id.button_send).tap()
        AppStart.settle()
        val second = main.supportFragmentManager.findFragmentById(R.id.content_frame)!!
        assertTrue(second is AddReviewPurchaseSecondStepFragment)
        second.requireView().findViewById<Button>(R.id.button_send).tap()
        AppStart.settle()
        val review = store.all("reviews").single { it["purchase_id"].asLong == 8006L }
        assertEquals(listOf(5001L, 5L, "Всё пришло целым"), listOf(review["object_id"].asLong, review["rating"].asLong, review["text"].asString))
    }

    /** Signed in as sveta, a sample work (5104, a copy of ivan-wood's 5102) opened from its link; its button opens the order form. */
    private fun orderForm(): Pair<MainActivity, OrderFragment> {
        val main = AppStart.main()
        val store = backend.Backend.start().store
        store.remove("items") { it["item_id"].asLong == 5104L }
        store.add("items", store.all("items").first { it["item_id"].asLong == 5102L }.deepCopy().apply {
            addProperty("item_id", 5104); addProperty("item_type", "example")
        })
        cartSignIn(main, "sveta", "sveta-pass")
        main.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.craftshop-ru.example/item/5104-loshadka")))
        AppStart.settle()
        main.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView()
            .findViewById<View>(R.id.fragment_work_page_binding_action_button).tap()
        AppStart.settle()
        return main to main.supportFragmentManager.findFragmentById(R.id.content_frame) as OrderFragment
    }

    private fun orders() = backend.Backend.start().store.all("purchases").filter { it["items"].toString().contains("5104") }

    /** D.4: a buyer orders two copies of a master's sample work with a note; the order becomes a new deal of that master. */
    @Test
    fun buyerOrdersCopiesOfASampleWork() {
        val (main, order) = orderForm()
        order.quantityInput.setText("2")
        order.noteInput.setText("Покрасить в синий")
        order.submitButton.tap()
        AppStart.settle()
        assertEquals(main.getString(R.string.dialog_order_message), ShadowToast.getTextOfLatestToast())
        val deal = orders().single()
        assertEquals(listOf(1003L, 2002L, "new", "2", "Покрасить в синий"), listOf(deal["buyer_id"].asLong, deal["master_id"].asLong,
            deal["status"].asString, deal["items"].asJsonArray[0].asJsonObject["num"].asString, deal["comment"].asString))
    }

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

    /** F.6: the buyer of a paid digital work downloads its files from the deal page; the download manager gets them. */
    @Test
    fun buyerDownloadsTheFilesOfADigitalPurchase() {
        val main = AppStart.main()
        val store = backend.Backend.start().store
        store.add("items", store.all("items").first { it["item_id"].asLong == 5001L }.deepCopy().apply {
            addProperty("item_id", 5105); addProperty("item_type", "digital_goods")
            add("files", JsonArray().apply { add("kruzhka-vykrojka.pdf") })
        })
        store.add("purchases", store.all("purchases").first { it["purchase_id"].asLong == 8001L }.deepCopy().apply {
            addProperty("purchase_id", 8007); addProperty("c2c_pr_id", 8007); addProperty("buyer_id", 1003)
            get("items").asJsonArray[0].asJsonObject.addProperty("object_id", 5105)
        })
        cartSignIn(main, "sveta", "sveta-pass")
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        main.onNewIntent(Intent("action_purchase").putExtra("type", "0").putExtra("p", "8007"))
        AppStart.settle()
        (main.supportFragmentManager.findFragmentById(R.id.content_frame) as PurchaseFragment).binding.downloadFileContainer.tap()
        AppStart.settle()
        val downloads = shadowOf(main.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(listOf("https://www.marketplace.example/files/5105/kruzhka-vykrojka.pdf", "kruzhka-vykrojka.pdf", "application/pdf"),
            listOf(request.uri.toString(), request.title.toString(), request.mimeType.toString()))
    }
}
