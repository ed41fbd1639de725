package ru.zentevia.presentation.fragment.brand.parser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract;
import ru.zentevia.presentation.fragment.brand.view.CertificateOnBrandStoryItemData;

import unnamed.ActionThunk;
import unnamed.BrandActionFactory;
import unnamed.GenericHelper;

public final class CertificatesParser implements BrandActionFactory {
    @Override
    public MainBrandFragmentContract.View.ViewData createBrandAction(MainBrandFragmentContract.Model.Template data, ActionProviderImpl contract) {
        MainBrandFragmentContract.View.ItemType itemType = MainBrandFragmentContract.View.ItemType.CERTIFICATES;
        int id = itemType.getId();
        // Only the CERTIFICATES id passes this check, which matches the key under which
        // TemplateParserFactory registers this parser.
        if (data.getTemplateId() == id) {
            Iterable itemList = data.getItems();
            Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemList, 10));
            Iterator iterator = (itemList).iterator();

            while (iterator.hasNext()) {
                MainBrandFragmentContract.Model.TemplateItem item = (MainBrandFragmentContract.Model.TemplateItem) iterator.next();
                CertificateOnBrandStoryItemData certificateData;

                // The image URL is read from "image_url" through toStringSafe rather than by a
                // plain cast.
                certificateData = new CertificateOnBrandStoryItemData(
                        ConvertUtils.toStringSafe(item.getParams().get("image_url")),
                        new ActionThunk(contract, data, item, 6)::invoke
                );
                result.add(certificateData);

            }
            // The title is read from the template-level params, not from any item.
            return new MainBrandFragmentContract.View.CertificatesViewData((List) result, ConvertUtils.toStringSafe(data.getParams().get("title")));

        } else {
            GenericHelper.thr_runtime("CertificatesParser parse failure! Template ID doesn't equal to MainBrandFragmentContract.View.ItemType.Certificates.id");
            return null;
        }
    }
}
