/*
 * Wraps one of two no-argument actions on a bank card view model; the action code, fixed at
 * construction, picks which one invoke runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.viewmodel.BankCardFragmentViewModel;

public final class BankCardAction2 implements Function0 {
    public final int action;
    public final BankCardFragmentViewModel model;

    public BankCardAction2(BankCardFragmentViewModel model, int action) {
        this.action = action;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        // Code 0 starts a load; any other code clears the model's loaded flag and turns loading
        // off. Both paths return Unit.
        switch (this.action) {
            case 0:
                this.model.load();
                unit = Unit.INSTANCE;
                break;
            default:
                this.model.loaded = false;
                this.model.setLoading(false);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
