package ru.zentevia.jobs

import ru.zentevia.texts
import ru.zentevia.tapText
import ru.zentevia.screen
import ru.zentevia.withText
import ru.zentevia.layOut
import ru.zentevia.find
import ru.zentevia.tap
import ru.zentevia.view
import ru.zentevia.pushTap
import ru.zentevia.openTab
import ru.zentevia.openLink
import ru.zentevia.popupItem
import ru.zentevia.seen
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zentevia.AppStart
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.presentation.activities.PhotoViewerActivity
import ru.zentevia.presentation.fragment.holidaygifts.view.HolidayGiftsFragment
import ru.zentevia.presentation.fragment.landing.view.LandingViewFragment
import ru.zentevia.presentation.fragment.newmain.dialog.EnterEmailCodeDialog

/** Home and discovery (JOBS.md B) and the work page's parts (D), reached by links, pushes and taps. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryJobsTest {
    /** Each test's app ends with it (its activity and the bus subscriptions; Koin, which each new Application starts). */
    @After
    fun stopApp() = AppStart.stop()

    /** The app starts on the tapped notification of a push of [data]. */
    private fun push(vararg data: Pair<String, String>): MainActivity = AppStart.system(pushTap(*data))

    // B.2: a landing push opens the landing page with its text and works
    @Test
    fun landingPushShowsTheLandingsWorks() {
        val main = push("type" to "19", "landing_string_id" to "spring", "title" to "Весна")
        assertTrue(main.screen() is LandingViewFragment)
        val shown = AppStart.waitFor({ "Пиала для чая, набор из двух" in it }) { main.screen()!!.requireView().layOut().texts() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Работы мастеров к весне", "Пиала для чая, набор из двух", "Серьги-капли с аметистом")))
        // a work's row shows its price and its master in their own fields
        val row = main.screen()!!.requireView().find { it.id == R.id.tv_title && (it as TextView).text.toString() == "Пиала для чая, набор из двух" }!!.parent as View
        assertEquals(listOf("2 040 ₽", "Ольга Глинина"), listOf(R.id.tv_price, R.id.tv_userName).map { row.findViewById<TextView>(it).text.toString() })
    }

    // B.2: a landing the server does not have says so with the app's own message for the server's error
    @Test
    fun unknownLandingShowsTheAppsErrorMessage() {
        val main = push("type" to "19", "landing_string_id" to "autumn", "title" to "Осень")
        assertTrue(main.screen() is LandingViewFragment)
        AppStart.settle()
        val shown = AppStart.waitFor({ main.getString(R.string.error_try_again) in it }) { ru.zentevia.windowRoots().flatMap { it.texts() } }
        assertTrue(shown.toString(), main.getString(R.string.error_try_again) in shown)
    }

    // B.3: the route-page push opens the rubric's route page with its subrubrics
    @Test
    fun routePushShowsTheRubricsPage() {
        val main = push("type" to "22", "section_id" to "10", "title" to "Посуда")
        assertTrue(main.screen() is ru.zentevia.presentation.fragment.route.view.RouteFragment)
        val shown = AppStart.waitFor({ "Кружки и чашки" in it }) { main.screen()!!.requireView().findViewById<View>(R.id.fragment_looks_list_binding_recycler_view).layOut().texts() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Посуда и кухня", "Кружки и чашки", "Разделочные доски")))
    }

    // B.3: the route page of another section shows its list, not its progress view, once loaded
    @Test
    fun routePageShowsItsListOnceLoaded() {
        val main = push("type" to "22", "section_id" to "20", "title" to "Украшения")
        val shown = AppStart.waitFor({ "Кольца" in it }) { main.screen()!!.requireView().texts() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Украшения", "Кольца", "Серьги")))
    }

    // B.3: a route page's rubric without subrubrics opens to a row of its own, which opens its works
    @Test
    fun routePagesLeafRubricOpensItsWorks() {
        val main = push("type" to "22", "section_id" to "10", "title" to "Посуда")
        main.screen()!!.requireView().tapText("Кружки и чашки")
        assertTrue(main.screen() is ru.zentevia.presentation.fragment.collage.CatalogRubricsFragment)
        main.screen()!!.requireView().tapText("Кружки и чашки")
        val works = AppStart.waitFor({ "Кружка «Туман» 350 мл" in it }) { main.screen()!!.requireView().findViewById<View>(R.id.fragment_works_recycler).layOut().texts() }
        assertTrue(works.toString(), works.containsAll(listOf("Кружка «Туман» 350 мл", "Пиала для чая, набор из двух")))
    }

    // B.4: the holiday push opens the holiday's gift rubrics
    @Test
    fun holidayPushShowsItsGiftRubrics() {
        val main = push("type" to "30", "holiday_id" to "1", "sale_title" to "Подарки", "title" to "Подарки")
        assertTrue(main.screen() is HolidayGiftsFragment)
        val shown = AppStart.waitFor({ "Игрушки" in it }) { main.screen()!!.requireView().layOut().texts() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Кружки и чашки", "Кольца", "Серьги", "Игрушки")))
    }

    // B.4: a holiday push of a holiday the server does not have ends its progress view
    @Test
    fun unknownHolidayPushEndsItsProgress() {
        val main = push("type" to "30", "holiday_id" to "2", "sale_title" to "Подарки", "title" to "Подарки")
        assertTrue(main.screen() is HolidayGiftsFragment)
        val progress = main.screen()!!.requireView().findViewById<View>(R.id.progress_panel)
        assertTrue(AppStart.waitFor { progress.visibility == View.GONE })
    }

    // B.4: the home's gifts banner opens the holiday page, whose tile opens its rubric's works
    @Test
    fun holidayTileOpensItsRubricsWorks() {
        val main = AppStart.main()
        AppStart.waitFor { main.screen()!!.requireView().layOut(20000).withText("Подарки к Новому году") }
        main.screen()!!.requireView().layOut(20000).tapText("Подарки к Новому году")
        AppStart.waitFor { main.screen()!!.requireView().layOut().withText("Кольца") }
        main.screen()!!.requireView().layOut().tapText("Кольца")
        assertTrue(main.screen() is ru.zentevia.presentation.fragment.works.WorksFragment)
        val works = AppStart.waitFor({ "Кольцо с лабрадоритом" in it }) { main.screen()!!.requireView().findViewById<View>(R.id.fragment_works_recycler).layOut().texts() }
        assertTrue(works.toString(), "Кольцо с лабрадоритом" in works && "Серьги-капли с аметистом" !in works)
    }

    // B.6: the home page's looks block leads to the looks list; a look shows its works
    @Test
    fun homeLooksBlockOpensTheLooksListAndALooksWorks() {
        val main = AppStart.main()
        val home = main.screen()!!.requireView()
        val block = AppStart.waitFor { home.layOut(20000).find { it is ru.zentevia.presentation.fragment.newmain.view.LooksView } }!!
        assertTrue(block.findViewById<View>(R.id.looks_more_text).tap())
        AppStart.settle()
        assertTrue(main.screen() is ru.zentevia.presentation.fragment.looks.lookslist.view.LooksListFragment)
        val looks = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.fragment_looks_list_binding_recycler_view)
        AppStart.waitUntil { "Серебро к весне" in looks.layOut().texts() }
        assertTrue(looks.layOut().texts().toString(), looks.layOut().texts().containsAll(listOf("Керамика к чаепитию", "Серебро к весне")))
        assertTrue(looks.findViewHolderForAdapterPosition(0)!!.itemView.tap())
        AppStart.settle()
        assertTrue(main.screen() is ru.zentevia.presentation.fragment.looks.lookpage.view.LookPageFragment)
        val works = AppStart.waitFor({ "Пиала для чая, набор из двух" in it }) { main.screen()!!.requireView().layOut().texts() }
        assertTrue(works.toString(), works.containsAll(listOf("Кружка «Туман» 350 мл", "Пиала для чая, набор из двух")))
    }

    // B.5: a collection in the feed of the masters anna follows opens with its master and works
    @Test
    fun feedCollectionOpensWithItsMasterAndWorks() {
        AppStart.signedIn("anna", "anna-pass")
        val main = push("type" to "28", "title" to "Лента")
        val feed = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.feed__recycler_view)
        assertTrue(AppStart.waitFor { feed.layOut(20000).texts().contains("Посуда для неспешного чаепития") })
        assertTrue(feed.find { it.id == R.id.feed_collection_cover_block }!!.tap())
        AppStart.settle()
        assertTrue(main.screen() is ru.zentevia.presentation.fragment.collection.CollectionFragment)
        val shown = AppStart.waitFor({ "Пиала для чая, набор из двух" in it }) { main.screen()!!.requireView().layOut(20000).texts() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Ольга Глинина", "Кружка «Туман» 350 мл", "Пиала для чая, набор из двух")))
    }

    // B.7: the brand-story push opens the master's brand page with the works the server lists there
    @Test
    fun brandStoryPushShowsTheMastersBrandPage() {
        val main = push("type" to "29", "user_id" to "2001", "title" to "Ольга Глинина")
        assertTrue(main.screen() is ru.zentevia.presentation.fragment.brand.BrandStoryFragment)
        // laid out, the pager adds its first page, the brand page
        main.screen()!!.requireView().layOut().texts()
        AppStart.settle()
        val page = AppStart.waitFor { main.screen()!!.childFragmentManager.fragments.firstOrNull { it is ru.zentevia.presentation.fragment.brand.MainBrandFragment } }!!
        val shown = AppStart.waitFor({ "1 800 ₽" in it }) { page.requireView().layOut(20000).texts() }
        // the works row starts with the master's first work
        assertTrue(shown.toString(), shown.containsAll(listOf("Кружка «Туман» 350 мл", "1 800 ₽")))
    }

    // B.7: subscribing on a brand page thanks in a dialog whose text names the news feed; a tap on the text opens the feed
    @Test
    fun brandSubscribedDialogOpensTheFeed() {
        AppStart.signedIn("anna", "anna-pass")
        val main = push("type" to "29", "user_id" to "2002", "title" to "Иван Столяров")
        main.tap(R.id.subscribe)
        val dialog = AppStart.waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        dialog.findViewById<View>(R.id.success_text).tap()
        AppStart.settle()
        assertFalse(dialog.isShowing)
        assertTrue(main.screen() is ru.zentevia.presentation.fragment.feed.FeedFragment)
    }

    /** Opens the letter's link with [code] and taps OK in the code dialog; returns the app and the dialog. */
    private fun sendEmailCode(code: String): Pair<MainActivity, EnterEmailCodeDialog> = AppStart.link("https://www.craftshop-ru.example/?emailCode=$code&utm=mail").run {
        val dialog = AppStart.waitFor { screen()?.childFragmentManager?.findFragmentByTag("enter_code_dialog") } as EnterEmailCodeDialog
        val form = dialog.requireView().layOut().texts()
        assertTrue(form.toString(), form.contains(code))
        dialog.requireView().tapText(getString(R.string.app_ok))
        this to dialog
    }

    // B.8: petr, signed in by his one-time code, opens the letter's link; OK sends its code, the dialog closes and the
    // app counts his email confirmed
    @Test
    fun emailCodeLinkConfirmsTheEmail() {
        val first = AppStart.main()
        AppStart.openSignIn(first)
        AppStart.enterLogin(first, "petr")
        first.view<ru.zentevia.core.design_system.textField.LmTextEdit>(R.id.fragment_account_confirmation_binding_password_edit).setText("1002")
        first.tap(R.id.button_confirm)
        AppStart.waitUntil { ru.zentevia.core.persisted.UserPersisted.isUserLoggedIn() }
        assertFalse(ru.zentevia.core.persisted.UserPersisted.isMailConfirmed())
        val (main, _) = sendEmailCode("ab-12")
        assertTrue(AppStart.waitFor { main.screen()!!.childFragmentManager.findFragmentByTag("enter_code_dialog") == null })
        assertTrue(AppStart.waitFor { ru.zentevia.core.persisted.UserPersisted.isMailConfirmed() })
    }

    // B.8: the letter's link handed to the app already running on another tab opens the code dialog as well
    @Test
    fun emailCodeLinkToTheRunningAppOpensTheDialog() {
        val main = AppStart.main()
        main.openTab { it is ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileItemNav }
        main.openLink("https://www.craftshop-ru.example/?emailCode=ab-12&utm=mail")
        val dialog = AppStart.waitFor { main.screen()?.childFragmentManager?.findFragmentByTag("enter_code_dialog") } as EnterEmailCodeDialog
        assertTrue(dialog.requireView().layOut().texts().contains("ab-12"))
    }

    // B.1: the home page's "actual" block shows all its tiles, the pair under the wide one too; a tile opens its rubric's works
    @Test
    fun actualBlockShowsItsTilesAndOpensARubric() {
        val main = AppStart.main()
        val block = AppStart.waitFor({ it != null && "Игрушки" in it.texts() }) { main.screen()!!.requireView().layOut(20000).find { it is ru.zentevia.presentation.fragment.newmain.view.ActualView } }!!
        assertTrue(block.texts().toString(), block.texts().containsAll(listOf("Посуда и кухня", "Украшения", "Игрушки")))
        block.tapText("Игрушки")
        assertTrue(main.screen() is ru.zentevia.presentation.fragment.works.WorksFragment)
    }

    // B.8 rule: a code the server does not know keeps the dialog open with the error
    @Test
    fun wrongEmailCodeShowsTheError() {
        val (main, dialog) = sendEmailCode("zz-99")
        assertTrue(AppStart.waitFor { dialog.requireView().withText(main.getString(R.string.entity_incorrect_code)) }!!.isShown)
        assertTrue(dialog.isAdded)
    }

    // D.6: the work page's buy button puts the work in the cart; the page then says it is in the cart
    @Test
    fun buyButtonPutsTheWorkInTheCart() {
        var main = AppStart.link("https://www.craftshop-ru.example/item/5001-kruzhka")
        val cart = backend.Backend.start().store.all("cart").toString()
        main.tap(R.id.fragment_work_page_binding_action_button)
        AppStart.waitUntil { backend.Backend.start().store.all("cart").toString() != cart }
        main = AppStart.link("https://www.craftshop-ru.example/item/5001-kruzhka")
        val button = main.screen()!!.requireView().findViewById<TextView>(R.id.fragment_work_page_binding_action_button)
        AppStart.waitUntil { button.text.toString() == main.getString(R.string.work_page_fragment_button) }
        assertEquals(main.getString(R.string.work_page_fragment_button), button.text.toString())
    }

    // D.3: a work sold in sizes offers its sizes in a sheet; the chosen size is kept for the purchase
    @Test
    fun sizeSheetSetsTheChosenSize() {
        val main = AppStart.link("https://www.craftshop-ru.example/item/5201-kolco")
        val size = main.screen()!!.requireView().findViewById<TextView>(R.id.dimension_select_text)
        AppStart.waitUntil { size.seen() }
        size.tap()
        AppStart.settle()
        val sheet = main.supportFragmentManager.fragments.last() as ru.zentevia.presentation.fragment.workpage.view.DimensionBottomSheetDialogFragment
        assertTrue(sheet.requireView().layOut().texts().containsAll(listOf("16", "17")))
        // the sheet's "apply" shows once a size is chosen; it closes the sheet and the page's label names that size
        assertFalse(sheet.binding!!.dimensionContentTableTitle.isShown)
        sheet.requireView().tapText("17")
        sheet.binding!!.dimensionContentTableTitle.tap()
        AppStart.settle()
        assertTrue(main.supportFragmentManager.fragments.none { it === sheet })
        assertEquals("17", size.text.toString())
        // the sheet opens again with the chosen size checked
        size.tap()
        AppStart.settle()
        val again = main.supportFragmentManager.fragments.last() as ru.zentevia.presentation.fragment.workpage.view.DimensionBottomSheetDialogFragment
        assertEquals(listOf("17"), again.dimensions!!.filter { it.isChecked }.map { it.vendorCodeTitle })
    }

    // D.1 and D.3: a work page shows the work's title; its size-table button opens the work's size table
    @Test
    fun sizeTableButtonOpensTheSizeTable() {
        val main = AppStart.link("https://www.craftshop-ru.example/item/5201-kolco")
        val page = main.screen()!!.requireView()
        AppStart.waitUntil { page.withText("Кольцо с лабрадоритом") != null }
        assertEquals("Кольцо с лабрадоритом", page.findViewById<TextView>(R.id.title_text).text.toString())
        // the work's materials, after their caption
        assertTrue((page.findViewById<View>(R.id.materials_text).find { it is TextView } as TextView).text.endsWith(": серебро, лабрадорит"))
        page.findViewById<View>(R.id.dimension_table_button).tap()
        AppStart.settle()
        val table = main.screen()
        assertTrue(table is ru.zentevia.presentation.fragment.workpage.DimensionTableFragment)
        assertTrue(AppStart.waitFor { table!!.requireView().layOut().texts().containsAll(listOf("16", "5,0")) })
    }

    // D.5: the share item of the work page's menu opens the share grid; "copy" puts the work's link in the clipboard
    @Test
    fun shareMenuCopiesTheWorksLink() {
        val main = AppStart.link("https://www.craftshop-ru.example/item/5001-kruzhka")
        val toolbar = main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.main_toolbar)
        AppStart.waitUntil { toolbar.menu.findItem(R.id.share_item) != null }
        toolbar.menu.performIdentifierAction(R.id.share_item, 0)
        AppStart.settle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        val grid = dialog.window!!.decorView
        val targets = grid.find { it is android.widget.GridView } as android.widget.GridView
        val copy = (0 until targets.adapter.count).first { (targets.adapter.getItem(it) as android.content.pm.ResolveInfo).activityInfo.packageName == "ru.zentevia.copy" }
        targets.performItemClick(null, copy, 0)
        val clip = (main.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!
        assertEquals("https://www.craftmarket.example/item/5001", clip.getItemAt(0).text.toString())
        assertTrue(!dialog.isShowing)
    }

    // D.2: a tap on the work's photo opens the full-screen viewer with all its photos
    @Test
    fun workPhotoOpensTheFullScreenViewer() {
        val main = AppStart.link("https://www.craftshop-ru.example/item/5001-kruzhka")
        val pager = main.screen()!!.requireView().findViewById<View>(R.id.images_pager)
        AppStart.waitFor { pager.find { it is android.widget.ImageView && it.hasOnClickListeners() } }!!.tap()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PhotoViewerActivity::class.java.name, intent.component!!.className)
        val viewer = Robolectric.buildActivity(PhotoViewerActivity::class.java, intent).setup().get()
        // the work's three photos, the first one shown
        assertEquals(3, intent.getStringArrayListExtra("pictures")!!.size)
        assertEquals(viewer.getString(R.string.photo_viewer_title, 1, 3), viewer.supportActionBar!!.title)
    }

    // D.2: a work with a video shows the play button on its photo; the player's close button returns to the work
    @Test
    fun videoButtonOpensThePlayerAndItsCloseReturnsToTheWork() {
        val main = AppStart.link("https://www.craftshop-ru.example/item/5101")
        main.tap(R.id.video_button)
        assertTrue(main.screen() is ru.zentevia.presentation.fragment.videoPlayer.VideoPlayerFragment)
        main.screen()!!.requireView().findViewById<View>(R.id.fragment_video_player_binding_image_button).tap()
        AppStart.settle()
        assertTrue(main.screen() is ru.zentevia.presentation.fragment.workpage.WorkPageFragment)
    }

    // D.6: a buyer's heart on the work page keeps the work in favourites and stays filled
    @Test
    fun favoriteHeartKeepsTheWorkInFavorites() {
        val store = backend.Backend.start().store
        AppStart.signedIn("anna", "anna-pass")
        val main = AppStart.link("https://www.craftshop-ru.example/item/5002")
        val toolbar = main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.main_toolbar)
        AppStart.waitUntil { toolbar.menu.findItem(R.id.favorite_item) != null }
        toolbar.menu.performIdentifierAction(R.id.favorite_item, 0)
        AppStart.waitUntil { toolbar.menu.findItem(R.id.favorite_item).title.toString() == main.getString(R.string.work_page_menu__in_favorite) }
        assertEquals(1, AppStart.waitFor({ it == 1 }) { store.where("favorites") { it["owner"].asString == "u1001" && it["object_id"].asLong == 5002L }.size })
        assertEquals(main.getString(R.string.work_page_menu__in_favorite), toolbar.menu.findItem(R.id.favorite_item).title.toString())
    }

    // D.4: a buyer orders a copy of a master's example work; quantity 2 and a note make a new deal with the master
    @Test
    fun exampleWorkIsOrderedWithQuantityAndNote() {
        val store = backend.Backend.start().store
        AppStart.signedIn("anna", "anna-pass")
        // ivan's example work: he makes a copy to order
        val main = AppStart.link("https://www.craftshop-ru.example/item/5104")
        main.tap(R.id.fragment_work_page_binding_action_button)
        val form = main.screen()!!.requireView()
        form.findViewById<android.widget.EditText>(R.id.fragment_order_quantity_input).setText("2")
        form.findViewById<android.widget.EditText>(R.id.fragment_order_note_input).setText("Длиной 80 см, пожалуйста")
        form.findViewById<View>(R.id.fragment_order_submit_button).tap()
        AppStart.waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == main.getString(R.string.dialog_order_message) }
        val deal = store.where("purchases") { it["buyer_id"].asLong == 1001L && it["master_id"].asLong == 2002L }.single()
        assertEquals("Длиной 80 см, пожалуйста", deal["comment"].asString)
        assertEquals(2, deal["items"].asJsonArray[0].asJsonObject["num"].asInt)
        assertEquals(main.getString(R.string.dialog_order_message), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    // D.3: a signed-in buyer hides another buyer's review from its menu; it leaves the page and stays hidden for her
    @Test
    fun reviewMenuHidesAnotherBuyersReview() {
        val store = backend.Backend.start().store
        AppStart.signedIn("anna", "anna-pass")
        val main = AppStart.link("https://www.craftshop-ru.example/item/5101")
        val review = main.view<View>(R.id.review_item)
        review.findViewById<View>(R.id.review_menu_button).tap()
        popupItem(main.getString(R.string.action_hide_feed))
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        AppStart.waitUntil { !review.isShown }
        assertFalse(review.isShown)
        assertEquals(listOf(7002L), store.where("blacklist") { it["user_id"].asLong == 1001L && it["kind"].asLong == 7L }.map { it["id"].asLong })
    }

    // D.1: a thumbnail of the master's other works opens that work's page
    @Test
    fun mastersWorksThumbnailOpensThatWork() {
        val main = AppStart.link("https://www.craftshop-ru.example/item/5001-kruzhka")
        val row = main.view<android.view.ViewGroup>(R.id.carousel_container)
        AppStart.waitFor { row.getChildAt(0) }.tap()
        AppStart.settle()
        assertEquals("Пиала для чая, набор из двух", AppStart.waitFor({ it == "Пиала для чая, набор из двух" }) { main.view<TextView>(R.id.title_text).text.toString() })
    }
}
