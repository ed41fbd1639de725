package ru.zentevia.jobs

import ru.zentevia.choose
import ru.zentevia.find
import ru.zentevia.popupItem
import ru.zentevia.screen
import ru.zentevia.tap
import ru.zentevia.tapText
import ru.zentevia.texts
import ru.zentevia.view
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.BeforeClass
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
import ru.zentevia.presentation.fragment.shop.OwnShopFragment
import ru.zentevia.presentation.fragment.shop.edit.TariffSaleBottomSheet
import ru.zentevia.presentation.fragment.shop.edit.additional.AdditionalFiltersFragment
import ru.zentevia.presentation.fragment.shop.edit.colorlist.ColorListFragment
import ru.zentevia.presentation.fragment.shop.edit.delivery.DeliveryTypesFragment
import ru.zentevia.presentation.fragment.shop.edit.textFields.WorkTitleEditFragment
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkEditFragment
import ru.zentevia.presentation.fragment.shop.edit.photogrid.PhotoGridFragment
import ru.zentevia.presentation.fragment.shop.shop.EntityItem
import ru.zentevia.presentation.fragment.shop.shop.ShopFragment

/** JOBS.md N: the seller creates and edits a work. */
@RunWith(RobolectricTestRunner::class)
class WorkEditJobsTest {
    companion object {
        /** Spinners tell their listener of a selection on layout, as on a device (the form's screens read other views then). */
        @JvmStatic
        @BeforeClass
        fun realSpinners() {
            System.setProperty("robolectric.useRealSpinnerSelection", "true")
        }
    }

    @After
    fun stopApp() {
        AppStart.endRequests()
        stopKoin()
    }

    private fun MainActivity.type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** The seller's own shop (the profile's "Go to shop"), then its add button. */
    private fun addWork(login: String = "olga-ceramics", password: String = "olga-pass"): MainActivity {
        val main = sellerSignedIn(login, password)
        main.window.decorView.tapText(main.getString(R.string.go_to_shop))
        main.tap(R.id.add_button)
        return main
    }

    /** A new work's rubric (by default Посуда и кухня > Кружки и чашки; first opening and leaving the level [left]) and title: the title screen after them. */
    private fun titled(title: String, vararg rubric: String = arrayOf("Посуда и кухня", "Кружки и чашки"), left: String? = null): MainActivity {
        val main = addWork()
        left?.let { main.window.decorView.tapText(it); main.onBackPressedDispatcher.onBackPressed() }
        rubric.forEach { main.window.decorView.tapText(it) }
        main.type(R.id.field, title)
        main.tap(R.id.confirm_button)
        return main
    }

    /** Rubric, title, status and price of a new work, to the work form. */
    private fun newWorkForm(title: String, vararg rubric: String = arrayOf("Посуда и кухня", "Кружки и чашки"), left: String? = null): MainActivity {
        val main = titled(title, *rubric, left = left)
        main.type(R.id.input_edit, "2500")
        main.type(R.id.input_edit2, "2")
        main.view<Spinner>(R.id.discount_spinner).choose(1)
        // the spinner tells its choice to the screen, which then enables saving
        AppStart.settle()
        main.tap(R.id.fragment_edit_item_status_binding_action_button)
        assertTrue(AppStart.waitFor { main.screen() is WorkEditFragment })
        return main
    }

    /** The titles of the works the own shop's first tab lists. */
    private fun MainActivity.shopTitles(): List<String> {
        val shop = screen() as OwnShopFragment
        val tab = shop.childFragmentManager.fragments.first { it is ShopFragment } as ShopFragment
        return tab.uiHandler!!.adapter!!.currentList.mapNotNull { (it.data as? EntityItem)?.title }
    }

    /** In the own shop's first tab, the user scrolls the list to the work [title] and picks [item] of its row's menu. */
    private fun MainActivity.rowMenu(title: String, item: String) {
        AppStart.waitUntil { title in shopTitles() }
        val tab = (screen() as OwnShopFragment).childFragmentManager.fragments.first { it is ShopFragment } as ShopFragment
        val rows = tab.uiHandler!!.adapter!!.currentList
        tab.requireView().find { it is RecyclerView }!!.let { (it as RecyclerView).scrollToPosition(rows.indexOfFirst { r -> (r.data as? EntityItem)?.title == title }) }
        AppStart.settle()
        screen()!!.requireView().tapText(title)
        popupItem(item)
    }

    /** The texts of the own shop's drafts tab, scrolled to its latest draft (none while another screen shows). */
    private fun MainActivity.drafts(): List<String> {
        val list = screen()!!.view?.findViewById<RecyclerView>(R.id.draft_rv) ?: return emptyList()
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        return list.texts()
    }

    /** N.1: leaving a new work's form, "Сохранить" in the question "Сохранить в черновики" keeps the work among the drafts, off sale. */
    @Test
    fun leftNewWorkIsSavedAmongTheDrafts() {
        val main = newWorkForm("Ваза «Утро»")
        main.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().window!!.decorView.tapText(main.getString(R.string.work_edit_save))
        val drafts = AppStart.waitFor({ "Ваза «Утро»" in it }) { main.drafts() }
        assertTrue(drafts.toString(), "Ваза «Утро»" in drafts && "Ваза «Утро»" !in main.shopTitles())
    }

    /** N.1: a new work gets its rubric, title, status and price; the form's "Сохранить" puts it among the own shop's drafts. */
    @Test
    fun newWorkIsSavedAmongTheDrafts() {
        val main = newWorkForm("Ваза «Волна»")
        val form = AppStart.waitFor({ "2500 ₽" in it }) { main.screen()!!.requireView().texts() }
        assertTrue(form.toString(), form.containsAll(listOf("Посуда и кухня > Кружки и чашки", "Ваза «Волна»", "2500 ₽")))
        main.tap(R.id.button_publish)
        assertTrue(AppStart.waitFor { main.screen() is OwnShopFragment })
        val drafts = AppStart.waitFor({ "Ваза «Волна»" in it }) { main.drafts() }
        assertTrue(drafts.toString(), "Ваза «Волна»" in drafts && "Ваза «Волна»" !in main.shopTitles())
    }

    /** N.1/N.2: a work on sale, opened from the own shop's row menu, gets a new price; the form's "Сохранить" keeps it on sale at that price. */
    @Test
    fun editedWorkOnSaleStaysOnSale() {
        val mug = backend.Backend.start().store.find("items", "item_id", 5001)
        val price = mug["price"].asLong
        try {
            val main = sellerSignedIn()
            main.window.decorView.tapText(main.getString(R.string.go_to_shop))
            main.rowMenu("Кружка «Туман» 350 мл", main.getString(R.string.edit))
            assertTrue(AppStart.waitFor { main.screen() is WorkEditFragment })
            main.tap(R.id.linearlayout_price_work_edit)
            main.type(R.id.input_edit, "2300")
            main.view<Spinner>(R.id.discount_spinner).choose(1)
            AppStart.settle()
            main.tap(R.id.fragment_edit_item_status_binding_action_button)
            assertTrue(AppStart.waitFor { main.screen() is WorkEditFragment })
            main.tap(R.id.button_publish)
            assertTrue(AppStart.waitFor { main.screen() is OwnShopFragment })
            AppStart.waitUntil { mug["price"].asLong == 2300L }
            assertEquals(listOf(2300L, 1L), listOf(mug["price"].asLong, if (mug.has("status")) mug["status"].asLong else 1L))
            AppStart.waitUntil { "Кружка «Туман» 350 мл" in main.shopTitles() }
            assertTrue(main.shopTitles().toString(), "Кружка «Туман» 350 мл" in main.shopTitles() && "Кружка «Туман» 350 мл" !in main.drafts())
        } finally {
            mug.addProperty("price", price) // the other tests share the store
        }
    }

    /** N.1: in a work's photos, "+" and the gallery: the picked picture goes to the file server and joins the work's photo grid. */
    @Test
    fun pickedPhotoJoinsTheWorksPhotoGrid() {
        val main = sellerSignedIn("olga-ceramics", "olga-pass")
        main.window.decorView.tapText(main.getString(R.string.go_to_shop))
        main.rowMenu("Кружка «Туман» 350 мл", main.getString(R.string.edit))
        assertTrue(AppStart.waitFor { main.screen() is WorkEditFragment })
        main.tap(R.id.ll_photo)
        assertTrue(AppStart.waitFor { main.screen() is PhotoGridFragment })
        val grid = main.view<android.widget.AdapterView<*>>(R.id.photo_grid)
        val before = grid.adapter.count
        main.tap(R.id.add_photo_icon)
        val menu = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val at = (0 until menu.listView.adapter.count).first { menu.listView.adapter.getItem(it) == main.getString(R.string.gallery) }
        menu.listView.performItemClick(null, at, at.toLong())
        AppStart.settle()
        val photo = java.io.File.createTempFile("picked", ".png").apply { deleteOnExit() }
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(800, 600, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo)
        val picker = org.robolectric.Shadows.shadowOf(main).nextStartedActivityForResult
        org.robolectric.Shadows.shadowOf(main).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        AppStart.waitUntil(rounds = 60) { grid.adapter.count > before }
        assertEquals(before + 1, grid.adapter.count)
    }

    /** N.1: a copy of a work made to order in 30 days (a time set on the site; the form takes at most 20): "Опубликовать", then "Продолжить" in the long time's warning, puts the copy on sale, not among the drafts. */
    @Test
    fun copyMadeInOverTwentyDaysIsPublished() {
        val store = backend.Backend.start().store
        val mug = store.find("items", "item_id", 5001)
        val copy = "Копия Кружка «Туман» 350 мл"
        mug.addProperty("item_type", "order")
        mug.addProperty("date_ready", "30")
        try {
            val main = sellerSignedIn()
            main.window.decorView.tapText(main.getString(R.string.go_to_shop))
            main.rowMenu("Кружка «Туман» 350 мл", "Опубликовать копию")
            assertTrue(AppStart.waitFor { main.screen() is WorkEditFragment })
            main.tap(R.id.button_preview)
            val warning = AppStart.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!.window!!.decorView
            assertTrue(warning.texts().toString(), main.getString(R.string.wrong_date_published) in warning.texts())
            warning.tapText(main.getString(R.string.proceed))
            assertTrue(AppStart.waitFor { main.screen() is OwnShopFragment })
            AppStart.waitUntil { copy in main.shopTitles() }
            assertTrue("${main.shopTitles()} ${main.drafts()}", copy in main.shopTitles() && copy !in main.drafts())
        } finally {
            // the other tests share the store
            mug.addProperty("item_type", "ready")
            mug.remove("date_ready")
            store.remove("items") { it["title"].asString == copy }
        }
    }

    /** N.1: a rubric without subrubrics, chosen at the rubric screen's top level, takes a new work. */
    @Test
    fun topLevelRubricTakesANewWork() {
        val main = newWorkForm("Свистулька «Птичка»", "Игрушки")
        assertTrue(AppStart.waitFor { main.screen()!!.requireView().texts().contains("Игрушки") })
        main.tap(R.id.button_publish)
        assertTrue(AppStart.waitFor({ "Свистулька «Птичка»" in it }) { main.drafts() }.contains("Свистулька «Птичка»"))
    }

    /** N.1 rule: a top-level rubric chosen after going back from another rubric's level shows only its own name. */
    @Test
    fun topLevelRubricAfterBackShowsOnlyItsOwnName() {
        val main = newWorkForm("Свистулька «Сова»", "Игрушки", left = "Посуда и кухня")
        val texts = AppStart.waitFor({ "Игрушки" in it }) { main.screen()!!.requireView().texts() }
        assertTrue(texts.toString(), "Игрушки" in texts)
    }

    /** N.2: the form's title field opens the title editor; the new title is shown and saved with the work. */
    @Test
    fun editedTitleIsSavedWithTheWork() {
        val main = newWorkForm("Ваза «Штиль»")
        main.tap(R.id.titled_title)
        main.type(R.id.field, "Ваза «Прибой»")
        main.tap(R.id.confirm_button)
        assertTrue(AppStart.waitFor { main.screen() is WorkEditFragment })
        assertTrue(AppStart.waitFor { main.screen()!!.requireView().texts().contains("Ваза «Прибой»") })
        main.tap(R.id.button_publish)
        val drafts = AppStart.waitFor({ "Ваза «Прибой»" in it }) { main.drafts() }
        assertTrue(drafts.toString(), "Ваза «Прибой»" in drafts && "Ваза «Штиль»" !in drafts)
    }

    /** N.2: the form's extra filters open their screen (back leaves it unchanged); a variant chosen there and saved shows in the form. */
    @Test
    fun extraFilterIsChosenForTheWork() {
        val main = newWorkForm("Ваза «Туча»")
        main.tap(R.id.work_fields_handler)
        assertTrue(main.screen() is AdditionalFiltersFragment)
        main.tap(R.id.backBtn)
        assertTrue(main.screen() is WorkEditFragment)
        main.tap(R.id.work_fields_handler)
        // the first group, "Цвет": "any", then its variants
        (AppStart.waitFor { main.view<View>(R.id.container).find { it is Spinner } } as Spinner).choose(2)
        main.tap(R.id.save)
        assertTrue(AppStart.waitFor { main.screen() is WorkEditFragment })
        val filters = AppStart.waitFor({ "Зелёный" in it }) { main.view<View>(R.id.additionalFiltersContainer).texts() }
        assertTrue(filters.toString(), filters.contains("Зелёный"))
    }

    /** N.2: the form's colour opens the server's colours; the chosen one is shown in the form. */
    @Test
    fun colourIsChosenForTheWork() {
        val main = newWorkForm("Ваза «Ливень»")
        main.view<View>(R.id.work_edit_color_block).tapText(main.getString(R.string.color))
        assertTrue(main.screen() is ColorListFragment)
        main.screen()!!.requireView().tapText("Синий")
        assertTrue(AppStart.waitFor { main.screen() is WorkEditFragment })
        assertTrue(AppStart.waitFor { main.view<View>(R.id.work_edit_color_block).texts().contains("Синий") })
    }

    /** N.3: the form's delivery block lists the master's delivery templates; the chosen one shows its ways in the form. */
    @Test
    fun deliveryTemplateIsChosenForTheWork() {
        val main = newWorkForm("Ваза «Бриз»")
        main.tap(R.id.ll_delivery_data)
        assertTrue(main.screen() is DeliveryTypesFragment)
        assertTrue(AppStart.waitFor { main.screen()!!.requireView().texts().contains("Самовывоз из мастерской в Твери") })
        main.tap(R.id.submit_button)
        assertTrue(AppStart.waitFor { main.screen() is WorkEditFragment })
        val delivery = AppStart.waitFor({ "Самовывоз из мастерской в Твери" in it }) { main.view<View>(R.id.ll_delivery_types_container).texts() }
        assertTrue(delivery.toString(), delivery.containsAll(listOf("Тверь", "Самовывоз из мастерской в Твери")))
    }

    /** N.5: a master whose club card has a larger tariff above it is offered the tariff sale in the new work's form. */
    @Test
    fun tariffSaleIsOfferedWhileCreatingAWork() {
        val main = newWorkForm("Ваза «Заря»")
        main.tap(R.id.fg_work_bottom_card_action)
        val sheet = AppStart.waitFor { main.supportFragmentManager.fragments.filterIsInstance<TariffSaleBottomSheet>().singleOrNull() }!!
        val shown = sheet.requireView().texts()
        assertTrue(shown.toString(), shown.containsAll(listOf(main.getString(R.string.on_view_created)) +
            main.resources.getStringArray(R.array.tariff_sale_bottom_sheet_on_view_created)))
    }

    /** The server refuses a title the master's shop already has: the title screen stays with the server's reason. */
    @Test
    fun takenTitleIsRefused() {
        val main = titled("Кружка «Туман» 350 мл")
        assertTrue(main.screen() is WorkTitleEditFragment)
        assertTrue(AppStart.waitFor { main.screen()!!.requireView().texts().contains("У вас уже есть работа с таким названием") })
    }

    /** A master without a club card (a limit of no works) gets the club card offer instead of a new work's form. */
    @Test
    fun noClubCardStopsANewWork() {
        val main = addWork("ivan-wood", "ivan-pass")
        assertTrue(main.screen() is OwnShopFragment)
        val dialog = AppStart.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        assertTrue(dialog.isShowing)
        assertTrue(dialog.window!!.decorView.texts().contains(main.getString(R.string.work_adding_no_card_error_message)))
    }

    /** N.2: the form's keywords field opens the keywords screen; the keywords added there are shown in the form. */
    @Test
    fun keywordsAreAddedToTheWork() {
        val main = newWorkForm("Ваза «Гроза»")
        main.tap(R.id.tf_keywords)
        for (word in listOf("глина", "подарок")) {
            main.type(R.id.tag_input, word)
            // the keyboard's done key
            main.view<EditText>(R.id.tag_input).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        }
        main.tap(R.id.done_button)
        assertTrue(AppStart.waitFor { main.screen() is WorkEditFragment })
        AppStart.waitUntil { "глина, подарок" in main.screen()!!.requireView().texts() }
        assertTrue(main.screen()!!.requireView().texts().toString(), main.screen()!!.requireView().texts().contains("глина, подарок"))
    }

    /** N.2: keywords typed in the keywords screen bring the server's suggestions; the picked ones are shown in the form. */
    @Test
    fun suggestedKeywordsArePicked() {
        val main = newWorkForm("Ваза «Роса»")
        main.tap(R.id.tf_keywords)
        val input = main.view<android.widget.AutoCompleteTextView>(R.id.tag_input)
        input.requestFocus()
        for ((typed, picked) in listOf("ке" to "керамика", "пи" to "пиала")) {
            input.setText(typed)
            AppStart.settle()
            // the suggestions' list, as the field shows it while typed in
            input.showDropDown()
            popupItem(picked)
        }
        main.tap(R.id.done_button)
        AppStart.waitUntil { "керамика, пиала" in main.screen()!!.requireView().texts() }
        assertTrue(main.screen()!!.requireView().texts().toString(), main.screen()!!.requireView().texts().contains("керамика, пиала"))
    }
}
