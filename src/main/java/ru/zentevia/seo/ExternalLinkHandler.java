/*
 * Routes an incoming intent's URI to a screen by testing it against a fixed, ordered list of link
 * parsers and handing the first match's fragment to the Listener. The constructor stores the owner
 * and listener, then processes the owner activity's current intent at once, so listener callbacks
 * can fire before the constructor returns. When EcosystemUtils.isCom() is true, tagged parsers
 * whose tag isRestricted accepts are not opened. Instead a language-change dialog is shown whose
 * confirmation restarts the app in "ru_RU", carrying a redirect bundle. isLinkInstance reports
 * whether any intent has been routed to a fragment.
 */
package ru.zentevia.seo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

import ru.zentevia.fragment.main.MasterShopRedirectBundle;
import ru.zentevia.presentation.fragment.main.MastersSearchRedirectBundle;
import ru.zentevia.fragment.main.RedirectBundle;
import ru.zentevia.fragment.main.ScreenRedirector;
import ru.zentevia.fragment.settings.LanguageHandler;
import ru.zentevia.persisted.User;
import ru.zentevia.seo.parsing.CatalogueExternalLink;
import ru.zentevia.seo.parsing.ExternalLink;
import ru.zentevia.seo.parsing.ItemExternalLink;
import ru.zentevia.seo.parsing.LandingExternalLink;
import ru.zentevia.seo.parsing.MainExternalLink;
import ru.zentevia.seo.parsing.MasterSearchExternalLink;
import ru.zentevia.seo.parsing.MessagesFromEmailLink;
import ru.zentevia.seo.parsing.ProfileExternalLink;
import ru.zentevia.seo.parsing.RubricExternalLink;
import ru.zentevia.seo.parsing.ShopExternalLink;
import ru.zentevia.seo.parsing.ShopWithRubricExternalLink;
import ru.zentevia.seo.parsing.WorkSearchExternalLink;
import ru.zentevia.utils.EcosystemUtils;
import ru.zentevia.utils.dialog.DialogUtils;

public class ExternalLinkHandler implements ExternalLinkHandlerCallback {

    public static final String SCHEME_ANDROID_APP = "android-app";
    private static final String SCHEME_ZENTEVIA = "zentevia";

    private List<ExternalLink> handlers;

    private Activity owner;
    /**
     * Set to true only after a fragment has been requested from a matching parser, and never
     * reset. A restricted link that shows the language dialog leaves it unchanged.
     */
    private boolean isLinkInstance = false;

    private Listener listener;

    public interface Listener {
        void onContainsMatches(Fragment fragment);

        void onItemNotFound();
    }

    public ExternalLinkHandler(Activity owner, Listener listener) {
        // The loop in onNewIntent stops at the first parser whose matchesWith accepts the URL, so
        // an earlier entry wins when several match; reordering this list can change which screen
        // opens.
        this.handlers = Arrays.asList(
                new MainExternalLink(),
                new ItemExternalLink(),
                new ShopWithRubricExternalLink(),
                new ShopExternalLink(),
                new ProfileExternalLink(),
                new RubricExternalLink(),
                new WorkSearchExternalLink(),
                new MasterSearchExternalLink(),
                new CatalogueExternalLink(),
                new LandingExternalLink(),
                new MessagesFromEmailLink()
        );

        this.owner = owner;
        this.listener = listener;

        init();
    }

    private void init() {
        // Must run after handlers, owner and listener are assigned, because onNewIntent reads all
        // three.
        onNewIntent(owner.getIntent());
    }

    @Override
    public boolean isLinkInstance() {
        return isLinkInstance;
    }

    @Override
    public boolean onNewIntent(Intent intent) {
        // The suitability check is applied to the URI's host, not its scheme. When any condition
        // here fails, the method returns false without calling either listener method.
        if (intent != null && intent.getData() != null && !TextUtils.isEmpty(intent.getData().toString()) && isSchemeSuitable(intent.getData().getHost())) {
            String url = intent.getData().toString();

            for (ExternalLink handler : handlers) {
                if (handler.matchesWith(url)) {
                    if(EcosystemUtils.isCom()) {
                        // Only parsers that also implement ExternalLinkWithTag expose a tag and
                        // bundle, so only they can be restricted.
                        if(handler instanceof ExternalLinkWithTag) {
                            ExternalLinkWithTag linkWithTag = (ExternalLinkWithTag) handler;
                            Bundle bundle = linkWithTag.getBundle();

                            if (isRestricted(linkWithTag.getTag(), bundle)) {
                                // The same bundle receives the redirect target and the fragment
                                // name, then is handed to the restart, so the screen can be
                                // reopened after the language change.
                                bundle.putSerializable(ScreenRedirector.BUNDLE_FOR_OPENING_WITH_FRAGMENT, getRedirectBundle(linkWithTag.getTag(), bundle));
                                bundle.putString(LanguageHandler.FRAGMENT_NAME_FOR_OPENING, linkWithTag.getTag());
                                DialogUtils.INSTANCE.showPleaseChangeLanguageDialog(owner, (dialog, which) -> LanguageHandler.changeLanguageAndRestart("ru_RU", owner, bundle));
                                // Returns true without calling the listener or setting
                                // isLinkInstance; opening the screen waits for the dialog.
                                return true;
                            }
                        }
                    }

                    // The callback returns null because the parser's callback type expects a
                    // return value; the fragment is passed straight to the listener.
                    handler.getFragmentWithArguments(fragment -> {
                        listener.onContainsMatches(fragment);
                        return null;
                    });

                    isLinkInstance = true;
                    return true;
                }
            }

            // Reached only when the URI passed the checks above but no parser matched; the method
            // then returns false.
            listener.onItemNotFound();
        }
        return false;
    }

    public boolean isRestricted(String tag, Bundle bundle) {
        // PROFILE_FRAGMENT is restricted only when a shop proxy flag is set and the bundle's
        // user_id equals the logged-in user's positive id. With user id 42, user_id 42 and
        // master_shop_proxy true, this gives true; with user id 0 it gives false. MASTERS_FRAGMENT
        // is always restricted, and any other tag never is.
        switch (tag) {
            case "PROFILE_FRAGMENT": {
                return (bundle.getBoolean("master_shop_proxy", false)
                        || bundle.getBoolean("master_shop_section_proxy", false))
                        && bundle.getLong("user_id") == User.getUserId() && User.getUserId() > 0;
            }
            case "MASTERS_FRAGMENT": {
                return true;
            }
            default:
                return false;
        }
    }

    public RedirectBundle getRedirectBundle(String tag, Bundle bundle) {
        // Covers the same two tags as isRestricted, so onNewIntent, which calls this only after
        // isRestricted returned true, gets a non-null bundle.
        switch (tag) {
            case "PROFILE_FRAGMENT": {
                return new MasterShopRedirectBundle(bundle);
            }
            case "MASTERS_FRAGMENT": {
                return new MastersSearchRedirectBundle(bundle);
            }
            default:
                return null;
        }
    }

    /**
     * Substring match: any value containing "zentevia" or "android-app" anywhere passes.
     */
    private boolean isSchemeSuitable(String scheme) {
        return scheme.contains(SCHEME_ZENTEVIA) || scheme.contains(SCHEME_ANDROID_APP);
    }

}
