/*
 * Turns an up-list template into TradeMoneyUpListBlockData with a title, an info block and a list
 * of promotions. Each nested value is checked with instanceof before use: a missing or wrongly
 * typed list becomes an empty list, and a missing or wrongly typed map becomes an empty map. Later
 * lookups therefore read from an empty map instead of throwing. The info block carries a
 * background colour, text, its conditions and a text link whose marks carry action data with a
 * link. Elements inside a list are still cast to Map without a check.
 */
package ru.zentevia.presentation.fragment.moneybox;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import ru.zentevia.common.utils.ConvertUtils;

import unnamed.ActionProviderRef;
import unnamed.MoneyBoxActionRunner;
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.ViewData;
import unnamed.MoneyBoxPresenterFactory;
import unnamed.NavigationHelpersKt;

public final class TradeMoneyUpListViewParser implements MoneyBoxPresenterFactory {

    @Override
    public final ViewData create(MoneyBoxContract.Model.Template node, ActionProviderRef actionProvider) {
        actionProvider.getClass();

        Object promotionListObj = node.getParams().get("promotions_list");
        // Absent keys and non-List values both take the null branch and yield EmptyList.
        Iterable upListData = promotionListObj instanceof List ? (List) promotionListObj : null;
        List upList;

        // Обработка upListData
        if (upListData != null) {
            ArrayList tmpDestination = new ArrayList(CollectionsKt.collectionSizeOrDefault(upListData, 10));

            for (Object mapObj : upListData) {
                // An element that is not a Map throws ClassCastException here.
                Map<String, Object> map = (Map) mapObj;

                // The name goes through the converter while the cost is read as a plain string;
                // promotion id and availability are converted to int and boolean.
                tmpDestination.add(new MoneyBoxContract.View.UpListData(
                        NavigationHelpersKt.getConvertedValue(map, "name_str", ConvertUtils.instance),
                        ConvertUtils.toStringSafe(map.get("cost_str")),
                        ConvertUtils.toInt(map.get("promotion_id")),
                        ConvertUtils.toBoolean(map.get("available"))
                ));
            }

            upList = tmpDestination;
        } else {
            upList = EmptyList.INSTANCE;
        }   // emptyList()

        // Обработка infoBlockData
        Object infoBlockObj = node.getParams().get("info_block");
        Map<String, Object> infoBlockTmp = infoBlockObj instanceof Map ? (Map) infoBlockObj : null;
        if (infoBlockTmp == null) {
            // For example, an "info_block" that is a String ends here as an empty map. That leaves
            // no conditions and no marks, and background, text and link text are all read from
            // absent keys.
            infoBlockTmp = MapsKt.emptyMap();  // emptyMap()
        }
        Map<String, Object> infoBlockData = infoBlockTmp;

        // Текстовая ссылка
        Object textLinkObj = infoBlockData.get("text_link");
        // "text_link" is looked up inside the info block, not in the template's top-level params.
        Map<String, Object> textLinkData = textLinkObj instanceof Map ? (Map) textLinkObj : null;
        if (textLinkData == null) {
            textLinkData = MapsKt.emptyMap();
        }

        // Обработка списка условий
        Object listDataObj = infoBlockData.get("conditions_list");
        Iterable listData = listDataObj instanceof List ? (List) listDataObj : null;
        List conditionsList;

        if (listData != null) {
            ArrayList listTmpDestination = new ArrayList(CollectionsKt.collectionSizeOrDefault(listData, 10));

            for (Object conditionObj : listData) {
                Map<String, Object> condition = (Map) conditionObj;

                listTmpDestination.add(new MoneyBoxContract.View.ConditionsData(
                        NavigationHelpersKt.getConvertedValue(condition, "icon", ConvertUtils.instance),
                        ConvertUtils.toStringSafe(condition.get("text"))
                ));
            }

            conditionsList = listTmpDestination;
        } else {
            conditionsList = EmptyList.INSTANCE;
        }

        // Обработка markDataList
        Object markDataObj = textLinkData.get("mark_data");
        // Marks are read from the text link map, so a missing text link also leaves this list
        // empty.
        Iterable markDataList = markDataObj instanceof List ? (List) markDataObj : null;
        List marksList;

        if (markDataList != null) {
            ArrayList marksTmpDestination = new ArrayList(CollectionsKt.collectionSizeOrDefault(markDataList, 10));

            for (Object markDataObj2 : markDataList) {
                Map<String, Object> markDataMap = (Map) markDataObj2;
                Object actionDataObj = markDataMap.get("action_data");
                Map<String, Object> actionDataTmp = actionDataObj instanceof Map ? (Map) actionDataObj : null;
                // A mark without an "action_data" map still gets an ActionData, with its link read
                // from an empty map.
                if (actionDataTmp == null) {
                    actionDataTmp = MapsKt.emptyMap();
                }

                Map<String, Object> actionData = actionDataTmp;
                MoneyBoxContract.View.ActionData actionDataObject = new MoneyBoxContract.View.ActionData(
                        NavigationHelpersKt.getConvertedValue(actionData, "link", ConvertUtils.instance)
                );

                // Here the placeholder is read with toStringSafe, whereas the other parsers pass
                // it through getConvertedValue.
                marksTmpDestination.add(new MoneyBoxContract.View.MarkData(
                        ConvertUtils.toStringSafe(markDataMap.get("placeholder")),
                        ConvertUtils.toInt(markDataMap.get("action_id")),
                        actionDataObject
                ));
            }

            marksList = marksTmpDestination;
        } else {
            marksList = EmptyList.INSTANCE;
        }

        MoneyBoxContract.View.TextLinkData textLinkObject = new MoneyBoxContract.View.TextLinkData(
                marksList,
                NavigationHelpersKt.getConvertedValue(textLinkData, "text", ConvertUtils.instance)
        );

        MoneyBoxContract.View.InfoBlockData infoBlockObject = new MoneyBoxContract.View.InfoBlockData(
                ConvertUtils.toStringSafe(infoBlockData.get("background_color")),
                ConvertUtils.toStringSafe(infoBlockData.get("text")),
                conditionsList,
                textLinkObject
        );

        // Финальное создание объекта TradeMoneyUpListBlockData
        String titleStr = ConvertUtils.toStringSafe(node.getParams().get("title"));
        // This runner takes the node first and the provider second, without the integer argument
        // the other parsers pass.
        MoneyBoxActionRunner actionRunner = new MoneyBoxActionRunner(node, actionProvider);

        return new MoneyBoxContract.View.TradeMoneyUpListBlockData(
                titleStr,
                infoBlockObject,
                upList,
                actionRunner
        );
    }

}
