/*
 * Turns a template of type ICON_WITH_HEADER_AND_TEXT into an IconWithHeaderAndTextViewData. The
 * group id is read along with three string entries, title, icon and text, each of which becomes
 * the empty string when missing or of another type. The action provider is not used.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import androidx.annotation.NonNull;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.action.PayDeliveryFragmentActionProvider;

import unnamed.CellItem;
import unnamed.GenericHelper;
import unnamed.PayDeliveryFactory;

public final class IconWithHeaderAndTextParser implements PayDeliveryFactory {

    @Override
    public CellItem create(@NonNull PayDeliveryFragmentContract.Model.Template t, @NonNull PayDeliveryFragmentActionProvider p) {
        // A template with any other id reaches the error branch rather than producing a cell.
        if (t.getTemplateId() == PayDeliveryFragmentContract.View.ItemType.ICON_WITH_HEADER_AND_TEXT.getId()) {
            var groupId = ConvertUtils.toInt(t.getParams().get("group_id"));

            Object titleObj = t.getParams().get("title");
            var title = titleObj instanceof String ? ((String) titleObj) : null;
            if (title == null) {
                title = "";
            }

            // The icon is taken only as a String. Whatever the string holds is passed on
            // unchanged, and a missing or non-String icon becomes "".
            Object iconObj = t.getParams().get("icon");
            var icon = iconObj instanceof String ? ((String) iconObj) : null;
            if (icon == null) {
                icon = "";
            }

            Object textObj = t.getParams().get("text");
            var text = textObj instanceof String ? ((String) textObj) : null;
            if (text == null) {
                text = "";
            }

            // The arguments are positional, with text before icon, which is the reverse of the
            // order they were read. Swapping the two would put the icon string into the text
            // field.
            return new PayDeliveryFragmentContract.View.IconWithHeaderAndTextViewData(groupId, title, text, icon);
        }else {
            GenericHelper.thr_runtime("IconWithHeaderAndTextParser parse failure! Template ID doesn't equal to " +
                    "SecureDeliveryFragmentContract.View.ItemType.ICON_WITH_HEADER_AND_TEXT.id");
        }

        // Reached only if the error call returns, and then the caller gets null.
        return null;
    }
}
