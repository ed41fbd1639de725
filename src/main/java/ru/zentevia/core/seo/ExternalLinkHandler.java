/*
 * Routes an incoming deep link to the first parser in a fixed list that accepts it. The
 * constructor builds that list and at once feeds it the activity's launch intent, and handleIntent
 * can be called again later with new intents. For each parser, validate is given the full link
 * string, and most parsers keep what they extracted in their own fields. pick is then called on
 * the same instance to build a fragment and pass it on, so the two calls must stay paired and in
 * that order. When no parser matches, the start screen is shown only if no fragment is on screen
 * yet.
 */
package ru.zentevia.core.seo;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

import ru.zentevia.MainActivityLinkListener;
import ru.zentevia.core.seo.parsing.CatalogueExternalLink;
import ru.zentevia.core.seo.parsing.ConfirmCodeLink;
import ru.zentevia.core.seo.parsing.ItemExternalLink;
import ru.zentevia.core.seo.parsing.LandingExternalLink;
import ru.zentevia.core.seo.parsing.MainExternalLink;
import ru.zentevia.core.seo.parsing.MasterSearchExternalLink;
import ru.zentevia.core.seo.parsing.MessagesFromEmailLink;
import ru.zentevia.core.seo.parsing.ProfileExternalLink;
import ru.zentevia.core.seo.parsing.RubricExternalLink;
import ru.zentevia.core.seo.parsing.ShopExternalLink;
import ru.zentevia.core.seo.parsing.ShopWithRubricExternalLink;
import ru.zentevia.core.seo.parsing.WorkSearchExternalLink;
import ru.zentevia.presentation.fragment.main.FragmentLauncher;

import unnamed.LambdaDispatcher;
import unnamed.LinkCallbacks;
import unnamed.SearchSuggestionListener;
import kotlinx.coroutines.CoroutineScope;

public class ExternalLinkHandler {

    /**
     * handleIntent only ever sets this to true, so it stays true for later intents that match
     * nothing.
     */
    public boolean handled = false;
    public final List<SearchSuggestionListener> handlers;
    public final LinkCallbacks callbacks;

    public ExternalLinkHandler(@NonNull Activity activity,
                               @NonNull CoroutineScope coroutineScope,
                               @NonNull LinkCallbacks callbacks) {
        this.callbacks = callbacks;
        // Order decides the result because the first parser whose validate returns true wins. Any
        // link with a "main" path segment goes to the start screen before the others are tried. A
        // "masterrubric" link is tried before RubricExternalLink, whose pattern could also find
        // digits in it. A confirmation link that some earlier parser also accepts never reaches
        // ConfirmCodeLink.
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
                new MessagesFromEmailLink(coroutineScope),
                new ConfirmCodeLink()
        );
        // Runs inside the constructor, so handlers and callbacks must be assigned before it;
        // called earlier, it would iterate a null list.
        handleIntent(activity.getIntent());
    }

    public final boolean handleIntent(Intent intent) {
        // A null intent, an intent with no data, or an empty data string all return false without
        // touching the screen.
        if (intent != null && intent.getData() != null && !TextUtils.isEmpty(intent.getData().toString())){
            final String host = intent.getData().getHost();
            // Links on any other host return false, and the fallback screen is not shown for them.
            if (host != null && (host.contains("craftshop") || host.contains("android-app"))) {
                final String link = intent.getData().toString();
                for (SearchSuggestionListener handler : handlers) {
                    if (handler.validate(link)) {
                        // pick reads the values that this same instance's validate just stored.
                        handler.pick(new LambdaDispatcher(this, 15));
                        handled = true;
                        return true;
                    }
                }
                // No parser matched: show the start screen if nothing is shown yet
                final FragmentLauncher launcher = ((MainActivityLinkListener) callbacks).activity.fragmentLauncher;
                if (launcher != null && launcher.fragmentManager.getFragments().isEmpty()) {
                    launcher.popToCollage();
                }
            }
        }
        // Also reached after the fallback screen is shown, so false means no parser matched, not
        // that nothing happened.
        return false;
    }

}
