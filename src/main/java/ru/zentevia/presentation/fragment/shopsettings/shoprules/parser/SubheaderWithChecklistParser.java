/*
 * Parses a checklist-with-subheader template into ChecklistWithSubheaderViewData. It reads meta
 * info about currency errors, several text and flag params, and one CheckListSubheaderData per
 * template item. The result carries a CapturedActions object built from the meta info, this
 * parser, the action provider and the template, so this parser instance stays reachable from the
 * view data.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.parser;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.action.ShopRulesFragmentActionProvider;

import unnamed.ActionDispatcher2;
import unnamed.CapturedActions;
import unnamed.GenericHelper;
import unnamed.ShopRulesActionFactory;
import unnamed.ValueFunction;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View.ViewData;

public final class SubheaderWithChecklistParser implements ShopRulesActionFactory {

    /**
     * Not read by create itself. Because create passes this parser to CapturedActions, that object
     * can reach this field.
     */
    public ValueFunction dispatcher = new ActionDispatcher2(14);

    @Override
    public final ViewData create(ShopRulesFragmentContract.Model.Template template, ShopRulesFragmentActionProvider actionProvider) {
        ShopRulesFragmentContract.View.MetaInfo metaInfo;
        List checkItems;
        // Only CHECKLIST_WITH_SUBHEADER templates are parsed.
        if (template.getTemplateId() == ShopRulesFragmentContract.View.ItemType.CHECKLIST_WITH_SUBHEADER.getId()) {
            Object metaInfoValue = template.getParams().get("meta_info");
            // meta_info is used only when it is a LinkedTreeMap, the map type Gson produces for
            // nested JSON objects. Any other type is treated as absent.
            LinkedTreeMap metaInfoMap = metaInfoValue instanceof LinkedTreeMap ? (LinkedTreeMap) metaInfoValue : null;
            if (metaInfoMap != null) {
                // currency_error is cast directly, so a non-Boolean value throws
                // ClassCastException, while a missing one means no error.
                Boolean currencyError = (Boolean) metaInfoMap.get("currency_error");
                boolean hasCurrencyError = currencyError != null ? currencyError.booleanValue() : false;
                metaInfo = new ShopRulesFragmentContract.View.MetaInfo(hasCurrencyError, ConvertUtils.toStringSafe(metaInfoMap.get("currency_error_text")));
            } else {
                metaInfo = null;
            }
            // This runs when meta_info was absent or not a LinkedTreeMap, so the view always gets
            // a MetaInfo with no error and empty text.
            if (metaInfo == null) {
                metaInfo = new ShopRulesFragmentContract.View.MetaInfo(false, "");
            }
            Object titleValue = template.getParams().get("title");
            String titleOrNull = titleValue instanceof String ? (String) titleValue : null;
            String title = titleOrNull == null ? "" : titleOrNull;
            Object filledValue = template.getParams().get("is_filled");
            Boolean filled = filledValue instanceof Boolean ? (Boolean) filledValue : null;
            // Unlike most flags in these parsers, is_filled here defaults to true when missing or
            // not a Boolean.
            boolean isFilled = filled != null ? filled.booleanValue() : true;
            Object subTitleValue = template.getParams().get("sub_title");
            String subTitleOrNull = subTitleValue instanceof String ? (String) subTitleValue : null;
            String subTitle = subTitleOrNull == null ? "" : subTitleOrNull;
            Object textNewMasterValue = template.getParams().get("text_new_master");
            String textNewMasterOrNull = textNewMasterValue instanceof String ? (String) textNewMasterValue : null;
            String textNewMaster = textNewMasterOrNull == null ? "" : textNewMasterOrNull;
            Object withRadioValue = template.getParams().get("with_radio");
            Boolean withRadioFlag = withRadioValue instanceof Boolean ? (Boolean) withRadioValue : null;
            boolean withRadio = withRadioFlag != null ? withRadioFlag.booleanValue() : false;
            List<ShopRulesFragmentContract.Model.TemplateItem> items = template.getItems();
            if (items != null) {
                // Presized to the exact item count, since items is a List.
                checkItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (ShopRulesFragmentContract.Model.TemplateItem templateItem : items) {
                    Object itemTitleValue = templateItem.getParams().get("title");
                    String itemTitle = itemTitleValue instanceof String ? (String) itemTitleValue : null;
                    if (itemTitle == null) {
                        itemTitle = "";
                    }
                    Object itemFilledValue = templateItem.getParams().get("is_filled");
                    Boolean itemFilled = itemFilledValue instanceof Boolean ? (Boolean) itemFilledValue : null;
                    // Item titles default to "" and item flags to false. The third argument is
                    // always null.
                    checkItems.add(new ShopRulesFragmentContract.View.CheckListSubheaderData(itemTitle, itemFilled != null ? itemFilled.booleanValue() : false, null));
                }
            } else {
                // A null item list becomes Kotlin's shared empty list, which cannot be added to
                // later.
                checkItems = EmptyList.INSTANCE;
            }
            // The action object gets the resolved metaInfo, never null here, plus the parser,
            // provider and template.
            return new ShopRulesFragmentContract.View.ChecklistWithSubheaderViewData(title, isFilled, subTitle, textNewMaster, withRadio, metaInfo, checkItems, new CapturedActions(metaInfo, this, actionProvider, template, 3));
        }
        // Reached only for a template id other than CHECKLIST_WITH_SUBHEADER. It returns null if
        // GenericHelper.thr_runtime returns normally.
        GenericHelper.thr_runtime("SubheaderWithChecklistParser parse failure! Template ID doesn't equal to ShopRulesFragmentContract.View.ItemType.BIG_BUTTON.id");
        return null;
    }
}
