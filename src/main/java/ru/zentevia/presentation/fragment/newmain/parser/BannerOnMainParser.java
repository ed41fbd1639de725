/*
 * Maps a BANNER_ON_MAIN template to BannerOnMainViewData. Width and height come from template
 * parameters through ConvertUtils.toInt. Each template item becomes a BannerOnMainItemData holding
 * an image URL, a metrics key, an optional advertising provider and a click action with code 4.
 * Item order is kept. Any other template id goes to thr_runtime, and null is returned.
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

public final class BannerOnMainParser implements TemplateMapper {

    @Override
    public final ViewData toItem(MainScreenContractModel.Template template, ActionProviderRef actionProviderWeakRef) {

        if (template.getTemplateId() == MainScreenContract.View.ItemType.BANNER_ON_MAIN.getId()) {
            Object it = template.getParams().get("width");
            int widthValue = ConvertUtils.toInt(it);
            int heightValue = ConvertUtils.toInt(template.getParams().get("height"));
            // A null item list is treated as empty, as in ActualParser, giving an empty banner.
            List<MainScreenContractModel.TemplateItem> items = template.getItems();
            if (items == null) {
                items = new ArrayList<>();
            }
            ArrayList<BannerOnMainItemData> bannerItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

            for (MainScreenContractModel.TemplateItem item : items) {
                // The cast is unchecked. A missing "adv_credentials" key gives null, but a value
                // that is not a Map throws ClassCastException here.
                Map<String, ? extends Object> advCredentialsValue = (Map) item.getParams().get("adv_credentials");

                // The image URL and metrics key pass through ConvertUtils.toStringSafe, not an
                // instanceof check as in ActualParser, so that helper decides what missing values
                // become.
                String imageUrl = ConvertUtils.toStringSafe(item.getParams().get("imageUrl"));
                String appMetricaKey = ConvertUtils.toStringSafe(item.getParams().get("app_metrica_key"));

                AdvertisingProvider advertisingProvider = null;
                // A provider is built only when the credentials map has at least one entry. A null
                // or empty map leaves it null, so items without advertising data carry no
                // provider.
                if (advCredentialsValue != null && !advCredentialsValue.isEmpty()) {
                    String headerText = ConvertUtils.toStringSafe(advCredentialsValue.get("header_text"));
                    String companyAddress = ConvertUtils.toStringSafe(advCredentialsValue.get("company_address"));
                    String tokenAds = ConvertUtils.toStringSafe(advCredentialsValue.get("token"));
                    String actionRulesUrl = ConvertUtils.toStringSafe(advCredentialsValue.get("action_rules_url"));
                    advertisingProvider = new AdvertisingProvider(headerText, companyAddress, tokenAds, actionRulesUrl, ConvertUtils.toStringSafe(advCredentialsValue.get("action_url")));
                }


                // Click code 4 tells taps on this banner apart from the slider, which uses 5.
                MainScreenClickAction clickDeeplink = new MainScreenClickAction(actionProviderWeakRef, item, 4);
                BannerOnMainItemData result = new BannerOnMainItemData(imageUrl, appMetricaKey, advertisingProvider, clickDeeplink);
                bannerItems.add(result);
            }

            // The result holds one entry per template item, and none are filtered out even when
            // their fields are blank.
            return new MainScreenContract.View.BannerOnMainViewData(widthValue, heightValue, bannerItems);
        } else {
            GenericHelper.thr_runtime("BannerOnMainParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.BANNER_ON_MAIN.getId()");
            return null;
        }
    }
}
