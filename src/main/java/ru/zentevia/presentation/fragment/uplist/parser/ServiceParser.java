/*
 * Turns a service template into ServiceViewData for ServiceViewParser. After the template id
 * matches ItemType.SERVICE, createAction reads scalar params with empty-string defaults. It maps
 * each description entry to a DescriptionItem with its own ServiceDescriptionAction and each price
 * entry to a CheckableData tagged with the template's view_id, then reads the discount, paddings
 * and extra payload. Scalar params fall back to defaults, but list entries are cast without
 * checks, so a malformed entry throws instead.
 */
package ru.zentevia.presentation.fragment.uplist.parser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.uplist.UplistFragmentActionProvider;
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;
import ru.zentevia.presentation.fragment.uplist.view.DescriptionItem;

import unnamed.GenericHelper;
import unnamed.NavigationHelpersKt;
import unnamed.ServiceDescriptionAction;
import unnamed.UplistActionFactory;

public final class ServiceParser implements UplistActionFactory {
    @Override
    public final UplistFragmentContract.View.ViewData createAction(UplistFragmentContract.Model.Template template, UplistFragmentActionProvider provider) {
        // Any other template id skips to the GenericHelper.thr_runtime call at the end and then
        // returns null.
        if (template.getTemplateId() == UplistFragmentContract.View.ItemType.SERVICE.getId()) {
            // The paddings map is read here but only turned into PaddingData after both lists are
            // built.
            Map paddings = (Map) template.getParams().get("paddings");
            Object viewIdValue = template.getParams().get("view_id");
            String viewId = viewIdValue instanceof String ? (String) viewIdValue : null;
            if (viewId == null) {
                viewId = "";
            }
            int groupId = ConvertUtils.toInt(template.getParams().get("group_id"));
            Object iconValue = template.getParams().get("icon");
            String icon = iconValue instanceof String ? (String) iconValue : null;
            if (icon == null) {
                icon = "";
            }
            Object titleValue = template.getParams().get("title");
            String title = titleValue instanceof String ? (String) titleValue : null;
            if (title == null) {
                title = "";
            }
            Object descriptionValue = template.getParams().get("description");
            // A missing or non-list description becomes an empty list, so the result holds no
            // DescriptionItems.
            Iterable descriptionItems = descriptionValue instanceof List ? (List) descriptionValue : null;
            if (descriptionItems == null) {
                descriptionItems = EmptyList.INSTANCE;
            }
            // collectionSizeOrDefault sizes the list to the source's size, and uses 10 only when
            // the iterable is not a Collection.
            ArrayList<DescriptionItem> descriptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(descriptionItems, 10));
            for (Object item : descriptionItems) {
                ConvertUtils convertUtils = ConvertUtils.instance;
                // Each entry must be a non-null Map whose "model" is a non-null Map; getClass
                // throws NullPointerException on null, and the casts throw ClassCastException on
                // other types.
                item.getClass();
                Map map = (Map) item;
                // map.get("model") is repeated once for each field and returns the same model
                // every time.
                Object textModel = map.get("model");
                textModel.getClass();
                String text = NavigationHelpersKt.getConvertedValue((Map) textModel, "text", convertUtils);
                Object questionModel = map.get("model");
                questionModel.getClass();
                Object withQuestionValue = ((Map) questionModel).get("with_question");
                Boolean withQuestion = withQuestionValue instanceof Boolean ? (Boolean) withQuestionValue : null;
                // with_question is false when it is absent or not a Boolean; type defaults to an
                // empty string, while both colors stay null when absent.
                boolean hasQuestion = withQuestion != null ? withQuestion.booleanValue() : false;
                Object typeModel = map.get("model");
                typeModel.getClass();
                Object typeValue = ((Map) typeModel).get("type");
                String type = typeValue instanceof String ? (String) typeValue : null;
                if (type == null) {
                    type = "";
                }
                Object backgroundModel = map.get("model");
                backgroundModel.getClass();
                Object backgroundValue = ((Map) backgroundModel).get("background_color");
                String backgroundColor = backgroundValue instanceof String ? (String) backgroundValue : null;
                Object textColorModel = map.get("model");
                textColorModel.getClass();
                Object textColorValue = ((Map) textColorModel).get("text_color");
                String textColor = textColorValue instanceof String ? (String) textColorValue : null;
                // Each description gets its own action, bound to the raw entry, the provider and
                // the template.
                ServiceDescriptionAction action = new ServiceDescriptionAction(item, provider, template, 0);
                descriptions.add(new DescriptionItem(text, hasQuestion, type, backgroundColor, textColor, action));
            }
            Object pricesValue = template.getParams().get("prices");
            // A missing or non-list prices value likewise yields no CheckableData.
            Iterable priceItems = pricesValue instanceof List ? (List) pricesValue : null;
            if (priceItems == null) {
                priceItems = EmptyList.INSTANCE;
            }
            ArrayList<UplistFragmentContract.View.CheckableData> prices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(priceItems, 10));
            for (Object item : priceItems) {
                item.getClass();
                Object modelValue = ((Map) item).get("model");
                modelValue.getClass();
                Map model = (Map) modelValue;
                String label = NavigationHelpersKt.getConvertedValue(model, "label", ConvertUtils.instance);
                String variantId = ConvertUtils.toStringSafe(model.get("variant_id"));
                Object hintValue = model.get("hint");
                String hint;
                // Any hint value is taken through toString, so the number 5 becomes "5"; only a
                // missing hint becomes an empty string.
                if (hintValue == null || (hint = hintValue.toString()) == null) {
                    hint = "";
                }
                // is_selected, default_choose, text_button_pay and badge_text are cast directly,
                // so a value of the wrong type throws ClassCastException; absent values become
                // false or an empty string.
                Boolean selected = (Boolean) model.get("is_selected");
                boolean isSelected = selected != null ? selected.booleanValue() : false;
                // Every price reads the template-level view_id, which here must be a non-null
                // String or this line throws, whereas the viewId read above falls back to an empty
                // string.
                Object priceViewIdValue = template.getParams().get("view_id");
                priceViewIdValue.getClass();
                String priceViewId = (String) priceViewIdValue;
                String buttonText = (String) model.get("text_button_pay");
                if (buttonText == null) {
                    buttonText = "";
                }
                Pair buttonTextPair = new Pair<>("text_button_pay", buttonText);
                Boolean defaultChooseValue = (Boolean) model.get("default_choose");
                Boolean defaultChoose = defaultChooseValue != null ? defaultChooseValue.booleanValue() : false;
                // linkedMapOf keeps insertion order, so the extras iterate text_button_pay before
                // default_choose; for example, a model with only text_button_pay=Pay gives
                // {text_button_pay=Pay, default_choose=false}.
                LinkedHashMap extras = MapsKt.linkedMapOf(buttonTextPair, new Pair<>("default_choose", defaultChoose));
                String badgeText = (String) model.get("badge_text");
                if (badgeText == null) {
                    badgeText = "";
                }
                prices.add(new UplistFragmentContract.View.CheckableData(label, variantId, priceViewId, hint, isSelected, extras, badgeText));
            }
            Object discountValue = template.getParams().get("discount");
            // discount stays null when it is absent or not a String, unlike the other strings,
            // which default to empty.
            String discount = discountValue instanceof String ? (String) discountValue : null;
            UplistFragmentContract.View.PaddingData padding;
            // With no paddings map the PaddingData is null; in a present map each missing side is
            // false.
            if (paddings == null) {
                padding = null;
            } else {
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
            Map extraPayload = (Map) template.getParams().get("extra_payload");
            return new UplistFragmentContract.View.ServiceViewData(viewId, icon, title, prices, descriptions, discount, groupId, padding, extraPayload);
        }
        GenericHelper.thr_runtime("IconWithHeaderAndTextParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.ICON_WITH_HEADER_AND_TEXT.id");
        return null;
    }
}
