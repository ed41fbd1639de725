/*
 * Runs the action named by a shop-rules template as a no-argument function. It looks up the action
 * through the provider by the template's action id and, if one exists, dispatches the template's
 * params to it with two null arguments.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.action.ShopRulesFragmentActionProvider;

public final class ShopRulesActionInvoker implements NoArgFunction {
    public final ShopRulesFragmentActionProvider actionProvider;
    public final ShopRulesFragmentContract.Model.Template template;
    public final int type;

    public ShopRulesActionInvoker(ShopRulesFragmentActionProvider actionProvider, ShopRulesFragmentContract.Model.Template template, int type) {
        this.type = type;
        this.actionProvider = actionProvider;
        this.template = template;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The lookup happens on each call, not at construction, so it sees the provider's
                // current actions; the template's getAction() must not return null.
                MapResultHandler action = this.actionProvider.getAction(this.template.getAction().getId());
                // An unknown id is a silent no-op, and the call still returns Unit.INSTANCE.
                if (action != null) {
                    action.dispatch(this.template.getParams(), null, null);
                }
                return Unit.INSTANCE;
            default:
                MapResultHandler action2 = this.actionProvider.getAction(this.template.getAction().getId());
                if (action2 != null) {
                    action2.dispatch(this.template.getParams(), null, null);
                }
                return Unit.INSTANCE;
        }
    }
}
