package ru.zentevia.jobs

import ru.zentevia.texts
import ru.zentevia.tapText
import ru.zentevia.screen
import ru.zentevia.openTab
import ru.zentevia.tap
import ru.zentevia.windowRoots
import ru.zentevia.withText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zentevia.AppStart
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.presentation.fragment.collage.CatalogRubricsFragment
import ru.zentevia.presentation.fragment.collage.search.CollageSearchFragment
import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment
import ru.zentevia.presentation.fragment.works.WorksFragment
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkEditFragment
import ru.zentevia.presentation.fragment.filters.FilterFragment
import ru.zentevia.presentation.fragment.masters.MastersAfterSearchFragment
import ru.zentevia.presentation.fragment.works.bottomsheet.FeedbackBottomSheet

/** Catalog, search and filters (JOBS.md C), reached from the Catalog tab of the bottom bar. */
@RunWith(RobolectricTestRunner::class)
class CatalogJobsTest {
    private lateinit var main: MainActivity

    /** Each test's app ends with it (its activity and the bus subscriptions; Koin, which each new Application starts). */
    @After
    fun stopApp() = AppStart.stop()

    private fun texts(list: RecyclerView): List<String> {
        list.measure(1080, 1920); list.layout(list.left, list.top, list.left + list.width, list.top + 1920)
        val out = ArrayList<String>()
        fun walk(v: android.view.View) {
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(list)
        return out
    }

    /** Starts the app and taps the Catalog tab. */
    private fun openCatalog() {
        main = AppStart.main()
        main.openTab { it.targetFragment == BottomNavButton.SEARCH }
    }

    /** C.1: the tab shows the root rubrics; tapping one shows its subrubrics under its title. */
    @Test
    fun catalogTabShowsRubricsAndOpensSubrubrics() {
        openCatalog()
        assertTrue(main.screen() is CatalogRubricsFragment)
        val list = main.findViewById<RecyclerView>(R.id.rubricsRecycler)
        AppStart.waitUntil { "Игрушки" in texts(list) }
        assertEquals(listOf("Посуда и кухня", "Украшения", "Игрушки"), texts(list))

        list.getChildAt(1).tap()
        AppStart.waitUntil { "Кольца" in texts(list) }
        assertEquals(listOf("Кольца", "Серьги"), texts(list))
        assertEquals("Украшения", main.screen()!!.requireView().findViewById<TextView>(R.id.title).text.toString())
    }

    /** C.1: back from a nested subrubric (Украшения, then Кольца) shows the subrubrics of its parent again. */
    @Test
    fun backFromANestedSubrubricShowsItsParentLevel() {
        openCatalog()
        val list = main.findViewById<RecyclerView>(R.id.rubricsRecycler)
        AppStart.waitUntil { "Украшения" in texts(list) }
        list.tapText("Украшения")
        AppStart.waitUntil { "Кольца" in texts(list) }
        list.tapText("Кольца")
        AppStart.waitUntil { "Кольца с камнями" in texts(list) }
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf("Кольца", "Серьги"), AppStart.waitFor({ "Кольца с камнями" !in it }) { texts(list) })
    }

    /** C.2 + C.4: the toolbar search opens the search screen; a submitted query shows the matching works. */
    @Test
    fun searchSubmitShowsMatchingWorks() {
        openCatalog()
        main.findViewById<android.view.View>(R.id.search_point_toolbar).tap()
        AppStart.settle()
        assertTrue(main.screen() is CollageSearchFragment)

        main.findViewById<SearchView>(R.id.search_view).setQuery("кольцо", true)
        AppStart.settle()
        assertTrue(main.screen() is WorksAfterSearchFragment)
        val found = AppStart.waitFor({ "Кольцо с лабрадоритом" in it }) { texts(main.screen()!!.requireView().findViewById(R.id.fragment_works_recycler)) }
        assertTrue(found.toString(), found.contains("Кольцо с лабрадоритом"))
        assertTrue(found.toString(), found.none { it.startsWith("Серьги") || it.startsWith("Кружка") })
    }

    /** Starts the app and opens the works of the home feed's rubric "Украшения". */
    private fun openRubricWorks() {
        main = AppStart.main()
        main.findViewById<android.view.View>(R.id.content_frame).tapText("Украшения")
        assertTrue(main.screen() is WorksFragment)
        worksCame()
    }

    /** Waits for the shown list's works: its sort and filter buttons answer once they have come. */
    private fun worksCame() = AppStart.waitUntil { main.screen()!!.requireView().findViewById<android.view.View>(R.id.item_work_card_binding_button2) != null }

    /** C.3: a rubric of the home feed opens the works of that rubric (and its subrubrics) only. */
    @Test
    fun homeRubricOpensItsWorks() {
        openRubricWorks()
        val shown = texts(main.screen()!!.requireView().findViewById(R.id.fragment_works_recycler))
        assertTrue(shown.toString(), shown.containsAll(listOf("Кольцо с лабрадоритом", "Серьги-капли с аметистом")))
        assertTrue(shown.toString(), shown.none { it.startsWith("Кружка") })
    }

    /** D.6 from the works list: a card's heart leaves its buy button as it was; each card's buy button puts its work in the cart and says so. */
    @Test
    fun cardHeartAndBuyButtonsChangeTheirOwnState() {
        main = AppStart.signedIn("anna", "anna-pass")
        main.openTab { it.targetFragment == BottomNavButton.HOME }
        main.findViewById<android.view.View>(R.id.content_frame).tapText("Посуда и кухня")
        val list = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.fragment_works_recycler)
        fun card(title: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { title in it.texts() }
        fun button(title: String) = card(title).findViewById<TextView>(R.id.item_work_card_binding_button2)
        AppStart.waitFor { list.withText("Кружка «Туман» 350 мл") }
        card("Кружка «Туман» 350 мл").findViewById<android.view.View>(R.id.image_view5).tap(); AppStart.settle()
        assertEquals(main.getString(R.string.to_buy_button), button("Кружка «Туман» 350 мл").text.toString())
        for (title in listOf("Кружка «Туман» 350 мл", "Пиала для чая, набор из двух")) {
            button(title).tap(); AppStart.waitUntil { button(title).text.toString() == main.getString(R.string.in_basket) }
            assertEquals(title, main.getString(R.string.in_basket), button(title).text.toString())
        }
    }

    /** D.6 from the works list: on the signed-in master's own work the card's button says it is hers and opens the work's editing. */
    @Test
    fun ownWorkCardButtonOpensItsEditing() {
        main = AppStart.signedIn("olga-ceramics", "olga-pass")
        main.openTab { it.targetFragment == BottomNavButton.HOME }
        main.findViewById<android.view.View>(R.id.content_frame).tapText("Посуда и кухня")
        val list = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.fragment_works_recycler)
        AppStart.waitFor { list.withText("Кружка «Туман» 350 мл") }
        val card = (0 until list.childCount).map { list.getChildAt(it) }.first { "Кружка «Туман» 350 мл" in it.texts() }
        val button = card.findViewById<TextView>(R.id.item_work_card_binding_button2)
        assertEquals(main.getString(R.string.default_work_button), button.text.toString())
        button.tap(); AppStart.settle()
        assertTrue(AppStart.waitFor { main.screen() is WorkEditFragment })
    }

    /** C.6: the works list opens the filter screen with its panels; applying it returns to the list. */
    @Test
    fun aFilterScreenOpensFromTheWorksAndReturns() {
        openRubricWorks()
        main.screen()!!.requireView().findViewById<android.view.View>(R.id.layout_filter).tap()
        AppStart.settle()
        assertTrue(main.screen() is FilterFragment)
        val panels = main.screen()!!.requireView()
        assertTrue(AppStart.waitFor { texts(panels.findViewById<android.view.View>(R.id.filter_city_panel).findViewById(R.id.rvFilterTags)).contains("Москва") })

        panels.findViewById<android.view.View>(R.id.btn_apply).tap()
        AppStart.settle()
        assertTrue(main.screen() is WorksFragment)
    }

    /** C.5: a site link to a master search shows the masters whose name matches. */
    @Test
    fun masterSearchLinkShowsTheFoundMasters() {
        main = AppStart.link("https://www.craftshop-ru.example/mastersearch/olga")
        assertTrue(AppStart.waitFor { main.screen() is MastersAfterSearchFragment })
        val found = AppStart.waitFor({ "Ольга Глинина" in it }) { texts(main.screen()!!.requireView().findViewById(R.id.recycler_view)) }
        assertTrue(found.toString(), found.contains("Ольга Глинина") && found.none { it.startsWith("Иван") || it.startsWith("Мария") })
    }

    /** C.5 rule: a master search that finds nobody says so. */
    @Test
    fun masterSearchWithoutMatchesSaysNothingFound() {
        main = AppStart.link("https://www.craftshop-ru.example/mastersearch/nobody")
        AppStart.waitUntil { main.screen()?.view?.withText(main.getString(R.string.nothing_for_request)) != null }
        val holder = main.screen()!!.requireView().findViewById<android.view.ViewGroup>(R.id.empty_view_holder)
        assertTrue(holder.texts().toString(), holder.texts().contains(main.getString(R.string.nothing_for_request)))
    }

    /** C.7: the results of a text search ask how well they match; "no" opens the feedback sheet. */
    @Test
    fun searchResultsOpenTheMatchFeedbackSheet() {
        openCatalog()
        main.findViewById<android.view.View>(R.id.search_point_toolbar).tap()
        AppStart.settle()
        main.findViewById<SearchView>(R.id.search_view).setQuery("кольцо", true)
        AppStart.settle()
        val list = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.fragment_works_recycler)
        AppStart.waitUntil { list.adapter!!.itemCount > 1 }
        // the question follows the works: the user scrolls down to it
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppStart.settle()
        AppStart.waitFor { list.findViewById<android.view.View>(R.id.dislike_data) }.tap()
        AppStart.settle()
        // the sheet's problem types: the chosen one is sent with the search's name
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<FeedbackBottomSheet>().single().requireView()
        AppStart.waitFor { sheet.withText(main.getString(R.string.search_feedback_wrong_filters)) }!!.tap()
        sheet.findViewById<android.view.View>(R.id.send_review).tap()
        AppStart.waitUntil { "wrong_filters" in backend.Backend.start().store.all("search_evaluations").toString() }
        val sent = backend.Backend.start().store.all("search_evaluations").last()
        assertEquals("wrong_filters" to "кольцо", sent["problem_type"].asString to sent["search_name"].asString)
    }

    /** C.6: the filter's colour panel lists the colours; the chosen one is shown in the panel. */
    @Test
    fun colourPanelShowsTheChosenColour() {
        val filter = openFilter()
        filter.findViewById<android.view.View>(R.id.filter_color_panel).tap()
        AppStart.settle()
        windowRoots().last().tapText("Зелёный")
        assertEquals("Зелёный", filter.findViewById<android.view.View>(R.id.filter_color_panel).findViewById<TextView>(R.id.value).text.toString())
    }

    /** C.2 rule: a typed query is cut to 100 characters. */
    @Test
    fun searchQueryIsCutTo100Characters() {
        openCatalog()
        main.findViewById<android.view.View>(R.id.search_point_toolbar).tap()
        AppStart.settle()
        val search = main.findViewById<SearchView>(R.id.search_view)
        search.setQuery("ы".repeat(130), false)
        assertEquals(100, search.query.length)
    }

    /** C.1: a rubric without subrubrics (Украшения, then Серьги) opens its works. */
    @Test
    fun rubricWithoutSubrubricsOpensItsWorks() {
        openCatalog()
        val list = main.findViewById<RecyclerView>(R.id.rubricsRecycler)
        AppStart.waitUntil { list.childCount > 1 }
        list.getChildAt(1).tap()
        AppStart.settle()
        list.tapText("Серьги")
        assertTrue(main.screen() is WorksFragment)
        val shown = AppStart.waitFor({ "Серьги-капли с аметистом" in it }) { texts(main.screen()!!.requireView().findViewById(R.id.fragment_works_recycler)) }
        assertTrue(shown.toString(), "Серьги-капли с аметистом" in shown && shown.none { it.startsWith("Кольцо") })
    }

    /** C.2: a typed query, not yet submitted, offers the words of the works that start with it. */
    @Test
    fun typedQueryOffersSuggestions() {
        openCatalog()
        main.findViewById<android.view.View>(R.id.search_point_toolbar).tap()
        AppStart.settle()
        main.findViewById<SearchView>(R.id.search_view).setQuery("сер", false)
        val list = main.findViewById<android.view.View>(R.id.works_list)
        AppStart.waitUntil(20) { list.texts().isNotEmpty() }
        assertTrue(list.texts().toString(), list.texts().containsAll(listOf("серьги", "серебро")) && list.texts().none { it.startsWith("коль") })
        // C.2 rule: a query that no work starts with offers nothing, not the words of the one before
        main.findViewById<SearchView>(R.id.search_view).setQuery("щщщ", false)
        AppStart.waitUntil(20) { list.texts().isEmpty() }
        assertEquals(emptyList<String>(), list.texts())
    }

    /** C.2: on the masters tab, a typed name offers the masters whose name holds it. */
    @Test
    fun typedNameOffersMasters() {
        openCatalog()
        main.findViewById<android.view.View>(R.id.search_point_toolbar).tap()
        AppStart.settle()
        main.findViewById<android.view.View>(R.id.pager_tab_strip_view).tapText("Мастера")
        main.findViewById<SearchView>(R.id.search_view).setQuery("ольга", false)
        val list = main.findViewById<android.view.View>(R.id.collage_masters_rv)
        AppStart.waitUntil(20) { list.texts().isNotEmpty() }
        assertEquals(listOf("Ольга Глинина"), list.texts())
    }

    /** C.2 rule: a name edited into another of the same length offers the masters of the new name. */
    @Test
    fun editedNameOffersTheMastersOfTheNewName() {
        openCatalog()
        main.findViewById<android.view.View>(R.id.search_point_toolbar).tap()
        AppStart.settle()
        main.findViewById<android.view.View>(R.id.pager_tab_strip_view).tapText("Мастера")
        val search = main.findViewById<SearchView>(R.id.search_view)
        val list = main.findViewById<android.view.View>(R.id.collage_masters_rv)
        search.setQuery("мария", false)
        AppStart.waitUntil(20) { list.texts() == listOf("Мария Серебрякова") }
        search.setQuery("ольга", false)
        AppStart.waitUntil(20) { list.texts() == listOf("Ольга Глинина") }
        assertEquals(listOf("Ольга Глинина"), list.texts())
    }

    /** Opens the filter screen from the works of the home feed's rubric [rubric]. */
    private fun openFilter(rubric: String = "Украшения"): android.view.View {
        main = AppStart.main()
        main.findViewById<android.view.View>(R.id.content_frame).tapText(rubric)
        worksCame()
        main.screen()!!.requireView().findViewById<android.view.View>(R.id.layout_filter).tap()
        AppStart.settle()
        assertTrue(main.screen() is FilterFragment)
        return main.screen()!!.requireView()
    }

    /** Applies the filter screen and returns the works list it goes back to, once the server's answer brings what [holds] takes, which it checks. */
    private fun apply(filter: android.view.View, holds: (List<String>) -> Boolean = { true }): List<String> {
        filter.findViewById<android.view.View>(R.id.btn_apply).tap()
        AppStart.settle()
        assertTrue(main.screen() is WorksFragment)
        assertEquals("1", main.screen()!!.requireView().findViewById<TextView>(R.id.I_counter_filter).text.toString())
        return AppStart.waitFor(holds) { texts(main.screen()!!.requireView().findViewById(R.id.fragment_works_recycler)) }.also { assertTrue(it.toString(), holds(it)) }
    }

    /** C.6: a price range typed in the filter (confirmed with the keyboard's Done), then Apply, leaves the works in it and counts one filter. */
    @Test
    fun priceRangeFiltersTheWorks() {
        val filter = openFilter()
        filter.findViewById<android.widget.EditText>(R.id.price_from_filter).setText("5000")
        filter.findViewById<android.widget.EditText>(R.id.price_to_filter).apply { setText("6000"); onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE) }
        apply(filter) { "Серьги-капли с аметистом" in it && "Кольцо с лабрадоритом" !in it }
    }

    /** C.6: the price panel's clear button, after a price range was applied, brings back the works of the whole rubric. */
    @Test
    fun clearedPriceRangeShowsTheWholeRubricAgain() {
        val filter = openFilter()
        filter.findViewById<android.widget.EditText>(R.id.price_from_filter).setText("5000")
        filter.findViewById<android.widget.EditText>(R.id.price_to_filter).apply { setText("6000"); onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE) }
        apply(filter) { "Серьги-капли с аметистом" in it && "Кольцо с лабрадоритом" !in it }
        main.screen()!!.requireView().findViewById<android.view.View>(R.id.layout_filter).tap()
        AppStart.settle()
        val again = main.screen()!!.requireView()
        again.findViewById<android.view.View>(R.id.filter_price_panel).findViewById<android.view.View>(R.id.clear).tap()
        apply(again) { it.containsAll(listOf("Кольцо с лабрадоритом", "Серьги-капли с аметистом", "Кулон «Ню», серебро")) }
    }

    /** C.6: a city found in the filter's city search, then Apply, leaves the works of that city's masters. */
    @Test
    fun cityFromTheCitySearchFiltersTheWorks() {
        val filter = openFilter("Посуда и кухня")
        filter.findViewById<android.view.View>(R.id.filter_city_panel).tapText("Выбрать другой")
        val dialog = windowRoots().last()
        dialog.findViewById<SearchView>(R.id.searchViewCity).setQuery("Волог", false)
        AppStart.settle()
        dialog.findViewById<android.view.View>(R.id.recyclerViewCity).tapText("Вологда")
        apply(filter) { "Разделочная доска из дуба" in it && it.none { t -> t.startsWith("Кружка") || t.startsWith("Пиала") } }
    }

    /** C.6: a chip of the section's material (or colour) filter, then Apply, leaves the works of that material. */
    @Test
    fun materialChipFiltersTheWorks() {
        val filter = openFilter("Посуда и кухня")
        filter.findViewById<android.view.View>(R.id.additional_filter).tapText("Дерево")
        apply(filter) { "Разделочная доска из дуба" in it && it.none { t -> t.startsWith("Кружка") || t.startsWith("Пиала") } }
    }

    /** C.6: a colour chosen in the filter, then Apply, leaves the works of that colour. */
    @Test
    fun chosenColourFiltersTheWorks() {
        val filter = openFilter("Игрушки")
        filter.findViewById<android.view.View>(R.id.filter_color_panel).tap()
        AppStart.settle()
        windowRoots().last().tapText("Бежевый")
        apply(filter) { "Набор деревянных кубиков" in it && "Лошадка-качалка" !in it }
    }

    /** C.6: payment "by bank card" in the filter, then Apply, leaves only works of masters who take online payment. */
    @Test
    fun bankCardPaymentFiltersTheWorks() {
        val filter = openFilter()
        filter.findViewById<android.view.View>(R.id.filter_payment_panel).tapText("Банковской картой")
        apply(filter) { it.isEmpty() && main.screen()!!.requireView().withText("Работ не найдено") != null }
    }

    /** C.6: sorting the works oldest first puts the earliest published work first. */
    @Test
    fun sortOldestFirst() {
        openRubricWorks()
        main.findViewById<android.view.View>(R.id.content_frame).tapText(main.getString(R.string.sorting))
        AppStart.waitUntil { windowRoots().any { it.withText("Сначала старые") != null } }
        windowRoots().first { it.withText("Сначала старые") != null }.tapText("Сначала старые")
        val shown = AppStart.waitFor({ it.firstOrNull() == "Серьги-капли с аметистом" }) { texts(main.screen()!!.requireView().findViewById(R.id.fragment_works_recycler)).filter { it.startsWith("Кольцо") || it.startsWith("Серьги") } }
        assertEquals(listOf("Серьги-капли с аметистом", "Кольцо с лабрадоритом"), shown)
    }
}
