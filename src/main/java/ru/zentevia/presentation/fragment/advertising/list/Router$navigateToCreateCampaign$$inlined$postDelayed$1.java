/*
 * A Runnable, posted with a delay, that starts the create-campaign chain. It has a new
 * SelectServiceFragment move to its edit page from the router's fragment, with chain type
 * WITH_CREATE_CAMPAIGN and item id 0. It also hands that fragment a callback which routes the
 * creation result to the success or failure function.
 */
package ru.zentevia.presentation.fragment.advertising.list;

import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment;

import unnamed.ValueFunction;

public final class Router$navigateToCreateCampaign$$inlined$postDelayed$1 implements Runnable {
    public final Router router;
    public final ValueFunction onCreateSuccess;
    public final ValueFunction onCreateFailure;

    public Router$navigateToCreateCampaign$$inlined$postDelayed$1(Router router, ValueFunction createSuccess, ValueFunction createFailure) {
        this.router = router;
        this.onCreateSuccess = createSuccess;
        this.onCreateFailure = createFailure;
    }

    @Override
    public final void run() {
        new SelectServiceFragment().moveToEditPage(
                this.router.fragment,
                SelectServiceFragment.ChainFragmentsType.WITH_CREATE_CAMPAIGN,
                0,
                (kotlin.jvm.functions.Function1) new Router$navigateToCreateCampaign$1$1(this.onCreateSuccess, this.onCreateFailure)
        );
    }
}
