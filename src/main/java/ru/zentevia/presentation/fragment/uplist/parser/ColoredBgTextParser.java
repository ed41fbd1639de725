/*
 * Turns a template of the colored-background text type into ColoredTextData for
 * ColoredTextViewParser. createAction matches the id against ItemType.COLORED_BG_TEXT and reads
 * the text, background color, optional paddings and extra payload from the params. It attaches a
 * UplistTemplateAction built from the provider and the template; other ids fall through to
 * GenericHelper.thr_runtime and a null return.
 */
package ru.zentevia.presentation.fragment.uplist.parser;

import java.util.Map;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.uplist.UplistFragmentActionProvider;
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;

import unnamed.GenericHelper;
import unnamed.UplistActionFactory;
import unnamed.UplistTemplateAction;

public final class ColoredBgTextParser implements UplistActionFactory {
    @Override
    public final UplistFragmentContract.View.ViewData createAction(UplistFragmentContract.Model.Template template, UplistFragmentActionProvider provider) {
        int templateId = template.getTemplateId();
        int coloredTextId = UplistFragmentContract.View.ItemType.COLORED_BG_TEXT.getId();
        UplistFragmentContract.View.PaddingData padding = null;
        if (templateId == coloredTextId) {
            Map paddings = (Map) template.getParams().get("paddings");
            Object textValue = template.getParams().get("text");
            String text = textValue instanceof String ? (String) textValue : null;
            if (text == null) {
                text = "";
            }
            // Unlike text, this value has no instanceof check; ColoredTextViewParser later passes
            // it to Color.parseColor, so it must be a parsable color such as #RRGGBB.
            String backgroundColor = ConvertUtils.toStringSafe(template.getParams().get("background_color"));
            // With no paddings map the PaddingData stays null; a missing or null side flag in a
            // present map counts as false.
            if (paddings != null) {
                Boolean left = (Boolean) paddings.get("left");
                boolean hasLeft = left != null ? left.booleanValue() : false;
                Boolean right = (Boolean) paddings.get("right");
                boolean hasRight = right != null ? right.booleanValue() : false;
                Boolean top = (Boolean) paddings.get("top");
                boolean hasTop = top != null ? top.booleanValue() : false;
                Boolean bottom = (Boolean) paddings.get("bottom");
                boolean hasBottom = bottom != null ? bottom.booleanValue() : false;
                padding = new UplistFragmentContract.View.PaddingData(hasLeft, hasRight, hasTop, hasBottom);
            }
            // The cast throws ClassCastException when extra_payload is present but not a Map.
            Map extraPayload = (Map) template.getParams().get("extra_payload");
            UplistTemplateAction action = new UplistTemplateAction(provider, template, 1);
            return new UplistFragmentContract.View.ColoredTextData(text, backgroundColor, 2, padding, extraPayload, action);
        }
        GenericHelper.thr_runtime("IconWithHeaderAndTextParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.ICON_WITH_HEADER_AND_TEXT.id");
        return null;
    }
}
