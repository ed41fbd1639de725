/*
 * Turns a delivery-provider template into DeliveryProviderBlockViewData after confirming that its
 * template id is DELIVERY_PROVIDER_BLOCK. Each parameter is read from the template's params map
 * with a type check, so missing or mistyped strings become an empty string and missing or mistyped
 * booleans become false. The paddings and badge entries are nested maps that are turned into their
 * own model objects. The resulting view data carries three callbacks that all capture the same
 * actionProvider and template: an action runner tagged 1, a switch-on handler that looks up and
 * runs a dispatcher, and a handler that forwards an id to SwitchLambdaFunction.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.parser;

import java.util.Map;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.action.SecureDeliveryFragmentActionProvider;

import unnamed.GenericHelper;
import unnamed.SecureDeliveryActionRunner;
import unnamed.SecureDeliveryModelFactory;
import unnamed.SwitchCallback;
import unnamed.MapDispatcher;
import unnamed.NoArgFunction;
import kotlin.Unit;
import unnamed.SwitchLambdaFunction;

public final class DeliveryProviderBlockParser implements SecureDeliveryModelFactory {

    @Override
    public SecureDeliveryFragmentContract.View.ViewData createModel(SecureDeliveryFragmentContract.Model.Template templateData, SecureDeliveryFragmentActionProvider actionProvider) {
        // The null return is reached only if thr_runtime returns normally, so view data is never
        // built for a template of another type.
        if (templateData.getTemplateId() != SecureDeliveryFragmentContract.View.ItemType.DELIVERY_PROVIDER_BLOCK.getId()) {
            GenericHelper.thr_runtime("DeliveryProviderBlockParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.DELIVERY_PROVIDER_BLOCK.id");
            return null;
        }
        Object paramPaddings = templateData.getParams().get("paddings");
        // A non-Map paddings value is treated like a missing one, so paddingData ends up null
        // rather than holding zeros.
        Map paddings = paramPaddings instanceof Map ? (Map) paramPaddings : null;
        Object paramBadge = templateData.getParams().get("badge");
        // A non-Map badge is likewise treated as absent, which leaves deliveryProviderBadge null.
        Map badge = paramBadge instanceof Map ? (Map) paramBadge : null;
        Object paramTitle = templateData.getParams().get("title");
        String title = paramTitle instanceof String ? (String) paramTitle : null;
        if (title == null) {
            title = "";
        }
        Object paramSubTitle = templateData.getParams().get("sub_title");
        String subTitle = paramSubTitle instanceof String ? (String) paramSubTitle : null;
        if (subTitle == null) {
            subTitle = "";
        }
        Object paramIcon = templateData.getParams().get("icon");
        String icon = paramIcon instanceof String ? (String) paramIcon : null;
        if (icon == null) {
            icon = "";
        }
        Object paramButtonLabel = templateData.getParams().get("button_label");
        String buttonLabel = paramButtonLabel instanceof String ? (String) paramButtonLabel : null;
        if (buttonLabel == null) {
            buttonLabel = "";
        }
        Object paramButtonIcon = templateData.getParams().get("button_icon");
        String buttonIcon = paramButtonIcon instanceof String ? (String) paramButtonIcon : null;
        if (buttonIcon == null) {
            buttonIcon = "";
        }
        SecureDeliveryFragmentContract.Model.DeliveryProviderBadge deliveryProviderBadge;
        if (badge != null) {
            // Inside the badge map the values are cast without a type check: a missing entry
            // becomes an empty string, but a non-String entry throws ClassCastException.
            String text = (String) badge.get("text");
            if (text == null) {
                text = "";
            }
            String color = (String) badge.get("color");
            if (color == null) {
                color = "";
            }
            String background = (String) badge.get("background");
            if (background == null) {
                background = "";
            }
            deliveryProviderBadge = new SecureDeliveryFragmentContract.Model.DeliveryProviderBadge(text, color, background);
        } else {
            deliveryProviderBadge = null;
        }
        Object paramShowButton = templateData.getParams().get("show_button");
        Boolean showButtonValue = paramShowButton instanceof Boolean ? (Boolean) paramShowButton : null;
        // A missing or non-Boolean flag defaults to false; the same rule applies to
        // switch_turn_on, switch_enabled, enabled, price_from_tpl and price_tpl_status below.
        boolean showButton = showButtonValue != null ? showButtonValue : false;
        Object paramSwitchTurnOn = templateData.getParams().get("switch_turn_on");
        Boolean switchTurnOnValue = paramSwitchTurnOn instanceof Boolean ? (Boolean) paramSwitchTurnOn : null;
        boolean switchTurnOn = switchTurnOnValue != null ? switchTurnOnValue : false;
        Object paramSwitchEnabled = templateData.getParams().get("switch_enabled");
        Boolean switchEnabledValue = paramSwitchEnabled instanceof Boolean ? (Boolean) paramSwitchEnabled : null;
        boolean switchEnabled = switchEnabledValue != null ? switchEnabledValue : false;
        Object paramEnabled = templateData.getParams().get("enabled");
        Boolean enabledValue = paramEnabled instanceof Boolean ? (Boolean) paramEnabled : null;
        boolean enabled = enabledValue != null ? enabledValue : false;
        // delivery_id goes through ConvertUtils.toInt instead of an instanceof check, so any form
        // that toInt converts is allowed here.
        int deliveryId = ConvertUtils.toInt(templateData.getParams().get("delivery_id"));
        Object paramPriceFromTpl = templateData.getParams().get("price_from_tpl");
        Boolean priceFromTplValue = paramPriceFromTpl instanceof Boolean ? (Boolean) paramPriceFromTpl : null;
        boolean priceFromTpl = priceFromTplValue != null ? priceFromTplValue : false;
        Object paramPriceTplStatus = templateData.getParams().get("price_tpl_status");
        Boolean priceTplStatusValue = paramPriceTplStatus instanceof Boolean ? (Boolean) paramPriceTplStatus : null;
        boolean priceTplStatus = priceTplStatusValue != null ? priceTplStatusValue : false;
        Object paramPrice = templateData.getParams().get("price");
        // Here price must arrive as a String; a numeric value such as 150.0 fails the check and
        // becomes an empty string.
        String price = paramPrice instanceof String ? (String) paramPrice : null;
        if (price == null) {
            price = "";
        }
        Object paramCity = templateData.getParams().get("city");
        String city = paramCity instanceof String ? (String) paramCity : null;
        if (city == null) {
            city = "";
        }
        Object paramCityOrigin = templateData.getParams().get("city_origin");
        String cityOrigin = paramCityOrigin instanceof String ? (String) paramCityOrigin : null;
        if (cityOrigin == null) {
            cityOrigin = "";
        }
        // A Double city_id goes through toLong before it is turned into text, so it is written as
        // a whole number, for example 213 rather than 213.0; any other value is converted by
        // toStringSafe.
        String paramCityId = templateData.getParams().get("city_id") instanceof Double ? Long.valueOf(ConvertUtils.toLong(templateData.getParams().get("city_id"))).toString() : ConvertUtils.toStringSafe(templateData.getParams().get("city_id"));
        Object paramPriceHint = templateData.getParams().get("price_hint");
        String priceHint = paramPriceHint instanceof String ? (String) paramPriceHint : null;
        if (priceHint == null) {
            priceHint = "";
        }
        Object paramPlaceholder = templateData.getParams().get("price_placeholder");
        String placeholder = paramPlaceholder instanceof String ? (String) paramPlaceholder : null;
        if (placeholder == null) {
            placeholder = "";
        }
        Object paramServicePriceTitle = templateData.getParams().get("service_price_title");
        String servicePriceTitle = paramServicePriceTitle instanceof String ? (String) paramServicePriceTitle : null;
        if (servicePriceTitle == null) {
            servicePriceTitle = "";
        }
        Object paramCitiesRequest = templateData.getParams().get("cities_request");
        String citiesRequest = paramCitiesRequest instanceof String ? (String) paramCitiesRequest : null;
        if (citiesRequest == null) {
            citiesRequest = "";
        }
        Object paramCurrency = templateData.getParams().get("currency");
        String currency = paramCurrency instanceof String ? (String) paramCurrency : null;
        if (currency == null) {
            currency = "";
        }
        Object paramRadioGroupId = templateData.getParams().get("radio_group_id");
        String radioGroupId = paramRadioGroupId instanceof String ? (String) paramRadioGroupId : null;
        if (radioGroupId == null) {
            radioGroupId = "";
        }
        SecureDeliveryFragmentContract.Model.PaddingData paddingData;
        if (paddings != null) {
            // Each side is read and converted on its own with toInt.
            ConvertUtils converterUtils = ConvertUtils.instance;
            Object leftValue = paddings.get("left");
            int left = converterUtils.toInt(leftValue);
            Object rightValue = paddings.get("right");
            int right = converterUtils.toInt(rightValue);
            Object topValue = paddings.get("top");
            int top = converterUtils.toInt(topValue);
            Object bottomValue = paddings.get("bottom");
            int bottom = converterUtils.toInt(bottomValue);
            // PaddingData is positional, in the order left, right, top, bottom; swapping arguments
            // would silently move the padding to other edges.
            paddingData = new SecureDeliveryFragmentContract.Model.PaddingData(left, right, top, bottom);
        } else {
            paddingData = null;
        }
        // The constructor is positional, so the arguments must keep this order. It differs from
        // the order the parameters are read in; for example, servicePriceTitle comes before
        // placeholder here. Each callback captures the same actionProvider and template, so
        // actions raised from the block refer back to it. The view data declares no button icon
        // or badge, so buttonIcon and deliveryProviderBadge are not passed on.
        return new SecureDeliveryFragmentContract.View.DeliveryProviderBlockViewData(
                title,
                subTitle,
                icon,
                buttonLabel,
                showButton,
                switchTurnOn,
                switchEnabled,
                enabled,
                deliveryId,
                priceFromTpl,
                priceTplStatus,
                price,
                city,
                cityOrigin,
                paramCityId,
                priceHint,
                citiesRequest,
                servicePriceTitle,
                placeholder,
                currency,
                radioGroupId,
                paddingData,
                new SecureDeliveryActionRunner(actionProvider, templateData, 1),
                () -> {
                    // The switch-on action is looked up by switchOnId; if it is missing, nothing runs.
                    MapDispatcher dispatcher = actionProvider.getProvider(templateData.getAction().getSwitchOnId());
                    if (dispatcher != null) {
                        // The dispatcher receives the template's own params map, the same one read
                        // above, along with a null second argument and a completion that only
                        // returns Unit.
                        dispatcher.dispatch(templateData.getParams(), null, () -> Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                },
                id -> {
                    // The id given by the view is passed on unchanged to a SwitchLambdaFunction
                    // built with code 14 and the same provider and template, together with a
                    // continuation that does nothing.
                    new SwitchLambdaFunction(14, actionProvider, templateData).invoke(id, (NoArgFunction) () -> Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
        );
    }
}
