/*
 * Builds a custom-text screen from the action parameters. It reads the nested peculiarities_list
 * map and turns each entry of its objects list into a description item with an empty help mask,
 * shown under the nested title. When that yields no items or no title, it falls back to the
 * top-level title and text_new_master values. The last flag passed to showCustomText is true only
 * on the nested path.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.DescriptionHelpMaskItem;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.DescriptionItem;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.router.ShopRulesFragmentRouter;

import unnamed.DefaultValueProvider2;
import unnamed.MapResultHandler;
import kotlin.jvm.functions.Function0;
import unnamed.ScreenActionThunk;
import unnamed.ScreenRouter;

public final class OpenCustomTextScreenAction implements MapResultHandler {
    public final ScreenRouter router;

    public OpenCustomTextScreenAction(ScreenRouter screenRouter) {
        super();
        this.router = screenRouter;
    }

    @Override
    public final void dispatch(Map param, Function0 param2, DefaultValueProvider2 defaultValueProvider2) {
        Object peculiarities = param.get("peculiarities_list");
        // A missing or non-map value becomes an empty map, so the lookups below find nothing and
        // the fallback path runs.
        Map peculiaritiesMap = peculiarities instanceof Map ? (Map) peculiarities : null;
        if(peculiaritiesMap == null) {
            peculiaritiesMap = MapsKt.emptyMap();
        }
        Object titleValue = peculiaritiesMap.get("title");
        String title = titleValue != null ? titleValue.toString() : null;
        Object objects = peculiaritiesMap.get("objects");
        Iterable items = objects instanceof List ? (List) objects : null;
        if(items == null) {
            items = EmptyList.INSTANCE;
        }
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for(Object item : items) {
            // Each element is cast to Map, so a non-map entry throws ClassCastException. A missing
            // or non-string title becomes an empty string.
            Object itemTitle = ((Map) item).get("title");
            String itemText = itemTitle instanceof String ? (String) itemTitle : null;
            list.add(new DescriptionItem(itemText == null ? "" : itemText, CollectionsKt.listOf(new DescriptionHelpMaskItem("", 0, Integer.valueOf(0))), new ScreenActionThunk(0)));
        }

        // Example: two objects under title "Rules" pass "Rules" as both title and text. Objects
        // without a nested title fall through below, and the built items are still passed on.
        if(!list.isEmpty() && title != null) {
            ((ShopRulesFragmentRouter)this.router).showCustomText(title, title, list, true);
            return;
        }

        // String.valueOf turns an absent key into the text "null".
        String pageTitle = String.valueOf(param.get("title"));
        String text = String.valueOf(param.get("text_new_master"));
        ((ShopRulesFragmentRouter)this.router).showCustomText(pageTitle, text, list, false);
    }
}
