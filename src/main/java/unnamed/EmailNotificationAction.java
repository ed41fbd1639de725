/*
 * A no-argument action that sends one fixed event to an EmailNotificationViewModel, chosen by
 * kind, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.features.settings.logic.model.EmailNotificationEvent;
import ru.zentevia.features.settings.logic.viewmodel.EmailNotificationViewModel;

public final class EmailNotificationAction implements Function0 {
    public final int kind;
    public final EmailNotificationViewModel viewModel;

    public EmailNotificationAction(EmailNotificationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 sends OnBack; every other value, not just 1, falls to default and sends
        // OnRefreshScreen.
        switch (this.kind) {
            case 0:
                this.viewModel.onEvent(EmailNotificationEvent.OnBack.INSTANCE);
                break;
            default:
                this.viewModel.onEvent(EmailNotificationEvent.OnRefreshScreen.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
