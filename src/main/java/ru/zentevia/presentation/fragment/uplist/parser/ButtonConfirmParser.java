/*
 * Turns a button-type server template into ButtonConfirmViewData for ButtonViewParser.
 * createAction checks the template id against ItemType.BUTTON, then reads the label, request,
 * source views, group id, optional paddings and extra payload from the params map. Missing or
 * wrongly typed label, request and src_views values are replaced by empty values, and the result
 * carries a UplistTemplateAction built from the provider and the template.
 */
package ru.zentevia.presentation.fragment.uplist.parser;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.uplist.UplistFragmentActionProvider;
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;

import unnamed.GenericHelper;
import unnamed.UplistActionFactory;
import unnamed.UplistTemplateAction;

public final class ButtonConfirmParser implements UplistActionFactory {
    @Override
    public final UplistFragmentContract.View.ViewData createAction(UplistFragmentContract.Model.Template template, UplistFragmentActionProvider provider) {
        int templateId = template.getTemplateId();
        int buttonId = UplistFragmentContract.View.ItemType.BUTTON.getId();
        UplistFragmentContract.View.PaddingData padding = null;
        // Any other template id falls through to the GenericHelper.thr_runtime call below and then
        // returns null.
        if (templateId == buttonId) {
            // This cast, and the later ones for extra_payload and each padding flag, throw
            // ClassCastException on a value of another type, unlike the instanceof checks used for
            // label, request and src_views.
            Map paddings = (Map) template.getParams().get("paddings");
            int groupId = ConvertUtils.toInt(template.getParams().get("group_id"));
            Object labelValue = template.getParams().get("button_label");
            String label = labelValue instanceof String ? (String) labelValue : null;
            if (label == null) {
                label = "";
            }
            Object requestValue = template.getParams().get("request");
            String request = requestValue instanceof String ? (String) requestValue : null;
            if (request == null) {
                request = "";
            }
            Object srcViewsValue = template.getParams().get("src_views");
            List srcViews = srcViewsValue instanceof List ? (List) srcViewsValue : null;
            if (srcViews == null) {
                srcViews = EmptyList.INSTANCE;
            }
            // With no paddings map the PaddingData stays null; in a present map each missing side
            // defaults to false, so {left=true} gives padding on the left only.
            if (paddings != null) {
                Boolean left = (Boolean) paddings.get("left");
                Boolean right = (Boolean) paddings.get("right");
                Boolean top = (Boolean) paddings.get("top");
                Boolean bottom = (Boolean) paddings.get("bottom");
                padding = new UplistFragmentContract.View.PaddingData(left != null ? left.booleanValue() : false,
                        right != null ? right.booleanValue() : false, top != null ? top.booleanValue() : false,
                        bottom != null ? bottom.booleanValue() : false);
            }
            Map extraPayload = (Map) template.getParams().get("extra_payload");
            return new UplistFragmentContract.View.ButtonConfirmViewData(label, request, srcViews, groupId, padding,
                    extraPayload, new UplistTemplateAction(provider, template, 0));
        }
        GenericHelper.thr_runtime("IconWithHeaderAndTextParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.ICON_WITH_HEADER_AND_TEXT.id");
        return null;
    }
}
