/*
 * Runs the action tied to a money box template. It reads the template's action id, looks up a
 * handler in the action provider, and executes that handler with the template's params if one is
 * found. The two-argument constructor always sets kind 2, which accepts a missing action or id and
 * looks up through getAction. Every other kind reads actionsByType directly and requires both the
 * action and the id.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract;

public final class MoneyBoxActionRunner implements Function0 {

    public final int kind;
    public final ActionProviderRef actionProvider;
    public final MoneyBoxContract.Model.Template template;

    /**
     * Always gives kind 2, the null-tolerant branch.
     */
    public MoneyBoxActionRunner(MoneyBoxContract.Model.Template template, ActionProviderRef actionProvider) {
        this.kind = 2;
        this.template = template;
        this.actionProvider = actionProvider;
    }

    @Override
    public final Object invoke() {
        // Cases 0, 1 and default run identical code; only case 2 differs.
        switch (this.kind) {
            case 0: {
                MoneyBoxContract.Model.Action model$Action = this.template.getAction();
                // getClass() on a null action throws NullPointerException, so a template without
                // an action fails here instead of being skipped.
                model$Action.getClass();
                Integer num = model$Action.getId();
                // The same check applies to the id: a null id throws before the lookup.
                num.getClass();
                // Assumes the provider is an ActionProviderImpl and looks up its map with the
                // boxed id.
                ConfigApplier action = ((ActionProviderImpl) this.actionProvider).actionsByType.get(num);
                // An id with no registered handler runs nothing and still returns Unit.
                if (action != null) {
                    ActionExecutor.execute(action, this.template.getParams());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MoneyBoxContract.Model.Action model$Action = this.template.getAction();
                model$Action.getClass();
                Integer num = model$Action.getId();
                num.getClass();
                ConfigApplier action = ((ActionProviderImpl) this.actionProvider).actionsByType.get(num);
                if (action != null) {
                    ActionExecutor.execute(action, this.template.getParams());
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MoneyBoxContract.Model.Action model$Action = this.template.getAction();
                // A null action or a null id is skipped quietly and returns Unit.
                if (model$Action != null) {
                    Number id = model$Action.getId();
                    if (id != null) {
                        int intValue = id.intValue();
                        // Uses getAction with the unboxed int instead of reading the map directly.
                        ConfigApplier action = ((ActionProviderImpl) this.actionProvider).getAction(intValue);
                        if (action != null) {
                            ActionExecutor.execute(action, this.template.getParams());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                MoneyBoxContract.Model.Action model$Action = this.template.getAction();
                model$Action.getClass();
                Integer num = model$Action.getId();
                num.getClass();
                ConfigApplier action = ((ActionProviderImpl) this.actionProvider).actionsByType.get(num);
                if (action != null) {
                    ActionExecutor.execute(action, this.template.getParams());
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any kind other than 2 takes the strict path that throws on a null action or id.
     */
    public MoneyBoxActionRunner(ActionProviderRef actionProvider, MoneyBoxContract.Model.Template template, int kind) {
        this.kind = kind;
        this.actionProvider = actionProvider;
        this.template = template;
    }
}
