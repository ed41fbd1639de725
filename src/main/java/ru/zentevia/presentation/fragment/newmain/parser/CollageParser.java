/*
 * Maps a COLLAGE template to CollageViewData, which wraps a HolidayGiftsContract ViewData built
 * from a null first argument, the item list and the list of pattern integers. Unlike ActualParser,
 * the pattern integers are not matched against items here, and both lists are passed on unchanged.
 * Each item's title and image URL default to "", and each item gets click code 6. Any other
 * template id goes to thr_runtime, and null is returned.
 */
package ru.zentevia.presentation.fragment.newmain.parser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import ru.zentevia.common.model.itemEntity.MainScreenContractModel;
import ru.zentevia.presentation.fragment.holidaygifts.HolidayGiftsContract;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.ActionProviderRef;
import unnamed.GenericHelper;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.MainScreenClickAction;
import unnamed.TemplateMapper;

public final class CollageParser implements TemplateMapper {

    @Override
    public final ViewData toItem(MainScreenContractModel.Template template, ActionProviderRef actionProviderWeakRef) {
        MainScreenContract.View.CollageViewData collageViewData;
        if (template.getTemplateId() == MainScreenContract.View.ItemType.COLLAGE.getId()) {
            Object it = template.getParams().get("pattern");
            String patternsValue = it instanceof String ? (String) it : null;
            if (patternsValue == null) {
                patternsValue = "";
            }
            // Parts are trimmed and blank parts are skipped. Every other part must be a plain
            // decimal integer. Integer.parseInt throws NumberFormatException otherwise.
            Iterable patternParts = StringsKt.split(patternsValue, new String[]{","}, false, 0);
            Collection patterns = new ArrayList(CollectionsKt.collectionSizeOrDefault(patternParts, 10));
            for (String part : (Iterable<String>) patternParts) {
                // For example, " 3, ,2" splits into " 3", " " and "2", which gives [3, 2]. A
                // missing pattern gives an empty list instead of an exception.
                String trimmedPart = part.trim();
                if (trimmedPart.isEmpty()) {
                    continue;
                }
                patterns.add(Integer.valueOf(Integer.parseInt(trimmedPart)));
            }
            List patternsList = (List) patterns;

            List<MainScreenContractModel.TemplateItem> templateItems = template.getItems();
            List listItems;
            // A null item list becomes EmptyList. Otherwise every template item is kept, even with
            // no title or image, so the item count always equals the template's.
            if (templateItems != null) {
                Collection collageItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(templateItems, 10));
                for (MainScreenContractModel.TemplateItem templateItem : templateItems) {

                    Object titleValue = templateItem.getParams().get("title");
                    String title = titleValue instanceof String ? (String) titleValue : null;

                    Object imageValue = templateItem.getParams().get("imageUrl");
                    String imageUrl = imageValue instanceof String ? (String) imageValue : null;

                    // Click code 6 marks taps on collage items.
                    HolidayGiftsContract.View.Item itemCollage = new HolidayGiftsContract.View.Item(title == null ? "" : title, imageUrl == null ? "" : imageUrl, new MainScreenClickAction(actionProviderWeakRef, templateItem, 6));

                    collageItems.add(itemCollage);
                }
                listItems = (List) collageItems;
            } else {
                listItems = EmptyList.INSTANCE;
            }

            // The first argument is passed as null, so this screen supplies only items and
            // pattern.
            HolidayGiftsContract.View.ViewData makeWishesViewData = new HolidayGiftsContract.View.ViewData(null, listItems, patternsList);
            collageViewData = new MainScreenContract.View.CollageViewData(makeWishesViewData);

        } else {
            GenericHelper.thr_runtime("CollageParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.COLLAGE.getId()");
            return null;
        }
        return collageViewData;
    }
}
