package ru.zentevia.jobs

import ru.zentevia.tap
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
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
import ru.zentevia.core.bottomNav.bottomNavigation.BottomNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.FavoritesItemNav
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.rateApp.newModal.MarketReviewModalFragment
import ru.zentevia.presentation.fragment.favorites.FavoriteFragment
import ru.zentevia.presentation.fragment.feedback.list.FeedbackFragment
import ru.zentevia.presentation.fragment.feedback.page.FeedbackPageFragment
import ru.zentevia.presentation.fragment.feedbackwork.FeedbackWorkFragment
import ru.zentevia.presentation.fragment.topic.TopicPageFragment

/** Favorites (JOBS.md H), reviews and the app-rating modal (I), reached as the program reaches them. */
@RunWith(RobolectricTestRunner::class)
class FavoritesJobsTest {
    private var started: MainActivity? = null

    @After
    fun close() {
        try {
            started?.let {
                val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
                instrumentation.callActivityOnPause(it)
                instrumentation.callActivityOnStop(it)
                instrumentation.callActivityOnDestroy(it)
            }
        } finally {
            org.koin.core.context.stopKoin()
        }
    }

    private fun top(main: MainActivity): Fragment = main.supportFragmentManager.fragments.last { it !is DialogFragment }

    private fun signedIn(login: String, password: String): MainActivity {
        val main = AppStart.main().also { started = it }
        AppStart.signIn(main, login, password)
        return main
    }

    private fun texts(v: View): List<String> =
        if (!v.isShown) emptyList() else if (v is TextView) listOf(v.text.toString())
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    private fun byId(main: MainActivity, id: Int): View {
        fun find(v: View): View? = if (v.id == id && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(main.window.decorView)!!
    }

    private fun workPage(): MainActivity {
        val main = AppStart.main().also { started = it }
        main.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.craftshop-ru.example/item/5001-kruzhka")))
        AppStart.settle()
        return main
    }

    /** A buyer has no account type: the bottom bar's fourth tab is Favorites. */
    private fun openFavoritesTab(main: MainActivity) {
        val nav = main.findViewById<BottomNav>(R.id.bottomNavigation)
        val i = nav.items.indexOfFirst { it is FavoritesItemNav }
        nav.getChildAt(i).tap()
        AppStart.settle()
    }

    // H.1: a buyer's Favorites tab shows the works the buyer keeps there; the heart of one takes it off the list
    @Test
    fun favoritesTabShowsTheFavoriteWorks() {
        val main = signedIn("anna", "anna-pass")
        openFavoritesTab(main)
        assertTrue(top(main) is FavoriteFragment)
        val list = byId(main, R.id.recycler_favorite_all) as RecyclerView
        assertTrue(texts(list).toString(), "Серьги-капли с аметистом" in texts(list))
        val card = (0 until list.childCount).map { list.getChildAt(it) }.first { "Серьги-капли с аметистом" in texts(it) }
        assertTrue(card.findViewById<View>(R.id.image_view5).tap())
        AppStart.settle()
        assertTrue(texts(list).toString(), "Серьги-капли с аметистом" !in texts(list))
    }

    // H.3: the favorites' next page holds the journal articles the buyer keeps
    @Test
    fun favoritesJournalPageShowsTheKeptArticles() {
        val main = signedIn("anna", "anna-pass")
        openFavoritesTab(main)
        // the user swipes to the next page
        (byId(main, R.id.viewPager) as androidx.viewpager.widget.ViewPager).currentItem = 1
        AppStart.settle()
        val list = byId(main, R.id.favorite_recycler) as RecyclerView
        assertTrue(texts(list).toString(), "Чем пропитать деревянную доску" in texts(list))
        // the article's row opens the article
        assertTrue((0 until list.childCount).map { list.getChildAt(it) }.first { "Чем пропитать деревянную доску" in texts(it) }.tap())
        AppStart.settle()
        assertTrue(top(main) is TopicPageFragment)
    }

    // H.2: the favorites' last page holds the collections the buyer keeps
    @Test
    fun favoritesCollectionsPageShowsTheKeptCollections() {
        val main = signedIn("anna", "anna-pass")
        openFavoritesTab(main)
        (byId(main, R.id.viewPager) as androidx.viewpager.widget.ViewPager).currentItem = 2
        AppStart.settle()
        val list = byId(main, R.id.fragment_favorite_collections_binding_recycler_view) as RecyclerView
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Посуда для неспешного чаепития", "Ольга Глинина")))
    }

    // I.1: the work page's master-reviews button lists the master's reviews; a review opens its page
    @Test
    fun masterReviewsOpenFromTheWorkPageAndOpenOneReview() {
        val main = workPage()
        // the ids WorkPageFragment.onClick tells the two review buttons apart by
        assertTrue(byId(main, 2131363559).tap())
        AppStart.settle()
        assertTrue(top(main) is FeedbackFragment)
        val list = byId(main, R.id.recycler_feedback) as RecyclerView
        assertTrue(texts(list).toString(), "Кружка ещё красивее, чем на фото. Упаковано надёжно." in texts(list))
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.tap())
        AppStart.settle()
        assertTrue(top(main) is FeedbackPageFragment)
    }

    // I.2: the work page's reviews header opens the reviews of that work
    @Test
    fun workReviewsOpenFromTheWorkPage() {
        val main = workPage()
        assertTrue(byId(main, 2131363560).tap())
        AppStart.settle()
        assertTrue(top(main) is FeedbackWorkFragment)
        val list = byId(main, R.id.lv_order) as RecyclerView
        assertTrue(texts(list).toString(), "Кружка ещё красивее, чем на фото. Упаковано надёжно." in texts(list))
    }

    // I.3: once the date a finished payment set is due, the home feed offers the store-review modal; "not now" puts it off a week
    @Test
    fun dueMarketReviewModalShowsOnHomeAndNotNowPutsItOff() {
        signedIn("anna", "anna-pass")
        SettingsPersisted.setShowMarketReviewDialog(System.currentTimeMillis() / 1000 - 86400)
        // the next start of the app
        val main = AppStart.main().also { started = it }
        val modal = main.supportFragmentManager.fragments.filterIsInstance<MarketReviewModalFragment>().single()
        assertEquals("Вам нравится приложение?", modal.requireView().findViewById<TextView>(R.id.market_review_modal_title).text.toString())
        assertTrue(modal.requireView().findViewById<View>(R.id.button_later).tap())
        AppStart.settle()
        assertEquals(modal.createdAtSeconds + 604800L, SettingsPersisted.getNextReviewDialogDate())
    }
}
