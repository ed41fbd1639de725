package ru.zentevia.jobs

import ru.zentevia.find
import ru.zentevia.openTab
import ru.zentevia.screen
import ru.zentevia.tap
import ru.zentevia.tapText
import ru.zentevia.texts
import ru.zentevia.withText
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.zentevia.AppStart
import ru.zentevia.popupItem
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.presentation.fragment.clubcard.payment.ClubCardPayWebViewFragment
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.CardBindingResultFragment
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.OnBoardingNewUserFragment
import ru.zentevia.presentation.fragment.shop.ImprovingClubCardFragment
import ru.zentevia.presentation.fragment.shop.OwnShopFragment
import ru.zentevia.presentation.fragment.shop.draft.DraftFragment
import ru.zentevia.presentation.fragment.shop.shop.EntityItem
import ru.zentevia.presentation.fragment.shop.shop.ShopFragment
import ru.zentevia.presentation.fragment.uplist.UplistFragment

/** JOBS.md M.2, M.4, M.5 and O.2: the seller's drafts, paid services, club-card benefits and onboarding. */
@RunWith(RobolectricTestRunner::class)
class OwnShopJobsTest {
    @After
    fun stopApp() {
        AppStart.endRequests()
        stopKoin()
    }

    /** Signs a master in (by default the jeweller: two works on sale, a club card for two, one draft) and opens her shop from the profile. */
    private fun ownShop(login: String = "maria-silver", password: String = "maria-pass"): MainActivity = sellerSignedIn(login, password).also {
        it.window.decorView.tapText(it.getString(R.string.go_to_shop))
        assertTrue(it.screen() is OwnShopFragment)
    }

    private fun MainActivity.drafts(): View =
        screen()!!.childFragmentManager.fragments.filterIsInstance<DraftFragment>().single().requireView()

    /** M.2: the drafts tab lists the master's drafts (not her works on sale) and its title counts them. */
    @Test
    fun draftsTabListsTheDrafts() {
        val main = ownShop()
        val shown = AppStart.waitFor({ "Кольцо с хризопразом" in it }) { main.drafts().findViewById<RecyclerView>(R.id.draft_rv).texts() }
        assertTrue(shown.toString(), "Кольцо с хризопразом" in shown && "Кольцо с лабрадоритом" !in shown)
        val tabs = (main.screen() as OwnShopFragment).tabLayout!!.texts()
        assertTrue(tabs.toString(), main.getString(R.string.shop_tab_works_draft_title_add_count, 1) in tabs)
    }

    /** M.2, no drafts: the tab's title carries no count and the list shows the empty message. */
    @Test
    fun noDraftsShowTheEmptyMessage() {
        val main = ownShop("olga-ceramics", "olga-pass")
        assertTrue(main.getString(R.string.shop_tab_works_draft_title_add) in (main.screen() as OwnShopFragment).tabLayout!!.texts())
        assertTrue(AppStart.waitFor { main.getString(R.string.draft_empty_message) in main.drafts().texts() })
    }

    /** M.2: a draft removed from the drafts tab, once confirmed, is gone from the list and from the server. */
    @Test
    fun draftRemovedFromTheDraftsTab() {
        val store = backend.Backend.start().store
        val draft = store.find("items", "item_id", 5203).deepCopy()
        val main = ownShop()
        AppStart.waitFor { main.drafts().findViewById<View>(R.id.controlDraftImageView) }.tap()
        popupItem(main.getString(R.string.remove))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        AppStart.settle()
        assertTrue(AppStart.waitFor { "Кольцо с хризопразом" !in main.drafts().findViewById<RecyclerView>(R.id.draft_rv).texts() })
        assertTrue(store.find("items", "item_id", 5203) == null && store.find("items", "item_id", 5201) != null)
        store.add("items", draft) // the other tests share the store
    }

    /** M.2: a draft published from the drafts tab goes on sale on the server and leaves the drafts list. */
    @Test
    fun draftPublishedFromTheDraftsTab() {
        val main = ownShop()
        AppStart.waitFor { main.drafts().findViewById<View>(R.id.controlDraftImageView) }.tap()
        popupItem("Опубликовать")
        AppStart.waitUntil { backend.Backend.start().store.find("items", "item_id", 5203)["status"].asLong == 1L }
        val draft = backend.Backend.start().store.find("items", "item_id", 5203)
        assertEquals(1L, draft["status"].asLong)
        draft.addProperty("status", 5) // the other tests share the store
        assertTrue(AppStart.waitFor { "Кольцо с хризопразом" !in main.drafts().findViewById<RecyclerView>(R.id.draft_rv).texts() })
    }

    /** M.5: editing a draft with the club card's places all taken offers the card's benefits page, which links to the upgrade. */
    @Test
    fun fullClubCardOffersItsBenefits() {
        val main = ownShop()
        AppStart.waitFor { main.drafts().findViewById<View>(R.id.controlDraftImageView) }.tap()
        popupItem(main.getString(R.string.edit))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).tap()
        AppStart.settle()
        assertTrue(AppStart.waitFor { main.screen() is ImprovingClubCardFragment })
        main.findViewById<View>(R.id.view_plan_btn).tap()
        assertEquals("https://www.marketplace.example/services/upgrade", shadowOf(main).nextStartedActivity.dataString)
    }

    /**
     * Opens the shop setup that the profile offers, taps "bind a card", and lets the bank's page come back to the
     * redirect link with [card] (none: the page was left without a card). Returns the setup screen.
     */
    private fun MainActivity.bindCardInTheSetup(card: String?): Fragment {
        window.decorView.tapText("Настроить магазин")
        val onboarding = screen()
        assertTrue(onboarding is OnBoardingNewUserFragment)
        onboarding!!.requireView().findViewById<View>(R.id.step1).findViewById<View>(R.id.first_layout).tap()
        AppStart.settle()
        AppStart.waitUntil { findViewById<android.webkit.WebView>(R.id.my_web_view) != null }
        val web = findViewById<android.webkit.WebView>(R.id.my_web_view)
        val binding = backend.Backend.start().store.all("card_bindings").last()["binding_id"].asLong
        val back = "https://www.marketplace.example/stand-in/bind-card/done?binding_id=$binding" + (card?.let { "&card=$it" } ?: "")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back)
        AppStart.settle()
        return onboarding
    }

    /** O.2: a new master's profile offers the shop setup; her card, bound on the bank's page, leads on to the delivery step. */
    @Test
    fun newSellerBindsACardThenChoosesDelivery() {
        val main = sellerSignedIn("maria-silver", "maria-pass")
        val onboarding = main.bindCardInTheSetup("**** 5555")
        AppStart.waitUntil { main.screen() is CardBindingResultFragment }
        assertEquals("**** 5555", backend.Backend.start().store.user(2003)["payout_card"].asString)
        val result = main.screen()
        assertTrue(result.toString(), result is CardBindingResultFragment)
        result!!.requireView().findViewById<View>(R.id.button_ok).tap()
        AppStart.settle()
        assertTrue(AppStart.waitFor { main.screen() is OnBoardingNewUserFragment && onboarding.requireView().findViewById<View>(R.id.step2).isShown })
    }

    /** O.2, failed binding: the bank's page left without a card binds nothing, and the result offers to try again. */
    @Test
    fun cardBindingWithoutACardOffersARetry() {
        val main = sellerSignedIn()
        main.bindCardInTheSetup(null)
        AppStart.waitUntil { main.screen() is CardBindingResultFragment }
        assertTrue(backend.Backend.start().store.user(2001)["payout_card"] == null)
        val result = main.screen()
        assertTrue(result.toString(), result is CardBindingResultFragment)
        assertEquals(main.getString(R.string.reconnection), result!!.requireView().findViewById<TextView>(R.id.button_ok).text.toString())
    }

    /**
     * M.4: the "sell faster" block of her own work in a works list opens its paid services; choosing one opens its payment page, unpaid;
     * once the provider takes the payment, the app confirms it and its button opens her shop, where the work carries its raise.
     */
    @Test
    fun ownWorkBuysARaiseThenPays() {
        val main = sellerSignedIn("maria-silver", "maria-pass")
        // the home feed's rubric "Украшения" lists her works among the others
        main.openTab { it.targetFragment == BottomNavButton.HOME }
        main.findViewById<View>(R.id.content_frame).tapText("Украшения")
        main.tap(R.id.linear_layout8)
        val page = main.screen()
        assertTrue(page.toString(), page is UplistFragment)
        val shown = AppStart.waitFor({ "Поднять на 7 дней" in it }, page!!.requireView()::texts)
        assertTrue(shown.toString(), shown.containsAll(listOf("Кольцо с лабрадоритом", "Поднятие в поиске", "Поднять на 7 дней")))
        page.requireView().tapText("Поднять на 7 дней")
        AppStart.waitUntil { main.screen() is ClubCardPayWebViewFragment }
        assertTrue(main.supportFragmentManager.fragments.toString(), main.screen() is ClubCardPayWebViewFragment)
        val order = backend.Backend.start().store.all("uplist_orders").single()
        assertEquals(listOf(5201L, 7L, 490L), listOf(order["object_id"].asLong, order["variant_id"].asLong, order["price"].asLong))
        assertTrue(!order["paid"].asBoolean)
        // the provider takes the payment and sends the page back to its return address
        backend.Backend.start().markPaid(order["order_id"].asLong)
        val web = main.screen()!!.requireView().find { it is android.webkit.WebView } as android.webkit.WebView
        shadowOf(web).webViewClient.onPageFinished(web, "https://www.marketplace.example/stand-in/paid/" + order["order_id"].asLong)
        AppStart.settle()
        main.window.decorView.tapText("Перейти в магазин")
        AppStart.waitUntil { main.window.decorView.withText("Кольцо с лабрадоритом") != null }
        val works = (main.screen() as OwnShopFragment).childFragmentManager.fragments.filterIsInstance<ShopFragment>().first().uiHandler!!.adapter!!.currentList
        val ring = works.map { it.data }.filterIsInstance<EntityItem>().first { it.title == "Кольцо с лабрадоритом" }
        assertTrue(ring.uplistEndTime.isNotEmpty())
    }

    /** M.1: a price range typed in the own shop's filter, then Apply, leaves the works in it and counts one filter. */
    @Test
    fun ownShopPriceFilterLeavesTheWorksInTheRange() {
        val main = ownShop()
        main.findViewById<View>(R.id.clFilter).tap()
        AppStart.settle()
        val filter = main.screen()!!.requireView()
        filter.findViewById<android.widget.EditText>(R.id.price_from_filter).setText("5000")
        filter.findViewById<android.widget.EditText>(R.id.price_to_filter).apply { setText("6000"); onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE) }
        filter.findViewById<View>(R.id.btn_apply).tap()
        AppStart.settle()
        val works = (main.screen() as OwnShopFragment).childFragmentManager.fragments.filterIsInstance<ru.zentevia.presentation.fragment.shop.shop.ShopFragment>().first().requireView()
        assertEquals("1", works.findViewById<TextView>(R.id.tvFilterCount).text.toString())
        val shown = AppStart.waitFor({ "Серьги-капли с аметистом" in it && "Кольцо с лабрадоритом" !in it }) { works.texts() }
        assertTrue(shown.toString(), "Серьги-капли с аметистом" in shown && "Кольцо с лабрадоритом" !in shown)
    }

    /** M.1: olga's works open under her information block, folded (a tap unfolds it, another folds it), and her banner, whose tap runs its action (her campaigns). */
    @Test
    fun ownShopBlocksUnfoldAndTheBannerRunsItsAction() {
        val main = ownShop("olga-ceramics", "olga-pass")
        val shop = main.window.decorView
        val list = main.findViewById<RecyclerView>(R.id.rv_shop)
        // the banner comes first; the block is scrolled up under it
        AppStart.waitUntil { list.adapter!!.itemCount > 1 }
        list.scrollToPosition(1)
        AppStart.settle()
        val text = "Покупатели чаще выбирают работы с тремя и более фотографиями и подробным описанием. Обновите карточки — и работы поднимутся в поиске."
        assertTrue(shop.withText(text) == null)
        shop.tapText("Как продавать больше")
        assertTrue(shop.withText(text) != null)
        shop.tapText("Как продавать больше")
        assertTrue(shop.withText(text) == null)
        list.scrollToPosition(0)
        AppStart.settle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        AppStart.settle()
        assertTrue(main.screen() is ru.zentevia.presentation.fragment.advertising.list.ContextualAdvertisingPageFragment)
    }
}
