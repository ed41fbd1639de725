/*
 * Callbacks a ConfirmationStrategy uses to report a fetched confirmation, a confirm result with
 * its auth flag, or failure.
 */
package ru.zentevia.fragment.cart.third;

import ru.zentevia.server.entities.EntityDefaultData;
import ru.zentevia.server.entities.cart.thirdstep.EntityConfirmations;

interface ConfirmationListener {
    void onConfirmationReceived(EntityConfirmations conf);

    void onConfirmed(EntityDefaultData data, boolean isNonAuth);

    void onError();
}
