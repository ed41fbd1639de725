/*
 * Turns a LINK template into LinkViewData built from four string parameters and a press callback.
 * A template with any other id is reported as a runtime failure.
 */
package ru.zentevia.presentation.fragment.serviceChat;

import ru.zentevia.common.utils.ConvertUtils;

import unnamed.ActionProviderRef;
import unnamed.DispatchAction;
import unnamed.GenericHelper;
import unnamed.ServiceChatItem;
import unnamed.TemplateMapper2;

public final class LinkParser implements TemplateMapper2 {

    @Override
    public final ServiceChatItem mapTemplate(Contract.Model.Template templateInput, ActionProviderRef actionProvider) {
        if (templateInput.getTemplateId() == Contract.View.ItemType.LINK.getId()) {
            // Four parameters are copied in order: text, link, color and text_color. The lambda
            // waits until a press, then runs a DispatchAction built with selector 2, the action
            // provider and the template, and returns Unit so it fits a Kotlin function type.
            return new Contract.View.LinkViewData(
                    ConvertUtils.instance.toStringSafe(templateInput.getParams().get("text")),
                    ConvertUtils.instance.toStringSafe(templateInput.getParams().get("link")),
                    ConvertUtils.instance.toStringSafe(templateInput.getParams().get("color")),
                    ConvertUtils.instance.toStringSafe(templateInput.getParams().get("text_color")),
                    () -> { new DispatchAction(2, actionProvider, templateInput).invoke(); return kotlin.Unit.INSTANCE; }
            );
        } else {
            GenericHelper.thr_runtime("ReviewsParser parse failure! Template ID doesn't equal to Contract.View.ItemType.Reviews.id");
            return null;
        }
    }
}
