package ru.zentevia.jobs

import ru.zentevia.tap
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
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
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    private fun MainActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.content_frame)

    /** The texts of the visible views under [v] once it is laid out on a phone screen. */
    private fun texts(v: View, height: Int = 1920): List<String> {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, height)
        fun walk(x: View): List<String> = if (x.visibility != View.VISIBLE) emptyList() else if (x is TextView) listOf(x.text.toString())
            else (x as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } }.orEmpty()
        return walk(v)
    }

    private fun MainActivity.open(link: String) {
        onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        AppStart.settle()
    }

    /** A tapped notification of [action] with the push's [extras]. */
    private fun MainActivity.push(action: String, vararg extras: Pair<String, String>) {
        val intent = Intent(action, null, this, MainActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        onNewIntent(intent)
        AppStart.settle()
    }

    // B.2: a landing push opens the landing page with its text and works
    @Test
    fun landingPushShowsTheLandingsWorks() {
        val main = AppStart.main()
        main.push("action_landing", "type" to "19", "landing_string_id" to "spring")
        assertTrue(main.shown() is LandingViewFragment)
        val shown = texts(main.shown()!!.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Работы мастеров к весне", "Пиала для чая, набор из двух", "Серьги-капли с аметистом")))
    }

    // B.3: the route-page push opens the rubric's route page with its subrubrics
    @Test
    fun routePushShowsTheRubricsPage() {
        val main = AppStart.main()
        val type = ru.zentevia.core.push.PushType.ACTION_ROUTE_PAGE
        main.onNewIntent(Intent(type.action, null, main, MainActivity::class.java).putExtras(type.getBundle(mapOf("type" to "22", "section_id" to "10"))))
        AppStart.settle()
        assertTrue(main.shown() is ru.zentevia.presentation.fragment.route.view.RouteFragment)
        val shown = texts(main.shown()!!.requireView().findViewById(R.id.fragment_looks_list_binding_recycler_view))
        assertTrue(shown.toString(), shown.containsAll(listOf("Посуда и кухня", "Кружки и чашки", "Разделочные доски")))
    }

    // B.4: the holiday push opens the holiday's gift rubrics
    @Test
    fun holidayPushShowsItsGiftRubrics() {
        val main = AppStart.main()
        main.push("action_open_holiday", "type" to "30", "holiday_id" to "1", "sale_title" to "Подарки")
        assertTrue(main.shown() is HolidayGiftsFragment)
        val shown = texts(main.shown()!!.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Кружки и чашки", "Кольца", "Серьги", "Игрушки")))
    }

    /** The first visible view under [v] that [p] accepts. */
    private fun find(v: View, p: (View) -> Boolean): View? = if (v.visibility == View.VISIBLE && p(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), p) } }

    // B.6: the home page's looks block leads to the looks list; a look shows its works
    @Test
    fun homeLooksBlockOpensTheLooksListAndALooksWorks() {
        val main = AppStart.main()
        val home = main.shown()!!.requireView()
        home.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        home.layout(0, 0, 1080, 20000)
        val block = find(home) { it is ru.zentevia.presentation.fragment.newmain.view.LooksView }!!
        assertTrue(block.findViewById<View>(R.id.looks_more_text).tap())
        AppStart.settle()
        assertTrue(main.shown() is ru.zentevia.presentation.fragment.looks.lookslist.view.LooksListFragment)
        val looks = main.shown()!!.requireView().findViewById<RecyclerView>(R.id.fragment_looks_list_binding_recycler_view)
        assertTrue(texts(looks).toString(), texts(looks).containsAll(listOf("Керамика к чаепитию", "Серебро к весне")))
        assertTrue(looks.findViewHolderForAdapterPosition(0)!!.itemView.tap())
        AppStart.settle()
        assertTrue(main.shown() is ru.zentevia.presentation.fragment.looks.lookpage.view.LookPageFragment)
        val works = texts(main.shown()!!.requireView())
        assertTrue(works.toString(), works.containsAll(listOf("Кружка «Туман» 350 мл", "Пиала для чая, набор из двух")))
    }

    // B.5: a collection in the feed of the masters anna follows opens with its master and works
    @Test
    fun feedCollectionOpensWithItsMasterAndWorks() {
        val main = AppStart.main()
        AppStart.signIn(main, "anna", "anna-pass")
        main.push("action_feed", "type" to "28")
        val feed = main.shown()!!.requireView().findViewById<RecyclerView>(R.id.feed__recycler_view)
        assertTrue(texts(feed, 20000).contains("Посуда для неспешного чаепития"))
        assertTrue(find(feed) { it.id == R.id.feed_collection_cover_block }!!.tap())
        AppStart.settle()
        assertTrue(main.shown() is ru.zentevia.presentation.fragment.collection.CollectionFragment)
        val shown = texts(main.shown()!!.requireView(), 20000)
        assertTrue(shown.toString(), shown.containsAll(listOf("Ольга Глинина", "Кружка «Туман» 350 мл", "Пиала для чая, набор из двух")))
    }

    // B.7: the brand-story push opens the master's brand page with the works the server lists there
    @Test
    fun brandStoryPushShowsTheMastersBrandPage() {
        val main = AppStart.main()
        val type = ru.zentevia.core.push.PushType.ACTION_BRANDSTORY
        main.onNewIntent(Intent(type.action, null, main, MainActivity::class.java).putExtras(type.getBundle(mapOf("type" to "29", "user_id" to "2001"))))
        AppStart.settle()
        assertTrue(main.shown() is ru.zentevia.presentation.fragment.brand.BrandStoryFragment)
        // laid out, the pager adds its first page, the brand page
        texts(main.shown()!!.requireView())
        AppStart.settle()
        val page = main.shown()!!.childFragmentManager.fragments.first { it is ru.zentevia.presentation.fragment.brand.MainBrandFragment }
        val shown = texts(page.requireView(), 20000)
        // the works row starts with the master's first work
        assertTrue(shown.toString(), shown.containsAll(listOf("Кружка «Туман» 350 мл", "1800")))
    }

    /** Opens the letter's link with [code] and taps OK in the code dialog; returns the dialog. */
    private fun MainActivity.sendEmailCode(code: String): EnterEmailCodeDialog {
        open("https://www.craftshop-ru.example/?emailCode=$code&utm=mail")
        val dialog = shown()!!.childFragmentManager.findFragmentByTag("enter_code_dialog") as EnterEmailCodeDialog
        val form = texts(dialog.requireView())
        assertTrue(form.toString(), form.contains(code))
        fun find(v: View, t: String): View? = if (v is TextView && v.text.toString() == t) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), t) } }
        find(dialog.requireView(), getString(R.string.app_ok))!!.tap()
        AppStart.settle()
        return dialog
    }

    // B.8: the letter's link asks to confirm the email with its code; OK sends it and the dialog closes
    @Test
    fun emailCodeLinkConfirmsTheEmail() {
        val main = AppStart.main()
        main.sendEmailCode("ab-12")
        assertTrue(main.shown()!!.childFragmentManager.findFragmentByTag("enter_code_dialog") == null)
    }

    // B.8 rule: a code the server does not know keeps the dialog open with the error
    @Test
    fun wrongEmailCodeShowsTheError() {
        val main = AppStart.main()
        val dialog = main.sendEmailCode("zz-99")
        assertTrue(dialog.isAdded)
        fun error(v: View): View? = if (v is TextView && v.text.toString() == main.getString(R.string.entity_incorrect_code)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { error(g.getChildAt(it)) } }
        assertEquals(View.VISIBLE, error(dialog.requireView())!!.visibility)
    }

    // D.6: the work page's buy button puts the work in the cart; the page then says it is in the cart
    @Test
    fun buyButtonPutsTheWorkInTheCart() {
        val main = AppStart.main()
        main.open("https://www.craftshop-ru.example/item/5001-kruzhka")
        main.shown()!!.requireView().findViewById<View>(R.id.fragment_work_page_binding_action_button).tap()
        AppStart.settle()
        main.open("https://www.craftshop-ru.example/item/5001-kruzhka")
        val button = main.shown()!!.requireView().findViewById<TextView>(R.id.fragment_work_page_binding_action_button)
        assertEquals(main.getString(R.string.work_page_fragment_button), button.text.toString())
    }

    // D.3: a work sold in sizes offers its sizes in a sheet; the chosen size is kept for the purchase
    @Test
    fun sizeSheetSetsTheChosenSize() {
        val main = AppStart.main()
        main.open("https://www.craftshop-ru.example/item/5201-kolco")
        val size = main.shown()!!.requireView().findViewById<TextView>(R.id.dimension_select_text)
        size.tap()
        AppStart.settle()
        val sheet = main.supportFragmentManager.fragments.last() as ru.zentevia.presentation.fragment.workpage.view.DimensionBottomSheetDialogFragment
        assertTrue(texts(sheet.requireView()).containsAll(listOf("16", "17")))
        fun find(v: View, t: String): View? = if (v is TextView && v.text.toString() == t) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), t) } }
        var row = find(sheet.requireView(), "17")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.tap()
        sheet.binding!!.dimensionContentTableTitle.tap()
        AppStart.settle()
        assertTrue(main.supportFragmentManager.fragments.none { it === sheet })
        // the sheet opens again with the chosen size checked
        size.tap()
        AppStart.settle()
        val again = main.supportFragmentManager.fragments.last() as ru.zentevia.presentation.fragment.workpage.view.DimensionBottomSheetDialogFragment
        assertEquals(listOf("17"), again.dimensions!!.filter { it.isChecked }.map { it.vendorCodeTitle })
    }

    // D.1 and D.3: a work page shows the work's title; its size-table button opens the work's size table
    @Test
    fun sizeTableButtonOpensTheSizeTable() {
        val main = AppStart.main()
        main.open("https://www.craftshop-ru.example/item/5201-kolco")
        val page = main.shown()!!.requireView()
        assertEquals("Кольцо с лабрадоритом", page.findViewById<TextView>(R.id.title_text).text.toString())
        page.findViewById<View>(R.id.dimension_table_button).tap()
        AppStart.settle()
        val table = main.shown()
        assertTrue(table is ru.zentevia.presentation.fragment.workpage.DimensionTableFragment)
        assertTrue(texts(table!!.requireView()).containsAll(listOf("16", "5,0")))
    }

    // D.5: the share item of the work page's menu opens the share grid; "copy" puts the work's link in the clipboard
    @Test
    fun shareMenuCopiesTheWorksLink() {
        val main = AppStart.main()
        main.open("https://www.craftshop-ru.example/item/5001-kruzhka")
        val toolbar = main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.main_toolbar)
        toolbar.menu.performIdentifierAction(R.id.share_item, 0)
        AppStart.settle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        val grid = dialog.window!!.decorView
        fun gridView(v: View): android.widget.GridView? = v as? android.widget.GridView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { gridView(g.getChildAt(it)) } }
        val targets = gridView(grid)!!
        val copy = (0 until targets.adapter.count).first { (targets.adapter.getItem(it) as android.content.pm.ResolveInfo).activityInfo.packageName == "ru.zentevia.copy" }
        targets.performItemClick(null, copy, 0)
        val clip = (main.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!
        assertEquals("https://www.craftmarket.example/item/5001", clip.getItemAt(0).text.toString())
        assertTrue(!dialog.isShowing)
    }

    // D.2: a tap on the work's photo opens the full-screen viewer with all its photos
    @Test
    fun workPhotoOpensTheFullScreenViewer() {
        val main = AppStart.main()
        main.open("https://www.craftshop-ru.example/item/5001-kruzhka")
        val pager = main.shown()!!.requireView().findViewById<View>(R.id.images_pager)
        fun photo(v: View): View? = if (v is android.widget.ImageView && v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { photo(g.getChildAt(it)) } }
        photo(pager)!!.tap()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PhotoViewerActivity::class.java.name, intent.component!!.className)
        val viewer = Robolectric.buildActivity(PhotoViewerActivity::class.java, intent).setup().get()
        // the work's three photos, the first one shown
        assertEquals(3, intent.getStringArrayListExtra("pictures")!!.size)
        assertEquals(viewer.getString(R.string.photo_viewer_title, 1, 3), viewer.supportActionBar!!.title)
    }
}
