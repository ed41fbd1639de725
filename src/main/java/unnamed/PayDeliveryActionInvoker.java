/*
 * Runs a pay-delivery template's action when invoked. It looks up a MapPairConsumer in the
 * provider by the template's action id and, if one exists, passes the template's params to merge.
 * Kind 3 looks up by getIdItem. Every other kind (0 to 2, 4, and anything else) uses getId, so
 * those branches behave identically.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.action.PayDeliveryFragmentActionProvider;

public final class PayDeliveryActionInvoker implements Function0 {

    /**
     * Picks the id getter: 3 uses getIdItem, and any other value uses getId.
     */
    public final int kind;

    public final PayDeliveryFragmentActionProvider provider;

    public final PayDeliveryFragmentContract.Model.Template template;

    public PayDeliveryActionInvoker(PayDeliveryFragmentActionProvider payDeliveryFragmentActionProvider, PayDeliveryFragmentContract.Model.Template payDeliveryFragmentContract$Model$Template, int i) {
        this.kind = i;
        this.provider = payDeliveryFragmentActionProvider;
        this.template = payDeliveryFragmentContract$Model$Template;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A null lookup means no action is registered for the id; the call then does
                // nothing and still returns Unit.
                MapPairConsumer action = this.provider.getAction(this.template.getAction().getId());
                if (action != null) {
                    // merge receives only the params; the other two arguments are null in every
                    // branch here.
                    action.merge(this.template.getParams(), null, null);
                }
                return Unit.INSTANCE;
            case 1:
                MapPairConsumer action2 = this.provider.getAction(this.template.getAction().getId());
                if (action2 != null) {
                    action2.merge(this.template.getParams(), null, null);
                }
                return Unit.INSTANCE;
            case 2:
                MapPairConsumer action3 = this.provider.getAction(this.template.getAction().getId());
                if (action3 != null) {
                    action3.merge(this.template.getParams(), null, null);
                }
                return Unit.INSTANCE;
            case 3:
                // Keyed by getIdItem, so a template whose item id differs from its id resolves to
                // a different action here than in the other kinds.
                MapPairConsumer action4 = this.provider.getAction(this.template.getAction().getIdItem());
                if (action4 != null) {
                    action4.merge(this.template.getParams(), null, null);
                }
                return Unit.INSTANCE;
            case 4:
                MapPairConsumer action5 = this.provider.getAction(this.template.getAction().getId());
                if (action5 != null) {
                    action5.merge(this.template.getParams(), null, null);
                }
                return Unit.INSTANCE;
            default:
                MapPairConsumer action6 = this.provider.getAction(this.template.getAction().getId());
                if (action6 != null) {
                    action6.merge(this.template.getParams(), null, null);
                }
                return Unit.INSTANCE;
        }
    }
}
