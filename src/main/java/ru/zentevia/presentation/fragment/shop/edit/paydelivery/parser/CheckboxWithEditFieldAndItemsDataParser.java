/*
 * Turns one server template into the cell data for a checkbox row with an edit field and items.
 * The template id is first checked against the CHECKBOX_WITH_EDIT_FIELD_AND_ITEMS item type. Each
 * entry is then read from the template's params map with a type check and a fallback. The
 * collected values and two action invokers built over the same provider and template go into a
 * CheckBoxWithEditFieldAndItemsViewData, which the matching view factory later reads back through
 * its getters.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import androidx.annotation.NonNull;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.action.PayDeliveryFragmentActionProvider;

import unnamed.CellItem;
import unnamed.GenericHelper;
import unnamed.PayDeliveryActionInvoker;
import unnamed.PayDeliveryFactory;

public final class CheckboxWithEditFieldAndItemsDataParser implements PayDeliveryFactory {

    @Override
    public CellItem create(@NonNull PayDeliveryFragmentContract.Model.Template t,@NonNull PayDeliveryFragmentActionProvider p) {
        // Only a template whose id equals this item type's id produces a cell. Any other id falls
        // to the error branch, so this factory must receive only templates of its own type.
        if (t.getTemplateId() == PayDeliveryFragmentContract.View.ItemType.CHECKBOX_WITH_EDIT_FIELD_AND_ITEMS.getId()) {
            // Both ids go through ConvertUtils.toInt instead of a cast, so whatever numeric form
            // the params map holds is left to that helper to turn into an int.
            var groupId = ConvertUtils.toInt(t.getParams().get("group_id"));
            var deliveryId = ConvertUtils.toInt(t.getParams().get("delivery_id"));
            // A string entry is kept only when the map holds an actual String. A missing key, a
            // null or a value of another type, such as the number 5, leaves the empty string, so
            // none of the string fields passed on is ever null.
            Object viewIdObj = t.getParams().get("view_id");
            String viewId = viewIdObj instanceof String ? ((String) viewIdObj) : null;
            if (viewId == null) {
                viewId = "";
            }
            Object requestObj = t.getParams().get("request");
            String request = requestObj instanceof String ? ((String) requestObj) : null;
            if (request == null) {
                request = "";
            }
            Object enabledObj = t.getParams().get("enabled");
            // Flags become true only for a real Boolean true. A missing key, a null or the string
            // "true" all give false.
            var enabled = enabledObj instanceof Boolean ? ((Boolean) enabledObj).booleanValue() : false;
            Object checkObjState = t.getParams().get("checked");
            var checkState = checkObjState instanceof Boolean ? ((Boolean) checkObjState).booleanValue() : false;
            Object titleObj = t.getParams().get("title");
            String title = titleObj instanceof String ? ((String) titleObj) : null;
            if (title == null) {
                title = "";
            }

            Object hintObj = t.getParams().get("hint");
            String hint = hintObj instanceof String ? ((String) hintObj) : null;
            if (hint == null) {
                hint = "";
            }

            Object infoObj = t.getParams().get("info");
            String info = infoObj instanceof String ? ((String) infoObj) : null;
            if (info == null) {
                info = "";
            }

            Object onlyCheckObj = t.getParams().get("only_check");
            var onlyCheck = onlyCheckObj instanceof Boolean ? ((Boolean) onlyCheckObj).booleanValue() : false;

            Object currencyObj = t.getParams().get("currency");
            var currency = currencyObj instanceof String ? ((String) currencyObj) : null;
            if (currency == null) {
                currency = "";
            }

            Object cityOriginObj = t.getParams().get("city_origin");
            var cityOrigin = cityOriginObj instanceof String ? ((String) cityOriginObj) : null;
            if (cityOrigin == null) {
                cityOrigin = "";
            }

            // When city_id arrives as a Double, it is converted with toInt and concatenated with
            // "" to give an integer string. Any other value type goes through toStringSafe
            // instead.
            var cityIdAnother = t.getParams().get("city_id") instanceof Double ? ConvertUtils.toInt(t.getParams().get("city_id")) + "" : ConvertUtils.toStringSafe(t.getParams().get("city_id"));
            Object asActionObj = t.getParams().get("as_action");
            var asAction = asActionObj instanceof Boolean ? ((Boolean) asActionObj).booleanValue() : false;

            // The constructor takes its arguments by position, and their order here differs from
            // the order the values were read: asAction comes before the invokers, and checkState
            // comes before onlyCheck. Reordering any of them silently swaps fields. The two
            // invokers share the provider and template and differ only in the numbers 2 and 3.
            return new PayDeliveryFragmentContract.View.CheckBoxWithEditFieldAndItemsViewData(groupId,
                    deliveryId,
                    viewId,
                    request,
                    enabled,
                    title,
                    hint,
                    info,
                    asAction,
                    new PayDeliveryActionInvoker(p, t, 2),
                    new PayDeliveryActionInvoker(p, t, 3),
                    currency,
                    cityOrigin,
                    cityIdAnother,
                    checkState,
                    onlyCheck
                    );
        }else {
            GenericHelper.thr_runtime("CheckboxWithEditFieldDataParser parse failure! Template ID doesn't equal to " +
                    "PayDeliveryFragmentContract.View.ItemType.CHECKBOX_WITH_EDIT_FIELD.id");
        }

        // Reached only if the call in the error branch returns, in which case the caller gets null
        // instead of a cell.
        return null;
    }
}
