/*
 * Turns a brand-page template of the works type into WorksViewData. Each template item's parameter
 * map is read key by key and converted to typed values, which are packed into an EntityItem. The
 * resulting list is then wrapped together with the template's button text, a flag derived from the
 * template's action id, and an ActionInvoker over the given ActionProviderImpl. Templates with any
 * other ID are rejected through GenericHelper.thr_runtime.
 */
package ru.zentevia.presentation.fragment.brand.parser;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.common.model.workPage.badge.BonusBadgeData;
import ru.zentevia.common.model.workPage.badge.EntityBadgeData;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract;
import ru.zentevia.presentation.fragment.shop.shop.EntityItem;

import unnamed.ActionInvoker;
import unnamed.UserInfoMapper;
import unnamed.BrandActionFactory;
import unnamed.FactoryRegistrar;
import unnamed.GenericHelper;

public final class WorksParser implements BrandActionFactory {

    @Override
    public MainBrandFragmentContract.View.ViewData createBrandAction(MainBrandFragmentContract.Model.Template template, final ActionProviderImpl actionProviderImpl) {
        // Only a template whose ID equals the WORKS item type's ID is parsed; any other ID takes
        // the else branch and yields no view data.
        if (template.getTemplateId() == MainBrandFragmentContract.View.ItemType.WORKS.getId()) {
            // collectionSizeOrDefault returns the item count when getItems() is a Collection and
            // 10 otherwise, so the list is presized; for example, 25 items give a capacity of 25.
            List<EntityItem> itemObjects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(template.getItems(), 10)); // Create a mutable list
            for (MainBrandFragmentContract.Model.TemplateItem item : template.getItems()) {
                // Numeric params go through ConvertUtils (toLong, toInt, toFloat) and string
                // params through FactoryRegistrar.getTemplateParam, each looked up by key in this
                // item's params.
                long objectId = ConvertUtils.toLong(item.getParams().get("object_id"));
                String name = FactoryRegistrar.getTemplateParam(item, "name");
                String itemType = FactoryRegistrar.getTemplateParam(item, "item_type");
                int userId = ConvertUtils.toInt(item.getParams().get("user_id"));
                String price = FactoryRegistrar.getTemplateParam(item, "price");
                String userName = FactoryRegistrar.getTemplateParam(item, "user_name");
                String pubDt = FactoryRegistrar.getTemplateParam(item, "pub_dt");
                int deleted = ConvertUtils.toInt(item.getParams().get("deleted"));
                String priceBeforeDiscount = FactoryRegistrar.getTemplateParam(item, "price_before_discount");
                int discountPercent = ConvertUtils.toInt(item.getParams().get("discount_percent"));
                String discountFinishDt = FactoryRegistrar.getTemplateParam(item, "discount_finish_dt");
                // This and the other Boolean flags below default to false only when the key is
                // absent or null; a present value is cast straight to Boolean, so a string or
                // number under such a key throws ClassCastException.
                boolean inFavorite = item.getParams().get("in_favorite") != null ? (Boolean) item.getParams().get("in_favorite") : false;
                boolean safeDeal = item.getParams().get("safe_deal") != null ? (Boolean) item.getParams().get("safe_deal") : false;
                int nativeStatus = ConvertUtils.toInt(item.getParams().get("native_status"));
                float ratingStars = ConvertUtils.toFloat(item.getParams().get("rating_stars"));
                boolean inBasket = item.getParams().get("in_basket") != null ? (Boolean) item.getParams().get("in_basket") : false;
                String userAddress = FactoryRegistrar.getTemplateParam(item, "user_address");
                boolean adultImage = item.getParams().get("contains_adult_image") != null ? (Boolean) item.getParams().get("contains_adult_image") : false;
                boolean canFix = item.getParams().get("can_fix") != null ? (Boolean) item.getParams().get("can_fix") : false;
                String smallImageUrl = FactoryRegistrar.getTemplateParam(item, "small_img_url");
                // Any value that is not a List, including a missing key, falls back to Kotlin's
                // shared EmptyList, so images is never null.
                List images = item.getParams().get("images") instanceof List ? (List) item.getParams().get("images") : EmptyList.INSTANCE;
                float sourcePrice = ConvertUtils.toFloat(item.getParams().get("source_price"));
                boolean ownItem = item.getParams().get("own_item") != null ? (Boolean) item.getParams().get("own_item") : false;
                long timeShow = ConvertUtils.toLong(item.getParams().get("time_show"));
                String fileType = FactoryRegistrar.getTemplateParam(item, "file_type");
                // Gson deserializes untyped JSON objects as LinkedTreeMap, so the badge reaches
                // the mapper only in that shape and anything else arrives as null; bonus_badge on
                // the next line follows the same rule.
                EntityBadgeData badge = UserInfoMapper.toEntityBadgeData(item.getParams().get("badge") instanceof LinkedTreeMap ? (LinkedTreeMap) item.getParams().get("badge") : null);
                BonusBadgeData bonus_badge = UserInfoMapper.toBonusBadgeData(item.getParams().get("bonus_badge") instanceof LinkedTreeMap ? (LinkedTreeMap) item.getParams().get("bonus_badge") : null);
                boolean isPurchasedDK = item.getParams().get("is_purchased_dg") != null ? (Boolean) item.getParams().get("is_purchased_dg") : false;
                // The defaulted arguments are passed with their default values
                EntityItem itemObject = new EntityItem(
                        objectId, name, itemType, price, 0f, userId, pubDt, deleted,
                        smallImageUrl, images, userName, userAddress, 0, 0, 0, 0,
                        0, 0, 0, "", canFix, safeDeal, inFavorite, inBasket, priceBeforeDiscount, discountPercent, discountFinishDt,
                        ratingStars, timeShow, fileType, sourcePrice, ownItem, "", "", "", nativeStatus, null, adultImage, badge, isPurchasedDK, bonus_badge, false, false
                );
                // Items are appended in the order template.getItems() yields them.
                itemObjects.add(itemObject);
            }

            // The button text is read from the template's own params, not from any item's.
            String buttonText = ConvertUtils.toStringSafe(template.getParams().get("button_text"));

            // The third argument is true only when the template action's id converts to -1, and
            // the ActionInvoker receives the provider, this template and the constant 1.
            return new MainBrandFragmentContract.View.WorksViewData(
                    itemObjects,
                    buttonText,
                    ConvertUtils.toInt(template.getAction().getId()) == -1,
                    new ActionInvoker(actionProviderImpl, template, 1));
        } else {
            // If thr_runtime returns instead of throwing, the caller receives null, so callers
            // cannot rely on a non-null result for a wrong template.
            GenericHelper.thr_runtime("WorksParser parse failure! Template ID doesn't equal to MainBrandFragmentContract.View.ItemType.Works.id");
            return null;
        }
    }


}
