/*
 * Builds RadioBtnViewData for a radio-button row from a template's params. The optional popup list
 * is converted first, element by element, into image, title or dotted-text popup items, with each
 * item chosen by its element's type; only after that is the template id checked against
 * RADIO_BTN_ROW. Next, the text, checked state and group_check_id are read with type checks and
 * defaults, and the view data gets an action runner tagged 2 that is bound to the same provider
 * and template. Because popup parsing runs before the id check, a malformed popup list throws even
 * for a template that the check would reject.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.parser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.action.SecureDeliveryFragmentActionProvider;

import unnamed.GenericHelper;
import unnamed.SecureDeliveryActionRunner;
import unnamed.SecureDeliveryModelFactory;

public final class RadioBtnParser implements SecureDeliveryModelFactory {

    @Override
    public SecureDeliveryFragmentContract.View.ViewData createModel(SecureDeliveryFragmentContract.Model.Template templateData, SecureDeliveryFragmentActionProvider actionProvider) {
        List popupData;
        {
            // list stays null when popup is missing or is not a List, so the view data then gets a
            // null popup list rather than an empty one.
            List list = null;
            try {
                Object popupValue = templateData.getParams().get("popup");
                List popupList = (popupValue instanceof List) ? (List) popupValue : null;
                if (popupList != null) {
                    // collectionSizeOrDefault returns the size of a Collection and 10 otherwise,
                    // so the new list is presized to the popup count.
                    list = new ArrayList(CollectionsKt.collectionSizeOrDefault(popupList, 10));
                    Iterator iterator = popupList.iterator();
                    while (iterator.hasNext()) {
                        // Every element must be a Map; anything else throws ClassCastException,
                        // which the catch below rethrows unchanged.
                        Map item = (Map) iterator.next();
                        int type = ConvertUtils.toInt(item.get("type"));
                        Object popupItem;
                        if (type == SecureDeliveryFragmentContract.Model.PopupType.IMAGE.getId()) {
                            popupItem = new SecureDeliveryFragmentContract.Model.PopupImageData(ConvertUtils.toStringSafe(item.get("image_url")));
                        } else if (type == SecureDeliveryFragmentContract.Model.PopupType.TITLE.getId()) {
                            popupItem = new SecureDeliveryFragmentContract.Model.PopupTextData(ConvertUtils.toStringSafe(item.get("text")));
                        } else {
                            // Any other type aborts the whole parse: a list whose types are IMAGE
                            // followed by an unknown 99 throws, and the image is not kept.
                            if (type != SecureDeliveryFragmentContract.Model.PopupType.TEXT_WITH_DOT.getId()) {
                                throw new Exception("invalid popup template type");
                            }
                            popupItem = new SecureDeliveryFragmentContract.Model.PopupTexWithDotData(ConvertUtils.toStringSafe(item.get("text")));
                        }
                        list.add(popupItem);
                    }
                }
                popupData = list;
            } catch (Exception e) {
                // sneakyThrow never returns; the throw in front of the call lets the compiler see
                // that popupData is assigned on every path that continues.
                throw sneakyThrow(e);
            }
        }
        // This check runs only after the popup list has been fully parsed.
        if (templateData.getTemplateId() != SecureDeliveryFragmentContract.View.ItemType.RADIO_BTN_ROW.getId()) {
            GenericHelper.thr_runtime("SecureDeliveryServiceParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.SECURE_DELIVERY_SERVICE.id");
            return null;
        }
        Object textValue = templateData.getParams().get("text");
        String text = textValue instanceof String ? (String) textValue : null;
        if (text == null) text = "";
        Object checkedParam = templateData.getParams().get("checked");
        Boolean checked = checkedParam instanceof Boolean ? (Boolean) checkedParam : null;
        boolean checkedValue = (checked != null) ? checked : false;
        Object groupCheckIdValue = templateData.getParams().get("group_check_id");
        String groupCheckId = groupCheckIdValue instanceof String ? (String) groupCheckIdValue : null;
        if (groupCheckId == null) groupCheckId = "";
        return new SecureDeliveryFragmentContract.View.RadioBtnViewData(
                text,
                checkedValue,
                groupCheckId,
                popupData,
                new SecureDeliveryActionRunner(actionProvider, templateData, 2)
        );
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no cast is performed and the original exception
        // object propagates with its type and stack trace.
        throw (T) thrown;
    }
}
