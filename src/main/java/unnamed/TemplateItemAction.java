/*
 * Runs the configured action of a brand template item. The item's action id is converted to an int
 * and looked up in an ActionProviderImpl, and any action found is performed with the item's
 * parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract;

public final class TemplateItemAction implements Function0 {
    public final int actionType;
    public final ActionProviderImpl provider;
    public final MainBrandFragmentContract.Model.TemplateItem templateItem;

    public TemplateItemAction(ActionProviderImpl actionProviderImpl, MainBrandFragmentContract.Model.TemplateItem mainBrandFragmentContract$Model$TemplateItem, int i) {
        this.actionType = i;
        this.provider = actionProviderImpl;
        this.templateItem = mainBrandFragmentContract$Model$TemplateItem;
    }

    @Override
    public final Object invoke() {
        // Both action types run the same lookup and perform steps, so actionType does not change
        // the outcome.
        switch (this.actionType) {
            case 0:
                ConvertUtils convertUtils = ConvertUtils.instance;
                Integer id = this.templateItem.getAction().getId();
                convertUtils.getClass();
                // The id is read on each invoke rather than at construction. When the provider
                // finds no action for it, nothing is performed and Unit is still returned.
                ConfigApplier action = this.provider.getAction(ConvertUtils.toInt(id));
                if (action != null) {
                    ActionHelper.perform(action, this.templateItem.getParams());
                }
                return Unit.INSTANCE;
            default:
                ConvertUtils convertUtils2 = ConvertUtils.instance;
                Integer id2 = this.templateItem.getAction().getId();
                convertUtils2.getClass();
                ConfigApplier action2 = this.provider.getAction(ConvertUtils.toInt(id2));
                if (action2 != null) {
                    ActionHelper.perform(action2, this.templateItem.getParams());
                }
                return Unit.INSTANCE;
        }
    }
}
