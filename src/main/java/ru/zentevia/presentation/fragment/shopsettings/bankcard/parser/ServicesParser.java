/*
 * Converts a services template into a ServiceViewData. Header, title, switch, button and hint
 * values come from template.getParams(), with "" or false as fallbacks when a key is missing or
 * holds another type, and each template item becomes a DescriptionWithMaskItem. Here sub_title is
 * a plain string, unlike the nested map AdvancedServicesParser reads. Item masks turn into
 * ClickableText entries with an empty link, whose click runs an ActionThunk bound to
 * actionsProvider, the mask map and the owning item. The close, turn-on and turn-off actions are
 * BankCardSwitchAction objects over the same provider and template.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.action.BankCardActionsProvider;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.ClickableText;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.DescriptionWithMaskItem;

import unnamed.ActionThunk;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract.View.ViewData;
import unnamed.BankCardSwitchAction;
import unnamed.BankCardViewFactory;

public final class ServicesParser implements BankCardViewFactory {

    @Override
    public final ViewData createActionsView(BankCardFragmentContract.Model.Template template, BankCardActionsProvider actionsProvider) {
        Object obj;
        List content;
        boolean resultSwitchEnable;
        boolean resultSwitchTurnOn;
        boolean resultSwitchHidden;
        boolean resultShowButton;
        boolean resultEnable;
        Object obj0, obj1, obj2, obj3, obj4, obj5, obj6;
        String resultHeaderTitle, resultHeaderTitleColor, resultHeaderBgColor, resultTitle, resultSubTitle, resultIcon,
                resultButtonLabel, resultHintText;

        //Header params
        obj0 = template.getParams().get("header_title");
        // obj is reused for every field. The instanceof test makes a missing key and a value of
        // another type fall back alike, so a header_title of 5 gives "".
        obj = obj0 instanceof String ? (String) obj0 : null;
        resultHeaderTitle = obj == null ? "" : (String) obj;

        obj0 = template.getParams().get("header_title_color");
        obj = obj0 instanceof String ? (String) obj0 : null;
        resultHeaderTitleColor = obj == null ? "" : (String) obj;

        obj0 = template.getParams().get("header_bg_color");
        obj = obj0 instanceof String ? (String) obj0 : null;
        resultHeaderBgColor = obj == null ? "" : (String) obj;

        //Title params
        obj0 = template.getParams().get("title");
        obj = obj0 instanceof String ? (String) obj0 : null;
        resultTitle = obj == null ? "" : (String) obj;

        obj0 = template.getParams().get("sub_title");
        obj = obj0 instanceof String ? (String) obj0 : null;
        resultSubTitle = obj == null ? "" : (String) obj;

        obj0 = template.getParams().get("icon");
        obj = obj0 instanceof String ? (String) obj0 : null;
        resultIcon = obj == null ? "" : (String) obj;

        //Switch params
        obj0 = template.getParams().get("switch_turn_on");
        obj = obj0 instanceof Boolean ? (Boolean) obj0 : null;
        // Casting obj to boolean unboxes the Boolean found above; a string "true" still yields
        // false.
        resultSwitchTurnOn = obj == null ? false : (boolean) obj;

        obj1 = template.getParams().get("switch_enabled");
        obj = obj1 instanceof Boolean ? (Boolean) obj1 : null;
        resultSwitchEnable = obj == null ? false : (boolean) obj;

        obj2 = template.getParams().get("switch_hidden");
        obj = obj2 instanceof Boolean ? (Boolean) obj2 : null;
        resultSwitchHidden = obj == null ? false : (boolean) obj;

        obj3 = template.getParams().get("button_label");
        obj = obj3 instanceof String ? (String) obj3 : null;
        resultButtonLabel = obj == null ? "" : (String) obj;

        obj4 = template.getParams().get("show_button");
        obj = obj4 instanceof Boolean ? (Boolean) obj4 : null;
        resultShowButton = obj == null ? false : (boolean) obj;

        obj5 = template.getParams().get("enabled");
        obj = obj5 instanceof Boolean ? (Boolean) obj5 : null;
        resultEnable = obj == null ? false : (boolean) obj;

        obj6 = template.getParams().get("hint_text");
        obj = obj6 instanceof String ? (String) obj6 : null;
        resultHintText = obj == null ? "" : (String) obj;

        //Content params
        Iterable items = template.getItems();
        if (items != null) {
            ArrayList descriptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (BankCardFragmentContract.Model.TemplateItem item : (Iterable<BankCardFragmentContract.Model.TemplateItem>) items) {
                // title is cast without an instanceof check, so it may be null, and any non-String
                // value makes the cast throw ClassCastException; sub_title, by contrast, turns
                // non-strings into null.
                String itemTitle = (String) item.getParams().get("title");
                Object subTitleValue = item.getParams().get("sub_title");
                String itemSubTitle = subTitleValue instanceof String ? (String) subTitleValue : null;
                List maskItems;
                // When present, mask_ids must be a List of Maps; if it is absent or null, the item
                // has no clickable texts.
                if (item.getParams().get("mask_ids") != null) {
                    Iterable maskIds = (List) item.getParams().get("mask_ids");
                    ArrayList clickableTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(maskIds, 10));
                    maskItems = clickableTexts;
                    for (Map map : (Iterable<Map>) maskIds) {
                        // Default-arguments constructor: the link keeps its default value
                        ActionThunk click = new ActionThunk(actionsProvider, map, item, 20);
                        // The mask text comes from String.valueOf, so a missing mask shows as
                        // "null". The click lambda invokes the thunk and then returns
                        // kotlin.Unit.INSTANCE.
                        clickableTexts.add(new ClickableText(String.valueOf(map.get("mask")), "",
                                () -> { click.invoke(); return kotlin.Unit.INSTANCE; }));
                    }
                } else {
                    maskItems = EmptyList.INSTANCE;
                }
                // itemTitle and itemSubTitle may both be null here, because neither is defaulted
                // to "".
                descriptions.add(new DescriptionWithMaskItem(itemTitle, itemSubTitle, maskItems));
            }

            content = CollectionsKt.toList(descriptions);
            if (content == null) {
                content = EmptyList.INSTANCE;
            }

        }

        else {
            content = EmptyList.INSTANCE;
        }

        // The constants 3, 4 and 5 differ from the 0, 1 and 2 that AdvancedServicesParser passes
        // for its own close, turn-on and turn-off actions.
        BankCardSwitchAction servicesClose = new BankCardSwitchAction(actionsProvider, template, 3);
        BankCardSwitchAction servicesTurnOn = new BankCardSwitchAction(actionsProvider, template, 4);
        BankCardSwitchAction servicesTurnOff = new BankCardSwitchAction(actionsProvider, template, 5);

        // Arguments are positional, with runs of same-typed Strings and booleans, so their order
        // must track the ServiceViewData constructor exactly.
        return new BankCardFragmentContract.View.ServiceViewData(resultHeaderTitle, resultHeaderTitleColor, resultHeaderBgColor,
                resultTitle, resultSubTitle, resultIcon, resultSwitchTurnOn,  resultSwitchEnable, resultSwitchHidden, resultButtonLabel,
                resultShowButton, resultEnable, resultHintText, content,
                servicesClose, servicesTurnOn, servicesTurnOff);
    }
}
