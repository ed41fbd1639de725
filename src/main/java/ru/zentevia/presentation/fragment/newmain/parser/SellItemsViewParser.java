/*
 * Builds the sell-items block from the raw "items" list in the block params rather than from
 * template items. Each map becomes a SellItemData, and one function-typed callback is attached for
 * the whole block.
 */
package ru.zentevia.presentation.fragment.newmain.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import ru.zentevia.common.model.itemEntity.MainScreenContractModel.Template;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.ActionProviderRef;
import unnamed.GenericHelper;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.LambdaDispatcher2;
import unnamed.TemplateMapper;

public final class SellItemsViewParser implements TemplateMapper {
    @Override
    public final ViewData toItem(Template blockTemplate, ActionProviderRef actionProvider) {
        if (!(blockTemplate.getTemplateId() == MainScreenContract.View.ItemType.SELL_ITEMS_BLOCK.getId())) {
            GenericHelper.thr_runtime("SimpleImageViewParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.SIMPLE_IMAGE_VIEW.getId()");
            return null;
        }
        List items = (List) blockTemplate.getParams().get("items");
        ArrayList<MainScreenContract.View.SellItemData> list = new ArrayList<MainScreenContract.View.SellItemData>(CollectionsKt.collectionSizeOrDefault(items, 10));
        // Each element must be a Map, and the list itself must be present, since there is no
        // fallback for a missing "items" entry.
        for (Object item : items) {
            Map map = (Map) item;
            // String.valueOf turns a missing entry into the text "null", not an empty string.
            // c2c_pr_uid must be a Double, as Gson yields for JSON numbers in untyped maps, and it
            // is truncated to long, e.g. 1042.0 becomes 1042.
            MainScreenContract.View.SellItemData element = new MainScreenContract.View.SellItemData(String.valueOf(map.get("name")), (long) ((Double) map.get("c2c_pr_uid")).doubleValue(), String.valueOf(map.get("deal_started")), String.valueOf(map.get("status")), String.valueOf(map.get("status_color")), String.valueOf(map.get("image_url")), String.valueOf(map.get("puid")));
            list.add(element);
        }
        return new MainScreenContract.View.SellItemBlockData(list, (kotlin.jvm.functions.Function1) new LambdaDispatcher2(17, actionProvider, blockTemplate));
    }
}
