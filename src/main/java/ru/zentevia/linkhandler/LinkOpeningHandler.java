/*
 * Turns an incoming web link into navigation. It asks the server what the link points to, then
 * tells a Listener to open a fragment, open an activity, or treat the link as outside the domain.
 * The owner's launching Intent is read on construction, later Intents come through onNewIntent,
 * and only http and https data URIs start a request. A non-cancelable progress dialog covers the
 * request. On the .com ecosystem, restricted screens are not opened directly; instead the user is
 * asked to switch to ru_RU, and the app restarts with a bundle naming the screen.
 */
package ru.zentevia.linkhandler;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MasterBlogFragmentRedirectBundle;
import ru.zentevia.fragment.main.MasterShopRedirectBundle;
import ru.zentevia.presentation.fragment.main.MastersSearchRedirectBundle;
import ru.zentevia.fragment.main.RedirectBundle;
import ru.zentevia.fragment.main.ScreenRedirector;
import ru.zentevia.fragment.main.ShopRulesFragmentRedirectBundle;
import ru.zentevia.fragment.settings.LanguageHandler;
import ru.zentevia.persisted.User;
import ru.zentevia.server.CallUtils;
import ru.zentevia.server.entities.links.EntityLinkType;
import ru.zentevia.server.entities.links.EntityLinkTypeData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.utils.EcosystemUtils;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ActivityExtKt;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class LinkOpeningHandler {
    private final static String SCHEME_HTTP = "http";
    private final static String SCHEME_HTTPS = "https";

    private final Activity owner;
    /**
     * Replaced on each tryToOpenLink call, so cancel acts only on the latest request.
     */
    private PrepareCall mOpenLinkCall;
    private ProgressDialog progressDialog;
    private final Listener listener;

    public LinkOpeningHandler(Activity owner, Listener listener) {
        this.owner = owner;
        this.listener = listener;
        // Handles the Intent that launched the owner right away, so a link that started the
        // activity opens without a separate call.
        init();
    }

    private void init() {
        onNewIntent(owner.getIntent());
    }

    public void onNewIntent(Intent intent) {
        // Intents without a data URI, or with an empty one, start no request.
        if (intent == null || intent.getData() == null || TextUtils.isEmpty(intent.getData().toString()))
            return;

        final String scheme = intent.getScheme();
        if (SCHEME_HTTP.equals(scheme) || SCHEME_HTTPS.equals(scheme)) {
            tryToOpenLink(intent.getData().toString());
        }
    }

    public final void tryToOpenLink(final String link) {
        showProgress();
        final Bundle body = new Bundle();
        body.putString("link", link);
        // On success the link type is resolved. On error only the dialog is hidden, and no
        // Listener method is called.
        mOpenLinkCall = ServerApi.request(body, new OnServerApiResponseListener<EntityLinkTypeData>(owner) {
            @Override
            public void onResponse(EntityLinkTypeData response, ResponseType responseType) {
                proceedCheckingLinkTypeIsCorrect(link, response);
            }

            @Override
            public void onError(ServerApiException e, String s) {
                hideProgress();
            }
        });
    }

    private void showProgress() {
        // Dismisses any dialog still showing from an earlier request, so two never stack.
        hideProgress();
        progressDialog = new ProgressDialog(owner);
        progressDialog.setMessage(owner.getString(R.string.progress_waiting));
        progressDialog.setIndeterminateDrawable(ContextCompat.getDrawable(owner, R.drawable.rotate_loader));
        progressDialog.setIndeterminate(true);
        // The user cannot dismiss it; it goes away only through hideProgress.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.cancel();
    }

    private void proceedCheckingLinkTypeIsCorrect(final String link, EntityLinkTypeData data) {
        // The reply can arrive after the owner is destroyed; returning here leaves the dialog and
        // the listener untouched in that case.
        if (ActivityExtKt.isActivityDestroyed(owner)) return;

        hideProgress();
        EntityLinkType linkType = data.getData();
        int type = linkType.getType();
        // Fragment codes are checked before activity codes, so a code present in both enums opens
        // a fragment. The big sale has no fragment, so its link is handed on as a plain link.
        if (FragmentLinkTypes.isValidLinkType(type) && !FragmentLinkTypes.isBigSale(type)) {
            if (EcosystemUtils.isCom() && isRestricted(linkType)) {

                RedirectBundle redirectBundle = getRedirectBundle(linkType);

                Bundle bundle = new Bundle();
                bundle.putSerializable(ScreenRedirector.BUNDLE_FOR_OPENING_WITH_FRAGMENT, redirectBundle);
                // The tag names the screen LanguageHandler should open after the restart, for
                // example "PROFILE_FRAGMENT" for a MASTER_SHOP link.
                bundle.putString(LanguageHandler.FRAGMENT_NAME_FOR_OPENING, getTag(linkType));

                // Nothing opens until the user accepts the dialog; only then does the language
                // change to ru_RU and the app restart with this bundle.
                DialogUtils.INSTANCE.showPleaseChangeLanguageDialog(owner, (dialog, which) -> LanguageHandler.changeLanguageAndRestart("ru_RU", owner, bundle));
                return;
            }

            Fragment fragment = getFragmentByLinkType(linkType);
            listener.onFragmentOpeningRequired(fragment);
        } else if (ActivityLinkTypes.isValidLinkType(type)) {
            Intent intent = getActivityIntentByLinkType(linkType);
            listener.onActivityOpeningRequired(intent);
        } else {
            listener.onLinkIsNotInDomain(link);
        }
    }

    /**
     * Wraps the link's argument bundle in the redirect type for each restricted screen. Shop rules
     * keep only the user id, which defaults to -1 when absent, and any other type yields null.
     */
    private RedirectBundle getRedirectBundle(EntityLinkType linkType) {
        FragmentLinkTypes fragmentLinkTypes = FragmentLinkTypes.get(linkType.getType());
        Bundle bundle = getBundleByLink(linkType);
        switch (fragmentLinkTypes) {
            case MASTER_SHOP:
                return new MasterShopRedirectBundle(bundle);
            case MASTER_SEARCH_RESULT:
                return new MastersSearchRedirectBundle(bundle);
            case MASTER_SHOP_RULES:
                ShopRulesFragmentRedirectBundle shopRuleBundle = new ShopRulesFragmentRedirectBundle();
                shopRuleBundle.setUserId(bundle.getLong("user_id", -1));
                return shopRuleBundle;
            case MASTER_BLOG:
                return new MasterBlogFragmentRedirectBundle(bundle);
        }

        return null;
    }

    public String getTag(EntityLinkType linkType) {
        FragmentLinkTypes fragmentLinkTypes = FragmentLinkTypes.get(linkType.getType());

        switch (fragmentLinkTypes) {
            case MASTER_SHOP:
                return "PROFILE_FRAGMENT";
            case MASTER_SEARCH_RESULT:
                return "MASTERS_FRAGMENT";
            case MASTER_SHOP_RULES:
                return "SHOP_RULES_FRAGMENT";
            case MASTER_BLOG:
                return "BLOG_FRAGMENT";
        }

        return "";
    }

    /**
     * MASTER_SHOP counts as restricted only when it is the logged-in user's own shop. For example,
     * a link user id of 42 with User.getUserId() of 42 gives true, while a missing id (-1) or a
     * user id of 0 or below gives false. The other three listed types are always restricted, and
     * every remaining type never is.
     */
    private boolean isRestricted(EntityLinkType linkType) {
        FragmentLinkTypes fragmentLinkTypes = FragmentLinkTypes.get(linkType.getType());
        switch (fragmentLinkTypes) {
            case MASTER_SHOP:
                Bundle bundle = getBundleByLink(linkType);
                long userId = bundle.getLong("user_id", -1L);
                return userId == User.getUserId() && User.getUserId() > 0;
            case MASTER_SEARCH_RESULT:
            case MASTER_SHOP_RULES:
            case MASTER_BLOG:
                return true;
        }
        return false;
    }

    private Fragment getFragmentByLinkType(EntityLinkType linkType) {
        FragmentLinkTypes fragmentLinkType = FragmentLinkTypes.get(linkType.getType());

        // Arguments are attached before the fragment reaches the listener.
        Fragment fragment = fragmentLinkType.getFragment();
        fragment.setArguments(fragmentLinkType.buildBundleByList(linkType));

        return fragment;
    }

    private Bundle getBundleByLink(EntityLinkType linkType) {
        return FragmentLinkTypes.get(linkType.getType()).buildBundleByList(linkType);
    }

    private Intent getActivityIntentByLinkType(EntityLinkType linkType) {
        ActivityLinkTypes activityLinkType = ActivityLinkTypes.get(linkType.getType());

        return activityLinkType.getActivityIntent(owner, linkType);
    }

    public void cancel() {
        // Passes the latest request to CallUtils.cancel; before any tryToOpenLink call, the field
        // is still null.
        CallUtils.cancel(mOpenLinkCall);
    }

    /**
     * A successful reply reaches at most one of these methods; a restricted link, a destroyed
     * owner or a failed request reaches none.
     */
    public interface Listener {
        void onFragmentOpeningRequired(Fragment fragment);

        void onActivityOpeningRequired(Intent intent);

        void onLinkIsNotInDomain(String url);
    }
}
