/*
 * Wraps a link from the arguments in a VIEW intent and passes it to MainActivity.onNewIntent, so
 * the activity's own new-intent handling processes it rather than a new activity being started.
 */
package ru.zentevia.common.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

import ru.zentevia.MainActivity;
import ru.zentevia.core.actions.CommonRouterImpl;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenLinkAction
implements ConfigApplier {
    public final ActionSource router;

    public OpenLinkAction(ActionSource router) {
        this.router = router;
    }

    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        Object linkObj = args.get("link");
        String link2 = linkObj instanceof String ? (String)linkObj : null;
        // A missing or non-String link becomes an empty string, which parses to an empty Uri.
        if (link2 == null) {
            link2 = "";
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link2));
        Context context = ((CommonRouterImpl)this.router).context;
        MainActivity activity = context instanceof MainActivity ? (MainActivity)context : null;
        // When the router's Context is not a MainActivity, the action does nothing.
        if (activity != null) {
            activity.onNewIntent(intent);
        }
    }
}
