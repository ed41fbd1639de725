package ru.zentevia.jobs

import ru.zentevia.texts
import ru.zentevia.screen
import ru.zentevia.openTab
import ru.zentevia.find
import ru.zentevia.tap
import ru.zentevia.tapText
import ru.zentevia.longTap
import ru.zentevia.pullDown
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zentevia.AppStart
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.core.bottomNav.bottomNavigation.item.FavoritesItemNav
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.rateApp.newModal.MarketReviewModalFragment
import ru.zentevia.presentation.fragment.favorites.FavoriteFragment
import ru.zentevia.presentation.fragment.feedback.list.FeedbackFragment
import ru.zentevia.presentation.fragment.feedback.page.FeedbackPageFragment
import ru.zentevia.presentation.fragment.feedbackwork.FeedbackWorkFragment
import ru.zentevia.presentation.fragment.topic.TopicPageFragment
import org.robolectric.Shadows.shadowOf
import ru.zentevia.view
import ru.zentevia.withText
import ru.zentevia.windowRoots

/** Favorites (JOBS.md H), reviews and the app-rating modal (I), reached as the program reaches them. */
@RunWith(RobolectricTestRunner::class)
class FavoritesJobsTest {

    @After
    fun close() = AppStart.stop()

    private fun byId(main: MainActivity, id: Int): View = AppStart.waitFor { main.window.decorView.find { it.id == id } }!!

    private fun workPage(): MainActivity {
        // the work's link, as a browser hands it over
        return AppStart.link("https://www.craftshop-ru.example/item/5001-kruzhka")
    }

    /** A buyer has no account type: the bottom bar's fourth tab is Favorites. */
    private fun openFavoritesTab(main: MainActivity) = main.openTab { it is FavoritesItemNav }

    // H.1: a long press on a favourite work's card starts the multi-select removal; the filter button beside sorting shows its label
    @Test
    fun longPressOnAFavoriteWorkStartsTheSelection() {
        val store = backend.Backend.start().store
        store.add("favorites", com.google.gson.JsonParser.parseString("""{"owner": "u1001", "object_id": 5203}""").asJsonObject)
        try {
            val main = AppStart.signedIn("anna", "anna-pass")
            openFavoritesTab(main)
            assertTrue(byId(main, R.id.layout_filter).withText(main.getString(R.string.filter)) != null)
            val list = byId(main, R.id.recycler_favorite_all) as RecyclerView
            var v: View? = AppStart.waitFor { list.withText("Кольцо с хризопразом") }
            while (v != null && !v.isLongClickable) v = v.parent as? View
            assertTrue(v!!.longTap())
            AppStart.settle()
            assertTrue(windowRoots().any { it.withText(main.getString(R.string.selection_action_mode_title, "1")) != null })
        } finally {
            store.remove("favorites") { it["owner"].asString == "u1001" && it["object_id"].asLong == 5203L }
        }
    }

    // H.1: each sort option chosen in the favourites shows as the sort's label and orders the works, newest first
    @Test
    fun favoritesSortLabelShowsTheChosenOption() {
        val main = AppStart.signedIn("anna", "anna-pass")
        // hearts in a rubric's works: the mug (made 20.04.2024), then the bowls (made 11.03.2024)
        val (mug, bowls) = listOf("Кружка «Туман» 350 мл", "Пиала для чая, набор из двух")
        main.openTab { it.targetFragment == BottomNavButton.HOME }
        main.findViewById<View>(R.id.content_frame).tapText("Посуда и кухня")
        val works = byId(main, R.id.fragment_works_recycler)
        for (t in listOf(mug, bowls)) {
            AppStart.waitFor { works.find { it.parent == works && t in it.texts() } }!!.findViewById<View>(R.id.image_view5).tap()
            AppStart.settle()
        }
        openFavoritesTab(main)
        val list = byId(main, R.id.recycler_favorite_all) as RecyclerView
        // the sort answers once the works have come
        AppStart.waitFor { list.findViewHolderForAdapterPosition(0) }
        for ((option, first) in listOf("По дате создания" to mug, "По дате добавления" to bowls)) {
            byId(main, R.id.layout_sort).tap()
            AppStart.settle()
            windowRoots().last().tapText(option)
            assertEquals(option, (byId(main, R.id.sort_label) as TextView).text.toString())
            val top = AppStart.waitFor({ first in it }) { list.findViewHolderForAdapterPosition(0)?.itemView?.texts().orEmpty() }
            assertTrue(top.toString(), first in top)
        }
        // the other tests share the store
        backend.Backend.start().store.remove("favorites") { it["owner"].asString == "u1001" && it["object_id"].asLong in listOf(5001L, 5002L) }
    }

    // H.1: the favourites' filter lists the rubrics to filter by in its dialog (title row and list as the code fills them)
    @Test
    fun favoritesFilterListsTheRubrics() {
        val main = AppStart.signedIn("anna", "anna-pass")
        openFavoritesTab(main)
        // the filter answers once the works have come (none left: the articles' filter, once they have come)
        AppStart.waitUntil { main.window.decorView.texts().run { ("Серьги-капли с аметистом" in this || "В избранном пока пусто" in this) && "Чем пропитать деревянную доску" in this } }
        byId(main, R.id.layout_filter).tap()
        AppStart.settle()
        main.window.decorView.tapText("Рубрики")
        assertTrue(AppStart.waitFor { windowRoots().any { it.withText("Рубрика") != null && it.withText("Все товары") != null } })
    }

    // H.1: a buyer's Favorites tab shows the works the buyer keeps there; the heart of one takes it off the list
    @Test
    fun favoritesTabShowsTheFavoriteWorks() {
        val main = AppStart.signedIn("anna", "anna-pass")
        openFavoritesTab(main)
        assertTrue(main.screen() is FavoriteFragment)
        val list = byId(main, R.id.recycler_favorite_all) as RecyclerView
        AppStart.waitUntil { "Серьги-капли с аметистом" in list.texts() }
        assertTrue(list.texts().toString(), "Серьги-капли с аметистом" in list.texts())
        val card = (0 until list.childCount).map { list.getChildAt(it) }.first { "Серьги-капли с аметистом" in it.texts() }
        assertTrue(card.findViewById<View>(R.id.image_view5).tap())
        AppStart.waitUntil { "Серьги-капли с аметистом" !in list.texts() }
        assertTrue(list.texts().toString(), "Серьги-капли с аметистом" !in list.texts())
    }

    // H.1: below a buyer's favourite works, the recommendations block shows its title and works like them
    @Test
    fun favoritesShowTheRecommendationsBelowTheWorks() {
        val main = AppStart.signedIn("anna", "anna-pass")
        openFavoritesTab(main)
        val list = byId(main, R.id.recycler_favorite_all) as RecyclerView
        AppStart.waitUntil { "Серьги-капли с аметистом" in list.texts() }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppStart.settle()
        val block = AppStart.waitFor { list.find { it.id == R.id.recommendationView } }!!
        AppStart.waitUntil { "Кольцо с лабрадоритом" in block.texts() }
        assertTrue(block.texts().toString(), block.texts().containsAll(listOf("Похоже на ваше избранное", "Кольцо с лабрадоритом")))
    }

    // H.1: the works a buyer opened show, with photo and price, among the viewed works of the empty Favorites tab
    @Test
    fun openedWorkIsAmongTheViewedWorksOfTheFavorites() {
        val main = AppStart.startSignedIn("sveta", "sveta-pass") {
            android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://www.craftshop-ru.example/item/5001"))
                .addCategory(android.content.Intent.CATEGORY_BROWSABLE)
        }
        openFavoritesTab(main)
        val viewed = AppStart.waitFor { main.window.decorView.find { it.id == R.id.viewedWorksView && it.isShown } }!!
        assertTrue(viewed.texts().toString(), viewed.texts().containsAll(listOf("Кружка «Туман» 350 мл", "1 800 ₽")))
        assertTrue(viewed.find { it.id == R.id.photo_pager }!!.height > 0)
    }

    // H.3: the favorites' next page holds the journal articles the buyer keeps
    @Test
    fun favoritesJournalPageShowsTheKeptArticles() {
        val main = AppStart.signedIn("anna", "anna-pass")
        openFavoritesTab(main)
        // the user swipes to the next page
        (byId(main, R.id.viewPager) as androidx.viewpager.widget.ViewPager).currentItem = 1
        AppStart.settle()
        val list = byId(main, R.id.favorite_recycler) as RecyclerView
        AppStart.waitUntil { "Чем пропитать деревянную доску" in list.texts() }
        assertTrue(list.texts().toString(), "Чем пропитать деревянную доску" in list.texts())
        // the article's row opens the article
        assertTrue((0 until list.childCount).map { list.getChildAt(it) }.first { "Чем пропитать деревянную доску" in it.texts() }.tap())
        AppStart.settle()
        assertTrue(main.screen() is TopicPageFragment)
    }

    // H.2: the favorites' last page holds the collections the buyer keeps
    @Test
    fun favoritesCollectionsPageShowsTheKeptCollections() {
        val main = AppStart.signedIn("anna", "anna-pass")
        openFavoritesTab(main)
        (byId(main, R.id.viewPager) as androidx.viewpager.widget.ViewPager).currentItem = 2
        AppStart.settle()
        val list = byId(main, R.id.fragment_favorite_collections_binding_recycler_view) as RecyclerView
        AppStart.waitUntil { "Ольга Глинина" in list.texts() }
        assertTrue(list.texts().toString(), list.texts().containsAll(listOf("Посуда для неспешного чаепития", "Ольга Глинина")))
    }

    // H.2: pulling the favorites' collections down reloads them: a collection no longer kept leaves the list
    @Test
    fun pullingTheFavoriteCollectionsDownReloadsThem() {
        val store = backend.Backend.start().store
        val main = AppStart.signedIn("anna", "anna-pass")
        openFavoritesTab(main)
        (byId(main, R.id.viewPager) as androidx.viewpager.widget.ViewPager).setCurrentItem(2, false)
        AppStart.settle()
        val list = byId(main, R.id.fragment_favorite_collections_binding_recycler_view) as RecyclerView
        AppStart.waitUntil { "Посуда для неспешного чаепития" in list.texts() }
        // meanwhile she stops keeping it on another device
        val kept = store.all("favorite_collections").first { it["user_id"].asLong == 1001L && it["collection_id"].asLong == 7001L }
        store.remove("favorite_collections") { it === kept }
        try {
            val refresh = list.parent as androidx.swiperefreshlayout.widget.SwipeRefreshLayout
            refresh.pullDown()
            val page = main.window.decorView
            AppStart.waitUntil { page.withText("Нет избранных коллекций") != null }
            assertTrue(page.texts().toString(), page.withText("Нет избранных коллекций") != null && "Посуда для неспешного чаепития" !in list.texts())
            assertFalse(refresh.isRefreshing)
        } finally {
            store.add("favorite_collections", kept)
        }
    }

    // I.1: the work page's master-reviews button lists the master's reviews; a review opens its page
    @Test
    fun masterReviewsOpenFromTheWorkPageAndOpenOneReview() {
        val main = workPage()
        // the ids WorkPageFragment.onClick tells the two review buttons apart by
        assertTrue(byId(main, 2131363559).tap())
        AppStart.settle()
        assertTrue(main.screen() is FeedbackFragment)
        val list = byId(main, R.id.recycler_feedback) as RecyclerView
        AppStart.waitUntil { "Кружка ещё красивее, чем на фото. Упаковано надёжно." in list.texts() }
        assertTrue(list.texts().toString(), "Кружка ещё красивее, чем на фото. Упаковано надёжно." in list.texts())
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.tap())
        AppStart.settle()
        assertTrue(main.screen() is FeedbackPageFragment)
    }

    // I.2: the work page's reviews header opens the reviews of that work
    @Test
    fun workReviewsOpenFromTheWorkPage() {
        val main = workPage()
        assertTrue(byId(main, 2131363560).tap())
        AppStart.settle()
        assertTrue(main.screen() is FeedbackWorkFragment)
        val list = byId(main, R.id.lv_order) as RecyclerView
        AppStart.waitUntil { "Кружка ещё красивее, чем на фото. Упаковано надёжно." in list.texts() }
        assertTrue(list.texts().toString(), "Кружка ещё красивее, чем на фото. Упаковано надёжно." in list.texts())
    }

    // I.3: a paid digital work sets when the app asks for a store review; the home feed of the next start offers it, "not now" puts it off a week
    @Test
    fun paidDigitalWorkBringsTheMarketReviewModalAndNotNowPutsItOff() {
        AppStart.signedIn("anna", "anna-pass")
        val buyer = AppStart.link("https://www.craftshop-ru.example/item/5004-vykroyka")
        // the digital work's buy button opens its checkout: the phone, the rules' box, then pay
        buyer.tap(R.id.fragment_work_page_binding_action_button)
        buyer.view<android.widget.EditText>(R.id.phone).setText("+79161234567")
        buyer.view<View>(R.id.rules_checkbox).tap()
        buyer.tap(R.id.done)
        val web = AppStart.waitFor { buyer.window.decorView.find { it is android.webkit.WebView } } as android.webkit.WebView
        // the stand-in's pay page is paid and returns to the app with its bill, as a payment provider does
        val bill = shadowOf(web).lastLoadedUrl.substringAfterLast("/").toLong()
        backend.Backend.start().markPaid(bill)
        shadowOf(web).webViewClient.onPageFinished(web, "https://www.craftshop-ru.example/c2cpayments/best2payresult?bill=$bill")
        // the checkout asks for the payment's status after 5 seconds
        val paid = buyer.getString(R.string.notification_deal_completed)
        assertTrue(AppStart.waitFor { windowRoots().any { it.withText(paid) != null } })
        // the next start of the app
        val main = AppStart.main()
        val modal = AppStart.waitFor { main.supportFragmentManager.fragments.filterIsInstance<MarketReviewModalFragment>().singleOrNull() }!!
        assertEquals("Вам нравится приложение?", modal.requireView().findViewById<TextView>(R.id.market_review_modal_title).text.toString())
        assertTrue(modal.requireView().findViewById<View>(R.id.button_later).tap())
        AppStart.settle()
        assertEquals(modal.createdAtSeconds + 604800L, SettingsPersisted.getNextReviewDialogDate())
    }
}
