/*
 * Turns notification intents and an auth-required bus event into screen navigation for the owning
 * activity. openPushIntentIfExists checks the intent, logs a click with PushAnalytics, then maps
 * the action to a screen built from string extras. That screen goes to
 * Listener.openFragmentForceWithDelay. Outside the ru ecosystem, some screens first ask the user
 * to switch language and restart with the target's name. Auth redirects are held back while
 * paused: the bus handler and onResume share needRedirectToAuthFragment and messageText. The
 * logout path needs the owner to be a MainActivity, and onDestroy disposes the bus subscription.
 */
package ru.zentevia.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.login.LoginManager;
import com.vk.sdk.VKSdk;

import kotlin.Unit;

import ru.zentevia.fragment.authorization.AuthorizationFragment;
import ru.zentevia.fragment.authorization.AuthorizationFragmentKt;
import ru.zentevia.fragment.cart.first.CartFirstStepFragment;
import ru.zentevia.fragment.clubcard.ClubCardFragment;
import ru.zentevia.fragment.collage.CollageHandler;
import ru.zentevia.fragment.comments.CommentsFragment;
import ru.zentevia.fragment.contacts.ContactsFragment;
import ru.zentevia.fragment.feed.FeedFragment;
import ru.zentevia.fragment.landing.view.LandingViewFragment;
import ru.zentevia.fragment.links.LinkFragment;
import ru.zentevia.fragment.onlineacademy.OnlineAcademyFragment;
import ru.zentevia.fragment.profile.ProfileFragment;
import ru.zentevia.fragment.settings.LanguageHandler;
import ru.zentevia.fragment.topic.TopicPageFragment;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment;
import ru.zentevia.fragment.trades.sales.page.SaleFragment;
import ru.zentevia.fragment.works.WorksFragment;
import ru.zentevia.persisted.Settings;
import ru.zentevia.persisted.User;
import ru.zentevia.push.FcmPushUtils;
import ru.zentevia.push.PushAnalytics;
import ru.zentevia.push.PushType;
import ru.zentevia.server.ZenteviaServiceKt;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.logout.EntityLogoutData;
import ru.zentevia.utils.EcosystemUtils;
import ru.zentevia.utils.RxBusSession;
import ru.zentevia.utils.dialog.DialogUtils;

import server.ResponseType;

public class PushHandler implements PushHandlerCallback {

    public static final int FRAGMENT_INTENT_OPEN_THRESHOLD = 1000;

    /**
     * Values of the "transition" extra read by proceedActionLongTimeDidNotCome.
     */
    private static final String TRANSITION_TYPE_FEED = "feed";
    private static final String TRANSITION_TYPE_MAIN_PAGE = "main";
    /**
     * Bus key made unique by prefixing the canonical class name; its payload is the text shown in
     * the auth modal.
     */
    public static final String NEED_SHOW_AUTH_FRAGMENT = PushHandler.class.getCanonicalName() + ".NEED_SHOW_AUTH_FRAGMENT";
    private final Activity owner;
    private final Listener listener;
    /**
     * Holds the subscription to the auth bus event; disposed in onDestroy.
     */
    private RxBusSession rxBusSession = new RxBusSession();
    /**
     * True only between onResume and onPause; only then does the bus handler open the auth screen
     * at once.
     */
    protected boolean isRedirectAvailable;
    /**
     * Set, together with messageText, when an auth redirect arrives while paused; the next
     * onResume consumes it.
     */
    private boolean needRedirectToAuthFragment;
    private String messageText;
    /**
     * Set by onDestroy; the asynchronous logout callback checks it before navigating.
     */
    private boolean isDestroyed;

    protected PushHandler(Activity owner, Bundle savedInstanceState, Listener listener) {
        this.owner = owner;
        this.listener = listener;
        init(savedInstanceState);
        // The lambda parameter shadows the field. When paused, its text is copied into the field
        // so onResume can show it; when resumed, it is used directly and the field is left as is.
        rxBusSession.listen(NEED_SHOW_AUTH_FRAGMENT, messageText -> {
            needRedirectToAuthFragment = true;
            if (isRedirectAvailable) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(AuthorizationFragmentKt.getNEED_SHOW_USER_DATA_CHANGED_DIALOG(), true);
                bundle.putString("modal_text", messageText);
                openAuthFragment(bundle);
                needRedirectToAuthFragment = false;
            } else {
                this.messageText = messageText;
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Replays a held-back auth redirect; the flag is cleared after opening so it fires once.
     */
    public void onResume() {
        isRedirectAvailable = true;
        if (needRedirectToAuthFragment) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(AuthorizationFragmentKt.getNEED_SHOW_USER_DATA_CHANGED_DIALOG(), true);
            bundle.putString("modal_text", messageText);
            openAuthFragment(bundle);
            needRedirectToAuthFragment = false;
        }
    }

    public void onDestroy() {
        isDestroyed = true;
        rxBusSession.dispose();
    }

    public void onPause() {
        isRedirectAvailable = false;
    }

    /**
     * A non-null saved state means the activity is being recreated, so the launching push intent
     * is not handled a second time.
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            openPushIntentIfExists(owner.getIntent());
        }
    }

    /**
     * Returns without effect for a null intent, an empty action, no extras or an action PushType
     * does not know. The "type" extra must hold an integer string, or Integer.parseInt throws
     * NumberFormatException. Only the first matching action is handled, and an action that matches
     * none has still been logged.
     */
    public void openPushIntentIfExists(final Intent intent) {
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            return;
        }
        final String action = intent.getAction();
        final Bundle bundle = intent.getExtras();

        if (bundle == null) {
            return;
        }

        if (!PushType.isCurrentActionPresent(action)) {
            return;
        }

        PushAnalytics.send(buildAnalyticsSettings(PushType.getByKey(Integer.parseInt(bundle.getString("type"))), bundle));

        if (action.equals(PushType.ACTION_MESSAGE_TYPE.getAction())) {
            openContactsFragment();
        } else if (action.equals(PushType.ACTION_PURCHASE_TYPE.getAction())) {
            openPurchaseFragment(bundle);
        } else if (action.equals(PushType.ACTION_SALE_TYPE.getAction())) {
            openSaleFragment(bundle);
        } else if (action.equals(PushType.ACTION_COMMENT_REPLY.getAction())) {
            openCommentsFragment(bundle);
        } else if (action.equals(PushType.ACTION_NEW_COMMENT.getAction())) {
            openCommentsFragment(bundle);
        } else if (action.equals(PushType.ACTION_ADDING_CIRCLE.getAction())) {
            openProfileFragment(bundle);
        } else if (action.equals(PushType.ACTION_END_CLUB_CARD.getAction())) {
            openClubCardFragment();
        } else if (action.equals(PushType.ACTION_LONG_TIME_DID_NOT_COME.getAction())) {
            proceedActionLongTimeDidNotCome(bundle);
        } else if (action.equals(PushType.ACTION_BIG_SALE.getAction())) {
            openBigSaleFragment(bundle);
        } else if (action.equals(PushType.ACTION_FORGOTTEN_WORK_IN_CART.getAction())) {
            openCartFragment();
        } else if (action.equals(PushType.ACTION_USER_DATA_CHANGED.getAction())) {
            // Clears any auth redirect held back from the bus, so onResume does not open the
            // screen again.
            messageText = null;
            needRedirectToAuthFragment = false;
            openAuthFragment(bundle);
        } else if (action.equals(PushType.ACTION_ONLINE_ACADEMY.getAction())) {
            openOnlineAcademyHolder();
        } else if (action.equals(PushType.ACTION_ARTICLE.getAction())) {
            openArticle(bundle);
        } else if (action.equals(PushType.ACTION_PROFILE_MENU.getAction())) {
            openMainPageWithMenu(bundle);
        } else if(action.equals(PushType.ACTION_WEB_VIEW.getAction())){
            openWebViewHolder(bundle);
        } else if(action.equals(PushType.ACTION_LANDING.getAction())){
            openLanding(bundle);
        }
    }

    /**
     * Both extras arrive as strings and are parsed to longs, so a missing one throws
     * NumberFormatException. topic_type is passed on under the key topic_page_type.
     */
    private void openArticle(Bundle bundle) {
        Bundle topicBundle = new Bundle();
        topicBundle.putLong("topic_id", Long.parseLong(bundle.getString("topic_id")));
        topicBundle.putLong("topic_page_type", Long.parseLong(bundle.getString("topic_type")));
        TopicPageFragment topicPageFragment = TopicPageFragment.newInstance(topicBundle);
        listener.openFragmentForceWithDelay(topicPageFragment);
    }

    /**
     * Bundle.getInt returns 0 for a missing ext or daysLeft extra, so those fields default to 0.
     */
    private PushAnalytics.Settings buildAnalyticsSettings(final PushType pushType, final Bundle bundle) {
        int dealState = bundle.getInt("ext");
        int daysBeforeExpiration = bundle.getInt("daysLeft");
        return new PushAnalytics.Settings.Builder()
                .withContext(owner)
                .withType(pushType)
                .withLabel(PushAnalytics.Label.CLICK)
                .withDealState(dealState)
                .withDaysBeforeExpiration(daysBeforeExpiration)
                .build();
    }

    private void openOnlineAcademyHolder() {
        listener.openFragmentForceWithDelay(OnlineAcademyFragment.Companion.newInstance());
    }

    /**
     * Adds keys to the given bundle itself. The link is the uri_link extra appended to a fixed
     * base URL: "catalog/5" becomes the base followed by "catalog/5". A missing extra appends the
     * text null through string concatenation.
     */
    private void openWebViewHolder(final Bundle bundle) {
        String link = "https://www.shop.example/" + bundle.getString("uri_link");
        bundle.putString("link", link);
        bundle.putBoolean("show_zoom_control", false);
        listener.openFragmentForceWithDelay(LinkFragment.newInstance(bundle));
    }

    private void openLanding(Bundle bundle){
        listener.openFragmentForceWithDelay(LandingViewFragment.Companion.newInstance(bundle));

    }

    private void openContactsFragment() {
        listener.openFragmentForceWithDelay(ContactsFragment.Companion.newInstance());
    }

    /**
     * The purchase id comes from the "p" extra as a decimal string; a missing or non-numeric value
     * throws NumberFormatException.
     */
    private void openPurchaseFragment(final Bundle bundle) {
        final long purchaseId = Long.parseLong(bundle.getString("p"));
        Bundle purchaseBundle = new Bundle();
        purchaseBundle.putLong("purchase_id", purchaseId);
        listener.openFragmentForceWithDelay(PurchaseFragment.newInstance(purchaseBundle));
    }

    /**
     * Outside the ru ecosystem, the id is wrapped in a SaleFragmentRedirectBundle stored under
     * ScreenRedirector's key and travels through the language restart. Its title and cId stay at
     * their defaults.
     */
    private void openSaleFragment(final Bundle bundle) {
        final long purchaseId = Long.parseLong(bundle.getString("p"));
        Bundle purchaseBundle = new Bundle();

        if (EcosystemUtils.isRu()) {
            purchaseBundle.putLong("purchase_id", purchaseId);
            listener.openFragmentForceWithDelay(SaleFragment.newInstance(purchaseBundle));
        } else {
            SaleFragmentRedirectBundle saleFragmentRedirectBundle = new SaleFragmentRedirectBundle();
            saleFragmentRedirectBundle.setPurchaseId(purchaseId);

            purchaseBundle.putSerializable(ScreenRedirector.BUNDLE_FOR_OPENING_WITH_FRAGMENT, saleFragmentRedirectBundle);
            showChangeLanguageDialog("SALE_FRAGMENT", purchaseBundle);
        }
    }

    /**
     * Both comment push actions arrive here; only topic_id is read.
     */
    private void openCommentsFragment(final Bundle bundle) {
        final long topic_id = Long.parseLong(bundle.getString("topic_id"));
        Bundle commentsBundle = new Bundle();
        commentsBundle.putLong("topic_id", topic_id);
        listener.openFragmentForceWithDelay(CommentsFragment.newInstance(commentsBundle));
    }

    private void openProfileFragment(final Bundle bundle) {
        final long user_id = Long.parseLong(bundle.getString("user_id"));
        Bundle profileBundle = new Bundle();
        profileBundle.putLong("user_id", user_id);
        listener.openFragmentForceWithDelay(ProfileFragment.newInstance(profileBundle));
    }

    private void openClubCardFragment() {
        if (EcosystemUtils.isRu()) {
            listener.openFragmentForceWithDelay(ClubCardFragment.newInstance());
        } else {
            showChangeLanguageDialog("CLUB_CARD_FRAGMENT");
        }
    }

    private void openBigSaleFragment(Bundle bundle) {
        openBigSaleFragment(owner, bundle);
    }

    /**
     * Builds category args from section_id and section_name, where missing values become 0 and an
     * empty string. It then marks them as a sale screen with campaign_id and sale_title. Outside
     * ru, the language dialog gets a null bundle, so only the fragment name goes through the
     * restart.
     */
    public void openBigSaleFragment(Activity activity, Bundle bundle) {
        if (EcosystemUtils.isRu()) {
            Bundle args = CollageHandler.Companion.createBundleByCategory(activity, bundle.getLong("section_id"), bundle.getString("section_name", ""), "");
            args.putLong(WorksFragment.Companion.getCAMPAIGN_ID(), bundle.getLong("campaign_id"));
            args.putBoolean(WorksFragment.Companion.getIS_SALE_SCREEN(), true);
            args.putString(WorksFragment.Companion.getSALE_TITLE(), bundle.getString("sale_title"));

            WorksFragment fragment = new WorksFragment();
            fragment.setArguments(args);

            listener.openFragmentForceWithDelay(fragment);
        } else {
            showChangeLanguageDialog(activity, "BIG_SALE_FRAGMENT", null);
        }

    }

    /**
     * Clears any held-back redirect and sets the Settings force flag to false before opening. The
     * modal text comes from the stored security message.
     */
    public void forceShowAuthFragment() {
        messageText = null;
        needRedirectToAuthFragment = false;
        Bundle bundle = new Bundle();
        bundle.putBoolean(AuthorizationFragmentKt.getNEED_SHOW_USER_DATA_CHANGED_DIALOG(), true);
        bundle.putString("modal_text", Settings.getSecurityMessage(owner));
        Settings.forceShowAuthFragment(owner, false);
        openAuthFragment(bundle);
        Settings.setLogouted(owner, true);
    }

    /**
     * When Settings asks for a server logout, the auth screen opens only after the logout reply
     * arrives. First the user-data-changed flag is reset and the activity returns to the collage
     * screen. A successful reply also stores the cart count and the new session id, and local data
     * is cleared in both cases. Otherwise nothing opens when justLogout is true. From the given
     * bundle, only modal_text is passed on, with the dialog flag set anew.
     */
    private void openAuthFragment(Bundle bundle) {
        if (Settings.needLogout(owner)) {
            // owner is cast to MainActivity inside the callback, so any other activity type throws
            // ClassCastException.
            ZenteviaServiceKt.getLmService().logout(owner, FcmPushUtils.getDeviceToken()).subscribe(entityResponse -> {
                Settings.userDataWasChanged(owner, false);
                ((MainActivity) owner).resumeToCollageFragment();
                if (entityResponse.withSuccess()) {
                    logout(entityResponse.getResponse(), entityResponse.getResponseType());
                } else {
                    clearData();
                }
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean(AuthorizationFragmentKt.getNEED_SHOW_USER_DATA_CHANGED_DIALOG(), true);
                bundle2.putString("modal_text", bundle.getString("modal_text"));
                // The logout above completes either way; only the navigation is skipped once the
                // activity is destroyed.
                if (!isDestroyed) {
                    listener.openFragmentForceWithDelay(AuthorizationFragment.Companion.newInstance(bundle2));
                }
                Settings.setLogouted(owner, true);
            });
        } else {
            if (Settings.justLogout(owner)) {
                return;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putBoolean(AuthorizationFragmentKt.getNEED_SHOW_USER_DATA_CHANGED_DIALOG(), true);
            bundle2.putString("modal_text", bundle.getString("modal_text"));
            listener.openFragmentForceWithDelay(AuthorizationFragment.Companion.newInstance(bundle2));
        }
    }

    /**
     * Runs on a successful logout reply: stores the returned cart count and session id, then
     * clears local and social logins.
     */
    private void logout(EntityLogoutData entityLogoutData, ResponseType responseType) {
        updateCartCount(entityLogoutData.getEntityNew(), responseType);
        User.saveSessionId(entityLogoutData.getSessionId());
        clearData();
    }

    /**
     * Skips a missing entity and responses served from cache, and writes only when the count
     * differs from the stored one.
     */
    private void updateCartCount(EntityNew en, final ResponseType responseType) {
        if (en == null || responseType == ResponseType.CACHE) {
            return;
        }
        int cartCount = en.getCartCount();
        if (cartCount != User.getCartCounter()) {
            User.saveCartCounter(cartCount);
        }
    }

    /**
     * Local logout through the activity, then the VK and Facebook SDK sessions.
     */
    private void clearData() {
        ((MainActivity) owner).proceedLogout(false);
        VKSdk.logout();
        LoginManager.getInstance().logOut();
    }

    private void openCartFragment() {
        listener.openFragmentForceWithDelay(CartFirstStepFragment.Companion.newInstance());
    }

    /**
     * Only "feed" and "main" are handled; a missing, empty or other value does nothing. "main"
     * opens the main page without the menu.
     */
    private void proceedActionLongTimeDidNotCome(Bundle bundle) {

        String transitionFlag = bundle.getString("transition");
        if (TextUtils.isEmpty(transitionFlag)) {
            return;
        }

        if (transitionFlag.equals(TRANSITION_TYPE_FEED)) {
            openFeedFragment();
        } else if (transitionFlag.equals(TRANSITION_TYPE_MAIN_PAGE)) {
            openMainPage(false);
        }
    }

    private void openMainPageWithMenu(Bundle bundle) {
        openMainPage(true);
    }


    private void openFeedFragment() {
        if (EcosystemUtils.isRu()) {
            listener.openFragmentForceWithDelay(FeedFragment.newInstance());
        } else {
            showChangeLanguageDialog("FEED_FRAGMENT");
        }
    }

    private void showChangeLanguageDialog(final String fragmentName) {
        showChangeLanguageDialog(fragmentName, null);
    }

    private void showChangeLanguageDialog(final String fragmentName, @Nullable final Bundle bundle) {
        showChangeLanguageDialog(owner, fragmentName, bundle);
    }

    /**
     * On confirm, uses the given bundle or a new one and adds the target fragment name under
     * LanguageHandler.FRAGMENT_NAME_FOR_OPENING. It then switches to the ru_RU locale with a
     * restart, so the name goes through the relaunch.
     */
    private static void showChangeLanguageDialog(final Activity activity, final String fragmentName, @Nullable final Bundle bundle) {
        DialogUtils.INSTANCE.showPleaseChangeLanguageDialog(
                activity,
                (dialog, which) -> {
                    Bundle tmp = bundle;
                    if (tmp == null) {
                        tmp = new Bundle();
                    }
                    tmp.putString(LanguageHandler.FRAGMENT_NAME_FOR_OPENING, fragmentName);
                    LanguageHandler.changeLanguageAndRestart("ru_RU", activity, tmp);
                }
        );
    }

    private void openMainPage(final Boolean showMenu) {
        listener.openMainPage(showMenu);
    }

    /**
     * Navigation supplied by the host: screens open through openFragmentForceWithDelay, the main
     * page through openMainPage.
     */
    interface Listener {

        void openFragmentForceWithDelay(Fragment fragment);

        void openMainPage(boolean withMenu);

    }

}
