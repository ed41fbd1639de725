/*
 * Converts a rubrics template into a list of rubric tiles. Each template item supplies an icon
 * URL, a colour and a title, and gets its own click action bound to that item. The block itself
 * carries no title and no block-level click handler, and a null item list yields an empty list.
 */
package ru.zentevia.presentation.fragment.newmain.parser;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ru.zentevia.common.model.itemEntity.MainScreenContractModel.Template;
import ru.zentevia.common.model.itemEntity.MainScreenContractModel.TemplateItem;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract;
import ru.zentevia.presentation.fragment.newmain.view.RubricsItemViewData;

import unnamed.ActionProviderRef;
import unnamed.GenericHelper;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.MainScreenClickAction;
import unnamed.TemplateMapper;

public final class RubricsParser implements TemplateMapper {
    @Override
    public final ViewData toItem(Template blockTemplate, ActionProviderRef actionProvider) {
        if (!(blockTemplate.getTemplateId() == MainScreenContract.View.ItemType.RUBRICS.getId())) {
            GenericHelper.thr_runtime("RubricsParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.RUBRICS.getId()");
            return null;
        }
        List<TemplateItem> list = blockTemplate.getItems();
        List<RubricsItemViewData> items;
        if (list != null) {
            items = new ArrayList<RubricsItemViewData>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (TemplateItem item : list) {
                Object possibleIcon = item.getParams().get("iconUrl");
                String icon = possibleIcon instanceof String ? (String) possibleIcon : null;
                if (icon == null) icon = "";
                Object possibleColor = item.getParams().get("color");
                String color = possibleColor instanceof String ? (String) possibleColor : null;
                // A missing or non-string colour becomes white, so each tile always receives a
                // colour string even when the server sends none; icon and title fall back to empty
                // strings instead.
                if (color == null) color = "#FFFFFF";
                Object possibleTitle = item.getParams().get("title");
                String title = possibleTitle instanceof String ? (String) possibleTitle : null;
                if (title == null) title = "";
                RubricsItemViewData innerItem = new RubricsItemViewData(icon, color, title, new MainScreenClickAction(actionProvider, item, 9));
                items.add(innerItem);
            }
        } else {
            // Kotlin's shared immutable empty list is returned here, so code receiving it must not
            // try to add to it.
            items = (List) EmptyList.INSTANCE;
        }
        return new MainScreenContract.View.RubricsViewData(items);
    }
}
