/*
 * Turns navigation requests from the Router interface into screens. Most methods build an argument
 * Bundle under string keys that the target fragment reads, then pass a new fragment to
 * NavigationEvent.openFragmentForce. Image preview instead starts an Activity through the Context,
 * links are fed back to MainActivity as a VIEW intent, collage screens go through CollageHandler,
 * and the email prompt shows a dialog. Methods that take a Map<String, Any?> convert each value
 * with ConvertUtils before storing it. Several entry points first check UserPersisted or the
 * injected user properties, and some also send an analytics event.
 */
package ru.zentevia.core.actions

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan

import androidx.core.os.bundleOf

import org.json.JSONObject
import org.koin.java.KoinJavaComponent.inject

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.profileEntity.MasterType
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.sendAppMetricaEvent
import ru.zentevia.core.networking.entities.collage.EntityCollage
import ru.zentevia.core.networking.entities.purchase.get.ImageData
import ru.zentevia.core.networking.entities.purchase.get.ObjectReview
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.ext.put
import ru.zentevia.features.settings.ui.EmailNotificationFragment
import ru.zentevia.presentation.activities.PhotoViewerActivity
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.account.create.selectCity.EnterCityFragment
import ru.zentevia.presentation.fragment.advertising.list.ContextualAdvertisingPageFragment
import ru.zentevia.presentation.fragment.bonuses.BonusesFragment
import ru.zentevia.presentation.fragment.cart.first.CartFirstStepFragment
import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment
import ru.zentevia.presentation.fragment.clubcard.promotion.TariffPromotionFragment
import ru.zentevia.presentation.fragment.collage.CatalogRubricsFragment
import ru.zentevia.presentation.fragment.collage.CollageHandler
import ru.zentevia.presentation.fragment.favorites.FavoriteFragment
import ru.zentevia.presentation.fragment.feedback.page.FeedbackDealType
import ru.zentevia.presentation.fragment.feedback.page.FeedbackPageFragment
import ru.zentevia.presentation.fragment.filters.entities.RubricParams
import ru.zentevia.presentation.fragment.holidaygifts.view.HolidayGiftsFragment
import ru.zentevia.presentation.fragment.landing.view.LandingViewFragment
import ru.zentevia.presentation.fragment.links.LinkFragment
import ru.zentevia.presentation.fragment.looks.lookslist.view.LooksListFragment
import ru.zentevia.presentation.fragment.moneybox.view.MoneyBoxFragment
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileFragment
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import ru.zentevia.presentation.fragment.route.view.RouteFragment
import ru.zentevia.presentation.fragment.settings.SettingsFragment
import ru.zentevia.presentation.fragment.shop.OwnShopFragment
import ru.zentevia.presentation.fragment.shopsettings.bankcard.BankCardFragment
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragment
import ru.zentevia.presentation.fragment.shopsettings.shoprules.PaymentAndDeliveryFragment
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragment
import ru.zentevia.presentation.fragment.support.SupportFragment
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment
import ru.zentevia.presentation.fragment.vkIdBindings.fragments.VkIdBindingPhoneFragment
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment
import ru.zentevia.presentation.fragment.works.WorksFragment
import ru.zentevia.setting.PushSettingsFragment
import ru.zentevia.utils.EcosystemUtils
import unnamed.NoArgFunction

/**
 * Router backed by a Context. Two methods only act fully when that Context is a MainActivity:
 * openLink does nothing otherwise, and openWorkPage skips the age prompt and opens the work
 * directly.
 */
class CommonRouter(private val context: Context) : Router {

    /**
     * Resolved lazily from Koin on first access. It is read only by openWorkPage, to check whether
     * adult content was already accepted.
     */
    private val userProperties: UserPropertiesPersisted by inject(UserPropertiesPersisted::class.java)

    /**
     * Shared helper for opening web pages inside LinkFragment. Both flags default to false, so a
     * caller passing only a link stores false under both boolean keys. Each flag is written under
     * its key exactly as given.
     */
    private fun openLinkFragment(
        link: String,
        hideZoomControl: Boolean = false,
        notBackOnHistory: Boolean = false
    ) {
        val args = Bundle().apply {
            putString("link", link)
            putBoolean("show_zoom_control", hideZoomControl)
            putBoolean("not_back_on_history", notBackOnHistory)
        }
        NavigationEvent.openFragmentForce(LinkFragment.newInstance(args))
    }

    override fun openFavorites() {
        // Favorites are only shown to a user with a stored id. Anyone else is sent to the auth
        // variant screen instead.
        if (UserPersisted.hasUserId()) {
            NavigationEvent.openFragmentForce(FavoriteFragment())
        } else {
            openAuthScreen()
        }
    }

    override fun openLanding(id: Long) {
        val args = Bundle().apply {
            // The landing id is stored under landing_integer_id through the project's put
            // extension.
            put("landing_integer_id", id)
        }
        NavigationEvent.openFragmentForce(LandingViewFragment().apply { arguments = args })
    }

    /**
     * Chooses between the purchase and sale pages from is_purchase. For example, deal_id 42 with
     * is_purchase true opens PurchaseFragment with purchase_id 42. When is_purchase converts to
     * false, SaleFragment opens with the same arguments.
     */
    override fun openDealsPage(data: Map<String, Any?>) {
        val args = Bundle().apply {
            putLong("purchase_id", ConvertUtils.toLong(data["deal_id"]))
            putString("purchase_title", " ")
        }

        if (ConvertUtils.toBoolean(data["is_purchase"])) {
            NavigationEvent.openFragmentForce(PurchaseFragment.newInstance(args))
        } else {
            NavigationEvent.openFragmentForce(SaleFragment.newInstance(args))
        }
    }

    override fun openCollection(params: String, screenName: String) {
        val args = bundleOf(WorksFragment.collectionParamsKey to params).apply {
            // An empty screenName leaves the title key out of the bundle entirely, rather than
            // storing an empty title.
            if (screenName.isNotEmpty()) {
                putString(WorksFragment.screenTitleKey, screenName)
            }
        }
        // The collection screen always gets RubricParams whose search name is empty, so
        // WorksFragment receives rubric parameters even though no search is made.
        args.putSerializable("rubric_params", RubricParams().apply {
            additionalParams.searchName = ""
        })
        NavigationEvent.openFragmentForce(WorksFragment().apply { arguments = args })
    }

    override fun openImagePreview(urls: ArrayList<String>) {
        // Opens the photo viewer on the first picture of the list. The list is passed as is under
        // pictures.
        Intent(context, PhotoViewerActivity::class.java).apply {
            putStringArrayListExtra("pictures", urls)
            putExtra("position", 0)
            context.startActivity(this)
        }
    }

    /**
     * The unchecked casts below assume params came from a map built of plain lists and maps. The
     * suppression only silences the generic-type warnings.
     */
    @Suppress("UNCHECKED_CAST")
    override fun openReview(params: Map<String, Any?>) {
        val bundle = Bundle().apply {
            putLong("purchase_id", ConvertUtils.toLong(params["c2c_pr_id"]))
            putString("user_avatar", ConvertUtils.toStringSafe(params["user_avatar"]))
            putString("user_name", ConvertUtils.toStringSafe(params["user_name"]))
            putString("date", ConvertUtils.toStringSafe(params["time"]))
            putString("date_dt", ConvertUtils.toStringSafe(params["timestamp"]))
            putString("title", ConvertUtils.toStringSafe(params["caption"]))
            putInt("mood", ConvertUtils.toInt(params["rating_stars"]))
            putString("feedback", ConvertUtils.toStringSafe(params["text"]))
            // The transition type depends on how the current user relates to the deal; see
            // detectTransitionType.
            putInt(
                "transition_type",
                detectTransitionType(params).value
            )
            putLong(
                "obr_id",
                ConvertUtils.toLong(params["obr_id"])
            )
            // from_user_id is filled from params user_id. detectTransitionType reads its own
            // from_user_id key from params.
            putLong(
                "from_user_id",
                ConvertUtils.toLong(params["user_id"])
            )
            // A safe cast: a missing or non-list images value yields null. Like an empty list,
            // that leaves the key out of the bundle.
            val images = params["images"] as? ArrayList<String>
            if (!images.isNullOrEmpty()) {
                putStringArrayList("images", images)
            }
            // A hard cast, so params must contain objects_feedbacks as a list of maps. A missing
            // or differently typed value throws here before any screen opens.
            val listReviews = params["objects_feedbacks"] as ArrayList<Map<String, Any>>
            val objects = ArrayList<ObjectReview>()
            listReviews.forEach {
                objects.add(ObjectReview().apply {
                    title = ConvertUtils.toStringSafe(it["name"])
                    date = ConvertUtils.toStringSafe(it["date"])
                    feedback = ConvertUtils.toStringSafe(it["feedback"])
                    // Each object's images entry must also be a list of maps. Only image_url is
                    // read from each map, to build one ImageData per entry.
                    val imagesList = ArrayList<ImageData>()
                    (it["images"] as ArrayList<Map<String, String>>).forEach { data ->
                        imagesList.add(ImageData().apply {
                            url = ConvertUtils.toStringSafe(data["image_url"])
                        })
                    }
                    this.images = imagesList
                    urlname = ConvertUtils.toStringSafe(it["urlname"])
                    ratingStars = ConvertUtils.toFloat(it["rating_stars"])
                    objectId = ConvertUtils.toLong(it["objectId"])
                    obrId = ConvertUtils.toInt(it["obrId"])
                    status = ConvertUtils.toInt(it["status"])
                })
            }
            // The parcelable list is added only when at least one object review was built.
            if (objects.isNotEmpty()) {
                putParcelableArrayList("objects_feedbacks", objects)
            }
        }
        NavigationEvent.openFragmentForce(
            FeedbackPageFragment().apply { arguments = bundle }
        )
    }

    /**
     * Compares the current user id with the ids in params. If it equals from_user_id or
     * to_user_id, a user who is also buyer_id gets PURCHASE_FEEDBACK and any other participant
     * gets SALE_FEEDBACK. A user matching neither id gets NO_TRANSITION. For example, with user 7,
     * from 7, to 9 and buyer 9, the result is SALE_FEEDBACK.
     */
    private fun detectTransitionType(params: Map<String, Any?>): FeedbackDealType {
        return when (UserPersisted.getUserId()) {
            ConvertUtils.toLong(params["from_user_id"]), ConvertUtils.toLong(params["to_user_id"]) -> {
                when (UserPersisted.getUserId()) {
                    ConvertUtils.toLong(params["buyer_id"]) -> FeedbackDealType.PURCHASE_FEEDBACK
                    else -> FeedbackDealType.SALE_FEEDBACK
                }
            }
            else -> {
                FeedbackDealType.NO_TRANSITION
            }
        }
    }

    override fun openHolidayRubricsScreen(title: String, holidayId: Int) {
        NavigationEvent.openFragmentForce(HolidayGiftsFragment().apply {
            // The holiday id is stored as an Int under holiday, next to the title.
            arguments = bundleOf("title" to title, "holiday" to holidayId)
        })
    }

    override fun openAuthScreen() {
        NavigationEvent.openFragmentForce(SelectAuthVariantFragment.newInstance())
    }

    override fun openDigitalGoods() {
        // Builds a collage with a fixed id of 1228 and a localized name. CollageHandler then opens
        // it.
        val collage = EntityCollage().apply {
            id = 1228L
            name = context.getString(R.string.collage_three_categories_banner_digital_goods)
        }
        CollageHandler.openCollageWorks(context, collage, true)
    }

    override fun openLooks(params: Map<String, Any?>) {
        NavigationEvent.openFragmentForce(
            LooksListFragment.newInstance(ConvertUtils.toStringSafe(params["title"]))
        )
    }

    override fun openCatalog() {
        // Navigation happens first; the catalog click event is sent afterwards.
        NavigationEvent.openFragmentForce(CatalogRubricsFragment())
        sendAppMetricaEvent(AppMetricaEvent().apply {
            event = AppmetricaEventType.MAIN_CATALOG_CLICK.id
        })
    }

    override fun openWorkPage(
        objectId: Long,
        title: String?,
        containsAdultContent: Boolean,
        fromScreen: String,
        fromBlock: String

    ) {
        // Age confirmation is requested only when the item is flagged adult and the user has not
        // yet accepted adult content. All other cases go straight to the work page.
        if (!userProperties.isAdultContentAccepted && containsAdultContent) {
            val mainActivity = context as? MainActivity
            val adultContentService = mainActivity?.adultService
            if (adultContentService != null) {
                // On confirmation the work page opens. The decline callback is empty, so declining
                // leaves the current screen in place.
                adultContentService.requestAgeConfirmation(NoArgFunction {
                    moveToWork(objectId, title, fromScreen, fromBlock)
                }, NoArgFunction {

                })
            } else {
                // Without a MainActivity context or its adultService, no prompt can be shown, so
                // the work opens directly.
                moveToWork(objectId, title, fromScreen, fromBlock)
            }
        } else {
            moveToWork(objectId, title, fromScreen, fromBlock)
        }
    }

    /**
     * Wraps the id and title in IndexingInfo for WorkPageFragment.newInstance. The screen always
     * starts at position 0 and carries the source screen and block for the fragment to read.
     */
    private fun moveToWork(objectId: Long, title: String?, fromScreen: String, fromBlock: String) {
        val info = IndexingInfo().apply {
            itemId = objectId
            this.title = title
        }
        val args = Bundle().apply {
            putInt("position", 0)
            putString("from_screen", fromScreen)
            putString("from_block", fromBlock)
        }
        NavigationEvent.openFragmentForce(WorkPageFragment.newInstance(info, args))
    }

    override fun openDiscounts() {
        // EcosystemUtils.isRu picks which of the two site hosts is used, and the sale path is
        // appended to it. The true argument fills openLinkFragment's hideZoomControl parameter.
        openLinkFragment("${if (EcosystemUtils.isRu()) "https://www.shop-ru.example" else "https://www.shop-com.example"}/sale", true)
        val event = AppMetricaEvent().apply {
            this.event = AppmetricaEventType.MAIN_DISCOUNT_CLICK.id
        }
        sendAppMetricaEvent(event)
    }

    override fun openGiftCard() {
        // Same host choice as openDiscounts, with the certificate card promo path appended.
        openLinkFragment("${if (EcosystemUtils.isRu()) "https://www.shop-ru.example" else "https://www.shop-com.example"}/promo/sertificatecard", true)
        sendAppMetricaEvent(AppMetricaEvent().apply {
            event = AppmetricaEventType.MAIN_GIFT_CARD_CLICK.id
        })
    }

    override fun openSafeDeals(title: String) {
        // Unlike most methods here, the analytics event is sent before the screen opens.
        sendAppMetricaEvent(AppMetricaEvent().apply {
            event = AppmetricaEventType.MAIN_DISCOUNT_CLICK.id
        })
        val worksFragment = WorksFragment().apply {
            // The whole argument bundle, keyed by the title, comes from
            // CollageHandler.buildWorksBundle.
            val args = CollageHandler.buildWorksBundle(title)
            arguments = args
        }
        NavigationEvent.openFragmentForce(worksFragment)
    }

    override fun openBigSale(sectionId: Long, sectionName: String, campaignId: Long, title: String?) {
        val worksFragment = WorksFragment().apply {
            // Starts from the rubric bundle for the section, passing an empty fourth argument. It
            // then adds the campaign id, the sale-screen flag and the sale title, which may be
            // null.
            arguments = CollageHandler.buildRubricBundle(context, sectionId, sectionName, "").apply {
                put(WorksFragment.campaignIdKey, campaignId)
                put(WorksFragment.isSaleScreenKey, true)
                put(WorksFragment.saleTitleKey, title)
            }
        }
        NavigationEvent.openFragmentForce(worksFragment)
    }

    override fun openSection(sectionId: Long, sectionName: String, searchText: String) {
        val collage = EntityCollage().apply {
            id = sectionId
            name = sectionName
        }
        // The search text is passed as the collage query, so the section opens already filtered by
        // it.
        CollageHandler.openCollageWorks(context, collage, query = searchText)
        sendAppMetricaEvent(AppMetricaEvent().apply {
            event = AppmetricaEventType.MAIN_POPULAR_CATEGORY_CLICK.id
            // The params field holds a JSON string with one category_name entry, for example
            // {"category_name":"Toys"} for a section named Toys.
            params = JSONObject().put("category_name", sectionName).toString()
        })
    }

    override fun openSearch(text: String) {
        val args = Bundle().apply {
            val rubricParams = RubricParams().apply {
                // The typed text becomes the search name inside RubricParams, which
                // WorksAfterSearchFragment receives under rubric_params.
                additionalParams.searchName = text
            }
            putSerializable("rubric_params", rubricParams)
        }
        NavigationEvent.openFragmentForce(WorksAfterSearchFragment().apply { arguments = args })
    }

    override fun openLink(link: String) {
        // Wraps the link in a VIEW intent and hands it to MainActivity.onNewIntent, so links reuse
        // the activity's own intent handling. With any other Context the call is skipped.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        (context as? MainActivity)?.onNewIntent(intent)
    }

    override fun openTariffScreen(optionGroup: Int) {
        // The option group is stored as an Int under option_group.
        NavigationEvent.openFragmentForce(ClubCardFragment().apply { arguments = bundleOf("option_group" to optionGroup) })
    }

    override fun openContextualAdvertising() {
        // Only a master whose master type counts as legal is sent to the dashboard web page.
        // Everyone else sees the native advertising page.
        if (UserPersisted.isMaster() && MasterType.isLegal(UserPersisted.getMasterType())) {
            val bundle = Bundle().apply {
                // This bundle is built directly, not through openLinkFragment, so it carries only
                // the link and none of the two flags.
                putString("link", "https://www.shop-ru.example/dashboard")
            }
            NavigationEvent.openFragmentForce(LinkFragment.newInstance(bundle))
        } else {
            NavigationEvent.openFragmentForce(ContextualAdvertisingPageFragment())
        }
    }

    override fun openInternalShop() {
        NavigationEvent.openFragmentForce(OwnShopFragment())
    }

    override fun openOnlinePaymentConnect() {
        NavigationEvent.openFragmentForce(BankCardFragment.newInstance())
    }

    override fun openTariffPromotionScreen() {
        NavigationEvent.openFragmentForce(TariffPromotionFragment())
    }

    override fun openPaymentsAndDelivery() {
        NavigationEvent.openFragmentForce(PaymentAndDeliveryFragment())
    }

    override fun openShopRulesScreen() {
        NavigationEvent.openFragmentForce(ShopRulesFragment())
    }

    override fun openSecureDeliveryScreen() {
        NavigationEvent.openFragmentForce(SecureDeliveryFragment())
    }

    override fun openMyProfileScreen() {
        NavigationEvent.openFragmentForce(MyProfileFragment())
    }

    override fun openSettings() {
        NavigationEvent.openFragmentForce(SettingsFragment())
    }

    override fun openPushScreen() {
        NavigationEvent.openFragmentForce(PushSettingsFragment())
    }

    override fun openCart() {
        NavigationEvent.openFragmentForce(CartFirstStepFragment.newInstance())
    }

    override fun openMoneyBox() {
        NavigationEvent.openFragmentForce(MoneyBoxFragment())
    }

    override fun openRegistration() {
        // Registration starts at city entry, with all four newInstance flags set to false.
        NavigationEvent.openFragmentForce(EnterCityFragment.newInstance(false, false, false, false))
    }

    override fun openAuthorizationScreen() {
        // Opens the same auth variant screen as openAuthScreen.
        NavigationEvent.openFragmentForce(SelectAuthVariantFragment.newInstance())
    }

    override fun openAnnounceSettingsScreen() {
        NavigationEvent.openFragmentForce(EmailNotificationFragment())
    }

    override fun openSupportSettingsScreen() {
        NavigationEvent.openFragmentForce(SupportFragment())
    }

    /**
     * The email value is inserted into the check_email_password text, then that text is bolded
     * where it first appears. The formatted text must contain the value; otherwise indexOf returns
     * -1 and setSpan rejects the negative range.
     */
    override fun openModalEmail(params: Map<String, Any?>) {
        val password = ConvertUtils.toStringSafe(params["email"])
        val text = SpannableString(
            context.getString(
                R.string.check_email_password,
                password
            )
        )
        text.setSpan(
            StyleSpan(Typeface.BOLD),
            text.indexOf(password),
            text.indexOf(password).plus(password.length),
            0
        )

        val title = context.getString(R.string.check_email)
        // Shows the styled message under the check_email title, with a Next button and null passed
        // as the last argument.
        DialogUtils.showSpannableDialog(context, title, text, R.string.next, null)
    }

    override fun openBindingPhoneScreen() {
        NavigationEvent.openFragmentForce(VkIdBindingPhoneFragment())
    }

    override fun openRoutingPage(pageId: Long) {
        val args = Bundle().apply {
            // The page id is stored under section, the key RouteFragment receives.
            put("section", pageId)
        }
        NavigationEvent.openFragmentForce(RouteFragment().apply { arguments = args })
    }

    override fun openBonusScreen() {
        NavigationEvent.openFragmentForce(BonusesFragment())
    }

    // The operation history is a tab of the bonus screen, so the params are not needed.
    override fun openBonusOperationHistoryScreen(params: Map<String, Any?>) {
        openBonusScreen()
    }

    override fun openProfileScreen(params: Map<String, Any?>) {
        // user_id is converted to Long before ProfileFragment.newInstance gets the bundle.
        val args = Bundle().apply {
            put("user_id", ConvertUtils.toLong(params["user_id"]))
        }
        NavigationEvent.openFragmentForce(ProfileFragment.newInstance(args))
    }
}
