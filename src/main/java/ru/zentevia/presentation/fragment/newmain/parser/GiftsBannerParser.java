/*
 * Maps a GIFTS_BANNER template to GiftsBannerViewData from five template-level string parameters.
 * Title, subtitle and icon URL fall back to "". The two gradient colours fall back to fixed hex
 * strings instead. The click handler wraps the template with code 2. Any other template id goes to
 * thr_runtime, and null is returned.
 */
package ru.zentevia.presentation.fragment.newmain.parser;

import ru.zentevia.common.model.itemEntity.MainScreenContractModel;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.ActionClickHandler;
import unnamed.ActionProviderRef;
import unnamed.GenericHelper;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.TemplateMapper;

public final class GiftsBannerParser implements TemplateMapper {
    @Override
    public final ViewData toItem(MainScreenContractModel.Template template, ActionProviderRef actionProviderWeakRef) {
        MainScreenContract.View.GiftsBannerViewData giftsBannerViewData;
        if (template.getTemplateId() == MainScreenContract.View.ItemType.GIFTS_BANNER.getId()) {
            Object titleValue = template.getParams().get("title");
            String title = titleValue instanceof String ? (String) titleValue : null;
            if (title == null) {
                title = "";
            }
            Object subTitleValue = template.getParams().get("subTitle");
            String subTitle = subTitleValue instanceof String ? (String) subTitleValue : null;
            if (subTitle == null) {
                subTitle = "";
            }
            Object iconUrlValue = template.getParams().get("iconUrl");
            String iconUrl = iconUrlValue instanceof String ? (String) iconUrlValue : null;
            if (iconUrl == null) {
                iconUrl = "";
            }
            Object startColorValue = template.getParams().get("startColor");
            String startColor = startColorValue instanceof String ? (String) startColorValue : null;
            // Only a missing or non-string value takes the fallback. Any string, even "" or one
            // that is not a valid colour, is passed on as is.
            if (startColor == null) {
                startColor = "#FF9966";
            }
            Object finishColorValue = template.getParams().get("finishColor");
            String finishColor = finishColorValue instanceof String ? (String) finishColorValue : null;
            if (finishColor == null) {
                finishColor = "#FF5E62";
            }
            // The template comes before the reference here, the reverse of the order used by the
            // other banner parsers' calls.
            giftsBannerViewData = new MainScreenContract.View.GiftsBannerViewData(title, subTitle, iconUrl, startColor, finishColor, new ActionClickHandler(template, actionProviderWeakRef, 2));
        } else {
            GenericHelper.thr_runtime("GiftsBannerParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.GIFTS_BANNER.getId()");
            return null;
        }
        return giftsBannerViewData;
    }
}
