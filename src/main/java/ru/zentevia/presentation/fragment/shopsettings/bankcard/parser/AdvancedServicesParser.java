/*
 * Turns an advanced-services template into an AdvancedServicesViewData by reading loosely typed
 * entries from template.getParams() and template.getItems(). Each scalar is checked with
 * instanceof and falls back to "" or false when it is missing or holds another type. Nested maps
 * and lists (clickable_mask, sub_title, hint, items and their objects) are walked into mask,
 * clickable-text and content-item lists. Click handlers are BankCardActionRunner or
 * BankCardSwitchAction objects that hold the shared actionsProvider together with the map or
 * template they belong to, so nothing runs until the view fires them. The method keeps no state
 * between calls.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.action.BankCardActionsProvider;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.ClickableText;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.DescriptionWithMaskItem;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract.View.ViewData;
import unnamed.BankCardActionRunner;
import unnamed.BankCardSwitchAction;
import unnamed.BankCardViewFactory;
import unnamed.ConstantSupplier;

/**
 * Holds no fields, so one instance can serve any number of templates; TemplateParserFactory
 * creates one per factory.
 */
public final class AdvancedServicesParser implements BankCardViewFactory {
    @Override
    public final ViewData createActionsView(BankCardFragmentContract.Model.Template template, BankCardActionsProvider actionsProvider) {
        List obtain;
        // The key is read once to test and once to cast. A present value must be a List of Maps or
        // the casts below throw ClassCastException, while an absent or null value yields an empty
        // list.
        if (template.getParams().get("clickable_mask") != null) {
            Iterable clickableMasks = (List) template.getParams().get("clickable_mask");
            // collectionSizeOrDefault presizes the list to the source's size, or to 10 when the
            // Iterable is not a Collection.
            ArrayList maskItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(clickableMasks, 10));
            obtain = maskItems;
            for (Map it : (Iterable<Map>) clickableMasks) {
                // String.valueOf turns a missing mask into the literal text "null" rather than an
                // empty string, unlike the instanceof checks used for most other fields.
                String mask = String.valueOf(it.get("mask"));
                // The id is handed to ConvertUtils.toInt as whatever object the map holds, with no
                // type check here, unlike the mask ids read inside objects further down.
                int id = ConvertUtils.toInt(it.get("id"));
                maskItems.add(new BankCardFragmentContract.DescriptionMaskItem(mask, id));
            }
        } else {
            obtain = EmptyList.INSTANCE;
        }

        Object value = template.getParams().get("header_title");
        // The same pattern repeats for every string field: a missing key and a value of any type
        // other than String both become "", so a numeric header_title of 7 gives an empty title
        // rather than "7".
        String headerViewTitle = value instanceof String ? (String) value : null;
        if (headerViewTitle == null) {
            headerViewTitle = "";
        }

        value = template.getParams().get("header_title_color");
        String headerViewTitleColor = value instanceof String ? (String) value : null;
        if (headerViewTitleColor == null) {
            headerViewTitleColor = "";
        }

        value = template.getParams().get("header_bg_color");
        String headerViewBgColor = value instanceof String ? (String) value : null;
        if (headerViewBgColor == null) {
            headerViewBgColor = "";
        }

        value = template.getParams().get("title");
        String viewTitle = value instanceof String ? (String) value : null;
        if (viewTitle == null) {
            viewTitle = "";
        }

        DescriptionWithMaskItem maskItem;
        // Here sub_title is a nested map with title, sub_title and mask_ids, unlike ServicesParser
        // where it is a plain string. When it is absent, the item gets two empty strings and no
        // clickable texts.
        if (template.getParams().get("sub_title") != null) {
            Map subTitleMap = (Map) template.getParams().get("sub_title");
            // A missing title becomes "null" via String.valueOf, while a non-String inner
            // sub_title stays null and is not defaulted to "".
            String subTitleTitle = String.valueOf(subTitleMap.get("title"));
            Object subTitleValue = subTitleMap.get("sub_title");
            String subTitle = subTitleValue instanceof String ? (String) subTitleValue : null;
            Object maskIds = subTitleMap.get("mask_ids");
            List clickableTexts;
            if (maskIds != null) {
                Iterable maskIdList = (List) maskIds;
                ArrayList texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(maskIdList, 10));
                clickableTexts = texts;
                for (Map maskMap : (Iterable<Map>) maskIdList) {
                    String mask = String.valueOf(maskMap.get("mask"));
                    // A missing link likewise becomes the text "null".
                    String link = String.valueOf(maskMap.get("link"));
                    // Each clickable text gets its own runner, bound to the provider and to its
                    // own mask map. The constant 0 here differs from the 1 used for hint masks and
                    // the 2 and 3 used for content objects.
                    BankCardActionRunner action = new BankCardActionRunner(actionsProvider, maskMap, 0);
                    texts.add(new ClickableText(mask, link, action));
                }
            } else {
                clickableTexts = EmptyList.INSTANCE;
            }
            maskItem = new DescriptionWithMaskItem(subTitleTitle, subTitle, clickableTexts);
        } else {
            maskItem = new DescriptionWithMaskItem("", "", EmptyList.INSTANCE);
        }

        value = template.getParams().get("icon");
        String icon = value instanceof String ? (String) value : null;
        if (icon == null) {
            icon = "";
        }

        value = template.getParams().get("switch_turn_on");
        Boolean switchTurnOnValue = value instanceof Boolean ? (Boolean) value : null;
        // Boolean flags default to false when missing or stored under another type, so a string
        // "true" leaves the switch off.
        boolean isSwitchTurnOn = switchTurnOnValue != null ? switchTurnOnValue : false;

        value = template.getParams().get("switch_enabled");
        Boolean switchEnabledValue = value instanceof Boolean ? (Boolean) value : null;
        boolean switchEnabled = switchEnabledValue != null ? switchEnabledValue : false;

        value = template.getParams().get("switch_hidden");
        Boolean switchHiddenValue = value instanceof Boolean ? (Boolean) value : null;
        boolean switchHidden = switchHiddenValue != null ? switchHiddenValue : false;

        value = template.getParams().get("button_label");
        String buttonLabel = value instanceof String ? (String) value : null;
        if (buttonLabel == null) {
            buttonLabel = "";
        }

        value = template.getParams().get("show_button");
        Boolean showButtonValue = value instanceof Boolean ? (Boolean) value : null;
        boolean showButton = showButtonValue != null ? showButtonValue : false;

        value = template.getParams().get("alert_text");
        String alertText = value instanceof String ? (String) value : null;
        if (alertText == null) {
            alertText = "";
        }

        value = template.getParams().get("alert_title");
        String alertTitle = value instanceof String ? (String) value : null;
        if (alertTitle == null) {
            alertTitle = "";
        }

        value = template.getParams().get("alert_button_text");
        String alertButtonText = value instanceof String ? (String) value : null;
        if (alertButtonText == null) {
            alertButtonText = "";
        }

        value = template.getParams().get("enabled");
        Boolean enabledValue = value instanceof Boolean ? (Boolean) value : null;
        boolean enabled = enabledValue != null ? enabledValue : false;

        value = template.getParams().get("hint_text");
        String hintText = value instanceof String ? (String) value : null;
        if (hintText == null) {
            hintText = "";
        }

        // Any numeric type is accepted, so 42.0 as a Double gives 42. A non-numeric payment_id
        // yields 0.
        value = template.getParams().get("payment_id");
        Number paymentIdValue = value instanceof Number ? (Number) value : null;
        int paymentId = paymentIdValue != null ? paymentIdValue.intValue() : 0;

        DescriptionWithMaskItem advancedDescription;
        // hint is parsed the same way as sub_title above and becomes advancedDescription. The
        // difference is that its runners carry the constant 1.
        if (template.getParams().get("hint") != null) {
            Map hintMap = (Map) template.getParams().get("hint");
            String hintTitle = String.valueOf(hintMap.get("title"));
            Object hintSubTitleValue = hintMap.get("sub_title");
            String hintSubTitle = hintSubTitleValue instanceof String ? (String) hintSubTitleValue : null;
            Object maskIds = hintMap.get("mask_ids");
            List clickableTexts;
            if (maskIds != null) {
                Iterable maskIdList = (List) maskIds;
                ArrayList texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(maskIdList, 10));
                clickableTexts = texts;
                for (Map maskMap : (Iterable<Map>) maskIdList) {
                    String mask = String.valueOf(maskMap.get("mask"));
                    String link = String.valueOf(maskMap.get("link"));
                    BankCardActionRunner action = new BankCardActionRunner(actionsProvider, maskMap, 1);
                    texts.add(new ClickableText(mask, link, action));
                }
            } else {
                clickableTexts = EmptyList.INSTANCE;
            }
            advancedDescription = new DescriptionWithMaskItem(hintTitle, hintSubTitle, clickableTexts);
        } else {
            advancedDescription = new DescriptionWithMaskItem("", "", EmptyList.INSTANCE);
        }

        // Each template item becomes one ContentItem. A null items list gives an empty content
        // list, and an empty items list gives an empty copy.
        Iterable items = template.getItems();
        List collection;
        if (items != null) {
            ArrayList contentItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (BankCardFragmentContract.Model.TemplateItem templateItem : (Iterable<BankCardFragmentContract.Model.TemplateItem>) items) {
                Object typeValue = templateItem.getParams().get("type");
                // Only a Double type counts. A Double 2.0 passes 2.0 to ConvertUtils.toInt, but an
                // Integer 2 is treated as missing and 0.0 is converted instead.
                Double type = typeValue instanceof Double ? (Double) typeValue : null;
                Double typeOrZero = type != null ? type.doubleValue() : 0.0;
                int typeItem = ConvertUtils.toInt(typeOrZero);

                Object titleValue = templateItem.getParams().get("title");
                String itemTitle = titleValue instanceof String ? (String) titleValue : null;
                if (itemTitle == null) {
                    itemTitle = "";
                }

                Object previewValue = templateItem.getParams().get("preview_items");
                // Unlike "type", any numeric type counts, so a Double 3.0 gives a preview count
                // of 3.
                Number previewItems = previewValue instanceof Number ? (Number) previewValue : null;
                int countItems = previewItems != null ? previewItems.intValue() : 0;

                // When present, objects must be a List of Maps, and each map becomes one
                // ObjectsData row.
                Object objects = templateItem.getParams().get("objects");
                List objectsData;
                if (objects != null) {
                    Iterable objectList = (List) objects;
                    ArrayList dataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(objectList, 10));
                    objectsData = dataList;
                    for (Map objectMap : (Iterable<Map>) objectList) {
                        Object objectTitleValue = objectMap.get("title");
                        String objectTitle = objectTitleValue instanceof String ? (String) objectTitleValue : null;
                        if (objectTitle == null) {
                            objectTitle = "";
                        }

                        Object maskIds = objectMap.get("mask_ids");
                        List descriptionMasks;
                        if (maskIds != null) {
                            Iterable maskIdList = (List) maskIds;
                            ArrayList masks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(maskIdList, 10));
                            descriptionMasks = masks;
                            for (Map maskMap : (Iterable<Map>) maskIdList) {
                                Object maskValue = maskMap.get("mask");
                                String mask = maskValue instanceof String ? (String) maskValue : null;
                                if (mask == null) {
                                    mask = "";
                                }
                                Object idValue = maskMap.get("id");
                                // Inside objects a mask id must again be a Double to be used; any
                                // other type falls back to 0.0 before ConvertUtils.toInt.
                                Double id = idValue instanceof Double ? (Double) idValue : null;
                                Double idOrZero = id != null ? id.doubleValue() : 0.0;
                                int maskId = ConvertUtils.toInt(idOrZero);
                                masks.add(new BankCardFragmentContract.DescriptionMaskItem(mask, maskId));
                            }
                        } else {
                            // Without mask_ids an object still gets one placeholder mask ("", 0),
                            // not an empty list, unlike the sub_title and hint parsing above.
                            descriptionMasks = CollectionsKt.listOf(new BankCardFragmentContract.DescriptionMaskItem("", 0));
                        }

                        Object subTitleValue = objectMap.get("subtitle");
                        String subTitle = subTitleValue instanceof String ? (String) subTitleValue : null;
                        if (subTitle == null) {
                            subTitle = "";
                        }

                        Object textValue = objectMap.get("text");
                        String text = textValue instanceof String ? (String) textValue : null;
                        if (text == null) {
                            text = "";
                        }

                        Object filledValue = objectMap.get("is_filled");
                        Boolean filled = filledValue instanceof Boolean ? (Boolean) filledValue : null;
                        boolean isFilled = filled != null ? filled.booleanValue() : false;

                        Object descriptionValue = objectMap.get("description");
                        String description = descriptionValue instanceof String ? (String) descriptionValue : null;
                        if (description == null) {
                            description = "";
                        }

                        Object checkStateValue = objectMap.get("check_state");
                        Boolean checkState = checkStateValue instanceof Boolean ? (Boolean) checkStateValue : null;
                        boolean checkedState = checkState != null ? checkState.booleanValue() : false;

                        Object enableValue = objectMap.get("enable");
                        Boolean enable = enableValue instanceof Boolean ? (Boolean) enableValue : null;
                        boolean isEnabled = enable != null ? enable.booleanValue() : false;

                        // Each object gets two runners over the same object map, told apart by the
                        // constants 2 and 3; they fill the action and actionVideo arguments of
                        // ObjectsData.
                        BankCardActionRunner action = new BankCardActionRunner(actionsProvider, objectMap, 2);
                        BankCardActionRunner actionVideo = new BankCardActionRunner(actionsProvider, objectMap, 3);
                        dataList.add(new BankCardFragmentContract.ObjectsData(objectTitle, descriptionMasks, subTitle, text,
                                isFilled, description, checkedState, isEnabled, action, actionVideo));
                    }
                } else {
                    // Single empty placeholder row when the item has no objects
                    List emptyMasks = CollectionsKt.listOf(new BankCardFragmentContract.DescriptionMaskItem("", 0));
                    // The placeholder row uses ConstantSupplier handlers built from fixed
                    // constants rather than runners bound to a map.
                    ConstantSupplier emptyAction = new ConstantSupplier(17);
                    ConstantSupplier emptyActionVideo = new ConstantSupplier(18);
                    objectsData = CollectionsKt.listOf(new BankCardFragmentContract.ObjectsData("", emptyMasks, "", "", false, "",
                            false, false, emptyAction, emptyActionVideo));
                }
                // typeItem, itemTitle, countItems and objectsData are passed by position, so their
                // order must match the ContentItem constructor.
                contentItems.add(new BankCardFragmentContract.ContentItem(typeItem, itemTitle, countItems, objectsData));
            }
            // toList copies the collected items into a separate List before it is handed to the
            // view data.
            collection = CollectionsKt.toList(contentItems);
            if (collection == null) {
                collection = EmptyList.INSTANCE;
            }
        } else {
            collection = EmptyList.INSTANCE;
        }

        // The three switch actions share the provider and the whole template and differ only in
        // the constant. They fill the close, turn-on and turn-off slots of the view data.
        BankCardSwitchAction advancedServicesClose = new BankCardSwitchAction(actionsProvider, template, 0);
        BankCardSwitchAction advancedServicesTurnOn = new BankCardSwitchAction(actionsProvider, template, 1);
        BankCardSwitchAction advancedServicesTurnOff = new BankCardSwitchAction(actionsProvider, template, 2);
        // All arguments are positional and many share a type (String or boolean), so swapping two
        // of them still compiles but shows the wrong value; keep this order in step with the
        // AdvancedServicesViewData constructor.
        return new BankCardFragmentContract.View.AdvancedServicesViewData(obtain, headerViewTitle, headerViewTitleColor,
                headerViewBgColor, viewTitle, maskItem, icon, isSwitchTurnOn, switchEnabled,
                switchHidden, buttonLabel, showButton, alertText,
                alertTitle, alertButtonText, enabled, hintText,
                paymentId, advancedDescription, collection, advancedServicesClose,
                advancedServicesTurnOn, advancedServicesTurnOff);
    }
}
