/*
 * Function0 bound to the subscriptions view model that sends one fixed screen event per
 * invocation. Kind 0 deletes the selected subscription, 1 cancels in the trash view, and any other
 * kind refreshes the screen. Each event is a shared singleton INSTANCE, so no per-call event
 * object is created.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEvent;
import ru.zentevia.features.profile.logic.viewmodel.SubscriptionsScreenViewModel;

public final class SubscriptionsClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SubscriptionsScreenViewModel viewModel;

    public SubscriptionsClickAction(SubscriptionsScreenViewModel subscriptionsScreenViewModel, int kind) {
        this.kind = kind;
        this.viewModel = subscriptionsScreenViewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SubscriptionsScreenViewModel subscriptionsScreenViewModel = this.viewModel;
        switch (kind) {
            case 0:
                subscriptionsScreenViewModel.onEvent(SubscriptionsScreenEvent.DeleteSelectedSubscription.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                subscriptionsScreenViewModel.onEvent(SubscriptionsScreenEvent.OnClickCancelInTrash.INSTANCE);
                return Unit.INSTANCE;
            // Kinds such as 2 or -1 all fall through to the refresh event.
            default:
                subscriptionsScreenViewModel.onEvent(SubscriptionsScreenEvent.OnRefreshScreen.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
