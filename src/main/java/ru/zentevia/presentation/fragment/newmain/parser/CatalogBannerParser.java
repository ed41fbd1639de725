/*
 * Maps a CATALOG_BANNER template to CatalogBannerViewData from three template-level string
 * parameters: icon URL, title and subtitle. Each falls back to "" when missing or not a string.
 * The click handler wraps the template itself, not an item, with code 0. Any other template id
 * goes to thr_runtime, and null is returned.
 */
package ru.zentevia.presentation.fragment.newmain.parser;

import ru.zentevia.common.model.itemEntity.MainScreenContractModel;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.ActionClickHandler;
import unnamed.ActionProviderRef;
import unnamed.GenericHelper;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.TemplateMapper;

public final class CatalogBannerParser implements TemplateMapper {
    @Override
    public final ViewData toItem(MainScreenContractModel.Template template, ActionProviderRef actionProviderWeakRef) {
        MainScreenContract.View.CatalogBannerViewData catalogBannerViewData;
        if (template.getTemplateId() == MainScreenContract.View.ItemType.CATALOG_BANNER.getId()) {
            Object objIconUrl = template.getParams().get("iconUrl");
            // The instanceof check turns a non-string value into the fallback. For example, a
            // title stored as the number 5 shows as "".
            String iconUrl = objIconUrl instanceof String ? (String) objIconUrl : null;
            if (iconUrl == null) {
                iconUrl = "";
            }
            Object objTitle = template.getParams().get("title");
            String title = objTitle instanceof String ? (String) objTitle : null;
            if (title == null) {
                title = "";
            }
            Object objSubTitle = template.getParams().get("subTitle");
            String subTitle = objSubTitle instanceof String ? (String) objSubTitle : null;
            // ActionClickHandler gets the reference first and the template second here, while
            // GiftsBannerParser passes them the other way round, so each call site must match the
            // constructor form it uses.
            catalogBannerViewData = new MainScreenContract.View.CatalogBannerViewData(iconUrl, title, subTitle == null ? "" : subTitle, new ActionClickHandler(actionProviderWeakRef, template, 0));
        } else {
            GenericHelper.thr_runtime("CatalogBannerParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.CATALOG_BANNER.getId()");
            return null;
        }
        return catalogBannerViewData;
    }
}
