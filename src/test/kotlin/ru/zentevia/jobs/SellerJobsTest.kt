package ru.zentevia.jobs

import ru.zentevia.texts
import ru.zentevia.tapText
import ru.zentevia.screen
import ru.zentevia.openTab
import ru.zentevia.tap
import ru.zentevia.pushTap
import ru.zentevia.find
import ru.zentevia.popupItem
import ru.zentevia.choose
import ru.zentevia.view
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.zentevia.AppStart
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileItemNav
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.presentation.fragment.advertising.list.ContextualAdvertisingPageFragment
import ru.zentevia.presentation.fragment.advertising.confirmPayment.ConfirmPaymentFragment
import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionFragment
import ru.zentevia.presentation.fragment.advertising.filters.FiltersFragment
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment
import ru.zentevia.presentation.fragment.advertising.viewCampaign.ViewCampaignInfoFragment
import ru.zentevia.presentation.fragment.looks.soldwork.view.LookSoldWorkFragment
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import ru.zentevia.presentation.dialogs.AdvertisingProviderDialogFragment
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialog
import ru.zentevia.presentation.fragment.clubcard.payment.ClubCardPayWebViewFragment
import ru.zentevia.presentation.fragment.clubcard.promotion.TariffPromotionFragment
import ru.zentevia.presentation.fragment.shop.OwnShopFragment
import ru.zentevia.presentation.fragment.filters.FilterFragment
import ru.zentevia.presentation.fragment.shopsettings.shopcreation.view.StartCreateShopFragment
import ru.zentevia.presentation.fragment.shopsettings.shopcreation.view.PhoneBindingFragment
import ru.zentevia.presentation.fragment.shop.statistics.StatisticsFragment
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.CardBindingResultFragment
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.OnBoardingNewUserFragment

/**
 * Starts the app and signs [login] in through the login screens, then opens the Profile tab.
 */
internal fun sellerSignedIn(login: String = "olga-ceramics", password: String = "olga-pass"): MainActivity =
    AppStart.signedIn(login, password).also { it.openTab { tab -> tab is ProfileItemNav } }

/** The profile's advertising tile (its first service, under the help title) opens a master's campaigns. */
private fun openCampaigns(main: MainActivity) = main.window.decorView.tapText(main.getString(R.string.my_profile_services_help_title))

/** JOBS.md M: the seller's own shop. */
@RunWith(RobolectricTestRunner::class)
class SellerJobsTest {
    /** Each test's app ends with it (its activity and the bus subscriptions; Koin, which each new Application starts). */
    @After
    fun stopApp() = AppStart.stop()

    /** M.1: a master's "Go to shop" in the profile opens the own shop with its works and drafts tabs. */
    @Test
    fun ownShopOpensFromTheProfile() {
        val main = sellerSignedIn()
        assertTrue(UserPersisted.isMaster())
        main.window.decorView.tapText(main.getString(R.string.go_to_shop))
        val shop = main.screen()
        assertTrue(shop is OwnShopFragment)
        assertEquals(3, AppStart.waitFor({ it == 3 }) { shop!!.childFragmentManager.fragments.size })
        // the filter button (the sort one opens the sort sheet) opens the filter screen
        main.findViewById<View>(R.id.clFilter).tap()
        AppStart.settle()
        assertTrue(main.screen() is FilterFragment)
    }

    /** M.3: the statistics menu item shows the master's works with their counters. */
    @Test
    fun statisticsListTheMastersWorks() {
        val main = sellerSignedIn()
        main.window.decorView.tapText(main.getString(R.string.menu_item_statistics))
        val screen = main.screen()
        assertTrue(screen is StatisticsFragment)
        val list = screen!!.requireView().findViewById<RecyclerView>(R.id.list_statistics)
        val shown = AppStart.waitFor({ "Кружка «Туман» 350 мл" in it }) { list.texts() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Кружка «Туман» 350 мл", "Пиала для чая, набор из двух", "Тарелка обеденная «Песок»")))
    }

    /** R.1: the profile's advertising tile lists the master's campaigns with views, clicks and CTR. */
    @Test
    fun campaignListShowsTheMastersCampaigns() {
        val main = sellerSignedIn()
        openCampaigns(main)
        val screen = main.screen()
        assertTrue(screen is ContextualAdvertisingPageFragment)
        val shown = AppStart.waitFor({ "Кружки к весне" in it }) { screen!!.requireView().findViewById<View>(R.id.fragment_advertising_recycler_view).texts() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Кружки к весне", "1240", "31", "2.5")))
    }

    /** R.4: a tap on a campaign in the list opens its page with the campaign's works. */
    @Test
    fun campaignPageShowsItsWorks() {
        val main = sellerSignedIn()
        openCampaigns(main)
        main.window.decorView.tapText("Кружки к весне")
        val screen = main.screen()
        assertTrue(screen is ViewCampaignInfoFragment)
        val shown = AppStart.waitFor({ "Кружка «Туман» 350 мл" in it }, screen!!.requireView()::texts)
        assertTrue(shown.toString(), shown.containsAll(listOf("Кружка «Туман» 350 мл", "Пиала для чая, набор из двух", "1240", "31", "2.5%")))
    }

    /** R.4, B.6: a campaign's work on sale opens its page; a sold one (out of stock) opens the look of a sold work. */
    @Test
    fun campaignWorksOpenTheirPageOrTheSoldLook() {
        val main = sellerSignedIn()
        openCampaigns(main)
        main.window.decorView.tapText("Кружки к весне")
        main.screen()!!.requireView().tapText("Кружка «Туман» 350 мл")
        assertTrue(main.screen().toString(), main.screen() is WorkPageFragment)
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.settle()
        main.screen()!!.requireView().tapText("Тарелка обеденная «Песок»")
        AppStart.waitUntil { "Тарелка обеденная «Песок»" in main.screen()!!.requireView().texts() }
        val sold = main.screen()
        assertTrue(sold.toString(), sold is LookSoldWorkFragment && "Тарелка обеденная «Песок»" in sold.requireView().texts())
    }

    /** B.6: the look of a sold work covers its photos until the user confirms an adult's age; then it shows them. */
    @Test
    fun soldLookCoversItsPhotosUntilTheAgeIsConfirmed() {
        val main = sellerSignedIn()
        openCampaigns(main)
        main.window.decorView.tapText("Кружки к весне")
        main.screen()!!.requireView().tapText("Тарелка обеденная «Песок»")
        fun cover() = (main.screen() as? LookSoldWorkFragment)?.view?.find { it.id == R.id.adultCover }
        AppStart.waitFor { cover() }!!.findViewById<View>(R.id.container).tap()
        main.view<View>(R.id.age).tap()
        val picker = AppStart.waitFor { ShadowDialog.getLatestDialog() as? DatePickerDialog }!!
        picker.updateDate(1990, 4, 12)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        AppStart.waitFor { main.view<View>(R.id.button).isEnabled }
        main.view<View>(R.id.button).tap()
        assertTrue(AppStart.waitFor { (main.screen() as? LookSoldWorkFragment)?.view?.find { it.id == R.id.itemPhotosImage } != null })
        assertEquals(null, cover())
    }

    /** R.1: a campaign row's menu lists the server's actions; "edit" opens the campaign's works. */
    @Test
    fun campaignMenuEditsTheCampaign() {
        val main = sellerSignedIn()
        openCampaigns(main)
        AppStart.waitFor { main.screen()!!.requireView().findViewById<View>(R.id.campaign_preview_block_menu) }.tap()
        popupItem("Редактировать")
        assertTrue(AppStart.waitFor { main.screen() is ItemSelectionFragment })
    }

    /**
     * Q.2: a server popup of the start (OPEN_TARIFF_PROMO, 26) leads to the comparison of the master's club card with the next tariff;
     * its button opens the payment page, and once the provider takes the payment the app opens the main page with the next tariff.
     */
    @Test
    fun tariffPromotionComparesCurrentAndNextTariff() {
        sellerSignedIn()
        val store = backend.Backend.start().store
        store.add("popups", com.google.gson.JsonParser.parseString("""{"popup_id": 399, "called_from": "main", "image_url": "", "title": "Больше работ в магазине",
            "text": "Сравните тарифы", "action_id": 26, "action_params": "", "date_end": "2099-12-31 23:59:59", "button": {"enabled": true, "text": "Сравнить"},
            "top_gradient_color": "#ffffff", "bottom_gradient_color": "#ffffff"}""").asJsonObject)
        val main = try { AppStart.main() } finally { store.remove("popups") { it["popup_id"].asLong == 399L } }
        main.findViewById<View>(R.id.popup_stub).tapText("Сравнить")
        val screen = main.screen()
        assertTrue(screen is TariffPromotionFragment)
        val shown = AppStart.waitFor({ "1990 ₽ / 1 месяц" in it }, screen!!.requireView()::texts)
        assertTrue(shown.toString(), shown.containsAll(listOf("Клубная карта «Мастер»", "до 300 работ", "Клубная карта «Профи»", "1990 ₽ / 1 месяц")))
        screen.requireView().findViewById<View>(R.id.payButton).tap()
        AppStart.waitUntil { main.screen() is ClubCardPayWebViewFragment }
        val page = main.screen()
        assertTrue(page is ClubCardPayWebViewFragment)
        // the provider takes the payment and sends the page back to its return address
        val payment = store.where("service_payments") { it["user_id"].asLong == 2001L }.last()
        backend.Backend.start().markPaid(payment["payment_id"].asLong)
        val web = page!!.requireView().find { it is android.webkit.WebView } as android.webkit.WebView
        org.robolectric.Shadows.shadowOf(web).webViewClient.onPageFinished(web, "https://www.marketplace.example/stand-in/paid/" + payment["payment_id"].asLong)
        AppStart.settle()
        AppStart.waitUntil { main.screen() is ru.zentevia.presentation.fragment.newmain.CollageFragment }
        assertTrue(main.screen().toString(), main.screen() is ru.zentevia.presentation.fragment.newmain.CollageFragment)
        assertEquals("Клубная карта «Профи»", store.where("club_cards") { it["user_id"].asLong == 2001L }.single()["card_name"].asString)
    }

    /** Q.2: the tariff comparison's pay button waits for the auto-renewal box: unticking it turns the button off. */
    @Test
    fun tariffPaymentWaitsForTheAutoRenewalBox() {
        sellerSignedIn()
        val store = backend.Backend.start().store
        store.add("popups", com.google.gson.JsonParser.parseString("""{"popup_id": 397, "called_from": "main", "image_url": "", "title": "Тарифы",
            "text": "Сравните тарифы", "action_id": 26, "action_params": "", "date_end": "2099-12-31 23:59:59", "button": {"enabled": true, "text": "Сравнить"},
            "top_gradient_color": "#ffffff", "bottom_gradient_color": "#ffffff"}""").asJsonObject)
        val main = try { AppStart.main() } finally { store.remove("popups") { it["popup_id"].asLong == 397L } }
        main.findViewById<View>(R.id.popup_stub).tapText("Сравнить")
        main.tap(R.id.autoPaymentCheckBox)
        assertTrue(!main.view<View>(R.id.payButton).isEnabled)
    }

    /** R.2: the campaign list's add icon opens the packs; choosing one leads to picking the master's works. */
    @Test
    fun newCampaignChoosesAPackThenWorks() {
        val main = sellerSignedIn()
        openCampaigns(main)
        main.findViewById<View>(R.id.campaign_list_icon_about).tap()
        AppStart.settle()
        assertTrue(main.screen() is SelectServiceFragment)
        main.window.decorView.tapText("1000 показов")
        AppStart.waitUntil { main.screen() is ItemSelectionFragment }
        val screen = main.screen()
        assertTrue(screen is ItemSelectionFragment)
        val shown = AppStart.waitFor({ "Пиала для чая, набор из двух" in it }, screen!!.requireView()::texts)
        assertTrue(shown.toString(), shown.containsAll(listOf("Кружка «Туман» 350 мл", "Пиала для чая, набор из двух")))
    }

    /** [login] signs in, then the settings push (27) and its "create shop" button. */
    private fun createShopFromTheSettings(login: String): MainActivity {
        // frames at 60 Hz as the looper's time passes: the start's loyalty-sale countdown steps on every frame
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        sellerSignedIn(login, "$login-pass")
        val main = AppStart.system(pushTap("type" to "27", "title" to "Настройки"))
        main.tap(R.id.createShopBtn)
        return main
    }

    /** O.1: a buyer (no account type) gets "create shop" in the settings (the settings push, 27); its start makes her a master, who then binds a phone. */
    @Test
    fun buyerStartsCreatingAShopFromTheSettings() {
        val main = createShopFromTheSettings("sveta")
        assertTrue(main.screen() is StartCreateShopFragment)
        main.tap(R.id.buttonStart)
        AppStart.waitUntil { main.screen() is PhoneBindingFragment }
        assertTrue(main.screen().toString(), main.screen() is PhoneBindingFragment)
        assertEquals(2L, backend.Backend.start().store.user(1003)["account_type"].asLong)
        // the SMS's code (her one-time code in the stand-in) binds the phone; the new shop then shows the collage
        main.view<android.widget.EditText>(R.id.et_phone_binding).setText("+79001110033")
        main.tap(R.id.btn_phone_binding_continue)
        main.view<android.widget.EditText>(R.id.code_input).setText("1003")
        main.tap(R.id.back_icon)
        AppStart.waitUntil { main.screen() is ru.zentevia.presentation.fragment.newmain.CollageFragment }
        assertTrue(main.screen().toString(), main.screen() is ru.zentevia.presentation.fragment.newmain.CollageFragment)
        assertEquals("+79001110033", backend.Backend.start().store.user(1003)["phone_number"].asString)
    }

    /** O.2: a buyer with a phone who is a Russian resident (zoya) opens a shop from the settings and is led through the new
     *  seller's setup: a card bound on the bank's page, Russian Post from a city picked in the suggestions, finish. */
    @Test
    fun newSellerBindsACardAndChoosesDelivery() {
        val main = createShopFromTheSettings("zoya")
        main.tap(R.id.buttonStart)
        AppStart.waitUntil { main.screen() is OnBoardingNewUserFragment }
        assertTrue(main.screen().toString(), main.screen() is OnBoardingNewUserFragment)
        main.screen()!!.requireView().tapText(main.getString(R.string.onboarding_bind_card))
        // the bank's page sends the web view back to the redirect link with the card
        AppStart.waitUntil { main.findViewById<android.webkit.WebView>(R.id.my_web_view) != null }
        val web = main.findViewById<android.webkit.WebView>(R.id.my_web_view)
        val binding = backend.Backend.start().store.all("card_bindings").last()["binding_id"].asLong
        org.robolectric.Shadows.shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://www.marketplace.example/stand-in/bind-card/done?binding_id=$binding&card=**** 0042")
        AppStart.waitUntil { main.screen() is CardBindingResultFragment }
        assertTrue(main.screen().toString(), main.screen() is CardBindingResultFragment)
        main.tap(R.id.button_ok)
        main.tap(R.id.check_box1)
        val city = main.view<android.widget.AutoCompleteTextView>(R.id.spinner1)
        city.requestFocus()
        city.setText("Ка")
        AppStart.settle()
        city.setText("Каз")
        AppStart.settle()
        // the suggestions' list, as the field shows it while typed in
        AppStart.waitUntil { (city.adapter?.count ?: 0) > 0 }
        city.showDropDown()
        popupItem("Казань")
        // the delivery is connected: continue leads to the last step
        main.tap(R.id.buttons)
        assertTrue(AppStart.waitFor { main.screen()!!.requireView().texts().contains(main.getString(R.string.onboarding_new_user_step_final)) })
        val store = backend.Backend.start().store
        assertEquals("**** 0042", store.user(1004)["payout_card"].asString)
        assertTrue(store.all("delivery_connections").toString(), store.all("delivery_connections").any { it["delivery_id"].asLong == 2L && it["city_code"].asString == "43" })
    }

    /** R.3: with a pack and a checked work, "next" opens the confirmation of the pack with its price; "pay" opens its payment page. */
    @Test
    fun newCampaignConfirmsThePackBeforePaying() {
        val main = sellerSignedIn()
        openCampaigns(main)
        main.findViewById<View>(R.id.campaign_list_icon_about).tap()
        AppStart.settle()
        main.window.decorView.tapText("1000 показов")
        // a tap on the first work's cell checks it
        AppStart.waitFor { main.screen()!!.requireView().findViewById<View>(R.id.item_selection_frame_view) }.tap()
        main.window.decorView.tapText("Далее")
        AppStart.waitUntil { main.screen() is ConfirmPaymentFragment }
        val screen = main.screen()
        assertTrue(screen is ConfirmPaymentFragment)
        val shown = AppStart.waitFor({ "300 ₽" in it }, screen!!.requireView()::texts)
        assertTrue(shown.toString(), shown.containsAll(listOf("1000 показов", "300 ₽")))
        // "pay" opens the payment page of the pack; the stand-in never pays by itself
        screen.requireView().findViewById<View>(R.id.button).tap()
        AppStart.waitUntil { main.screen() is ClubCardPayWebViewFragment }
        val page = main.screen()
        assertTrue(page is ClubCardPayWebViewFragment)
        val payment = backend.Backend.start().store.all("service_payments").last()
        assertEquals("https://www.marketplace.example/stand-in/pay/" + payment["payment_id"].asLong, page!!.requireArguments().getString("reference"))
        assertTrue(!payment["paid"].asBoolean)
        // the provider takes the payment and sends the page back to its return address: the campaign runs with its pack
        backend.Backend.start().markPaid(payment["payment_id"].asLong)
        val web = page.requireView().find { it is android.webkit.WebView } as android.webkit.WebView
        org.robolectric.Shadows.shadowOf(web).webViewClient.onPageFinished(web, "https://www.marketplace.example/stand-in/paid/" + payment["payment_id"].asLong)
        AppStart.settle()
        AppStart.waitUntil { main.screen() is PaymentStatusDialog }
        val campaign = backend.Backend.start().store.find("campaigns", "campaign_id", payment["campaign_id"].asLong)
        assertTrue(campaign.toString(), campaign["was_paid"].asBoolean && campaign["state"].asString == "ACTIVE")
        // and the app leaves the payment page for the payment's result
        assertTrue(main.supportFragmentManager.fragments.toString(), main.screen() is PaymentStatusDialog)
    }

    /** R.3: a promo code entered on the packs screen pays the new campaign with the code's pack, without the payment page. */
    @Test
    fun promoCodePaysTheNewCampaign() {
        val main = sellerSignedIn()
        openCampaigns(main)
        main.findViewById<View>(R.id.campaign_list_icon_about).tap()
        AppStart.settle()
        main.findViewById<View>(R.id.promo_button).tap()
        AppStart.settle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.findViewById<android.widget.EditText>(R.id.edittext)!!.setText("VESNA24")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        AppStart.settle()
        assertTrue(AppStart.waitFor { main.screen() is ItemSelectionFragment })
        AppStart.waitFor { main.screen()!!.requireView().findViewById<View>(R.id.item_selection_frame_view) }.tap()
        main.window.decorView.tapText("Далее")
        assertTrue(AppStart.waitFor { main.supportFragmentManager.fragments.any { it is PaymentStatusDialog } })
        val store = backend.Backend.start().store
        val campaign = store.find("campaigns", "campaign_id", store.where("promocodes") { it["code"].asString == "VESNA24" }.single()["campaign_id"].asLong)
        assertTrue(campaign["was_paid"].asBoolean && campaign["items"].toString() == "[5001]")
    }

    /** R.3 from a campaign: an unpaid campaign's page offers a promo code; the code entered pays the campaign with the code's pack and the payment's status shows. */
    @Test
    fun promoCodeOnTheCampaignPagePaysIt() {
        val main = sellerSignedIn()
        openCampaigns(main)
        main.window.decorView.tapText("Пиалы к лету")
        assertEquals("Ввести промо-код", AppStart.waitFor({ it == "Ввести промо-код" }) { main.view<android.widget.TextView>(R.id.action_button).text.toString() })
        main.tap(R.id.action_button)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.findViewById<android.widget.EditText>(R.id.edittext)!!.setText("LETO24")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        AppStart.waitUntil { main.screen() is PaymentStatusDialog }
        val campaign = backend.Backend.start().store.find("campaigns", "campaign_id", 7002)
        assertTrue(campaign.toString(), campaign["was_paid"].asBoolean && campaign["state"].asString == "ACTIVE")
        val shown = (main.screen() as PaymentStatusDialog).requireView().texts()
        assertTrue(shown.toString(), main.getString(R.string.card_dialog_success_description_three_days_check) in shown && shown.none { "не оплачен" in it })
    }

    /** R.3: the payment's status screen, kept over the device's turn, shows its texts on its new views. */
    @Test
    fun paymentStatusKeepsItsTextsWhenTheDeviceTurns() {
        val main = sellerSignedIn("maria-silver", "maria-pass")
        openCampaigns(main)
        main.window.decorView.tapText("Серебро к лету")
        assertEquals("Ввести промо-код", AppStart.waitFor({ it == "Ввести промо-код" }) { main.view<android.widget.TextView>(R.id.action_button).text.toString() })
        main.tap(R.id.action_button)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.findViewById<android.widget.EditText>(R.id.edittext)!!.setText("OSEN24")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        AppStart.waitUntil { main.screen() is PaymentStatusDialog }
        val turned = AppStart.rotate()
        val description = main.getString(R.string.card_dialog_success_description_three_days_check)
        val shown = AppStart.waitFor({ description in it }) { (turned.screen() as PaymentStatusDialog).requireView().texts() }
        assertTrue(shown.toString(), description in shown)
    }

    /** R.5: the advertising mark on a home banner of a running campaign opens the sheet with its advertiser's data. */
    @Test
    fun homeBannerMarkShowsTheAdvertiser() {
        val main = AppStart.main()
        val feed = main.findViewById<RecyclerView>(R.id.fragment_looks_list_binding_recycler_view)
        val mark = AppStart.waitFor { feed.findViewHolderForAdapterPosition(1) }!!.itemView.findViewById<View>(R.id.bannerMainView_advertising)
        assertTrue(mark.visibility == View.VISIBLE && mark.tap())
        AppStart.settle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<AdvertisingProviderDialogFragment>().single()
        val shown = AppStart.waitFor({ "Тверь" in it }) { sheet.requireView().texts() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Реклама. Ольга Глинина", "Тверь")))
        // the token names a running paid campaign (the seed's 7001, or one another test paid)
        val running = backend.Backend.start().store.where("campaigns") { it["was_paid"].asBoolean && it["state"].asString == "ACTIVE" }
        assertTrue(shown.toString(), running.any { main.getString(R.string.token_value, "erid-" + it["campaign_id"].asLong) in shown })
    }

    /** R.3: a promo code the server does not know leaves the packs screen as it was, says so and creates no campaign. */
    @Test
    fun unknownPromoCodeIsRejected() {
        val main = sellerSignedIn()
        openCampaigns(main)
        main.findViewById<View>(R.id.campaign_list_icon_about).tap()
        AppStart.settle()
        val campaigns = backend.Backend.start().store.all("campaigns").size
        main.findViewById<View>(R.id.promo_button).tap()
        AppStart.settle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.findViewById<android.widget.EditText>(R.id.edittext)!!.setText("ZIMA99")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        AppStart.settle()
        assertTrue(main.screen() is SelectServiceFragment)
        // the server's message for the code, shown as the app shows a server's custom error
        assertTrue(AppStart.waitFor { ru.zentevia.windowRoots().flatMap { it.texts() }.contains("Промокод недействителен") })
        assertEquals(campaigns, backend.Backend.start().store.all("campaigns").size)
    }

    /** R.2: the filters of a campaign's works: a rubric picked and applied leaves its works; reset (toolbar menu) and applied, all come back. */
    @Test
    fun campaignWorksFilterByRubric() {
        val main = sellerSignedIn()
        openCampaigns(main)
        AppStart.waitFor { main.screen()!!.requireView().findViewById<View>(R.id.campaign_preview_block_menu) }.tap()
        popupItem("Редактировать")
        fun works() = main.screen()!!.requireView().texts().filter { it in listOf("Кружка «Туман» 350 мл", "Тарелка обеденная «Песок»") }
        AppStart.waitUntil { "Кружка «Туман» 350 мл" in works() }
        assertTrue(works().toString(), "Кружка «Туман» 350 мл" in works())
        main.findViewById<View>(R.id.filters_button).tap()
        AppStart.settle()
        assertTrue(main.screen() is FiltersFragment)
        main.view<View>(R.id.filters_category).findViewById<android.widget.Spinner>(R.id.static_filter_spinner).choose(1)
        main.screen()!!.requireView().tapText(main.getString(R.string.apply))
        assertTrue(main.screen() is ItemSelectionFragment)
        AppStart.waitUntil { works() == listOf("Тарелка обеденная «Песок»") }
        assertEquals(listOf("Тарелка обеденная «Песок»"), works())
        main.findViewById<View>(R.id.filters_button).tap()
        AppStart.settle()
        // the toolbar's overflow menu resets the filters
        (main.findViewById<View>(R.id.main_toolbar).find { it is androidx.appcompat.widget.ActionMenuView } as android.view.ViewGroup).getChildAt(0).tap()
        popupItem("Сбросить фильтры")
        main.screen()!!.requireView().tapText(main.getString(R.string.apply))
        AppStart.waitUntil { "Кружка «Туман» 350 мл" in works() }
        assertTrue(works().toString(), "Кружка «Туман» 350 мл" in works())
    }

    /** R.4: the campaign page sorts its works by the picked statistic and turns the order; its action button pauses the campaign and runs it again. */
    @Test
    fun campaignPageSortsItsWorksAndPausesTheCampaign() {
        val main = sellerSignedIn()
        openCampaigns(main)
        main.window.decorView.tapText("Кружки к весне")
        fun works() = main.view<View>(R.id.campaigns_list).texts().filter { it == "Кружка «Туман» 350 мл" || it == "Пиала для чая, набор из двух" }
        // by views, most first
        AppStart.waitUntil { works().size == 2 }
        assertEquals(listOf("Пиала для чая, набор из двух", "Кружка «Туман» 350 мл"), works())
        main.tap(R.id.sort_button)
        AppStart.waitUntil { works().firstOrNull() == "Кружка «Туман» 350 мл" }
        assertEquals(listOf("Кружка «Туман» 350 мл", "Пиала для чая, набор из двух"), works())
        main.tap(R.id.sort_by_filter)
        ru.zentevia.windowRoots().last().tapText("CTR")
        // by CTR, least first: 2.2% before 3.2%
        AppStart.waitUntil { works().firstOrNull() == "Пиала для чая, набор из двух" }
        assertEquals(listOf("Пиала для чая, набор из двух", "Кружка «Туман» 350 мл"), works())
        val campaign = backend.Backend.start().store.find("campaigns", "campaign_id", 7001)
        main.tap(R.id.action_button)
        AppStart.waitUntil { campaign["state"].asString == "PAUSE" }
        assertEquals("PAUSE", campaign["state"].asString)
        main.tap(R.id.action_button)
        AppStart.waitUntil { campaign["state"].asString == "ACTIVE" }
        assertEquals("ACTIVE", campaign["state"].asString)
    }
}
