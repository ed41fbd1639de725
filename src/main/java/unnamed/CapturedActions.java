/*
 * Runs one of two deferred UI actions, picked by an integer variant, using four untyped objects
 * captured at construction. For variant 3 it reacts to shop rules metadata, either reporting a
 * currency error through a parser's dispatcher or dispatching a template's action. For any other
 * variant it runs a builder callback and then opens a work page.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;
import android.view.View;

import kotlin.Unit;

import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.action.ShopRulesFragmentActionProvider;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.parser.SubheaderWithChecklistParser;
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;

/**
 * The meaning and runtime type of first to fourth depend on variant. A mismatched object fails
 * with a ClassCastException only when invoke runs.
 */
public final class CapturedActions implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The variant is the last argument, but it is stored first. The four objects keep their
     * argument order.
     */
    public CapturedActions(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        // Only 3 selects the shop rules branch. Every other value, 0 included, falls to the
        // default work page branch.
        switch (this.variant) {
            case 3:
                ShopRulesFragmentContract.View.MetaInfo shopRulesFragmentContract$View$MetaInfo = (ShopRulesFragmentContract.View.MetaInfo) this.first;
                SubheaderWithChecklistParser subheaderWithChecklistParser = (SubheaderWithChecklistParser) this.second;
                ShopRulesFragmentActionProvider shopRulesFragmentActionProvider = (ShopRulesFragmentActionProvider) this.third;
                ShopRulesFragmentContract.Model.Template shopRulesFragmentContract$Model$Template = (ShopRulesFragmentContract.Model.Template) this.fourth;
                // With a currency error the error text goes to the parser's dispatcher. Otherwise
                // the action is looked up by the template's action id.
                if (shopRulesFragmentContract$View$MetaInfo.getCurrencyError()) {
                    subheaderWithChecklistParser.dispatcher.invoke(shopRulesFragmentContract$View$MetaInfo.getCurrencyErrorText());
                } else {
                    // If the provider has no action for the id, the branch ends with nothing
                    // dispatched.
                    MapResultHandler action = shopRulesFragmentActionProvider.getAction(shopRulesFragmentContract$Model$Template.getAction().getId());
                    if (action != null) {
                        action.dispatch(shopRulesFragmentContract$Model$Template.getParams(), null, null);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Here first must be a Function0, second a WorkActionHandler, third an
                // IndexingInfo and fourth a Bundle.
                Function0 builder = (Function0) this.first;
                WorkActionHandler handler = (WorkActionHandler) this.second;
                IndexingInfo info = (IndexingInfo) this.third;
                Bundle bundle = (Bundle) this.fourth;
                // The builder runs before openWorkPage, so anything it prepares is done before the
                // page opens.
                builder.invoke();
                handler.openWorkPage(info, bundle);
                return Unit.INSTANCE;
        }
    }
}
