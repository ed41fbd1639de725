/*
 * Turns a balance template's parameter map into BalanceViewData. Each entry of the "mark_data"
 * list becomes a MarkData with its placeholder text and action id, and the marks are wrapped with
 * "status_view_text" into one TextData. The result pairs that TextData with the "current_balance"
 * integer, the "status_view_type" string and an action runner for the template.
 */
package ru.zentevia.presentation.fragment.moneybox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import ru.zentevia.common.utils.ConvertUtils;

import unnamed.ActionProviderRef;
import unnamed.MoneyBoxActionRunner;
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.ViewData;
import unnamed.MoneyBoxPresenterFactory;
import unnamed.NavigationHelpersKt;

public final class BalanceViewParser implements MoneyBoxPresenterFactory {

    @Override
    public final ViewData create(MoneyBoxContract.Model.Template node, ActionProviderRef actionProvider) {
        // Throws NullPointerException at once when no action provider is given.
        actionProvider.getClass();

        List<Map<String, Object>> marksData = (List) node.getParams().get("mark_data");
        // For a List, collectionSizeOrDefault returns its size, so the 10 is only a fallback for
        // other iterables.
        ArrayList<MoneyBoxContract.View.MarkData> marksList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(marksData, 10));

        Iterator<Map<String, Object>> marksIterator = marksData.iterator();

        String textData;
        int actionId;
        while (marksIterator.hasNext()) {
            Map<String, Object> mark = marksIterator.next();
            textData = NavigationHelpersKt.getConvertedValue(mark, "placeholder", ConvertUtils.instance);
            actionId = ConvertUtils.toInt(mark.get("action_id"));
            // The third argument is the declared default (no action data).
            marksList.add(new MoneyBoxContract.View.MarkData(textData, actionId, null));
        }

        MoneyBoxContract.View.TextData statusData = new MoneyBoxContract.View.TextData(ConvertUtils.toStringSafe(node.getParams().get("status_view_text")), marksList);
        int statusId = ConvertUtils.toInt(node.getParams().get("current_balance"));
        String statusType = ConvertUtils.toStringSafe(node.getParams().get("status_view_type"));
        // The runner's third argument is 0 here and 1 in TextViewParser; the first constructor
        // argument is the balance integer read just above.
        return new MoneyBoxContract.View.BalanceViewData(statusId, statusData, statusType, new MoneyBoxActionRunner(actionProvider, node, 0));
    }
}
