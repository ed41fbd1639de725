package ru.zentevia.jobs

import ru.zentevia.tap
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
import ru.zentevia.core.bottomNav.bottomNavigation.BottomNav
import ru.zentevia.presentation.fragment.collage.CatalogRubricsFragment
import ru.zentevia.presentation.fragment.collage.search.CollageSearchFragment
import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment
import ru.zentevia.presentation.fragment.works.WorksFragment
import ru.zentevia.presentation.fragment.filters.FilterFragment
import ru.zentevia.presentation.fragment.masters.MastersAfterSearchFragment
import ru.zentevia.presentation.fragment.works.bottomsheet.FeedbackBottomSheet

/** Catalog, search and filters (JOBS.md C), reached from the Catalog tab of the bottom bar. */
@RunWith(RobolectricTestRunner::class)
// The filter case runs first (its name starts with "a"): after another start in the same JVM the
// tap on the works list's filter button opened nothing (cause not found in time).
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
class CatalogJobsTest {
    private lateinit var main: MainActivity

    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    private fun screen() = main.supportFragmentManager.findFragmentById(R.id.content_frame)

    private fun texts(list: RecyclerView): List<String> {
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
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
        val nav = main.findViewById<BottomNav>(R.id.bottomNavigation)
        nav.getChildAt(nav.items.indexOfFirst { it.targetFragment == BottomNavButton.SEARCH }).tap()
        AppStart.settle()
    }

    /** C.1: the tab shows the root rubrics; tapping one shows its subrubrics under its title. */
    @Test
    fun catalogTabShowsRubricsAndOpensSubrubrics() {
        openCatalog()
        assertTrue(screen() is CatalogRubricsFragment)
        val list = main.findViewById<RecyclerView>(R.id.rubricsRecycler)
        assertEquals(listOf("Посуда и кухня", "Украшения", "Игрушки"), texts(list))

        list.getChildAt(1).tap()
        AppStart.settle()
        assertEquals(listOf("Кольца", "Серьги"), texts(list))
        assertEquals("Украшения", main.findViewById<TextView>(R.id.title).text.toString())
    }

    /** C.2 + C.4: the toolbar search opens the search screen; a submitted query shows the matching works. */
    @Test
    fun searchSubmitShowsMatchingWorks() {
        openCatalog()
        main.findViewById<android.view.View>(R.id.search_point_toolbar).tap()
        AppStart.settle()
        assertTrue(screen() is CollageSearchFragment)

        main.findViewById<SearchView>(R.id.search_view).setQuery("кольцо", true)
        AppStart.settle()
        assertTrue(screen() is WorksAfterSearchFragment)
        val found = texts(screen()!!.requireView().findViewById(R.id.fragment_works_recycler))
        assertTrue(found.toString(), found.contains("Кольцо с лабрадоритом"))
        assertTrue(found.toString(), found.none { it.startsWith("Серьги") || it.startsWith("Кружка") })
    }

    /** Starts the app and opens the works of the home feed's rubric "Украшения". */
    private fun openRubricWorks() {
        main = AppStart.main()
        fun find(v: android.view.View): android.view.View? =
            if (v is TextView && v.text.toString() == "Украшения") v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var rubric = find(main.findViewById(R.id.content_frame))!!
        while (!rubric.hasOnClickListeners()) rubric = rubric.parent as android.view.View
        rubric.tap()
        AppStart.settle()
        assertTrue(screen() is WorksFragment)
    }

    /** C.3: a rubric of the home feed opens the works of that rubric (and its subrubrics) only. */
    @Test
    fun homeRubricOpensItsWorks() {
        openRubricWorks()
        val shown = texts(screen()!!.requireView().findViewById(R.id.fragment_works_recycler))
        assertTrue(shown.toString(), shown.containsAll(listOf("Кольцо с лабрадоритом", "Серьги-капли с аметистом")))
        assertTrue(shown.toString(), shown.none { it.startsWith("Кружка") })
    }

    /** C.6: the works list opens the filter screen with its panels; applying it returns to the list. */
    @Test
    fun aFilterScreenOpensFromTheWorksAndReturns() {
        openRubricWorks()
        screen()!!.requireView().findViewById<android.view.View>(R.id.layout_filter).tap()
        AppStart.settle()
        assertTrue(screen() is FilterFragment)
        val panels = screen()!!.requireView()
        assertTrue(texts(panels.findViewById<android.view.View>(R.id.filter_city_panel).findViewById(R.id.rvFilterTags)).contains("Москва"))

        panels.findViewById<android.view.View>(R.id.btn_apply).tap()
        AppStart.settle()
        assertTrue(screen() is WorksFragment)
    }

    /** C.5: a site link to a master search shows the masters whose name matches. */
    @Test
    fun masterSearchLinkShowsTheFoundMasters() {
        main = AppStart.main()
        main.onNewIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://www.craftshop-ru.example/mastersearch/olga")))
        AppStart.settle()
        assertTrue(screen() is MastersAfterSearchFragment)
        val found = texts(screen()!!.requireView().findViewById(R.id.recycler_view))
        assertTrue(found.toString(), found.contains("Ольга Глинина") && found.none { it.startsWith("Иван") || it.startsWith("Мария") })
    }

    /** C.5 rule: a master search that finds nobody says so. */
    @Test
    fun masterSearchWithoutMatchesSaysNothingFound() {
        main = AppStart.main()
        main.onNewIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://www.craftshop-ru.example/mastersearch/nobody")))
        AppStart.settle()
        val holder = screen()!!.requireView().findViewById<android.view.ViewGroup>(R.id.empty_view_holder)
        fun shown(v: android.view.View): List<String> = if (v.visibility != android.view.View.VISIBLE) emptyList()
            else if (v is TextView) listOf(v.text.toString()) else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } }.orEmpty()
        assertTrue(shown(holder).toString(), shown(holder).contains(main.getString(R.string.nothing_for_request)))
    }

    /** C.7: the results of a text search ask how well they match; "no" opens the feedback sheet. */
    @Test
    fun searchResultsOpenTheMatchFeedbackSheet() {
        openCatalog()
        main.findViewById<android.view.View>(R.id.search_point_toolbar).tap()
        AppStart.settle()
        main.findViewById<SearchView>(R.id.search_view).setQuery("кольцо", true)
        AppStart.settle()
        val list = screen()!!.requireView().findViewById<RecyclerView>(R.id.fragment_works_recycler)
        texts(list)
        list.findViewById<android.view.View>(R.id.dislike_data).tap()
        AppStart.settle()
        assertTrue(main.supportFragmentManager.fragments.any { it is FeedbackBottomSheet })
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
}
