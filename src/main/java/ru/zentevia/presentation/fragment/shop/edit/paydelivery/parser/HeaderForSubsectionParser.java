/*
 * Turns a template of type HEADER_FOR_SUBSECTION into a HeaderForSubsectionViewData. Only the
 * group id and the title are read from the params map. The action provider is not used.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import androidx.annotation.NonNull;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.action.PayDeliveryFragmentActionProvider;

import unnamed.CellItem;
import unnamed.GenericHelper;
import unnamed.PayDeliveryFactory;

public final class HeaderForSubsectionParser implements PayDeliveryFactory {

    @Override
    public CellItem create(@NonNull PayDeliveryFragmentContract.Model.Template t,@NonNull PayDeliveryFragmentActionProvider p) {
        // Any other template id goes to the error branch instead of producing a cell.
        if (t.getTemplateId() == PayDeliveryFragmentContract.View.ItemType.HEADER_FOR_SUBSECTION.getId()) {
            var groupId = ConvertUtils.toInt(t.getParams().get("group_id"));

            // A title that is missing or not a String becomes the empty string. For example, a
            // null or a number yields "".
            Object titleObj = t.getParams().get("title");
            var title = titleObj instanceof String ? ((String) titleObj) : null;
            if (title == null) {
                title = "";
            }

            return new PayDeliveryFragmentContract.View.HeaderForSubsectionViewData(groupId, title);
        }else {
            GenericHelper.thr_runtime("HeaderForSubsectionParser parse failure! Template ID doesn't equal to " +
                    "PayDeliveryFragmentContract.View.ItemType.HEADER_FOR_SUBSECTION.id");
        }

        // Reached only if the error call returns, and then the caller gets null.
        return null;
    }
}
