/*
 * Supplies two subscriptions-screen callbacks, selected by variant. Variant 0 is a resume effect
 * that asks the view model to refresh the screen and registers a pause-or-dispose handler that
 * does nothing. Any other variant handles the removal of a subscription given by a Long id.
 */
package unnamed;

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import kotlin.Unit;

import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEvent;
import ru.zentevia.features.profile.logic.viewmodel.SubscriptionsScreenViewModel;

public final class SubscriptionsScreenEffect2 implements ValueFunction {
    public final int variant;
    public final SubscriptionsScreenViewModel viewModel;

    public SubscriptionsScreenEffect2(SubscriptionsScreenViewModel subscriptionsScreenViewModel, int i) {
        this.variant = i;
        this.viewModel = subscriptionsScreenViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        switch (i) {
            case 0:
                LifecycleResumePauseEffectScope scope = (LifecycleResumePauseEffectScope) obj;
                viewModel.onEvent(SubscriptionsScreenEvent.OnRefreshScreen.INSTANCE);
                return scope.onPauseOrDispose(owner -> Unit.INSTANCE);
            default:
                Long l = (Long) obj;
                int stable = SubscriptionsScreenViewModel.$stable;
                // A null id skips the list removal, but the state update and the counter change
                // still run.
                if (l != null) {
                    viewModel.removeSubscriptionFromList(l.longValue());
                }
                viewModel.updateState((kotlin.jvm.functions.Function1) new DispatchFunction(l, 20));
                // Lowers the persisted circles count by one on every call, so 5 becomes 4.
                UserPersisted.setCirclesCount(UserPersisted.getCirclesCount() - 1);
                return Unit.INSTANCE;
        }
    }
}
