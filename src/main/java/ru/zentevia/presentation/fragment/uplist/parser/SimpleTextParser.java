/*
 * Turns a TEXT template's loosely typed params map into SimpleTextData. It reads the text, group
 * id, optional paddings and extra payload, and attaches a press action built from the action
 * provider and the template itself. SimpleTextViewParser later renders that data.
 */
package ru.zentevia.presentation.fragment.uplist.parser;

import java.util.Map;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.uplist.UplistFragmentActionProvider;
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;

import unnamed.GenericHelper;
import unnamed.UplistTemplateAction;
import unnamed.UplistActionFactory;

public final class SimpleTextParser implements UplistActionFactory {
    @Override
    public final UplistFragmentContract.View.ViewData createAction(UplistFragmentContract.Model.Template template, UplistFragmentActionProvider uplistFragmentActionProvider) {
        UplistFragmentContract.View.PaddingData paddingData;
        // Any other template id goes to GenericHelper.thr_runtime instead, and the null return
        // follows that call.
        if (template.getTemplateId() == UplistFragmentContract.View.ItemType.TEXT.getId()) {
            Map paddings = (Map) template.getParams().get("paddings");
            Object textValue = template.getParams().get("text");
            // A missing or non-String text, such as {"text": 5}, becomes the empty string, so the
            // view never receives null text.
            String text = textValue instanceof String ? (String) textValue : null;
            if (text == null) {
                text = "";
            }
            ConvertUtils convertUtils = ConvertUtils.instance;
            Object groupIdValue = template.getParams().get("group_id");
            // getClass() dereferences the shared instance, so a null instance fails here with
            // NullPointerException before any conversion.
            convertUtils.getClass();
            int groupId = ConvertUtils.toInt(groupIdValue);
            // Without a paddings map the data carries no padding object at all. A present map is
            // read side by side, and an absent side means false, so {"left": true} gives (true,
            // false, false, false). A non-Boolean side value fails its cast.
            if (paddings == null) {
                paddingData = null;
            } else {
                Boolean leftFlag = (Boolean) paddings.get("left");
                boolean left = leftFlag == null ? false : leftFlag.booleanValue();
                Boolean rightFlag = (Boolean) paddings.get("right");
                boolean right = rightFlag == null ? false : rightFlag.booleanValue();
                Boolean topFlag = (Boolean) paddings.get("top");
                boolean top = topFlag == null ? false : topFlag.booleanValue();
                Boolean bottomFlag = (Boolean) paddings.get("bottom");
                paddingData = new UplistFragmentContract.View.PaddingData(left, right, top, bottomFlag == null ? false : bottomFlag.booleanValue());
            }
            Map extraPayload = (Map) template.getParams().get("extra_payload");
            UplistTemplateAction onPressed = new UplistTemplateAction(uplistFragmentActionProvider, template, 2);
            return new UplistFragmentContract.View.SimpleTextData(text, groupId, paddingData, extraPayload, onPressed);
        }
        GenericHelper.thr_runtime("IconWithHeaderAndTextParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.ICON_WITH_HEADER_AND_TEXT.id");
        return null;
    }
}
