/*
 * Maps a services-advertising template to view data: a block title plus one card per template
 * item. Each card carries a title, subtitle, background, price text and colours, badge settings,
 * an option group and a click action bound to its item. Every string defaults to a value the view
 * can use directly, with empty text and fixed hex colours, so a sparse item still yields a
 * complete card. The result has no block-level click handler, so only the cards carry click
 * actions.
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

import unnamed.ActionProviderRef;
import unnamed.GenericHelper;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.MainScreenClickAction;
import unnamed.TemplateMapper;

public final class ServiceAdvertisingParser implements TemplateMapper {
    @Override
    public final ViewData toItem(Template blockTemplate, ActionProviderRef actionProvider) {
        // Any other template id goes to GenericHelper.thr_runtime, and if that returns, the method
        // yields null.
        if (!(blockTemplate.getTemplateId() == MainScreenContract.View.ItemType.SERVICES_ADVERTISING.getId())) {
            GenericHelper.thr_runtime("ServiceAdvertisingParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.SERVICES_ADVERTISING.getId()");
            return null;
        }
        Object possibleTitle = blockTemplate.getParams().get("title");
        String title = possibleTitle instanceof String ? (String) possibleTitle : null;
        if (title == null) {
            title = "";
        }
        List<TemplateItem> list = blockTemplate.getItems();
        List<MainScreenContract.View.ServicesAdvertisingItemViewData> items;
        if (list != null) {
            items = new ArrayList<MainScreenContract.View.ServicesAdvertisingItemViewData>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (TemplateItem item : list) {
                // The item title is kept in a separate variable because the block title read above
                // is still needed for the returned view data.
                Object possibleTitle0 = item.getParams().get("title");
                String title0 = possibleTitle0 instanceof String ? (String) possibleTitle0 : null;
                if (title0 == null) title0 = "";
                // The item key is the lowercase "subtitle", so an item that sends "subTitle" gets
                // an empty subtitle.
                Object possibleSubTitle = item.getParams().get("subtitle");
                String subTitle = possibleSubTitle instanceof String ? (String) possibleSubTitle : null;
                if (subTitle == null) subTitle = "";
                Object possibleBackground = item.getParams().get("background");
                String background = possibleBackground instanceof String ? (String) possibleBackground : null;
                if (background == null) background = "";
                Object possiblePriceBackgroundColor = item.getParams().get("price_background_color");
                String priceBackgroundColor = possiblePriceBackgroundColor instanceof String ? (String) possiblePriceBackgroundColor : null;
                // Price and badge colours default to white, and the badge background defaults to
                // black, when the key is missing or not a String.
                if (priceBackgroundColor == null) priceBackgroundColor = "#ffffff";
                Object possiblePriceText = item.getParams().get("price_text");
                String priceText = possiblePriceText instanceof String ? (String) possiblePriceText : null;
                if (priceText == null) priceText = "";
                Object possibleBadgeEnabled = item.getParams().get("badge_enabled");
                // The badge is enabled only for a real Boolean true. A missing key, null, or a
                // string such as "true" gives false.
                boolean badgeEnabled = (possibleBadgeEnabled instanceof Boolean ? (Boolean) possibleBadgeEnabled : null) != null ? (Boolean) possibleBadgeEnabled : false;
                Object possibleBadgeColor = item.getParams().get("badge_color");
                String badgeColor = possibleBadgeColor instanceof String ? (String) possibleBadgeColor : null;
                if (badgeColor == null) badgeColor = "#ffffff";
                Object possibleBadgeText = item.getParams().get("badge_text");
                String badgeText = possibleBadgeText instanceof String ? (String) possibleBadgeText : null;
                if (badgeText == null) badgeText = "";
                Object possibleBadgeBackgroundColor = item.getParams().get("badge_background_color");
                String badgeBackgroundColor = possibleBadgeBackgroundColor instanceof String ? (String) possibleBadgeBackgroundColor : null;
                if (badgeBackgroundColor == null) badgeBackgroundColor = "#000000";
                // Unlike the other fields, option_group is not type-checked here; converting it to
                // an int is left entirely to ConvertUtils.toInt.
                int possibleOptionGroup = ConvertUtils.instance.toInt(item.getParams().get("option_group"));
                MainScreenContract.View.ServicesAdvertisingItemViewData innerItem = new MainScreenContract.View.ServicesAdvertisingItemViewData(title0, subTitle, background, priceBackgroundColor, priceText, badgeEnabled, badgeColor, badgeText, badgeBackgroundColor, possibleOptionGroup, new MainScreenClickAction(actionProvider, item, 10));
                items.add(innerItem);
            }
        } else {
            // A null item list gives Kotlin's shared immutable empty list, so the returned view
            // data always has a non-null card list.
            items = (List) EmptyList.INSTANCE;
        }
        return new MainScreenContract.View.ServicesAdvertisingViewData(title, items);
    }
}
