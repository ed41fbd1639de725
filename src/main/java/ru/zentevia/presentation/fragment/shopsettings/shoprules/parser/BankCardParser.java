/*
 * Turns a bank-card template from the shop-rules model into BankCardViewData for the view. It
 * reads typed values from the template's loosely typed params map, substitutes defaults for
 * missing or wrongly typed entries, and converts each template item into a DescriptionItem with
 * its mask list. The view data gets callbacks built from the template and the action provider
 * passed in, so actions resolve through that provider later.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.parser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.DescriptionHelpMaskItem;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.DescriptionItem;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.action.ShopRulesFragmentActionProvider;

import unnamed.ActionThunk;
import unnamed.GenericHelper;
import unnamed.ShopRulesActionFactory;
import unnamed.ShopRulesActionInvoker;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View.ViewData;

public final class BankCardParser implements ShopRulesActionFactory {

    @Override
    public final ViewData create(ShopRulesFragmentContract.Model.Template template, ShopRulesFragmentActionProvider actionProvider) {
        // Both lists are assigned on every path below before use: descriptionItems once per call,
        // maskItems once per item.
        ArrayList descriptionItems;
        ArrayList maskItems;
        // Only templates whose id matches ItemType.BANK_CARD are parsed; any other id drops to the
        // failure call at the end.
        if (template.getTemplateId() == ShopRulesFragmentContract.View.ItemType.BANK_CARD.getId()) {
            // Each string param is read with an instanceof check, so an absent key or a non-String
            // value both become "" rather than null.
            Object headerTitleValue = template.getParams().get("header_title");
            String headerTitle = headerTitleValue instanceof String ? (String) headerTitleValue : null;
            if (headerTitle == null) {
                headerTitle = "";
            }
            Object headerTitleColorValue = template.getParams().get("header_title_color");
            String headerTitleColor = headerTitleColorValue instanceof String ? (String) headerTitleColorValue : null;
            if (headerTitleColor == null) {
                headerTitleColor = "";
            }
            Object headerBgColorValue = template.getParams().get("header_bg_color");
            String headerBgColor = headerBgColorValue instanceof String ? (String) headerBgColorValue : null;
            if (headerBgColor == null) {
                headerBgColor = "";
            }
            Object textValue = template.getParams().get("text");
            String text = textValue instanceof String ? (String) textValue : null;
            if (text == null) {
                text = "";
            }
            Object titleValue = template.getParams().get("title");
            String title = titleValue instanceof String ? (String) titleValue : null;
            if (title == null) {
                title = "";
            }
            // Boolean flags follow the same pattern and default to false, unlike request_phone and
            // show_remove_card_button below, which default to true.
            Object filledValue = template.getParams().get("is_filled");
            Boolean filled = filledValue instanceof Boolean ? (Boolean) filledValue : null;
            boolean isFilled = filled != null ? filled.booleanValue() : false;
            Object buttonLabelValue = template.getParams().get("button_label");
            String buttonLabel = buttonLabelValue instanceof String ? (String) buttonLabelValue : null;
            if (buttonLabel == null) {
                buttonLabel = "";
            }
            Object showButtonValue = template.getParams().get("show_button");
            Boolean showButtonFlag = showButtonValue instanceof Boolean ? (Boolean) showButtonValue : null;
            boolean showButton = showButtonFlag != null ? showButtonFlag.booleanValue() : false;
            List<ShopRulesFragmentContract.Model.TemplateItem> items = template.getItems();
            // A null item list gives an empty description list rather than null.
            if (items != null) {
                // collectionSizeOrDefault returns the list's size here, so the ArrayList is
                // presized to the exact item count.
                ArrayList mappedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (ShopRulesFragmentContract.Model.TemplateItem templateItem : items) {
                    Object itemTitleValue = templateItem.getParams().get("title");
                    // The item title is cast without an instanceof check, so a missing key gives a
                    // null title and a non-String value throws ClassCastException.
                    String itemTitle = (String) itemTitleValue;
                    Object maskIdsValue = templateItem.getParams().get("mask_ids");
                    // mask_ids must be a List of Maps when present, because both are cast
                    // directly.
                    if (maskIdsValue != null) {
                        List maskIds = (List) maskIdsValue;
                        ArrayList masks = new ArrayList(CollectionsKt.collectionSizeOrDefault(maskIds, 10));
                        Iterator iterator = maskIds.iterator();
                        while (iterator.hasNext()) {
                            // Each mask entry is a map with "mask", "id" and "help_id" keys.
                            Map map = (Map) iterator.next();
                            Object maskValue = map.get("mask");
                            String mask = maskValue instanceof String ? (String) maskValue : null;
                            if (mask == null) {
                                mask = "";
                            }
                            Object idValue = map.get("id");
                            Double id = idValue instanceof Double ? (Double) idValue : null;
                            // Numbers are accepted only as Double and then truncated to int. For
                            // example, 3.0 becomes 3 and 2.7 becomes 2, while a missing or
                            // non-Double id becomes 0.
                            int maskId = (int) (id != null ? id.doubleValue() : 0.0d);
                            Object helpIdValue = map.get("help_id");
                            Double helpId = helpIdValue instanceof Double ? (Double) helpIdValue : null;
                            // help_id goes through the same Double-to-int conversion as id and is
                            // boxed into an Integer.
                            masks.add(new DescriptionHelpMaskItem(mask, maskId, Integer.valueOf((int) (helpId != null ? helpId.doubleValue() : 0.0d))));
                        }
                        maskItems = masks;
                    } else {
                        // With no mask_ids, the item still gets one mask: empty text, id 0, help
                        // id 0. That way the mask list is never empty.
                        maskItems = CollectionsKt.arrayListOf(new DescriptionHelpMaskItem("", 0, 0));
                    }
                    // Each item gets its own callback that captures the item, the provider and the
                    // template, so the click can be tied to the specific item.
                    mappedItems.add(new DescriptionItem(itemTitle, maskItems, (Function0) new ActionThunk(templateItem, actionProvider, template, 0)::invoke));
                }
                // Copies the mapped items into a fresh ArrayList.
                descriptionItems = new ArrayList(mappedItems);
            } else {
                descriptionItems = new ArrayList();
            }
            // card_icon and card_number are cast directly and may be null when absent. The last
            // argument is a template-level callback built from the provider and the template.
            return new ShopRulesFragmentContract.View.BankCardViewData(headerTitle, headerTitleColor, headerBgColor, text, title, isFilled, buttonLabel, showButton, descriptionItems, (String) template.getParams().get("card_icon"), (String) template.getParams().get("card_number"), (template.getParams().get("request_phone") instanceof Boolean) ? (Boolean) template.getParams().get("request_phone") : true, (template.getParams().get("show_remove_card_button") instanceof Boolean) ? (Boolean) template.getParams().get("show_remove_card_button") : true, (Function0) new ShopRulesActionInvoker(actionProvider, template, 0));
        }
        // Reached only for a non-BANK_CARD template id. The null return is what the caller gets if
        // GenericHelper.thr_runtime returns normally.
        GenericHelper.thr_runtime("BankCardParser parse failure!");
        return null;
    }
}
