/*
 * Maps an IMAGE_BANNER template to ImageBannerData from width, height and image URL parameters. A
 * missing or non-string URL becomes "". Taps go to a click handler over the template with code 3.
 * Any other template id goes to thr_runtime, and null is returned.
 */
package ru.zentevia.presentation.fragment.newmain.parser;

import ru.zentevia.common.model.itemEntity.MainScreenContractModel;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.ActionClickHandler;
import unnamed.ActionProviderRef;
import unnamed.GenericHelper;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.TemplateMapper;

public final class ImageBannerParser implements TemplateMapper {
    @Override
    public final ViewData toItem(MainScreenContractModel.Template template, ActionProviderRef actionProviderWeakRef) {
        MainScreenContract.View.ImageBannerData imageBannerData;
        if (template.getTemplateId() == MainScreenContract.View.ItemType.IMAGE_BANNER.getId()) {
            Object valueWidth = template.getParams().get("width");

            // Width and height go through ConvertUtils.toInt instead of an instanceof check, so
            // that helper decides how missing or non-numeric values turn into integers.
            int widthValue = ConvertUtils.toInt(valueWidth);

            Object valueHeight = template.getParams().get("height");
            int heightValue = ConvertUtils.toInt(valueHeight);

            Object objImageUrl = template.getParams().get("imageUrl");
            String imageUrl = objImageUrl instanceof String ? (String) objImageUrl : null;
            if (imageUrl == null) {
                imageUrl = "";
            }

            // Click code 3 marks taps on the image banner, distinct from the catalog banner's 0
            // and the gifts banner's 2.
            imageBannerData = new MainScreenContract.View.ImageBannerData(widthValue, heightValue, imageUrl, new ActionClickHandler(actionProviderWeakRef, template, 3));
        } else {
            GenericHelper.thr_runtime("ImageBannerParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.IMAGE_BANNER.getId()");
            return null;
        }
        return imageBannerData;
    }
}
