/*
 * Converts a BUTTON_AND_MENU_DOTS template's loosely typed params into ButtonAndMenuDotsViewData.
 * Each scalar param is read with an instanceof check and falls back to a default when it is
 * missing or has the wrong type. Menu entries become DotsMenuItems whose clicks run through the
 * action provider. The whole button also gets a scroll callback and a menu-button callback that
 * all share that provider.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.action.PayDeliveryFragmentActionProvider;

import unnamed.ActionThunk;
import unnamed.CellItem;
import unnamed.GenericHelper;
import unnamed.NavigationHelpersKt;
import unnamed.PayDeliveryActionInvoker;
import unnamed.PayDeliveryFactory;

public final class ButtonAndMenuParser implements PayDeliveryFactory {
    @Override
    public final CellItem create(PayDeliveryFragmentContract.Model.Template template, PayDeliveryFragmentActionProvider actionProvider) {
        // Only templates of this item type are accepted. Any other id is reported through
        // thr_runtime, and null is returned only if that helper comes back.
        if (template.getTemplateId() != PayDeliveryFragmentContract.View.ItemType.BUTTON_AND_MENU_DOTS.getId()) {
            GenericHelper.thr_runtime(
                    "ButtonAndMenuParser parse failure! Template ID doesn't equal to PayDeliveryFragmentContract.View.ItemType.BUTTON_AND_MENU_DOTS.id");
            return null;
        } else {
            // A missing, non-list or empty menu gives no first item, and its model is then null.
            Object menu = template.getParams().get("menu");
            Object firstMenuItem = menu instanceof List && !((List) menu).isEmpty() ? ((List) menu).get(0) : null;

            // The first item's model is used by the menu button callback.
            final Object model = firstMenuItem instanceof Map ? ((Map) firstMenuItem).get("model") : null;
            // The group id goes through ConvertUtils.toInt rather than a cast, so a non-Integer
            // value is converted instead of rejected.
            int groupId = ConvertUtils.toInt(template.getParams().get("group_id"));
            Object value = template.getParams().get("button_label");
            String buttonLabel = value instanceof String ? (String) value : null;

            if (buttonLabel == null) {
                buttonLabel = "";
            }

            value = template.getParams().get("show_menu_button");
            Boolean showMenuButtonValue = value instanceof Boolean ? (Boolean) value : null;
            // The menu button is shown by default, so a missing or non-Boolean "show_menu_button"
            // counts as true.
            boolean showMenuButton = showMenuButtonValue != null ? showMenuButtonValue.booleanValue() : true;

            value = template.getParams().get("request");
            String request = value instanceof String ? (String) value : null;
            // A missing or non-String request becomes an empty string, and "on_completed" below
            // follows the same rule.
            String finalRequest = request;
            if (request == null) {
                finalRequest = "";
            }

            value = template.getParams().get("on_completed");
            request = value instanceof String ? (String) value : null;
            String onCompleted = request;
            if (request == null) {
                onCompleted = "";
            }

            value = template.getParams().get("src_views");
            List srcViews = value instanceof List ? (List) value : null;
            if (srcViews == null) {
                // A missing "src_views" becomes the empty list, so the view data never holds null
                // here.
                srcViews = EmptyList.INSTANCE;
            }

            value = template.getParams().get("enabled");
            Boolean enabledValue = value instanceof Boolean ? (Boolean) value : null;
            // Like the menu button flag, "enabled" defaults to true.
            boolean enabled = enabledValue != null ? enabledValue.booleanValue() : true;

            // The menu is read a second time to build every item, while the earlier read kept only
            // the first item's model.
            value = template.getParams().get("menu");
            Iterable menuItems = value instanceof List ? (List) value : null;
            if (menuItems == null) {
                menuItems = EmptyList.INSTANCE;
            }

            // The capacity is the list size, so a three-entry menu reserves 3 slots and a missing
            // menu reserves 0.
            ArrayList<PayDeliveryFragmentContract.View.DotsMenuItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(menuItems, 10));
            for (Object item : menuItems) {
                ConvertUtils converter = ConvertUtils.instance;
                // Each item must be a map whose "model" is a map. The label is read from that
                // item's own model.
                String label = NavigationHelpersKt.getConvertedValue((Map) ((Map) item).get("model"), "label", converter);
                // Each click captures its own item and that item's own model.
                ActionThunk click = new ActionThunk(actionProvider, item, ((Map) item).get("model"), 2);
                // Wraps each ActionThunk as a Unit-returning lambda, keeping the items in menu
                // order.
                items.add(new PayDeliveryFragmentContract.View.DotsMenuItem(label, () -> { click.invoke(); return kotlin.Unit.INSTANCE; }));
            }

            // The scroll callback gets code 0 and the menu button below gets code 3, both tied to
            // the template.
            PayDeliveryActionInvoker onViewScrolledIntoViewPortCallback = new PayDeliveryActionInvoker(actionProvider, template, 0);
            ActionThunk menuButtonClickCallback = new ActionThunk(actionProvider, template, model, 3);
            return new PayDeliveryFragmentContract.View.ButtonAndMenuDotsViewData(
                    groupId, buttonLabel, showMenuButton, enabled, finalRequest, onCompleted, srcViews, items, onViewScrolledIntoViewPortCallback, () -> { if (model instanceof Map) menuButtonClickCallback.invoke(); return kotlin.Unit.INSTANCE; });
        }
    }
}
