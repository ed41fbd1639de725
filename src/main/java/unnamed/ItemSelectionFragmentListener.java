package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.advertising.list.Router;
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment;

/**
 * Result of the item selection screen that Router.navigateToItemSelection opens (the lambda of the
 * ru.zentevia.fragment Router). The chosen ids themselves are not read here. A campaign that was
 * not paid before goes on to the edit chain: onComplete runs first, then onSuccess gets the
 * payment status, or onReturn runs when the chain ends unpaid. A campaign paid before only closes
 * the screens up to the router's fragment and reports false.
 */
@SuppressWarnings("rawtypes")
public final class ItemSelectionFragmentListener implements Function2 {
    public final boolean isSelectTarget;
    public final Function0 onComplete;
    public final Router router;
    public final int campaignId;
    public final ValueFunction onSuccess;
    public final Function0 onReturn;

    public ItemSelectionFragmentListener(boolean isSelectTarget, Function0 onComplete, Router router,
                                         int campaignId, ValueFunction onSuccess, Function0 onReturn) {
        this.isSelectTarget = isSelectTarget;
        this.onComplete = onComplete;
        this.router = router;
        this.campaignId = campaignId;
        this.onSuccess = onSuccess;
        this.onReturn = onReturn;
    }

    @Override
    public Object invoke(Object checkedIds, Object uncheckedIds) {
        if (!isSelectTarget) {
            onComplete.invoke();
            router.navigateToEditItem(
                    campaignId,
                    isSelectTarget,
                    result -> onSuccess.invoke(((SelectServiceFragment.CreateResult) result).getPaymentStatus()),
                    result -> onReturn.invoke());
        } else {
            NavigationEvent.popBackStack(router.fragment);
            onSuccess.invoke(false);
        }
        return Unit.INSTANCE;
    }
}
