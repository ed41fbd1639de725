/*
 * Finds a bank-card action handler for one template and runs it with the template's parameters.
 * The mode decides which action id is used: modes 0 and 3 use the switch-on id, modes 1 and 4 the
 * switch-off id, and mode 2 and any other mode the plain action id. Each pair of modes runs
 * identical code. Switch ids are looked up directly in the provider's actions map, while the plain
 * id goes through the provider's getAction. Every handler receives two new ConstantSupplier(1)
 * values after the parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.action.BankCardActionsProvider;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract;

public final class BankCardSwitchAction implements Function0 {
    public final int mode;
    public final BankCardActionsProvider actionsProvider;
    public final BankCardFragmentContract.Model.Template template;

    public BankCardSwitchAction(BankCardActionsProvider actionsProvider, BankCardFragmentContract.Model.Template template, int mode) {
        this.mode = mode;
        this.actionsProvider = actionsProvider;
        this.template = template;
    }

    @Override
    public final Object invoke() {
        // This is the fallback id for the click modes. If the template has no action, or the
        // action has no id, the value stays 0 and getAction(0) is queried.
        int actionId = 0;
        switch (this.mode) {
            case 0: {
                // The switch modes require both a non-null action and a non-null switch-on id. A
                // null action fails on the getSwitchOnId call, and a null id makes requireNonNull
                // throw NullPointerException.
                BankCardFragmentContract.Model.Action action = this.template.getAction();
                Integer switchOnId = action.getSwitchOnId();
                Objects.requireNonNull(switchOnId);
                MapConsumer switchAction = this.actionsProvider.actions.get(switchOnId);
                // An id with no entry in the map is not an error; nothing runs.
                if (switchAction != null) {
                    switchAction.accept(this.template.getParams(), new ConstantSupplier(1), new ConstantSupplier(1));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BankCardFragmentContract.Model.Action action = this.template.getAction();
                // Same rule as the switch-on modes: a null action or a null switch-off id throws.
                Integer switchOffId = action.getSwitchOffId();
                Objects.requireNonNull(switchOffId);
                MapConsumer switchAction = this.actionsProvider.actions.get(switchOffId);
                if (switchAction != null) {
                    switchAction.accept(this.template.getParams(), new ConstantSupplier(1), new ConstantSupplier(1));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BankCardFragmentContract.Model.Action action = this.template.getAction();
                // Unlike the switch modes, the click modes accept a null action or a null id and
                // fall back to 0.
                if (action != null) {
                    Integer id = action.getId();
                    if (id != null) {
                        actionId = id;
                    }
                }
                MapConsumer clickAction = this.actionsProvider.getAction(actionId);
                if (clickAction != null) {
                    clickAction.accept(this.template.getParams(), new ConstantSupplier(1), new ConstantSupplier(1));
                }
                return Unit.INSTANCE;
            }
            // Identical to mode 0.
            case 3: {
                BankCardFragmentContract.Model.Action action = this.template.getAction();
                Integer switchOnId = action.getSwitchOnId();
                Objects.requireNonNull(switchOnId);
                MapConsumer switchAction = this.actionsProvider.actions.get(switchOnId);
                if (switchAction != null) {
                    switchAction.accept(this.template.getParams(), new ConstantSupplier(1), new ConstantSupplier(1));
                }
                return Unit.INSTANCE;
            }
            // Identical to mode 1.
            case 4: {
                BankCardFragmentContract.Model.Action action = this.template.getAction();
                Integer switchOffId = action.getSwitchOffId();
                Objects.requireNonNull(switchOffId);
                MapConsumer switchAction = this.actionsProvider.actions.get(switchOffId);
                if (switchAction != null) {
                    switchAction.accept(this.template.getParams(), new ConstantSupplier(1), new ConstantSupplier(1));
                }
                return Unit.INSTANCE;
            }
            // Identical to mode 2.
            default: {
                BankCardFragmentContract.Model.Action action = this.template.getAction();
                if (action != null) {
                    Integer id = action.getId();
                    if (id != null) {
                        actionId = id;
                    }
                }
                MapConsumer clickAction = this.actionsProvider.getAction(actionId);
                if (clickAction != null) {
                    clickAction.accept(this.template.getParams(), new ConstantSupplier(1), new ConstantSupplier(1));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
