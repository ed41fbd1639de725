/*
 * Turns a personal-recommendations block template into view data. After checking the template id,
 * it reads a title and subtitle from the block params and maps every template item to an image URL
 * plus a click action bound to that item; a separate click handler covers the whole block. Every
 * string param falls back to an empty string, so the view never receives null text.
 */
package ru.zentevia.presentation.fragment.newmain.parser;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ru.zentevia.common.model.itemEntity.MainScreenContractModel.Template;
import ru.zentevia.common.model.itemEntity.MainScreenContractModel.TemplateItem;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract;
import ru.zentevia.presentation.fragment.newmain.view.PersonalRecommendationsItemViewData;

import unnamed.ActionClickHandler;
import unnamed.ActionProviderRef;
import unnamed.GenericHelper;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.MainScreenClickAction;
import unnamed.TemplateMapper;

public final class PersonalRecommendationsParser implements TemplateMapper {
    @Override
    public final ViewData toItem(Template blockTemplate, ActionProviderRef actionProvider) {
        // Rejects templates of any other type. The failure goes through GenericHelper.thr_runtime,
        // and if that call returns, the method yields null rather than partial data.
        if (!(blockTemplate.getTemplateId() == MainScreenContract.View.ItemType.PERSONAL_RECOMMENDATIONS.getId())) {
            GenericHelper.thr_runtime("PersonalRecommendationsParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.PERSONAL_RECOMMENDATIONS.getId()");
            return null;
        }
        Object possibleTitle = blockTemplate.getParams().get("title");
        // Only a String counts here. A value of another type, such as a number, is treated like a
        // missing key and ends up as an empty title.
        String title = possibleTitle instanceof String ? (String) possibleTitle : null;
        if (title == null) {
            title = "";
        }
        Object possibleSubTitle = blockTemplate.getParams().get("subTitle");
        String subTitle = possibleSubTitle instanceof String ? (String) possibleSubTitle : null;
        if (subTitle == null) {
            subTitle = "";
        }
        List<TemplateItem> list = blockTemplate.getItems();
        List<PersonalRecommendationsItemViewData> items;
        if (list != null) {
            // The list size is known, so the ArrayList is presized to it; the default of 10
            // applies only to iterables that are not Collections.
            items = new ArrayList<PersonalRecommendationsItemViewData>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (TemplateItem item : list) {
                Object possibleImageUrl = item.getParams().get("urlImagePrev");
                String imageUrl = possibleImageUrl instanceof String ? (String) possibleImageUrl : null;
                if (imageUrl == null) imageUrl = "";
                PersonalRecommendationsItemViewData innerItem = new PersonalRecommendationsItemViewData(imageUrl, new MainScreenClickAction(actionProvider, item, 8));
                items.add(innerItem);
            }
        } else {
            items = (List) EmptyList.INSTANCE;
        }
        return new MainScreenContract.View.PersonalRecommendationsViewData(title, subTitle, items, new ActionClickHandler(actionProvider, blockTemplate, 5));
    }
}
