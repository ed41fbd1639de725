/*
 * Drives the app through Robolectric from launch intents and push-notification taps, then checks
 * the screen shown, the texts on its views and the rows written to the backend store. The backend
 * is reached through `backend.Backend.start().store`, and seed files under `stubs/backend/seed`
 * supply the expected titles, texts and counts. The helpers `start`, `push`, `click`,
 * `openSettings` and `answerTheAgeGate` carry the common paths: launch or push, tap, then let
 * `AppStart.settle` run before anything is checked. `close` runs `AppStart.stop` after every test,
 * so no test reuses the activity of the one before it.
 */
package ru.zentevia.jobs

import ru.zentevia.withText
import ru.zentevia.screen
import ru.zentevia.openTab
import ru.zentevia.find
import ru.zentevia.tap
import ru.zentevia.seen
import ru.zentevia.tapText
import ru.zentevia.view
import ru.zentevia.choose
import ru.zentevia.pushTap
import ru.zentevia.texts
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zentevia.AppStart
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileItemNav
import ru.zentevia.presentation.fragment.blog.BlogFragment
import ru.zentevia.presentation.fragment.comments.CommentsFragment
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerFragment
import ru.zentevia.presentation.fragment.main.MasterBlogFragmentRedirectBundle
import ru.zentevia.presentation.fragment.main.ScreenRedirector
import ru.zentevia.presentation.fragment.settings.LanguageHandler
import ru.zentevia.presentation.fragment.faq.FaqListFragment
import ru.zentevia.presentation.fragment.feed.FeedFragment
import ru.zentevia.presentation.fragment.faq.FaqPageFragment
import ru.zentevia.presentation.fragment.links.LinkFragment
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileAuthView
import ru.zentevia.presentation.fragment.onlineacademy.OnlineAcademyFragment
import ru.zentevia.presentation.fragment.rules.RulesFragment
import ru.zentevia.presentation.fragment.settings.feed.FeedSettingsDialog
import ru.zentevia.presentation.fragment.support.SupportFragment
import ru.zentevia.presentation.fragment.topic.TopicPageFragment
import ru.zentevia.presentation.view.AdvancedWebView

/** Feed, journal and blogs (JOBS.md J), support, FAQ, legal and web pages (U), reached as the program reaches them. */
@RunWith(RobolectricTestRunner::class)
class ContentJobsTest {

    /**
     * Uses the launcher's MAIN intent by default; `restartOnABlogOpensTheMastersBlog` passes its
     * own intent with the extras naming the screen to reopen.
     */
    private fun start(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): MainActivity = AppStart.main(intent)

    /** Each test starts the app anew: the last one's activity goes away (its bus subscriptions with it) and Koin stops. */
    @After
    fun close() = AppStart.stop()

    /** The app starts on the tapped notification of a push of [data]; [login] (password "[login]-pass") signed in on an earlier start. */
    private fun push(login: String?, vararg data: Pair<String, String>): MainActivity = AppStart.startSignedIn(login, "$login-pass") { pushTap(*data) }

    /**
     * `main` is unused here; the tap's work is finished by `AppStart.settle` before the caller
     * inspects the screen.
     */
    private fun click(main: MainActivity, view: View?) {
        // `view!!` fails with a NullPointerException when a lookup found nothing, and the
        // assertion also fails if `tap` reports that the view did not take the tap.
        assertTrue(view!!.tap())
        AppStart.settle()
    }

    /** Profile tab, then the cog of the signed-out profile: the settings screen. */
    private fun openSettings(main: MainActivity) {
        // The profile tab is chosen by its nav item type, so the test does not depend on the tab's
        // position or label.
        main.openTab { it is ProfileItemNav }
        // The profile view is polled from the window's decor view, because it may not be attached
        // yet right after the tab switch.
        val authView = AppStart.waitFor { main.window.decorView.find { it is MyProfileAuthView } } as MyProfileAuthView
        click(main, authView.settingsButton)
    }


    /**
     * The push opens a screen whose `feedSettingsSaveBtn` opens the feed settings dialog; a single
     * tap on its gallery box must change only that one flag on the server.
     */
    @Test
    fun feedSettingsFromTheSettingsAreSavedOnTheServer() {
        val main = push("anna", "type" to "27")
        click(main, main.view(R.id.feedSettingsSaveBtn))
        // `waitFor` repeats until `FeedSettingsDialog` is the last fragment, so an earlier
        // fragment still on top does not end the wait.
        val dialog = AppStart.waitFor { main.supportFragmentManager.fragments.last() as? FeedSettingsDialog }!!
        // The box is found by its visible label (the gallery string), not by an id, and is cast to
        // `CheckBox` to read `isChecked`.
        val photos = AppStart.waitFor { dialog.requireView().withText(main.getString(R.string.gallery)) } as android.widget.CheckBox
        // the server's flags: all on for a user who never changed them
        assertTrue(AppStart.waitFor { photos.isChecked })
        // This tap's result is not asserted, unlike the taps made through `click`.
        photos.tap()
        click(main, dialog.requireView().withText(main.getString(R.string.save)))
        // The store is polled until exactly four rows have keys starting with `feed_`; with fewer,
        // `associate` below would build an incomplete map.
        val kept = AppStart.waitFor({ it.size == 4 }) { backend.Backend.start().store.where("owner_settings") { it["key"].asString.startsWith("feed_") } }
        // Worked case: gallery starts checked ("1"), one tap unchecks it, so `feed_gallery`
        // becomes "0" and the other three keys stay "1".
        assertEquals(mapOf("feed_items" to "1", "feed_topics" to "1", "feed_gallery" to "0", "feed_events" to "1"),
            kept.associate { it["key"].asString to it["value"].asString })
    }

    /**
     * Checks which followed masters' works appear in the feed, and that one of them opens its work
     * page.
     */
    @Test
    fun feedPushShowsTheWorksOfFollowedMasters() {
        val main = push("anna", "type" to "28")
        // This is checked right after `push` returns, without waiting, so the feed must already be
        // the current screen.
        assertTrue(main.screen() is FeedFragment)
        val list = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.feed__recycler_view)
        AppStart.waitUntil { list.adapter!!.itemCount > 2 }
        // An exact 1080×20000 frame makes the RecyclerView bind and lay out rows far beyond one
        // screen, so `withText` can find items lower in the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        fun shown(text: String) = list.withText(text) != null
        // anna follows Ольга Глинина (2001) and Мария Серебрякова (2003), newest first; not 2002's board
        assertTrue(shown("Кольцо с хризопразом") && shown("Пиала для чая, набор из двух"))
        assertTrue(!shown("Разделочная доска из дуба"))
        // a work of the feed opens its page
        val work = list.findContainingItemView(list.withText("Пиала для чая, набор из двух")!!)!!
        // `findContainingItemView` climbs from the matched title to its row, and the tap goes to
        // that row's work layout rather than to the text itself.
        click(main, work.findViewById(R.id.feed_work_work_layout))
        assertTrue(main.screen() is ru.zentevia.presentation.fragment.workpage.WorkPageFragment)
    }

    // J.1: the feed's reply carries anna's personal recommendations; their block shows among the feeds
    @Test
    fun feedShowsThePersonalRecommendations() {
        // The list needs more than four items, so position 4 exists before it is scrolled to.
        val list = push("anna", "type" to "28").screen()!!.requireView().findViewById<RecyclerView>(R.id.feed__recycler_view)
        AppStart.waitUntil { list.adapter!!.itemCount > 4 }
        list.scrollToPosition(4)
        AppStart.settle()
        // The block may be bound only after the scroll, so the lookup is retried until the view
        // with that id is attached.
        val block = AppStart.waitFor { list.find { it.id == R.id.personal_recommendation_view } }!!
        // The message argument prints every text in the block, which shows what was there when a
        // phrase is missing.
        assertTrue(block.texts().toString(), block.texts().containsAll(listOf("Похоже на ваше избранное", "Кольцо с лабрадоритом", "4 700 ₽")))
    }

    /** The feed's row of the adult work (the recommendations' block may show its card too). */
    private fun adultRow(list: RecyclerView): View? = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { it.findViewById<View>(R.id.feed_work_work_layout) != null && "Кулон «Ню», серебро" in it.texts() }

    /** F rule: a signed-out reader who types in the comment box gets the sign-in screen once; back returns to the comments. */
    @Test
    fun signedOutCommentOpensTheSignInOnce() {
        // A null login stands for a signed-out reader; the comments screen is opened straight from
        // the push with topic 9001.
        val main = push(null, "type" to "4", "topic_id" to "9001")
        assertTrue(main.screen() is CommentsFragment)
        // Typing one letter is enough; no send tap is needed for the sign-in screen to appear.
        main.screen()!!.requireView().findViewById<android.widget.EditText>(R.id.comment_input_edit_text).setText("П")
        AppStart.settle()
        assertTrue(main.screen() is ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment)
        // Back goes through the activity's dispatcher, the same path as a system back press.
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.settle()
        assertTrue(main.screen().toString(), main.screen() is CommentsFragment)
    }

    /** anna's feed (push), then the adult work's card: the age screen, where [year]'s birthday is picked and confirmed. */
    private fun answerTheAgeGate(year: Int): MainActivity {
        val main = push("anna", "type" to "28")
        val list = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.feed__recycler_view)
        AppStart.waitUntil { list.adapter!!.itemCount > 2 }
        // Each adapter position is scrolled to in turn, with `settle(3)`, until `adultRow` finds
        // the adult work's row among the attached children; `firstNotNullOf` throws if no position
        // yields one.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { list.scrollToPosition(it); AppStart.settle(3); adultRow(list) }
        click(main, row.findViewById(R.id.feed_work_work_layout))
        assertTrue(AppStart.waitFor { main.screen() is ru.zentevia.presentation.fragment.adult.AdultAgeConfirmFragment })
        click(main, main.view(R.id.age))
        // The tap on the age field must have shown a date picker as the latest dialog; otherwise
        // this cast fails.
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // `DatePickerDialog` months are zero-based, so 4 is May: for 1990 the stored birthday is
        // expected as "1990-05-12".
        picker.updateDate(year, 4, 12)
        click(main, picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        click(main, main.view(R.id.button))
        // The whole user record is polled as a string first, then the `birthday` field is checked
        // exactly on the next line.
        AppStart.waitUntil { "$year-05-12" in backend.Backend.start().store.user(1001).toString() }
        assertEquals("$year-05-12", backend.Backend.start().store.user(1001)["birthday"].asString)
        return main
    }

    // A.7: an adult work of the feed asks the age first; a birthday of an adult opens the work
    @Test
    fun adultWorkOfTheFeedAsksTheAgeFirst() {
        val main = answerTheAgeGate(1990)
        assertTrue(AppStart.waitFor { main.screen() is ru.zentevia.presentation.fragment.workpage.WorkPageFragment })
        assertTrue(AppStart.waitFor { main.screen()!!.requireView().withText("Кулон «Ню», серебро") } != null)
    }

    // A.7 rule: a birthday under 18 goes back to the feed without the work, and the next tap on it only says why
    @Test
    fun underageAnswerKeepsTheAdultWorkClosed() {
        // Worked case: in year Y the birthday is May 12 of Y−15, so the age is 14 or 15, under 18
        // on any date.
        val main = answerTheAgeGate(java.time.LocalDate.now().year - 15)
        assertTrue(AppStart.waitFor { main.screen() is FeedFragment })
        val list = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.feed__recycler_view)
        // The row is looked up again, because returning to the feed rebinds its list.
        click(main, AppStart.waitFor { adultRow(list) }!!.findViewById(R.id.feed_work_work_layout))
        assertTrue(main.screen() is FeedFragment)
        // The explanation is read from the latest dialog's standard message view.
        val message = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("Извините, просмотр товаров разрешён только для посетителей старше 18 лет", message.text.toString())
    }

    @Test
    fun feedOfAUserFollowingNobodyOffersMastersToFollow() {
        val main = push("sveta", "type" to "28")
        // `?: 0` treats a grid with no adapter yet as empty, so the wait lasts until at least one
        // master is bound.
        val grid = AppStart.waitFor { main.screen()!!.view?.findViewById<android.widget.GridView>(R.id.rel_mst_grid)?.takeIf { (it.adapter?.count ?: 0) > 0 } }!!
        // A 1080×1920 frame lets the GridView create its child views; `childCount` counts only
        // those laid out.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        // at most three masters, from the ones sveta does not follow
        assertEquals(listOf("Ольга Глинина", "Иван Столяров", "Мария Серебрякова"), (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() })
    }

    @Test
    fun articlePushShowsTheArticleAndALikeReachesTheServer() {
        // Besides the screen type, checks the title, author, body, and a like that reaches both
        // the server and the counter.
        val main = push("anna", "type" to "15", "topic_id" to "9001", "topic_type" to "1")
        assertTrue(main.screen() is TopicPageFragment)
        // the push's topic type names the page: type 1 is a blog entry
        assertEquals(main.getString(R.string.topic_page_title_blog).replaceFirstChar { it.uppercaseChar() }, main.supportActionBar!!.title.toString())
        val page = main.screen()!!.requireView()
        AppStart.waitUntil { page.findViewById<TextView>(R.id.personal_data_block_name).text.toString() == "Ольга Глинина" }
        // The seed file is read relative to the working directory, and its first entry supplies
        // the expected title and body.
        val topic = com.google.gson.JsonParser.parseString(java.io.File("stubs/backend/seed/topics.json").readText()).asJsonArray[0].asJsonObject
        assertEquals(topic["title"].asString, page.findViewById<TextView>(R.id.topicHistoryTitle).text.toString())
        assertEquals("Ольга Глинина", page.findViewById<TextView>(R.id.personal_data_block_name).text.toString())
        // the article's text is loaded and gets the page's free height (a WebView's frame stays 0 px here: its measure is what the layout gives)
        val body = page.findViewById<AdvancedWebView>(R.id.topic_page_web_view)
        // `lastLoadDataWithBaseURL` holds the HTML handed to the WebView, so the seed text must be
        // part of what was loaded.
        assertTrue(body.measuredHeight > 0 && shadowOf(body).lastLoadDataWithBaseURL.data.contains(topic["text"].asString))
        click(main, page.findViewById(R.id.like_icon))
        // The wait ends at exactly one matching like row, so a duplicate row for the same topic
        // and user would fail it.
        assertEquals(1, AppStart.waitFor({ it == 1 }) { backend.Backend.start().store.where("likes") { it["topic_id"].asLong == 9001L && it["user_id"].asLong == 1001L }.size })
        assertEquals("1", AppStart.waitFor({ it == "1" }) { page.findViewById<TextView>(R.id.likes_text).text.toString() })
    }

    @Test
    fun commentPushShowsTheArticlesCommentsAndAddsOne() {
        // Shows the seeded comments, adds one, then checks that a tap on a comment opens a dialog.
        val main = push("anna", "type" to "4", "topic_id" to "9001")
        assertTrue(main.screen() is CommentsFragment)
        val screen = main.screen()!!.requireView()
        val list = screen.findViewById<RecyclerView>(R.id.comments_recycler_view)
        val seed = com.google.gson.JsonParser.parseString(java.io.File("stubs/backend/seed/comments.json").readText()).asJsonArray
        assertTrue(AppStart.waitFor { list.withText(seed[0].asJsonObject["text"].asString) } != null)
        screen.findViewById<android.widget.EditText>(R.id.comment_input_edit_text).setText("Подскажите, а в микроволновку можно?")
        click(main, screen.findViewById(R.id.comment_send_button))
        AppStart.waitFor { list.withText("Подскажите, а в микроволновку можно?") }
        val kept = backend.Backend.start().store.where("comments") { it["topic_id"].asLong == 9001L }
        // The new comment must be the last row the store returns for topic 9001.
        assertEquals("Подскажите, а в микроволновку можно?", kept.last()["text"].asString)
        assertTrue(list.withText("Подскажите, а в микроволновку можно?") != null)
        // a tap on a comment opens its menu
        val before = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        click(main, list.findViewHolderForAdapterPosition(0)!!.itemView)
        val menu = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(menu !== before && menu.isShowing)
    }

    // J.4: another user's comment: its menu agrees with it, then complains of it with a reason; both reach the server
    @Test
    fun commentMenuAgreesAndComplains() {
        // Signs in directly because `push` would form the password "ivan-wood-pass", while this
        // user's password is "ivan-pass".
        val main = AppStart.startSignedIn("ivan-wood", "ivan-pass") { pushTap("type" to "4", "topic_id" to "9001") }
        val list = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.comments_recycler_view)
        // the menu's row that shows [text], in whichever window it opened
        fun menuItem(text: String) = ru.zentevia.windowRoots().first { it.withText(text) != null }.tapText(text)
        // The first comment's row is tapped once for each menu choice, because the menu is opened
        // again before the complaint.
        click(main, AppStart.waitFor { list.findViewHolderForAdapterPosition(0) }!!.itemView)
        menuItem(main.getString(R.string.add_agree_item))
        click(main, list.findViewHolderForAdapterPosition(0)!!.itemView)
        menuItem(main.getString(R.string.add_complain_item))
        // `single()` fails if the complaint dialog is missing or shown twice.
        val complain = main.supportFragmentManager.fragments.filterIsInstance<ru.zentevia.presentation.fragment.comments.complain.ComplainCommentDialog>().single().requireView()
        complain.findViewById<android.widget.EditText>(R.id.complain_comment_ui_handler_edit_text).setText("Реклама в комментарии")
        click(main, complain.findViewById(R.id.to_string))
        // The wait ends when comment 9501 has two rate rows from user 2002.
        val rates = AppStart.waitFor({ it.size == 2 }) { backend.Backend.start().store.where("comment_rates") { it["comment_id"].asLong == 9501L && it["user_id"].asLong == 2002L } }
        // The order matters: the agree row has rating 1 and empty text, then the complaint row has
        // rating 0 and the typed reason.
        assertEquals(listOf(1 to "", 0 to "Реклама в комментарии"), rates.map { it["rating"].asInt to it["text"].asString })
    }

    @Test
    fun webViewPushShowsTheSitePageInTheAppBrowser() {
        // `uri_link` is a path only, and the page is expected to join it to the site's base
        // address.
        val main = push(null, "type" to "17", "uri_link" to "help/delivery")
        assertTrue(main.screen() is LinkFragment)
        val web = main.screen()!!.requireView().findViewById<AdvancedWebView>(R.id.awv)
        // The wait ends when the WebView shadow records a loaded URL, then the full joined address
        // is compared.
        assertEquals("https://www.marketplace.example/help/delivery", AppStart.waitFor { shadowOf(web).lastLoadedUrl })
    }

    @Test
    fun onlineAcademyPushOpensTheAcademy() {
        val main = push(null, "type" to "13")
        assertTrue(main.screen() is OnlineAcademyFragment)
        main.tap(R.id.continue_button)
        // `nextStartedActivity` takes the intent the button started, and its data must point to
        // the academy's web address.
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.startsWith("https://www.marketplace.example/onlineacademy"))
    }

    @Test
    fun restartOnABlogOpensTheMastersBlog() {
        // the restart after a language change carries the screen to reopen through SplashActivity
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .putExtra(LanguageHandler.fragmentNameForOpening, "BLOG_FRAGMENT")
            .putExtra(ScreenRedirector.BUNDLE_KEY, MasterBlogFragmentRedirectBundle(android.os.Bundle().apply { putLong("user_id", 2001) }))
        // Starts from the launcher with the redirect extras, not from a push, so no user is signed
        // in.
        val main = start(intent)
        assertTrue(main.screen() is BlogFragment)
        val list = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val seed = com.google.gson.JsonParser.parseString(java.io.File("stubs/backend/seed/topics.json").readText()).asJsonArray
        // Counts the seed topics owned by user 2001; for example, three such topics mean the list
        // waits for four items.
        val own = seed.count { it.asJsonObject["user_id"].asLong == 2001L }
        AppStart.waitUntil { list.adapter!!.itemCount == own + 1 }
        // the master's articles, then the progress or end row
        assertEquals(own + 1, list.adapter!!.itemCount)
        // a row opens its article
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        click(main, list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(main.screen() is TopicPageFragment)
    }

    /**
     * Signed out, the settings' feedback button leads to the FAQ list, and the first question's
     * page shows its seeded answer.
     */
    @Test
    fun settingsOpenTheFaqListFromTheServer() {
        val main = start()
        openSettings(main)
        click(main, main.findViewById(R.id.btn_feedback))
        assertTrue(main.screen() is FaqListFragment)
        val list = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.fragment_looks_list_binding_recycler_view)
        val seed = com.google.gson.JsonParser.parseString(java.io.File("stubs/backend/seed/faq.json").readText()).asJsonArray
        // The list must hold exactly one row per seeded question before the first title is tapped.
        AppStart.waitUntil { list.adapter!!.itemCount == seed.size() }
        assertEquals(seed.size(), list.adapter!!.itemCount)
        // a question's row shows its title, and opens its page, the answer read from the server's help text
        list.tapText(seed[0].asJsonObject["title"].asString)
        assertTrue(main.screen() is FaqPageFragment)
        val answer = main.screen()!!.requireView().findViewById<TextView>(R.id.fragment_faq_page_binding_title_text)
        AppStart.waitUntil { answer.text.toString() == seed[0].asJsonObject["text"].asString }
        assertEquals(seed[0].asJsonObject["text"].asString, answer.text.toString())
    }

    @Test
    fun settingsOpenTheRulesAndTheRightsDisclaimer() {
        val main = start()
        openSettings(main)
        // From the rules screen, the rights link must open a disclaimer filled from the help page
        // of type `sitepolicy`.
        click(main, main.findViewById(R.id.btn_rules))
        assertTrue(main.screen() is RulesFragment)
        main.screen()!!.requireView().tapText(main.getString(R.string.rules_rights))
        assertTrue(main.screen() is DisclaimerFragment)
        // the rights holders' page is the server's "sitepolicy" help page
        val page = com.google.gson.JsonParser.parseString(java.io.File("stubs/backend/seed/help_pages.json").readText()).asJsonArray
            .map { it.asJsonObject }.first { it["type"].asString == "sitepolicy" }
        assertTrue(AppStart.waitFor { main.screen()!!.requireView().withText(page["text"].asString) } != null)
    }

    @Test
    fun signedOutProfileOpensTheSupportForm() {
        val main = start()
        main.openTab { it is ProfileItemNav }
        // The support entry is found by its visible text anywhere in the window, retried until
        // that text is attached.
        click(main, AppStart.waitFor { main.window.decorView.find { (it as? TextView)?.text == main.getString(R.string.support_service) } })
        assertTrue(main.screen() is SupportFragment)
        val form = main.screen()!!.requireView()
        // the topics come from the server's support rubrics
        val topics = form.findViewById<android.widget.Spinner>(R.id.topic_spinner)
        // At least three topics must load, so index 2 is a valid choice below.
        assertTrue(AppStart.waitFor { (topics.adapter?.count ?: 0) >= 3 })
        // The third topic is chosen; the next check expects its message field to be visible.
        topics.choose(2)
        // the topic's message field is on the form
        assertTrue(form.findViewById<View>(R.id.message_edit_text).seen())
        form.findViewById<android.widget.EditText>(R.id.message_edit_text).setText("Посылка пришла без трек-номера")
        form.findViewById<android.widget.EditText>(R.id.contact_edit_text).setText("guest@example.org")
        AppStart.settle()
        click(main, form.findViewById(R.id.send_button))
        // Success is judged only by the form giving way to another screen.
        assertTrue(AppStart.waitFor { main.screen()!! !is SupportFragment })
    }

    @Test
    fun supportFormWithoutAMessageIsNotSent() {
        val main = start()
        main.openTab { it is ProfileItemNav }
        click(main, AppStart.waitFor { main.window.decorView.find { (it as? TextView)?.text == main.getString(R.string.support_service) } })
        val form = main.screen()!!.requireView()
        // More than two topics means index 2 exists for `choose`.
        AppStart.waitUntil { (form.findViewById<android.widget.Spinner>(R.id.topic_spinner).adapter?.count ?: 0) > 2 }
        form.findViewById<android.widget.Spinner>(R.id.topic_spinner).choose(2)
        form.findViewById<android.widget.EditText>(R.id.contact_edit_text).setText("guest@example.org")
        // A contact is filled but the message is left empty before the send tap.
        click(main, form.findViewById(R.id.send_button))
        assertTrue(main.screen() is SupportFragment)
        // The form stays, and its empty-message text must appear somewhere in the form's view
        // tree.
        assertTrue(AppStart.waitFor { form.withText(main.getString(R.string.support_message_empty)) } != null)
    }
}
