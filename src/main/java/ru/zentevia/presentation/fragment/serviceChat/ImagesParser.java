/*
 * Turns a service chat template whose id matches IMAGE into ImageViewData that holds the
 * template's "img_url" parameter as a string. Any other template id is reported as a runtime
 * failure through GenericHelper.
 */
package ru.zentevia.presentation.fragment.serviceChat;

import ru.zentevia.common.utils.ConvertUtils;

import unnamed.ActionProviderRef;
import unnamed.GenericHelper;
import unnamed.ServiceChatItem;
import unnamed.TemplateMapper2;

public final class ImagesParser implements TemplateMapper2 {

    @Override
    public final ServiceChatItem mapTemplate(Contract.Model.Template templateInput, ActionProviderRef actionProvider) {
        if (templateInput.getTemplateId() == Contract.View.ItemType.IMAGE.getId()) {
            return new Contract.View.ImageViewData(ConvertUtils.instance.toStringSafe(templateInput.getParams().get("img_url")));
        } else {
            GenericHelper.thr_runtime("BannersParser parse failure! Template ID doesn't equal to Contract.View.ItemType.Banners.id");
            // Reached only if thr_runtime returns instead of throwing.
            return null;
        }
    }
}
