/*
 * Builds a special-offer block. The block params give a finish date and a caption for the end
 * date. Each template item becomes a WorkCollectionData with a preview image, price text,
 * discount, adult-content flag and its own click action. A separate click handler covers the whole
 * block, and a null item list yields an empty list of works.
 */
package ru.zentevia.presentation.fragment.newmain.parser;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ru.zentevia.common.model.itemEntity.MainScreenContractModel.Template;
import ru.zentevia.common.model.itemEntity.MainScreenContractModel.TemplateItem;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract;
import ru.zentevia.presentation.fragment.newmain.view.WorkCollectionData;

import unnamed.ActionClickHandler;
import unnamed.ActionProviderRef;
import unnamed.GenericHelper;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.MainScreenClickAction;
import unnamed.TemplateMapper;

public final class SpecialOfferParser implements TemplateMapper {
    @Override
    public final ViewData toItem(Template blockTemplate, ActionProviderRef actionProvider) {
        // Only SPECIAL_OFFER ids are accepted. Others go to GenericHelper.thr_runtime and, if it
        // returns, the method returns null.
        if (!(blockTemplate.getTemplateId() == MainScreenContract.View.ItemType.SPECIAL_OFFER.getId())) {
            GenericHelper.thr_runtime("SpecialOfferParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.SPECIAL_OFFER.getId()");
            return null;
        }
        // The finish date is kept as the raw string from the params. No date parsing happens here,
        // so its format is whatever the server sent.
        Object possibleDateFinish = blockTemplate.getParams().get("dateFinish");
        String dateFinish = possibleDateFinish instanceof String ? (String) possibleDateFinish : null;
        if (dateFinish == null) dateFinish = "";
        Object possibleTextDateEnd = blockTemplate.getParams().get("textDateEnd");
        String textDateEnd = possibleTextDateEnd instanceof String ? (String) possibleTextDateEnd : null;
        if (textDateEnd == null) textDateEnd = "";
        List<TemplateItem> list = blockTemplate.getItems();
        List<WorkCollectionData> items;
        if (list != null) {
            items = new ArrayList<WorkCollectionData>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (TemplateItem item : list) {
                Object possibleImagePrev = item.getParams().get("imagePrev");
                String imagePrev = possibleImagePrev instanceof String ? (String) possibleImagePrev : null;
                if (imagePrev == null) imagePrev = "";
                Object possiblePrice = item.getParams().get("price");
                // Price is passed on as text, not a number; a numeric JSON value fails the String
                // check and becomes an empty string.
                String price = possiblePrice instanceof String ? (String) possiblePrice : null;
                if (price == null) price = "";
                // The discount is converted to long and then narrowed to int, so a value outside
                // the int range wraps instead of being clamped.
                int possibleDiscount = (int) ConvertUtils.instance.toLong(item.getParams().get("discount"));
                Object possibleContainsAdultImage = blockTemplate.getParams().get("containsAdultImage");
                boolean containsAdultImage = (possibleContainsAdultImage instanceof Boolean ? (Boolean) possibleContainsAdultImage : null) != null ? (Boolean) possibleContainsAdultImage : false;
                WorkCollectionData innerItem = new WorkCollectionData(imagePrev, price, possibleDiscount, containsAdultImage, new MainScreenClickAction(actionProvider, item, 11));
                items.add(innerItem);
            }
        } else {
            items = (List) EmptyList.INSTANCE;
        }
        return new MainScreenContract.View.SpecialOfferViewData(dateFinish, textDateEnd, items, new ActionClickHandler(actionProvider, blockTemplate, 8));
    }
}
