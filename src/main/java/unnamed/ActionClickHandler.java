/*
 * Runs the action attached to a main-screen template when a click callback fires, and may report
 * an analytics event first. The kind chosen at construction selects the branch. Every branch reads
 * the template's action id, looks it up through the action provider and, if a ConfigApplier comes
 * back, hands it to ActionExecutor together with the template's params. Kinds 2 and 7 first report
 * an AppMetrica event when the id matches a specific ActionType, and kind 2 also reads a UserX
 * tag. invoke always returns Unit.INSTANCE, so callers get no result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.common.actions.ActionType;
import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.model.itemEntity.MainScreenContractModel;
import ru.zentevia.common.utils.UserXTracker;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.networking.entities.UserXEvent;

/**
 * Implements Function0 so a click listener can call it with no arguments; all context comes from
 * the three final fields set once in a constructor.
 */
public final class ActionClickHandler implements Function0 {
    /**
     * Branch selector: 2 and 7 add an analytics step, while 0, 1, 3 to 6 and any other value take
     * the plain lookup-and-execute path.
     */
    public final int kind;
    /**
     * Must be an ActionProviderImpl at runtime, because each branch casts to it before calling
     * getAction; any other implementation raises ClassCastException on click.
     */
    public final ActionProviderRef actionProvider;
    public final MainScreenContractModel.Template template;

    public ActionClickHandler(ActionProviderRef actionProvider, MainScreenContractModel.Template template, int i) {
        this.kind = i;
        this.actionProvider = actionProvider;
        this.template = template;
    }

    @Override
    public final Object invoke() {
        // The fields are final, so every call on the same handler sees the same kind, template and
        // provider.
        int kind = this.kind;
        MainScreenContractModel.Template template = this.template;
        ActionProviderRef actionProvider = this.actionProvider;
        switch (kind) {
            case 0:
                {
                    int id = template.getAction().getId();
                    ConfigApplier action = ((ActionProviderImpl) actionProvider).getAction(id);
                    // When getAction returns null, no action runs, yet the branch still returns
                    // Unit normally.
                    if (action != null) {
                        ActionExecutor.execute(action, template.getParams());
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int id = template.getAction().getId();
                    ConfigApplier action = ((ActionProviderImpl) actionProvider).getAction(id);
                    if (action != null) {
                        ActionExecutor.execute(action, template.getParams());
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Only an OPEN_HOLIDAY_GIFTS action is reported as a gift-ideas click; other
                    // actions in this branch skip the report but still execute.
                    if (template.getAction().getId() == ActionType.OPEN_HOLIDAY_GIFTS.getId()) {
                        AppMetricaEvent event = new AppMetricaEvent();
                        event.setEvent(AppmetricaEventType.GIFT_IDEAS_CLICK.getEventName());
                        AppMetricaReporter.reportEvent(event);
                    }
                    String tag = UserXEvent.TAP_ON_GIFTS_IN_MAIN.getTag();
                    int stability = UserXTracker.stability;
                    // getClass() acts as a null check: if TAP_ON_GIFTS_IN_MAIN has no tag,
                    // NullPointerException is thrown before the action is looked up.
                    tag.getClass();
                    int id = template.getAction().getId();
                    ConfigApplier action = ((ActionProviderImpl) actionProvider).getAction(id);
                    if (action != null) {
                        ActionExecutor.execute(action, template.getParams());
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int id = template.getAction().getId();
                    ConfigApplier action = ((ActionProviderImpl) actionProvider).getAction(id);
                    if (action != null) {
                        ActionExecutor.execute(action, template.getParams());
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int id = template.getAction().getId();
                    ConfigApplier action = ((ActionProviderImpl) actionProvider).getAction(id);
                    if (action != null) {
                        ActionExecutor.execute(action, template.getParams());
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int id = template.getAction().getId();
                    ConfigApplier action = ((ActionProviderImpl) actionProvider).getAction(id);
                    if (action != null) {
                        ActionExecutor.execute(action, template.getParams());
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int id = template.getAction().getId();
                    ConfigApplier action = ((ActionProviderImpl) actionProvider).getAction(id);
                    if (action != null) {
                        ActionExecutor.execute(action, template.getParams());
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Same pattern as kind 2 but for OPEN_LOOKS, reporting LOOKS_CLICK_MAIN_PAGE;
                    // this branch has no UserX step.
                    if (template.getAction().getId() == ActionType.OPEN_LOOKS.getId()) {
                        AppMetricaEvent event = new AppMetricaEvent();
                        event.setEvent(AppmetricaEventType.LOOKS_CLICK_MAIN_PAGE.getEventName());
                        AppMetricaReporter.reportEvent(event);
                    }
                    int id = template.getAction().getId();
                    ConfigApplier action = ((ActionProviderImpl) actionProvider).getAction(id);
                    if (action != null) {
                        ActionExecutor.execute(action, template.getParams());
                    }
                    return Unit.INSTANCE;
                }
            // Also catches kinds outside 0 to 7, for example 9, which behave exactly like kind 0.
            default:
                {
                    int id = template.getAction().getId();
                    ConfigApplier action = ((ActionProviderImpl) actionProvider).getAction(id);
                    if (action != null) {
                        ActionExecutor.execute(action, template.getParams());
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets the same fields as the first constructor, with the first two parameters swapped, so
     * callers can pass them in either order.
     */
    public ActionClickHandler(MainScreenContractModel.Template template, ActionProviderRef actionProvider, int i) {
        this.kind = i;
        this.template = template;
        this.actionProvider = actionProvider;
    }
}
