/*
 * Converts a SPINNER template's params map into SpinnerViewData. It reads scalar fields with
 * defaults, a list of selectable variants, and a list of description items with optional help
 * masks. Variants and descriptions arrive as nested maps, each wrapping its fields under a "model"
 * key. The parser flattens them into CheckableData and DescriptionItem objects, and gives each
 * description a ServiceDescriptionAction tied to the raw entry, the action provider and the
 * template. SpinnerViewParser later renders the result.
 */
package ru.zentevia.presentation.fragment.uplist.parser;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.DescriptionHelpMaskItem;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.DescriptionItem;
import ru.zentevia.presentation.fragment.uplist.UplistFragmentActionProvider;
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;

import unnamed.ServiceDescriptionAction;
import unnamed.GenericHelper;
import unnamed.NavigationHelpersKt;
import unnamed.UplistActionFactory;

public final class SpinnerParser implements UplistActionFactory {
    @Override
    public final UplistFragmentContract.View.ViewData createAction(UplistFragmentContract.Model.Template template, UplistFragmentActionProvider uplistFragmentActionProvider) {
        UplistFragmentContract.View.PaddingData paddingData;
        // Other template ids are passed to GenericHelper.thr_runtime, with a null return after it.
        if (template.getTemplateId() == UplistFragmentContract.View.ItemType.SPINNER.getId()) {
            Map paddings = (Map) template.getParams().get("paddings");
            Object viewIdValue = template.getParams().get("view_id");
            String viewId = viewIdValue instanceof String ? (String) viewIdValue : null;
            // The view id defaults to empty and is copied into every variant below, so all
            // checkable options carry the spinner's id.
            if (viewId == null) {
                viewId = "";
            }
            ConvertUtils convertUtils = ConvertUtils.instance;
            Object groupIdValue = template.getParams().get("group_id");
            convertUtils.getClass();
            int groupId = ConvertUtils.toInt(groupIdValue);
            Object titleValue = template.getParams().get("title");
            String title = titleValue instanceof String ? (String) titleValue : null;
            if (title == null) {
                title = "";
            }
            Object enabledValue = template.getParams().get("enabled");
            Boolean enabledFlag = enabledValue instanceof Boolean ? (Boolean) enabledValue : null;
            // The spinner is disabled unless params hold an actual Boolean true; a string "true"
            // also counts as false.
            boolean enabled = enabledFlag == null ? false : enabledFlag.booleanValue();
            Object variantsValue = template.getParams().get("variants");
            List variantModels = variantsValue instanceof List ? (List) variantsValue : null;
            if (variantModels == null) {
                variantModels = EmptyList.INSTANCE;
            }
            // collectionSizeOrDefault returns the list's size here, so the array is presized to
            // the variant count.
            ArrayList variants = new ArrayList(CollectionsKt.collectionSizeOrDefault(variantModels, 10));
            Iterator it = variantModels.iterator();
            while (it.hasNext()) {
                Map variant = (Map) it.next();
                Object modelValue = variant.get("model");
                // A variant without a "model" entry throws NullPointerException here, and a
                // non-Map variant or model fails its cast, aborting the whole template.
                modelValue.getClass();
                Map model = (Map) modelValue;
                String label = NavigationHelpersKt.getConvertedValue(model, "label", ConvertUtils.instance);
                String variantId = ConvertUtils.toStringSafe(model.get("id"));
                Object hintValue = model.get("hint");
                // The hint accepts any type through toString(), unlike badge_text below, which
                // must be a String or null.
                String hint = hintValue == null ? null : hintValue.toString();
                if (hint == null) {
                    hint = "";
                }
                Boolean selectedFlag = (Boolean) model.get("is_selected");
                boolean selected = selectedFlag == null ? false : selectedFlag.booleanValue();
                // Each variant gets its own new, empty payload map.
                LinkedHashMap variantPayload = new LinkedHashMap();
                String badgeText = (String) model.get("badge_text");
                if (badgeText == null) {
                    badgeText = "";
                }
                variants.add(new UplistFragmentContract.View.CheckableData(label, variantId, viewId, hint, selected, variantPayload, badgeText));
            }
            Object visibleValue = template.getParams().get("visible");
            Boolean visibleFlag = visibleValue instanceof Boolean ? (Boolean) visibleValue : null;
            // Visibility defaults to true, unlike enabled, so a spinner without a "visible" key is
            // shown.
            boolean visible = visibleFlag == null ? true : visibleFlag.booleanValue();
            Object descriptionValue = template.getParams().get("description");
            List descriptionModels = descriptionValue instanceof List ? (List) descriptionValue : null;
            if (descriptionModels == null) {
                descriptionModels = EmptyList.INSTANCE;
            }
            ArrayList descriptionItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(descriptionModels, 10));
            Iterator descriptionIterator = descriptionModels.iterator();
            while (descriptionIterator.hasNext()) {
                Object next = descriptionIterator.next();
                // Mask items are collected per description entry; entries without "mask_ids" get
                // an empty list.
                ArrayList maskItems = new ArrayList();
                Map description = (Map) next;
                Object descriptionModel = description.get("model");
                descriptionModel.getClass();
                if (((Map) descriptionModel).containsKey("mask_ids")) {
                    Object maskModel = description.get("model");
                    maskModel.getClass();
                    Object maskIds = ((Map) maskModel).get("mask_ids");
                    maskIds.getClass();
                    // mask_ids must be an ArrayList of Gson LinkedTreeMap objects, the shapes Gson
                    // produces for untyped JSON arrays and objects; other list or map types fail
                    // the casts. For a mask {"mask": "x", "id": 3} the item gets id 3 and a null
                    // help id, since help_id is only converted when its key is present.
                    Iterator maskIterator = ((ArrayList) maskIds).iterator();
                    maskIterator.getClass();
                    while (maskIterator.hasNext()) {
                        Object maskValue = maskIterator.next();
                        maskValue.getClass();
                        LinkedTreeMap mask = (LinkedTreeMap) maskValue;
                        maskItems.add(new DescriptionHelpMaskItem(ConvertUtils.toStringSafe(mask.get("mask")), ConvertUtils.toInt(mask.get("id")), mask.containsKey("help_id") ? Integer.valueOf(ConvertUtils.toInt(mask.get("help_id"))) : null));
                    }
                }
                ConvertUtils descriptionConvertUtils = ConvertUtils.instance;
                Object textModel = description.get("model");
                textModel.getClass();
                // The action receives the raw description entry, not just its model, along with
                // the provider and template.
                descriptionItems.add(new DescriptionItem(NavigationHelpersKt.getConvertedValue((Map) textModel, "text", descriptionConvertUtils), maskItems, new ServiceDescriptionAction(next, uplistFragmentActionProvider, template, 1)));
            }
            // Paddings follow the same rule as in SimpleTextParser: no map gives null, and each
            // missing side means false.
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
            // extra_payload is passed through as the raw map, or null when absent; a non-Map value
            // fails the cast.
            return new UplistFragmentContract.View.SpinnerViewData(viewId, title, enabled, variants, descriptionItems, visible, groupId, paddingData, (Map) template.getParams().get("extra_payload"));
        }
        GenericHelper.thr_runtime("IconWithHeaderAndTextParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.ICON_WITH_HEADER_AND_TEXT.id");
        return null;
    }
}
