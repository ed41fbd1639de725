/*
 * Maps a BANNER_SLIDER template to BannerSliderViewData. The width and height parameters set its
 * size, and every template item becomes a BannerOnMainItemData, the same item type
 * BannerOnMainParser builds. Each item gets an image URL, a metrics key, an advertising provider
 * when credentials are present, and a click action with code 5. Item order is kept. Any other
 * template id goes to thr_runtime, and null is returned.
 */
package ru.zentevia.presentation.fragment.newmain.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import ru.zentevia.common.model.AdvertisingProvider;
import ru.zentevia.common.model.itemEntity.MainScreenContractModel;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract;
import ru.zentevia.presentation.fragment.newmain.view.BannerOnMainItemData;

import unnamed.ActionProviderRef;
import unnamed.GenericHelper;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.MainScreenClickAction;
import unnamed.TemplateMapper;

public final class BannerSliderParser implements TemplateMapper {

    @Override
    public final ViewData toItem(MainScreenContractModel.Template template, ActionProviderRef actionProviderWeakRef) {

        if (template.getTemplateId() == MainScreenContract.View.ItemType.BANNER_SLIDER.getId()) {
            Object it = template.getParams().get("width");
            int widthValue = ConvertUtils.toInt(it);
            int heightValue = ConvertUtils.toInt(template.getParams().get("height"));
            // A null item list is treated as empty, giving an empty slider.
            List<MainScreenContractModel.TemplateItem> items = template.getItems();
            if (items == null) {
                items = new ArrayList<>();
            }
            ArrayList<BannerOnMainItemData> bannerItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

            for (MainScreenContractModel.TemplateItem item : items) {

                // This parser reads the key "credentials", while BannerOnMainParser reads
                // "adv_credentials". A value under the other key is ignored, and a non-Map value
                // throws ClassCastException at this unchecked cast.
                Map<String, ? extends Object> advCredentialsValue = (Map) item.getParams().get("credentials");

                String imageUrl = ConvertUtils.toStringSafe(item.getParams().get("imageUrl"));
                String appMetricaKey = ConvertUtils.toStringSafe(item.getParams().get("app_metrica_key"));

                AdvertisingProvider advertisingProvider = null;

                // A null or empty map leaves advertisingProvider null. Otherwise all five fields
                // are read from the map, each through toStringSafe.
                if (advCredentialsValue != null && !advCredentialsValue.isEmpty()) {
                    String headerText = ConvertUtils.toStringSafe(advCredentialsValue.get("header_text"));
                    String companyAddress = ConvertUtils.toStringSafe(advCredentialsValue.get("company_address"));
                    String tokenAds = ConvertUtils.toStringSafe(advCredentialsValue.get("token"));
                    String actionRulesUrl = ConvertUtils.toStringSafe(advCredentialsValue.get("action_rules_url"));
                    String actionUrl = ConvertUtils.toStringSafe(advCredentialsValue.get("action_url"));
                    advertisingProvider = new AdvertisingProvider(headerText, companyAddress, tokenAds, actionRulesUrl, actionUrl);
                }

                // Click code 5 marks slider taps, unlike code 4 on the single main banner.
                MainScreenClickAction clickDeeplink = new MainScreenClickAction(actionProviderWeakRef, item, 5);
                BannerOnMainItemData result = new BannerOnMainItemData(imageUrl, appMetricaKey, advertisingProvider, clickDeeplink);
                bannerItems.add(result);
            }

            // Only the wrapper type, the credentials key and the click code differ from
            // BannerOnMainParser's output.
            return new MainScreenContract.View.BannerSliderViewData(widthValue, heightValue, bannerItems);
        } else {
            GenericHelper.thr_runtime("BannerOnMainParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.BANNER_ON_MAIN.getId()");
            return null;
        }
    }
}
