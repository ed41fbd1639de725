/*
 * Turns a TARIFF_SALE_BLOCK template into a TariffSaleBlockViewData by reading its params map,
 * after checking that the template id matches that item type. Each text field and the modal list
 * fall back to an empty value when its key is absent or holds another type, so the view data never
 * gets null for them. The action provider is not used here.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import java.util.ArrayList;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.action.PayDeliveryFragmentActionProvider;

import unnamed.GenericHelper;
import unnamed.PayDeliveryFactory;
import unnamed.CellItem;

public final class TariffSaleBlockDataParser implements PayDeliveryFactory {

    @Override
    public CellItem create(PayDeliveryFragmentContract.Model.Template template, PayDeliveryFragmentActionProvider actionProvider) {


        // This guard compares against the same ItemType id this parser is registered under in
        // TemplateParserFactory. If GenericHelper.thr_runtime returns, the caller gets null
        // instead of view data.
        if (template.getTemplateId() != PayDeliveryFragmentContract.View.ItemType.TARIFF_SALE_BLOCK.getId()) {
            GenericHelper.thr_runtime("TariffSaleBlockDataParser parse failure! Template ID doesn't equal to PayDeliveryFragmentContract.View.ItemType.TARIFF_SALE_BLOCK.id");
            return null;
        }

        int groupId = ConvertUtils.toInt(template.getParams().get("group_id"));
        // A missing key and a non-String value both fail the instanceof test. For example, params
        // {"text_modal": 7} gives an empty textModal.
        String textModal = (template.getParams().get("text_modal") instanceof String) ? (String) template.getParams().get("text_modal") : null;
        if (textModal == null) textModal = "";
        // Any ArrayList is accepted as is, without checking its element types. Any other type, or
        // no value at all, gives a new empty list.
        ArrayList<String> listModal = (template.getParams().get("list_modal") instanceof ArrayList) ? (ArrayList<String>) template.getParams().get("list_modal") : null;
        if (listModal == null) listModal = new ArrayList<String>();
        String image = (template.getParams().get("image") instanceof String) ? (String) template.getParams().get("image") : null;
        if (image == null) image = "";
        String imageModal = (template.getParams().get("image_modal") instanceof String) ? (String) template.getParams().get("image_modal") : null;
        if (imageModal == null) imageModal = "";

        String buttonLabel = (template.getParams().get("button_label") instanceof String) ? (String) template.getParams().get("button_label") : null;
        if (buttonLabel == null) buttonLabel = "";

        // The arguments go in the order groupId, image, textModal, listModal, imageModal,
        // buttonLabel, which is not the order in which the params were read.
        return new PayDeliveryFragmentContract.View.TariffSaleBlockViewData(groupId, image, textModal, listModal, imageModal, buttonLabel);
    }
}
