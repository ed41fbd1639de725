/*
 * Builds HeaderViewData from a header template by reading its title and subtitle params. A missing
 * or non-String value becomes an empty string, and any other template id goes to the failure call.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.parser;

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.action.ShopRulesFragmentActionProvider;

import unnamed.GenericHelper;
import unnamed.ShopRulesActionFactory;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View.ViewData;

public final class HeaderParser implements ShopRulesActionFactory {

    @Override
    public final ViewData create(ShopRulesFragmentContract.Model.Template template, ShopRulesFragmentActionProvider actionProvider) {
        // The id check guards against being handed a template from another parser's type.
        if (template.getTemplateId() == ShopRulesFragmentContract.View.ItemType.HEADER.getId()) {
            Object titleValue = template.getParams().get("title");
            // subtitle stays null unless the param is a String, and null is mapped to "" when the
            // view data is built.
            String subtitle = null;
            String title = titleValue instanceof String ? (String) titleValue : null;
            if (title == null) {
                title = "";
            }
            Object subtitleValue = template.getParams().get("subtitle");
            if (subtitleValue instanceof String) {
                subtitle = (String) subtitleValue;
            }
            return new ShopRulesFragmentContract.View.HeaderViewData(title, subtitle != null ? subtitle : "");
        }
        // Reached only for a non-HEADER template id. It returns null if GenericHelper.thr_runtime
        // returns normally.
        GenericHelper.thr_runtime("HeaderParser parse failure! Template ID doesn't equal to ShopRulesFragmentContract.View.ItemType.HEADER.id");
        return null;
    }
}
