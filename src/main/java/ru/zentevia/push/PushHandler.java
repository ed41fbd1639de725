/*
 * Handles an Intent opened from a push notification: it drops intents without an action, without
 * extras, or with an action PushType does not recognise. For the rest it stores the push's
 * statistics fields and reports the open, then sends a PushAnalytics click and an AppMetrica event
 * chosen by the action. Last, it opens the screen for that action through the host's activity. The
 * constructor runs this for the launch intent and subscribes to an RxBus key. The user-data branch
 * goes through showAuthFragment, which may hand off to PushUtils.fetchToken instead of showing the
 * auth screen at once.
 */
package ru.zentevia.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import org.koin.java.KoinJavaComponent;

import ru.zentevia.MainActivityPushListener;
import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.rxBus.RxBusSession;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.core.push.PushAnalytics;
import ru.zentevia.core.push.PushStatistics;
import ru.zentevia.core.push.PushStatisticsParams;
import ru.zentevia.core.push.PushType;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.persisted.Persisted;
import ru.zentevia.persisted.Utils;
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment;
import ru.zentevia.presentation.fragment.advertising.list.ContextualAdvertisingPageFragment;
import ru.zentevia.presentation.fragment.brand.MasterFragmentFactory;
import ru.zentevia.presentation.fragment.chat.ChatFragment;
import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment;
import ru.zentevia.presentation.fragment.collage.CollageHandler;
import ru.zentevia.presentation.fragment.comments.CommentsFragment;
import ru.zentevia.presentation.fragment.favorites.FavoriteFragment;
import ru.zentevia.presentation.fragment.feed.FeedFragment;
import ru.zentevia.presentation.fragment.filters.entities.RubricParams;
import ru.zentevia.presentation.fragment.holidaygifts.view.HolidayGiftsFragment;
import ru.zentevia.presentation.fragment.landing.view.LandingViewFragment;
import ru.zentevia.presentation.fragment.links.LinkFragment;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileFragment;
import ru.zentevia.presentation.fragment.onlineacademy.OnlineAcademyFragment;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;
import ru.zentevia.presentation.fragment.route.view.RouteFragment;
import ru.zentevia.presentation.fragment.settings.SettingsFragment;
import ru.zentevia.presentation.fragment.shop.OwnShopFragment;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragment;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.PaymentAndDeliveryFragment;
import ru.zentevia.presentation.fragment.topic.TopicPageFragment;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment;
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;
import ru.zentevia.presentation.fragment.works.WorksFragment;

import unnamed.AppMetricaReporter;
import unnamed.BundleFactory;
import unnamed.CommonCoordinator;
import unnamed.LambdaDispatcher2;
import unnamed.PushFragmentHost;
import unnamed.PushHandlerAction;
import unnamed.PushNavigator;
import kotlin.Lazy;

public class PushHandler {

    /**
     * Static, so every handler shares one Koin lookup, made on the first getValue. The cart branch
     * casts the value to CommonCoordinatorImpl, so the binding for CommonCoordinator must be that
     * class.
     */
    public static final Lazy commonCoordinatorLazy = KoinJavaComponent.inject(CommonCoordinator.class);
    /**
     * Resolved through Koin only when handleIntent first reaches the statistics step.
     */
    public final Lazy pushStatisticsLazy = KoinJavaComponent.inject(PushStatistics.class);
    /**
     * Used only by showAuthFragment, to fetch a token when the user data has changed.
     */
    public final Lazy pushUtilsLazy = KoinJavaComponent.inject(PushUtils.class);
    /**
     * Each handler has its own bus session; the constructor subscribes it to
     * needShowAuthFragmentKey.
     */
    public final RxBusSession rxBus = new RxBusSession();

    /**
     * Built from the fully qualified class name, so the event key carries this class's package and
     * name.
     */
    public static final String needShowAuthFragmentKey = PushHandler.class.getName() + ".NEED_SHOW_AUTH_FRAGMENT";
    public boolean modalShown;
    /**
     * Reset to false, together with lastModalText, each time a user-data-changed push is handled.
     */
    public boolean userDataPending;
    public String lastModalText;
    /**
     * Used as the Context for preferences, the launch intent and the rubric bundle. Navigation
     * goes through host instead.
     */
    public final Activity activity;
    public final PushNavigator navigator;
    public final PushFragmentHost host;

    /**
     * The host is later cast to MainActivityPushListener on every navigation, so passing any
     * other PushFragmentHost fails with ClassCastException.
     */
    public PushHandler(Activity activity, Bundle savedInstanceState, PushFragmentHost host, PushNavigator navigator) {
        // Fields are set before handleIntent runs, because its navigation branches read host and
        // activity.
        this.navigator = navigator;
        this.activity = activity;
        this.host = host;
        // A non-null saved state means the activity is being recreated, so the launch intent was
        // already handled once. Handling it again would repeat the statistics, analytics and
        // navigation.
        if (savedInstanceState == null) {
            handleIntent(activity.getIntent());
        }
        // The subscription is made whether or not the launch intent was handled, and after it.
        rxBus.subscribeEvent(needShowAuthFragmentKey, new PushHandlerAction(this, 0));
    }

    /**
     * Three outcomes. If USER_DATA_WAS_CHANGED is set, it passes a callback holding this handler
     * and the bundle to PushUtils.fetchToken and returns. Otherwise, if JUST_LOGOUT is set, it
     * does nothing. Otherwise it opens SelectAuthVariantFragment as a modal. Both flags default to
     * false when absent.
     */
    public final void showAuthFragment(Bundle bundle) {

        SharedPreferences settings = activity.getSharedPreferences(Utils.md5("settings"), Context.MODE_PRIVATE);
        if (settings.getBoolean(SettingsPersisted.USER_DATA_WAS_CHANGED, false)) {
            // The dispatcher captures this handler and the push bundle, so what runs after
            // fetchToken can still reach them.
            LambdaDispatcher2 dispatcher = new LambdaDispatcher2(3, this, bundle);
            ((PushUtils) pushUtilsLazy.getValue()).fetchToken((kotlin.jvm.functions.Function1) dispatcher);
            return;
        }

        SharedPreferences settingsJustLogout = activity.getSharedPreferences(Utils.md5("settings"), Context.MODE_PRIVATE);
        // After a logout, a user-data push shows no auth screen at all.
        if (settingsJustLogout.getBoolean(SettingsPersisted.JUST_LOGOUT, false)) {
            return;
        }

        final Bundle arguments = BundleFactory.createWithBoolean("NEED_SHOW_MODAL_DIALOG", true);
        // The text comes from the push bundle; if modal_text is absent, null is stored under the
        // key.
        arguments.putString("modal_text", bundle.getString("modal_text"));
        SelectAuthVariantFragment authFragment = new SelectAuthVariantFragment();
        authFragment.setArguments(arguments);

        ((MainActivityPushListener) host).activity.openFragmentInActivity(authFragment);
    }

    /**
     * topic_id must be a decimal string; a missing or non-numeric value makes Long.parseLong throw
     * NumberFormatException. Both comment-reply and new-comment pushes come here.
     */
    public final void openComments(Bundle bundle) {
        long topicId = Long.parseLong(bundle.getString("topic_id"));
        final Bundle commentArgs = new Bundle();
        commentArgs.putLong("topic_id", topicId);
        CommentsFragment fragment = new CommentsFragment();
        fragment.setArguments(commentArgs);
        ((MainActivityPushListener) host).activity.openFragmentInActivity(fragment);
    }

    public final void handleIntent(Intent intent) {
        // Every early return in this method comes before any statistics are written, so a dropped
        // intent leaves no trace.
        if (intent == null) {
            return;
        }

        String action;
        // TextUtils.isEmpty treats a null action and an empty action the same way.
        if (!TextUtils.isEmpty(intent.getAction())) {
            action = intent.getAction();
        } else {
            return;
        }

        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }

        // Only actions that PushType recognises go on; any other action is ignored without any
        // statistics.
        if (!PushType.isCurrentActionPresent(action)) {
            return;
        }

        // Store the opened push data and report that the push was opened
        PushStatistics statistics = (PushStatistics) pushStatisticsLazy.getValue();
        Persisted persisted = statistics.getPersisted().getPersisted();
        // A missing push id is stored as an empty string, so push_id always holds a String.
        String pushId = extras.getString(PushStatisticsParams.PUSH_ID.getParam());
        persisted.putString("push_id", pushId == null ? "" : pushId);
        // Persisted.putLong takes the value first and the key second, the reverse of putString.
        // Bundle.getLong gives 0 when the extra is missing.
        persisted.putLong(extras.getLong(PushStatisticsParams.LAST_ACTIVE_DT.getParam()), "last_action");
        persisted.putLong(extras.getLong(PushStatisticsParams.SHIP_DATE.getParam()), "send_time");
        // A missing admin-panel flag counts as false.
        persisted.putBoolean("is_admin_panel", extras.getBoolean(PushStatisticsParams.IS_ADMIN_PANEL.getParam(), false));
        persisted.putBoolean("send_push", true);
        // The open is counted before "type" is parsed below. If parsing throws, the open has still
        // been recorded.
        statistics.sendPushAppMetricaStatistic(PushStatisticsParams.OPENED_STAT.getParam());

        // "type" must be a decimal string. A missing or non-numeric value throws
        // NumberFormatException. An id getByKey does not know gives a null type, which is passed to
        // the builder unchanged.
        PushType pushType = PushType.getByKey(Integer.parseInt(extras.getString("type")));
        // Bundle.getInt returns 0 when "ext" or "daysLeft" is missing or stored under another
        // type.
        int id = extras.getInt("ext");
        int daysLeft = extras.getInt("daysLeft");
        PushAnalytics.Settings.Builder builder = new PushAnalytics.Settings.Builder();
        builder.context = activity;
        builder.type = pushType;
        builder.label = PushAnalytics.Label.CLICK;
        builder.extId = id;
        builder.daysLeft = daysLeft;
        PushAnalytics.trackPush(new PushAnalytics.Settings(builder));

        // This chain only picks the AppMetrica event; navigation is a second chain further down,
        // and the two must be kept in step. Some events fill their JSON template with
        // String.format. A missing extra is passed as null, which a %s placeholder prints as
        // "null".
        AppMetricaEvent event = new AppMetricaEvent();
        if (action.equals(PushType.ACTION_MESSAGE_TYPE.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_PUSH_MESSAGE.getId());

        } else if (action.equals(PushType.ACTION_PURCHASE_TYPE.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_PUSH_PURCHASE.getId());

        } else if (action.equals(PushType.ACTION_SALE_TYPE.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_PUSH_SALE.getId());

        } else if (action.equals(PushType.ACTION_COMMENT_REPLY.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_PUSH_COMMENT_REPLY.getId());

        } else if (action.equals(PushType.ACTION_NEW_COMMENT.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_PUSH_NEW_COMMENT.getId());

        } else if (action.equals(PushType.ACTION_ADDING_CIRCLE.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_PUSH_ADDING_CIRCLE.getId());

        } else if (action.equals(PushType.ACTION_END_CLUB_CARD.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_PUSH_END_CLUB_CARD.getId());

        } else if (action.equals(PushType.ACTION_LONG_TIME_DID_NOT_COME.getAction())) {
            AppmetricaEventType eventType = AppmetricaEventType.OPEN_PUSH_LONG_TIME_DID_NOT_COME;
            event.setEvent(eventType.getId());
            // The transition value is formatted into the template, for example "feed" for a
            // transition=feed push.
            event.setParams(String.format(eventType.getAdditionalJsonParams(), extras.getString("transition")));

        } else if (action.equals(PushType.ACTION_BIG_SALE.getAction())) {
            AppmetricaEventType eventType = AppmetricaEventType.OPEN_PUSH_BIG_SALE;
            event.setEvent(eventType.getId());
            // The arguments go in order: section then campaign. For section_id "12" and
            // campaign_id "7", the template gets "12" and then "7".
            event.setParams(String.format(eventType.getAdditionalJsonParams(), extras.getString("section_id"), extras.getString("campaign_id")));

        } else if (action.equals(PushType.ACTION_FORGOTTEN_WORK_IN_CART.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_PUSH_FORGOTTEN_WORK_IN_CART.getId());

        } else if (action.equals(PushType.ACTION_USER_DATA_CHANGED.getAction())) {
            AppmetricaEventType eventType = AppmetricaEventType.OPEN_PUSH_USER_DATA_CHANGED;
            event.setEvent(eventType.getId());
            event.setParams(String.format(eventType.getAdditionalJsonParams(), extras.getString("modal_text")));

        } else if (action.equals(PushType.ACTION_ONLINE_ACADEMY.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_PUSH_ONLINE_ACADEMY.getId());

        } else if (action.equals(PushType.ACTION_ARTICLE.getAction())) {
            AppmetricaEventType eventType = AppmetricaEventType.OPEN_PUSH_ACTION_ARTICLE;
            event.setEvent(eventType.getId());
            event.setParams(String.format(eventType.getAdditionalJsonParams(), extras.getString("topic_id"), extras.getString("topic_type")));

        } else if (action.equals(PushType.ACTION_PROFILE_MENU.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_PUSH_ACTION_PROFILE_MENU.getId());

        } else if (action.equals(PushType.ACTION_WEB_VIEW.getAction())) {
            AppmetricaEventType eventType = AppmetricaEventType.OPEN_PUSH_WEB_VIEW;
            event.setEvent(eventType.getId());
            event.setParams(String.format(eventType.getAdditionalJsonParams(), extras.getString("uri_link")));

        } else if (action.equals(PushType.ACTION_LOYALTY_SALE.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_PUSH_LOYALTY_SALE.getId());

        } else if (action.equals(PushType.ACTION_LANDING.getAction())) {
            AppmetricaEventType eventType = AppmetricaEventType.OPEN_PUSH_LANDING;
            event.setEvent(eventType.getId());
            event.setParams(String.format(eventType.getAdditionalJsonParams(),
                    extras.getString("landing_integer_id"), extras.getString("landing_string_id")));

        } else if (action.equals(PushType.ACTION_COLLECTION_WORK.getAction())) {
            // Collection-of-works pushes are reported under the rubric event id, not one named
            // after collections.
            event.setEvent(AppmetricaEventType.OPEN_PUSH_RUBRIC.getId());

        } else if (action.equals(PushType.ACTION_FAVORITES.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_PUSH_FAVORITE.getId());

        } else if (action.equals(PushType.ACTION_ROUTE_PAGE.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_PUSH_ROUTE_PAGE.getId());

        } else if (action.equals(PushType.ACTION_INTERNAL_SHOP.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_INTERNAL_SHOP.getId());

        } else if (action.equals(PushType.ACTION_SHOP_VKR.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_VKR_PAGE.getId());

        } else if (action.equals(PushType.ACTION_DELIVERY_AND_PAYMENT.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_DELIVERY_AND_PAYMENT.getId());

        } else if (action.equals(PushType.ACTION_ONLINE_DELIVERY.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_PUSH_DELIVERY_WITH_ONLINE_PAYMENT.getId());

        } else if (action.equals(PushType.ACTION_SETTINGS.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_PUSH_SETTINGS.getId());

        } else if (action.equals(PushType.ACTION_FEED.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_PUSH_NEWSFEED.getId());

        } else if (action.equals(PushType.ACTION_BRANDSTORY.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_PUSH_SHOP.getId());

        } else if (action.equals(PushType.ACTION_OPEN_HOLIDAY.getAction())) {
            event.setEvent(AppmetricaEventType.OPEN_PUSH_GIFT_IDEAS.getId());
        }

        // When no branch above set an event, nothing is reported. The open-work action has no
        // branch there, so it is navigated below without an AppMetrica open event.
        if (event.getEvent() != null) {
            AppMetricaReporter.reportEvent(event);
        }

        // Each branch casts host to MainActivityPushListener and opens the screen through its
        // activity. The cast fails for any other host type.
        if (action.equals(PushType.ACTION_MESSAGE_TYPE.getAction())) {
            // Here user_id is read as a long extra. If it arrives as a string, getLong gives 0.
            // The adding-circle branch instead parses user_id from a string.
            long userId = extras.getLong("user_id");
            Bundle bundle = new Bundle();
            bundle.putLong("user_id", userId);
            ((MainActivityPushListener) host).activity.openFragmentInActivity(ChatFragment.Companion.newInstance(bundle));

        } else if (action.equals(PushType.ACTION_PURCHASE_TYPE.getAction())) {
            // "p" must be a decimal string. Purchase and sale pushes both store it under
            // purchase_id.
            final long id1 = Long.parseLong(extras.getString("p"));
            final Bundle arguments = new Bundle();
            arguments.putLong("purchase_id", id1);
            ((MainActivityPushListener) host).activity.openFragmentInActivity(PurchaseFragment.newInstance(arguments));

        } else if (action.equals(PushType.ACTION_SALE_TYPE.getAction())) {
            final long id1 = Long.parseLong(extras.getString("p"));
            final Bundle arguments = new Bundle();
            arguments.putLong("purchase_id", id1);
            SaleFragment fragment = SaleFragment.newInstance(arguments);
            ((MainActivityPushListener) host).activity.openFragmentInActivity(fragment);

        } else if (action.equals(PushType.ACTION_COMMENT_REPLY.getAction())) {
            openComments(extras);

        } else if (action.equals(PushType.ACTION_NEW_COMMENT.getAction())) {
            openComments(extras);

        } else if (action.equals(PushType.ACTION_ADDING_CIRCLE.getAction())) {
            // user_id must be a decimal string here, or Long.parseLong throws.
            final long userId = Long.parseLong(extras.getString("user_id"));
            final Bundle arguments = new Bundle();
            arguments.putLong("user_id", userId);
            ((MainActivityPushListener) host).activity.openFragmentInActivity(ProfileFragment.newInstance(arguments));

        } else if (action.equals(PushType.ACTION_END_CLUB_CARD.getAction())) {
            ((MainActivityPushListener) host).activity.openFragmentInActivity(new ClubCardFragment());

        } else if (action.equals(PushType.ACTION_LONG_TIME_DID_NOT_COME.getAction())) {
            // "feed" navigates only while the activity exists and is at least RESUMED; in any
            // other state nothing happens and nothing is queued. "main" clears the back stack. Any
            // other value, or an empty one, opens nothing.
            String transition = extras.getString("transition");
            if (!TextUtils.isEmpty(transition)) {
                if (transition.equals("feed")) {
                    if (((MainActivityPushListener) host).activity != null
                            && (((MainActivityPushListener) host).activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))) {
                        NavigationEvent.INSTANCE.navigateTo(new FeedFragment());
                    }
                } else if (transition.equals("main")) {
                    ((MainActivityPushListener) host).activity.clearFragmentBackStack();
                }
            }

        } else if (action.equals(PushType.ACTION_BIG_SALE.getAction())) {
            // The default "0" only covers a missing section_id. An empty string still makes
            // Long.parseLong throw. A missing section_name becomes an empty name.
            Bundle arguments = CollageHandler.Companion.buildRubricBundle(
                    activity,
                    Long.parseLong(extras.getString("section_id", "0")),
                    extras.getString("section_name", ""), "");
            // The push carries its ids as decimal strings (PushType.getBundle); a missing
            // section_id or campaign_id is passed on as 0.
            arguments.putLong(WorksFragment.campaignIdKey, Long.parseLong(extras.getString("campaign_id", "0")));
            arguments.putBoolean(WorksFragment.isSaleScreenKey, true);
            // A missing sale_title stores null under the title key.
            arguments.putString(WorksFragment.saleTitleKey, extras.getString("sale_title"));
            WorksFragment fragment = new WorksFragment();
            fragment.setArguments(arguments);
            ((MainActivityPushListener) host).activity.openFragmentInActivity(fragment);

        } else if (action.equals(PushType.ACTION_FORGOTTEN_WORK_IN_CART.getAction())) {
            ((CommonCoordinatorImpl) commonCoordinatorLazy.getValue()).showFirstStepBasket();

        } else if (action.equals(PushType.ACTION_USER_DATA_CHANGED.getAction())) {
            // Both fields are cleared before showAuthFragment decides whether to show the auth
            // screen now or go through fetchToken.
            lastModalText = null;
            userDataPending = false;
            // The whole push bundle is passed on so showAuthFragment can read modal_text from it.
            showAuthFragment(extras);

        } else if (action.equals(PushType.ACTION_ONLINE_ACADEMY.getAction())) {
            ((MainActivityPushListener) host).activity.openFragmentInActivity(new OnlineAcademyFragment());

        } else if (action.equals(PushType.ACTION_ARTICLE.getAction())) {
            final Bundle arguments = new Bundle();
            // topic_id and topic_type must both be decimal strings; topic_type becomes the int
            // page type.
            arguments.putLong("topic_id", Long.parseLong(extras.getString("topic_id")));
            arguments.putInt("topic_page_type", Integer.parseInt(extras.getString("topic_type")));
            TopicPageFragment fragment = new TopicPageFragment();
            fragment.setArguments(arguments);
            ((MainActivityPushListener) host).activity.openFragmentInActivity(fragment);

        } else if (action.equals(PushType.ACTION_PROFILE_MENU.getAction())) {
            ((MainActivityPushListener) host).activity.showFragmentDeferred(new MyProfileFragment(), true);

        } else if (action.equals(PushType.ACTION_WEB_VIEW.getAction())) {
            // The push bundle itself is changed: link is the fixed base address followed by
            // uri_link, so a missing uri_link appends the text "null". The whole bundle,
            // statistics keys included, then becomes the LinkFragment arguments.
            extras.putString("link", "https://www.marketplace.example/" + extras.getString("uri_link"));
            extras.putBoolean("show_zoom_control", false);
            LinkFragment fragment = LinkFragment.newInstance(extras);
            ((MainActivityPushListener) host).activity.openFragmentInActivity(fragment);

        } else if (action.equals(PushType.ACTION_LOYALTY_SALE.getAction())) {
            WorksFragment fragment = new WorksFragment();
            // A missing screen_title becomes an empty title.
            Bundle arguments = CollageHandler.Companion.buildWorksBundle(extras.getString("screen_title", ""));
            fragment.setArguments(arguments);
            ((MainActivityPushListener) host).activity.openFragmentInActivity(fragment);

        } else if (action.equals(PushType.ACTION_LANDING.getAction())) {
            final LandingViewFragment fragment = new LandingViewFragment();
            // The whole push bundle, unchanged, becomes the fragment's arguments.
            fragment.setArguments(extras);
            ((MainActivityPushListener) host).activity.openFragmentInActivity(fragment);

        } else if (action.equals(PushType.ACTION_COLLECTION_WORK.getAction())) {
            // json_params is passed through as it arrives.
            final String jsonParams = extras.getString("json_params");
            final String screenTitle = extras.getString("screen_title");
            Bundle bundle = new Bundle();
            bundle.putString(WorksFragment.collectionParamsKey, jsonParams);
            // screen_title must be present, since its length is read. An empty title is not
            // stored, so the screen title key stays unset.
            if (screenTitle.length() > 0) {
                bundle.putString(WorksFragment.screenTitleKey, screenTitle);
            }
            RubricParams rubricParams = new RubricParams();
            rubricParams.additionalParams.setSearchName("");
            bundle.putSerializable("rubric_params", rubricParams);

            WorksFragment fragment = new WorksFragment();
            fragment.setArguments(bundle);
            ((MainActivityPushListener) host).activity.openFragmentInActivity(fragment);

        } else if (action.equals(PushType.ACTION_FAVORITES.getAction())) {
            ((MainActivityPushListener) host).activity.openFragmentInActivity(new FavoriteFragment());

        } else if (action.equals(PushType.ACTION_ROUTE_PAGE.getAction())) {
            // A missing section_id becomes 0; the id is stored under "section".
            long id1 = Long.parseLong(extras.getString("section_id", "0"));
            Bundle arguments = new Bundle();
            arguments.putLong("section", id1);
            RouteFragment fragment = new RouteFragment();
            fragment.setArguments(arguments);
            ((MainActivityPushListener) host).activity.openFragmentInActivity(fragment);

        } else if (action.equals(PushType.ACTION_INTERNAL_SHOP.getAction())) {
            // The shop fragment gets an empty argument bundle.
            Bundle arguments = new Bundle();
            OwnShopFragment fragment = new OwnShopFragment();
            fragment.setArguments(arguments);
            ((MainActivityPushListener) host).activity.openFragmentInActivity(fragment);
        } else if (action.equals(PushType.ACTION_SHOP_VKR.getAction())) {
            final ContextualAdvertisingPageFragment fragment = new ContextualAdvertisingPageFragment();
            ((MainActivityPushListener) host).activity.openFragmentInActivity(fragment);

        } else if (action.equals(PushType.ACTION_DELIVERY_AND_PAYMENT.getAction())) {
            final PaymentAndDeliveryFragment fragment = new PaymentAndDeliveryFragment();
            ((MainActivityPushListener) host).activity.openFragmentInActivity(fragment);

        } else if (action.equals(PushType.ACTION_ONLINE_DELIVERY.getAction())) {
            SecureDeliveryFragment fragment = new SecureDeliveryFragment();
            // The whole push bundle becomes the fragment's arguments.
            fragment.setArguments(extras);
            ((MainActivityPushListener) host).activity.openFragmentInActivity(fragment);

        } else if (action.equals(PushType.ACTION_SETTINGS.getAction())) {
            ((MainActivityPushListener) host).activity.openFragmentInActivity(new SettingsFragment());

        } else if (action.equals(PushType.ACTION_FEED.getAction())) {
            ((MainActivityPushListener) host).activity.openFragmentInActivity(new FeedFragment());

        } else if (action.equals(PushType.ACTION_BRANDSTORY.getAction())) {

            // The fragment is built from the push bundle by MasterFragmentFactory, which receives
            // a callback holding this handler.
            MasterFragmentFactory.INSTANCE.loadFragmentAfterProfile(extras, activity, new PushHandlerAction(this, 1));

        } else if (action.equals(PushType.ACTION_OPEN_HOLIDAY.getAction())) {

            String title = extras.getString("sale_title");
            String holidayId = extras.getString("holiday_id");
            // holiday_id must be a decimal string, or Integer.parseInt throws; sale_title may be
            // null.
            int holiday = Integer.parseInt(holidayId);
            HolidayGiftsFragment fragment = new HolidayGiftsFragment();
            Bundle arguments = new Bundle();
            arguments.putString("title", title);
            arguments.putInt("holiday", holiday);
            fragment.setArguments(arguments);
            ((MainActivityPushListener) host).activity.openFragmentInActivity(fragment);

        } else if (action.equals(PushType.ACTION_OPEN_WORK.getAction())) {
            Bundle arguments = new Bundle();
            // item_id must be a decimal string; it is stored as work_id.
            arguments.putLong("work_id", Long.parseLong(extras.getString("item_id")));
            WorkPageFragment fragment = new WorkPageFragment();
            fragment.setArguments(arguments);
            ((MainActivityPushListener) host).activity.openFragmentInActivity(fragment);
        }
    }

}
