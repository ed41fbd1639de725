/*
 * Maps a loyalty template's items to EntityItem product cards and wraps them with the section
 * title and icon in LoyaltyViewData. Each card is assembled positionally from the item's params.
 * Text fields come through FactoryRegistrar.getTemplateParam, numbers and flags through
 * converters, and nested images and badges are kept only if they have the expected type. Several
 * EntityItem fields are set to fixed zeros, nulls or false rather than read from the params. A
 * template of another type goes to GenericHelper.thr_runtime, and the method returns null.
 */
package ru.zentevia.presentation.fragment.brand.parser;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract;
import ru.zentevia.presentation.fragment.shop.shop.EntityItem;

import unnamed.FactoryRegistrar;
import unnamed.GenericHelper;
import unnamed.BrandActionFactory;
import unnamed.UserInfoMapper;

public final class LoyaltyParser implements BrandActionFactory {
    @Override
    public MainBrandFragmentContract.View.ViewData createBrandAction(MainBrandFragmentContract.Model.Template data, final ActionProviderImpl contract) {
        MainBrandFragmentContract.View.ItemType itemType = MainBrandFragmentContract.View.ItemType.LOYALTY;
        int id = itemType.getId();
        if (data.getTemplateId() == id) {
            Iterable itemList = data.getItems();
            Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemList, 10));
            Iterator iterator = (itemList).iterator();

            while (iterator.hasNext()) {
                MainBrandFragmentContract.Model.TemplateItem item = (MainBrandFragmentContract.Model.TemplateItem) iterator.next();
                EntityItem entityItem;
                // These three params are read once up front because each needs a type check before
                // it is passed to the constructor.
                Object images = item.getParams().get("images");
                Object badge = item.getParams().get("badge");
                Object bonusBadge = item.getParams().get("bonus_badge");

                // The arguments are positional, so any change to EntityItem's constructor order
                // must be mirrored here. The params keys are matched exactly, and a missing key
                // yields whatever the converter returns for null.
                entityItem = new EntityItem(
                        ConvertUtils.toLong(item.getParams().get("object_id")),
                        FactoryRegistrar.getTemplateParam(item, "name"),
                        FactoryRegistrar.getTemplateParam(item, "item_type"),
                        FactoryRegistrar.getTemplateParam(item, "price"),
                        0.0f,
                        ConvertUtils.toInt(item.getParams().get("user_id")),
                        FactoryRegistrar.getTemplateParam(item, "pub_dt"),
                        ConvertUtils.toInt(item.getParams().get("deleted")),
                        FactoryRegistrar.getTemplateParam(item, "small_img_url"),
                        images instanceof List ? (List) images : EmptyList.INSTANCE,
                        FactoryRegistrar.getTemplateParam(item, "user_name"),
                        FactoryRegistrar.getTemplateParam(item, "user_address"),
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        null,
                        toBoolean(item.getParams().get("can_fix")),
                        toBoolean(item.getParams().get("safe_deal")),
                        toBoolean(item.getParams().get("in_favorite")),
                        toBoolean(item.getParams().get("in_basket")),
                        FactoryRegistrar.getTemplateParam(item, "price_before_discount"),
                        ConvertUtils.toInt(item.getParams().get("discount_percent")),
                        FactoryRegistrar.getTemplateParam(item, "discount_finish_dt"),
                        ConvertUtils.toFloat(item.getParams().get("rating_stars")),
                        Long.valueOf(ConvertUtils.toLong(item.getParams().get("time_show"))),
                        FactoryRegistrar.getTemplateParam(item, "file_type"),
                        ConvertUtils.toFloat(item.getParams().get("source_price")),
                        toBoolean(item.getParams().get("own_item")),
                        null,
                        null,
                        null,
                        ConvertUtils.toInt(item.getParams().get("native_status")),
                        null,
                        toBoolean(item.getParams().get("contains_adult_image")),
                        UserInfoMapper.toEntityBadgeData(badge instanceof LinkedTreeMap ? (LinkedTreeMap) badge : null),
                        toBoolean(item.getParams().get("is_purchased_dg")),
                        UserInfoMapper.toBonusBadgeData(bonusBadge instanceof LinkedTreeMap ? (LinkedTreeMap) bonusBadge : null),
                        false,
                        false
                );
                result.add(entityItem);

            }

            // The cast throws ClassCastException for a non-String value. The following getClass
            // call throws NullPointerException when the key is missing, so a loyalty section
            // without a title fails here.
            String title = (String) data.getParams().get("title");
            title.getClass();
            // The same required check applies to the icon: it must be present and must be a
            // String.
            String icon = (String) data.getParams().get("icon");
            icon.getClass();
            return new MainBrandFragmentContract.View.LoyaltyViewData(title, icon, (List) result);

        } else {
            GenericHelper.thr_runtime("LoyaltyParser parse failure! Template ID doesn't equal to MainBrandFragmentContract.View.ItemType.Loyalty.id");
            return null;
        }

    }

    // A missing flag counts as false.
    private static boolean toBoolean(Object value) {
        // Any non-null value that is not a Boolean, such as the string "true", throws
        // ClassCastException here.
        Boolean flag = (Boolean) value;
        return flag != null ? flag : false;
    }
}
