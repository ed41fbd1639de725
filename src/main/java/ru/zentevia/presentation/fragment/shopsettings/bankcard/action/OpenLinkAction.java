/*
 * Opens a link from the parameter map by wrapping it in an ACTION_VIEW intent and delivering that
 * intent to the router's activity through onNewIntent.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.action;

import android.content.Intent;
import android.net.Uri;

import java.util.Map;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.router.BankCardRouter;

import unnamed.ConstantSupplier;
import unnamed.MapConsumer;
import unnamed.ModelSource;
import unnamed.RouterSource;

public final class OpenLinkAction implements MapConsumer {

    public final RouterSource router;

    public OpenLinkAction(RouterSource router, ModelSource model) {
        this.router = router;
    }

    @Override
    public void accept(Map parameters, ConstantSupplier successAction, ConstantSupplier errorAction) {
        BankCardRouter bankCardRouter = (BankCardRouter) router;
        // toString lets any value type serve as the link; with no "link" entry, or no activity on
        // the router, the method returns without doing anything.
        Object link = parameters.get("link");
        if (link != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.toString()));
            MainActivity activity = bankCardRouter.activity;
            if (activity != null) {
                activity.onNewIntent(intent);
            }
        }
    }
}
