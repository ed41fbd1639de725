/*
 * Turns a text template into TextViewData. Every entry of "text_list" is a map whose "text"
 * becomes a TextData line and whose nested "mark_data" list becomes that line's MarkData entries,
 * each with no action data. The lines, the "title" string and an action runner built with 1 as its
 * third argument form the result. Unlike TradeMoneyUpListViewParser, the lists and entries are
 * cast without instanceof checks, so an entry that is not a map throws ClassCastException.
 */
package ru.zentevia.presentation.fragment.moneybox;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import ru.zentevia.common.utils.ConvertUtils;

import unnamed.ActionProviderRef;
import unnamed.MoneyBoxActionRunner;
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.ViewData;
import unnamed.MoneyBoxPresenterFactory;
import unnamed.NavigationHelpersKt;

public final class TextViewParser implements MoneyBoxPresenterFactory {

    @Override
    public final ViewData create(MoneyBoxContract.Model.Template node, ActionProviderRef actionProvider) {
        // Throws NullPointerException at once when no action provider is given.
        actionProvider.getClass();

        List<Map<String, Object>> textListData = (List) node.getParams().get("text_list");
        ArrayList<MoneyBoxContract.View.TextData> textList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(textListData, 10));

        for (Object mapObj : textListData) {
            Map<String, Object> map = (Map<String, Object>) mapObj;
            Object markDataObj = map.get("mark_data");

            // The outer loop makes a fresh marks list for each text entry, so marks never carry
            // over from one line to the next.
            List<Map<String, Object>> markDataList = (List<Map<String, Object>>) markDataObj;
            ArrayList<MoneyBoxContract.View.MarkData> marksList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(markDataList, 10));

            // Обработка списка отметок
            for (Object markObj : markDataList) {
                Map<String, Object> markDataMap = (Map<String, Object>) markObj;

                marksList.add(new MoneyBoxContract.View.MarkData(
                        NavigationHelpersKt.getConvertedValue(markDataMap, "placeholder", ConvertUtils.instance),
                        ConvertUtils.toInt(markDataMap.get("action_id")),
                        null   // action_data = null
                ));
            }

            textList.add(new MoneyBoxContract.View.TextData(
                    NavigationHelpersKt.getConvertedValue(map, "text", ConvertUtils.instance),
                    marksList
            ));
        }

        // The title is read from the template's top-level params, not from any text entry.
        String titleStr = ConvertUtils.toStringSafe(node.getParams().get("title"));

        return new MoneyBoxContract.View.TextViewData(
                textList,
                titleStr,
                new MoneyBoxActionRunner(actionProvider, node, 1)
        );
    }

}
