/*
 * Turns a simple-image template into view data with a title, a more-button label, an image URL,
 * the image's width and height, a new-item flag and a click handler for the block. Unlike most
 * sibling parsers, it hands string and number conversion to ConvertUtils rather than checking
 * types inline.
 */
package ru.zentevia.presentation.fragment.newmain.parser;

import ru.zentevia.common.model.itemEntity.MainScreenContractModel.Template;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.ActionClickHandler;
import unnamed.ActionProviderRef;
import unnamed.GenericHelper;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.TemplateMapper;

public final class SimpleImageViewParser implements TemplateMapper {
    @Override
    public final ViewData toItem(Template blockTemplate, ActionProviderRef actionProvider) {
        // Other ids are passed to GenericHelper.thr_runtime; if that returns, the result is null.
        if (!(blockTemplate.getTemplateId() == MainScreenContract.View.ItemType.SIMPLE_IMAGE_VIEW.getId())) {
            GenericHelper.thr_runtime("SimpleImageViewParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.SIMPLE_IMAGE_VIEW.getId()");
            return null;
        }
        String title = ConvertUtils.instance.toStringSafe(blockTemplate.getParams().get("title"));
        String moreButton = ConvertUtils.instance.toStringSafe(blockTemplate.getParams().get("moreButton"));
        String imageUrl = ConvertUtils.instance.toStringSafe(blockTemplate.getParams().get("imageUrl"));
        int width = ConvertUtils.instance.toInt(blockTemplate.getParams().get("width"));
        int height = ConvertUtils.instance.toInt(blockTemplate.getParams().get("height"));
        Object possibleIsNew = blockTemplate.getParams().get("isNew");
        // isNew is true only when the param is an actual Boolean true; any other value, including
        // a missing key, gives false.
        boolean isNew = (possibleIsNew instanceof Boolean ? (Boolean) possibleIsNew : null) != null ? (Boolean) possibleIsNew : false;
        return new MainScreenContract.View.SimpleImageViewData(title, moreButton, imageUrl, width, height, isNew, new ActionClickHandler(blockTemplate, actionProvider, 7));
    }
}
