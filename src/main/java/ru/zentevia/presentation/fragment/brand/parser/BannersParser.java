/*
 * Turns a banners template into BannersViewData, with one banner per template item. Each banner
 * gets its image URL, height and width from the item's params, plus a TemplateItemAction bound to
 * the contract and that item. A template of any other type is passed to GenericHelper.thr_runtime
 * with a failure message, and the method returns null.
 */
package ru.zentevia.presentation.fragment.brand.parser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract;
import ru.zentevia.presentation.fragment.brand.view.BannerOnBrandStoryItemData;

import unnamed.BrandActionFactory;
import unnamed.GenericHelper;
import unnamed.TemplateItemAction;

public final class BannersParser implements BrandActionFactory {
    @Override
    public MainBrandFragmentContract.View.ViewData createBrandAction(MainBrandFragmentContract.Model.Template data, ActionProviderImpl contract) {
        MainBrandFragmentContract.View.ItemType itemType = MainBrandFragmentContract.View.ItemType.BANNERS;
        int id = itemType.getId();
        // The guard requires the template's id to equal the BANNERS id, which is the same key
        // TemplateParserFactory uses to pick this parser.
        if (data.getTemplateId() == id) {
            Iterable itemList = data.getItems();
            Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemList, 10));
            Iterator iterator = (itemList).iterator();

            while (iterator.hasNext()) {
                MainBrandFragmentContract.Model.TemplateItem item = (MainBrandFragmentContract.Model.TemplateItem) iterator.next();
                BannerOnBrandStoryItemData bannerData;

                // The image URL is read from the key "imageUrl" in camel case, while
                // CertificatesParser reads "image_url". Height and width go through
                // ConvertUtils.toInt.
                bannerData = new BannerOnBrandStoryItemData(
                        ConvertUtils.toStringSafe(item.getParams().get("imageUrl")),
                        ConvertUtils.toInt(item.getParams().get("height")),
                        ConvertUtils.toInt(item.getParams().get("width")),
                        new TemplateItemAction(contract, item, 0)
                );
                result.add(bannerData);

            }
            // Banners keep the order of the template's items.
            return new MainBrandFragmentContract.View.BannersViewData((List) result);

        } else {
            GenericHelper.thr_runtime("BannersParser parse failure! Template ID doesn't equal to MainBrandFragmentContract.View.ItemType.Banners.id");
            return null;
        }
    }
}
