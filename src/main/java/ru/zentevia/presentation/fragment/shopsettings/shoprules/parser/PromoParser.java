/*
 * Converts a promo service block template into PromoData with a title, an icon URL, button text
 * and a click callback. Missing or non-String params become empty strings. The callback is built
 * from the action provider and the template, so the actual action is chosen when the button is
 * used.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.parser;

import kotlin.jvm.functions.Function0;

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.action.ShopRulesFragmentActionProvider;

import unnamed.GenericHelper;
import unnamed.ShopRulesActionFactory;
import unnamed.ShopRulesActionInvoker;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View.ViewData;

public final class PromoParser implements ShopRulesActionFactory {

    @Override
    public final ViewData create(ShopRulesFragmentContract.Model.Template template, ShopRulesFragmentActionProvider actionProvider) {
        // Only PROMO_SERVICE_BLOCK templates are accepted.
        if (template.getTemplateId() == ShopRulesFragmentContract.View.ItemType.PROMO_SERVICE_BLOCK.getId()) {
            Object titleValue = template.getParams().get("title");
            String buttonText = null;
            String title = titleValue instanceof String ? (String) titleValue : null;
            if (title == null) {
                title = "";
            }
            // An empty iconUrl is passed on as-is, so the view receives "" rather than null when
            // no icon is set.
            Object iconUrlValue = template.getParams().get("icon_url");
            String iconUrl = iconUrlValue instanceof String ? (String) iconUrlValue : null;
            if (iconUrl == null) {
                iconUrl = "";
            }
            // buttonText starts as null and is replaced only by a String value, then defaulted to
            // "" below.
            Object buttonTextValue = template.getParams().get("button_text");
            if (buttonTextValue instanceof String) {
                buttonText = (String) buttonTextValue;
            }
            // The callback is built from the provider and template with the argument 1, where
            // BankCardParser passes 0 to the same invoker type.
            return new ShopRulesFragmentContract.View.PromoData(title, iconUrl, buttonText != null ? buttonText : "", (Function0) new ShopRulesActionInvoker(actionProvider, template, 1));
        }
        // Reached only when the template id is not PROMO_SERVICE_BLOCK. It returns null if
        // GenericHelper.thr_runtime returns normally.
        GenericHelper.thr_runtime("HeaderParser parse failure! Template ID doesn't equal to ShopRulesFragmentContract.View.ItemType.HEADER.id");
        return null;
    }
}
