/*
 * Runs a brand-screen template's action when called as a Kotlin no-argument function. It converts
 * the template's action id to an int and asks the provider for a matching ConfigApplier. If one is
 * found, it executes that action with the template's params. The kind field only chooses a switch
 * branch, and every branch does the same lookup and execution.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract;

public final class ActionInvoker implements Function0 {

    /**
     * Any int is accepted; 0 and all other values lead to identical work.
     */
    public final int kind;
    public final ActionProviderImpl provider;
    public final MainBrandFragmentContract.Model.Template template;

    public ActionInvoker(ActionProviderImpl actionProviderImpl, MainBrandFragmentContract.Model.Template mainBrandFragmentContract$Model$Template, int i) {
        this.kind = i;
        this.provider = actionProviderImpl;
        this.template = mainBrandFragmentContract$Model$Template;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getClass on instance only forces a NullPointerException if instance is null
                // before the static toInt is called.
                ConvertUtils.instance.getClass();
                // A null result means no action is registered for that id; the call then does
                // nothing and still returns Unit.
                ConfigApplier action = this.provider.getAction(ConvertUtils.toInt(this.template.getAction().getId()));
                if (action != null) {
                    ActionExecutor.execute(action, this.template.getParams());
                }
                return Unit.INSTANCE;
            default:
                ConvertUtils.instance.getClass();
                ConfigApplier action2 = this.provider.getAction(ConvertUtils.toInt(this.template.getAction().getId()));
                if (action2 != null) {
                    ActionExecutor.execute(action2, this.template.getParams());
                }
                return Unit.INSTANCE;
        }
    }
}
