/*
 * Routes actions for the secure delivery screen, keeping the MainActivity it was built with.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.router;

import ru.zentevia.MainActivity;

import unnamed.ActionRouter;

public final class SecureDeliveryFragmentRouter implements ActionRouter {
    public final MainActivity activity;

    public SecureDeliveryFragmentRouter(MainActivity activity) {
        this.activity = activity;
    }
}
