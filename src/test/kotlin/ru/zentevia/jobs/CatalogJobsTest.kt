package ru.zentevia.jobs

import ru.zentevia.texts
import ru.zentevia.tapText
import ru.zentevia.screen
import ru.zentevia.openTab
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
import ru.zentevia.presentation.fragment.collage.CatalogRubricsFragment
import ru.zentevia.presentation.fragment.collage.search.CollageSearchFragment
import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment
import ru.zentevia.presentation.fragment.works.WorksFragment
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
        main.openTab { it.targetFragment == BottomNavButton.SEARCH }
    }

    /** C.1: the tab shows the root rubrics; tapping one shows its subrubrics under its title. */
    @Test
    fun catalogTabShowsRubricsAndOpensSubrubrics() {
        openCatalog()
        assertTrue(main.screen() is CatalogRubricsFragment)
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
        assertTrue(main.screen() is CollageSearchFragment)

        main.findViewById<SearchView>(R.id.search_view).setQuery("кольцо", true)
        AppStart.settle()
        assertTrue(main.screen() is WorksAfterSearchFragment)
        val found = texts(main.screen()!!.requireView().findViewById(R.id.fragment_works_recycler))
        assertTrue(found.toString(), found.contains("Кольцо с лабрадоритом"))
        assertTrue(found.toString(), found.none { it.startsWith("Серьги") || it.startsWith("Кружка") })
    }

    /** Starts the app and opens the works of the home feed's rubric "Украшения". */
    private fun openRubricWorks() {
        main = AppStart.main()
        main.findViewById<android.view.View>(R.id.content_frame).tapText("Украшения")
        assertTrue(main.screen() is WorksFragment)
    }

    /** C.3: a rubric of the home feed opens the works of that rubric (and its subrubrics) only. */
    @Test
    fun homeRubricOpensItsWorks() {
        openRubricWorks()
        val shown = texts(main.screen()!!.requireView().findViewById(R.id.fragment_works_recycler))
        assertTrue(shown.toString(), shown.containsAll(listOf("Кольцо с лабрадоритом", "Серьги-капли с аметистом")))
        assertTrue(shown.toString(), shown.none { it.startsWith("Кружка") })
    }

    /** C.6: the works list opens the filter screen with its panels; applying it returns to the list. */
    @Test
    fun aFilterScreenOpensFromTheWorksAndReturns() {
        openRubricWorks()
        main.screen()!!.requireView().findViewById<android.view.View>(R.id.layout_filter).tap()
        AppStart.settle()
        assertTrue(main.screen() is FilterFragment)
        val panels = main.screen()!!.requireView()
        assertTrue(texts(panels.findViewById<android.view.View>(R.id.filter_city_panel).findViewById(R.id.rvFilterTags)).contains("Москва"))

        panels.findViewById<android.view.View>(R.id.btn_apply).tap()
        AppStart.settle()
        assertTrue(main.screen() is WorksFragment)
    }

    /** C.5: a site link to a master search shows the masters whose name matches. */
    @Test
    fun masterSearchLinkShowsTheFoundMasters() {
        main = AppStart.link("https://www.craftshop-ru.example/mastersearch/olga")
        assertTrue(main.screen() is MastersAfterSearchFragment)
        val found = texts(main.screen()!!.requireView().findViewById(R.id.recycler_view))
        assertTrue(found.toString(), found.contains("Ольга Глинина") && found.none { it.startsWith("Иван") || it.startsWith("Мария") })
    }

    /** C.5 rule: a master search that finds nobody says so. */
    @Test
    fun masterSearchWithoutMatchesSaysNothingFound() {
        main = AppStart.link("https://www.craftshop-ru.example/mastersearch/nobody")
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
