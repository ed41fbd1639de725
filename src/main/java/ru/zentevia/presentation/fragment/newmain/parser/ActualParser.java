/*
 * Maps a main-screen template of the ACTUAL type to view data. A comma-separated "pattern"
 * parameter becomes a list of integers, and each integer consumes the next one, two or five
 * template items in order to build a single, pair or five-item group. A title or image URL that is
 * missing or not a string becomes an empty string. Each built item carries a click action with its
 * own code: 0 for a single, 1 and 2 for a pair, 3 for a five-group. Any other template id, or an
 * unknown pattern id, goes to GenericHelper.thr_runtime, and null is returned after it.
 */
package ru.zentevia.presentation.fragment.newmain.parser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import ru.zentevia.common.model.itemEntity.MainScreenContractModel;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract;
import ru.zentevia.presentation.fragment.newmain.view.ActualItemType;
import ru.zentevia.presentation.fragment.newmain.view.FiveActualItemViewData;
import ru.zentevia.presentation.fragment.newmain.view.OneActualItemViewData;
import ru.zentevia.presentation.fragment.newmain.view.TwoActualItemViewData;

import unnamed.ActionProviderRef;
import unnamed.GenericHelper;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.MainScreenClickAction;
import unnamed.TemplateMapper;

public final class ActualParser implements TemplateMapper {
    @Override
    public final ViewData toItem(MainScreenContractModel.Template template, ActionProviderRef actionProviderWeakRef) {
        MainScreenContract.View.ActualViewData actualViewData;
        if (template.getTemplateId() == MainScreenContract.View.ItemType.ACTUAL.getId()) {
            // Unlike CollageParser, parts are not trimmed or filtered. A missing pattern becomes
            // "", which splits into one empty part, so Integer.parseInt throws
            // NumberFormatException, as it does for a part such as " 1".
            Object it = template.getParams().get("pattern");
            String patternsValue = it instanceof String ? (String) it : null;
            if (patternsValue == null) {
                patternsValue = "";
            }
            // Splits on every comma, with ignoreCase false and limit 0 meaning no limit. For
            // example, "1,2,5" gives ["1","2","5"] and then [1, 2, 5].
            Iterable patternParts = StringsKt.split(patternsValue, new String[]{","}, false, 0);
            Collection patterns = new ArrayList(CollectionsKt.collectionSizeOrDefault(patternParts, 10));
            for (String part : (Iterable<String>) patternParts) {
                patterns.add(Integer.valueOf(Integer.parseInt(part)));
            }
            List patternsList = (List) patterns;
            List<MainScreenContractModel.TemplateItem> list = template.getItems();

            // A null item list becomes EmptyList. The drop calls below then reassign this variable
            // to the remaining items.
            List actualWorksList = list != null ? CollectionsKt.toList(list) : null;
            if (actualWorksList == null) {
                actualWorksList = EmptyList.INSTANCE;
            }

            Collection actualItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(patternsList, 10));

            // each pattern value takes the next one, two or five works from the list
            Iterator patternIterator = patternsList.iterator();
            while (patternIterator.hasNext()) {
                // Trace for pattern [2, 1] with items A, B, C: the first pass takes A and B into a
                // TwoActualItemViewData and leaves [C]. The second pass takes C as a single item.
                // Any item beyond what the patterns consume is ignored.
                int pattern = ((Number) patternIterator.next()).intValue();
                if (pattern == ActualItemType.ONE_COUNT_ITEM.id) {
                    // first throws NoSuchElementException when no items remain, so a pattern
                    // asking for more singles than there are items fails here.
                    MainScreenContractModel.TemplateItem singleItem = (MainScreenContractModel.TemplateItem) CollectionsKt.first(actualWorksList);
                    actualWorksList = CollectionsKt.drop(actualWorksList, 1);

                    Object titleValue = singleItem.getParams().get("title");
                    String title = titleValue instanceof String ? (String) titleValue : null;
                    if (title == null) {
                        title = "";
                    }
                    Object imageUrlValue = singleItem.getParams().get("imageUrl");
                    String imageUrl = imageUrlValue instanceof String ? (String) imageUrlValue : null;

                    // Click code 0 marks a tap on a single-item block.
                    OneActualItemViewData oneActualItemViewData = new OneActualItemViewData(title, imageUrl == null ? "" : imageUrl, new MainScreenClickAction(actionProviderWeakRef, singleItem, 0));
                    actualItems.add(oneActualItemViewData);

                } else if (pattern == ActualItemType.TWO_COUNT_ITEM.id) {
                    // take(2) returns fewer items when fewer remain, so get(1) below throws
                    // IndexOutOfBoundsException if only one item is left. drop never throws.
                    List<MainScreenContractModel.TemplateItem> pairItems = CollectionsKt.take(actualWorksList, 2);
                    actualWorksList = CollectionsKt.drop(actualWorksList, 2);

                    MainScreenContractModel.TemplateItem firstItem = pairItems.get(0);
                    MainScreenContractModel.TemplateItem secondItem = pairItems.get(1);

                    Object titleValue2 = firstItem.getParams().get("title");
                    String title2 = titleValue2 instanceof String ? (String) titleValue2 : null;
                    if (title2 == null) {
                        title2 = "";
                    }
                    Object imageUrlValue2 = firstItem.getParams().get("imageUrl");
                    String imageUrl2 = imageUrlValue2 instanceof String ? (String) imageUrlValue2 : null;

                    // Within a pair, the first item gets click code 1 and the second gets code 2.
                    OneActualItemViewData oneItem = new OneActualItemViewData(title2, imageUrl2 == null ? "" : imageUrl2, new MainScreenClickAction(actionProviderWeakRef, firstItem, 1));
                    Object titleValue3 = secondItem.getParams().get("title");
                    String title3 = titleValue3 instanceof String ? (String) titleValue3 : null;
                    if (title3 == null) {
                        title3 = "";
                    }
                    Object imageUrlValue3 = secondItem.getParams().get("imageUrl");
                    String imageUrl3 = imageUrlValue3 instanceof String ? (String) imageUrlValue3 : null;

                    actualItems.add(new TwoActualItemViewData(oneItem, new OneActualItemViewData(title3, imageUrl3 == null ? "" : imageUrl3, new MainScreenClickAction(actionProviderWeakRef, secondItem, 2))));

                } else if (pattern == ActualItemType.FIVE_COUNT_ITEM.id) {
                    // take(5) yields up to five items. Unlike the pair branch, a shorter remainder
                    // still builds a group, and an empty remainder builds an empty
                    // FiveActualItemViewData.
                    List<MainScreenContractModel.TemplateItem> fiveItems = CollectionsKt.take(actualWorksList, 5);
                    actualWorksList = CollectionsKt.drop(actualWorksList, 5);

                    Collection fiveViewData = new ArrayList(CollectionsKt.collectionSizeOrDefault(fiveItems, 10));

                    for (MainScreenContractModel.TemplateItem fiveItem : fiveItems) {
                        Object titleValue4 = fiveItem.getParams().get("title");
                        String title4 = titleValue4 instanceof String ? (String) titleValue4 : null;
                        if (title4 == null) {
                            title4 = "";
                        }
                        Object imageUrlValue4 = fiveItem.getParams().get("imageUrl");
                        String imageUrl4 = imageUrlValue4 instanceof String ? (String) imageUrlValue4 : null;

                        // Click code 3 is shared by every item of a five-group, in list order.
                        fiveViewData.add(new OneActualItemViewData(title4, imageUrl4 == null ? "" : imageUrl4, new MainScreenClickAction(actionProviderWeakRef, fiveItem, 3)));
                    }

                    actualItems.add(new FiveActualItemViewData((List) fiveViewData));
                } else {
                    GenericHelper.thr_runtime("ActualParser parse failure! Item pattern id must be one of the ActualItemType enum id values");
                    // Returning here drops any groups already built, so one bad pattern id yields
                    // no view data at all.
                    return null;
                }
            }

            Object titleObject = template.getParams().get("title");
            String titleValue5 = titleObject instanceof String ? (String) titleObject : null;
            // The section title comes from the template's own parameters, not from any item, and
            // falls back to "".
            actualViewData = new MainScreenContract.View.ActualViewData(titleValue5 == null ? "" : titleValue5, (List) actualItems);
        } else {
            GenericHelper.thr_runtime("ActualParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.COMPILATION.getId()");
            return null;
        }

        return actualViewData;
    }
}
