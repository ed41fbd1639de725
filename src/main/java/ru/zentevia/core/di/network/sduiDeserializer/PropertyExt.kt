/*
 * Builds server-driven UI property models from Gson JsonObjects. The button, image, switch and
 * text builders each read their own scalar fields, then hand the same object to getActionProperty,
 * which looks for a nested "action" object. The button builder also calls getTextProperty for its
 * "textProperty". Optional keys become null when absent, while keys read without a has check must
 * be present.
 */
package ru.zentevia.core.di.network.sduiDeserializer

import com.google.gson.JsonObject
import ru.zentevia.common.ext.orFalse
import ru.zentevia.common.sdUI.responseModel.ActionProperty
import ru.zentevia.common.sdUI.responseModel.ButtonProperty
import ru.zentevia.common.sdUI.responseModel.IconProperty
import ru.zentevia.common.sdUI.responseModel.ImageProperty
import ru.zentevia.common.sdUI.responseModel.LineSimpleProperty
import ru.zentevia.common.sdUI.responseModel.TextProperty

fun getButtonProperty(buttonPropertyJson: JsonObject): ButtonProperty {
    // For "state", an absent key gives null and an explicit JSON null gives an empty string, so
    // {"state":null} yields "" but {} yields null.
    val state = if (buttonPropertyJson.has("state")) buttonPropertyJson.get("state").takeUnless { it.isJsonNull }?.asString.orEmpty() else null
    val status: String? = if (buttonPropertyJson.has("status")) buttonPropertyJson.get("status").asString.orEmpty() else null
    // "textProperty" is read without a has check, so every button JSON must carry it as an object.
    val textProperty: TextProperty = getTextProperty(buttonPropertyJson.getAsJsonObject("textProperty"))
    val buttonSize: String? = if (buttonPropertyJson.has("size")) buttonPropertyJson.get("size").asString.orEmpty() else null
    val iconPosition: String? = if (buttonPropertyJson.has("iconPosition")) buttonPropertyJson.get("iconPosition").asString.orEmpty() else null
    // Only "iconUrl" is read from the nested icon object, and an absent "iconProperty" key leaves
    // the icon null.
    val iconProperty: IconProperty? = if (buttonPropertyJson.has("iconProperty")) IconProperty(
        iconUrl = buttonPropertyJson.getAsJsonObject("iconProperty").get("iconUrl").asString.orEmpty()
    ) else null
    val role: String? = if (buttonPropertyJson.has("role")) buttonPropertyJson.get("role").asString.orEmpty() else null
    // The action is read from the button object itself, so it must sit under the button's own
    // "action" key.
    val actionProperty: ActionProperty? = getActionProperty(buttonPropertyJson)
    return ButtonProperty(
        action = actionProperty,
        state = state,
        status = status,
        iconPosition = iconPosition,
        iconProperty = iconProperty,
        role = role,
        textProperty = textProperty,
        size = buttonSize
    )
}

fun getImageProperty(imagePropertyJson: JsonObject): ImageProperty {
    // "url" must be present, while "contentScale" and "size" are optional and become null when
    // missing.
    val url: String = imagePropertyJson.get("url").asString.orEmpty()
    val contentScale: String? =
        if (imagePropertyJson.has("contentScale")) imagePropertyJson.get("contentScale").asString.orEmpty() else null
    val actionProperty: ActionProperty? = getActionProperty(imagePropertyJson)
    var imageSize: ImageProperty.ImageSize? = null
    // Size is built only when "size" exists, and then width and height must both be present as
    // integers, so {"size":{"width":120,"height":80}} gives ImageSize(120, 80).
    if (imagePropertyJson.has("size")) {
        val size: JsonObject = imagePropertyJson.getAsJsonObject("size")
        val width = size.get("width").asInt
        val height = size.get("height").asInt
        imageSize = ImageProperty.ImageSize(
            width = width,
            height = height
        )
    }
    return ImageProperty(
        url = url,
        contentScale = contentScale,
        imageSize = imageSize,
        actionProperty = actionProperty
    )
}

fun getSwitchProperty(switchPropertyJson: JsonObject): LineSimpleProperty.SwitchStandaloneProperty {
    // "active" is read without a has check, so it must be present, while "state" is optional.
    val active: Boolean = switchPropertyJson.get("active").asBoolean.orFalse()
    val state: String? =
        if (switchPropertyJson.has("state")) switchPropertyJson.get("state").asString.orEmpty() else null
    val actionProperty: ActionProperty? = getActionProperty(switchPropertyJson)
    return LineSimpleProperty.SwitchStandaloneProperty(
        active = active,
        state = state,
        actionProperty = actionProperty
    )
}

fun getTextProperty(bodyTextPropertyJson: JsonObject): TextProperty {
    // "text" must be present, while color and token stay null when their keys are absent.
    val text: String = bodyTextPropertyJson.get("text").asString.orEmpty()
    val color: String? =
        if (bodyTextPropertyJson.has("color")) bodyTextPropertyJson.get("color").asString.orEmpty() else null
    val token: String? =
        if (bodyTextPropertyJson.has("token")) bodyTextPropertyJson.get("token").asString.orEmpty() else null
    val actionProperty: ActionProperty? = getActionProperty(bodyTextPropertyJson)
    return TextProperty(
        actionProperty = actionProperty,
        text = text,
        color = color,
        token = token
    )
}

/**
 * Takes the parent property object, not the action itself. It returns null when that object lacks
 * an "action" key, and otherwise an ActionProperty whose type, info and metric are each null
 * unless present. For {"action":{"type":"open"}}, the result is ActionProperty(type="open",
 * metric=null, info=null).
 */
fun getActionProperty(actionProperty: JsonObject): ActionProperty? {
    if (actionProperty.has("action")) {
        val action: JsonObject = actionProperty.getAsJsonObject("action")
        var type: String? = null
        var infoParams: ActionProperty.InfoParams? = null
        var metric: ActionProperty.MetricParams? = null
        if (action.has("type")) type = action.get("type").asString.orEmpty()
        // InfoParams is created whenever "info" exists, even if both id and params are missing, in
        // which case both of its fields are null.
        if (action.has("info")) {
            val info: JsonObject = action.getAsJsonObject("info")
            var id: String? = null
            var params: String? = null
            if (info.has("id")) id = info.get("id").asString.orEmpty()
            if (info.has("params")) params = info.get("params").asString.orEmpty()
            infoParams = ActionProperty.InfoParams(
                params = params,
                id = id
            )
        }
        if (action.has("metric")) {
            val metricJson: JsonObject = action.getAsJsonObject("metric")
            // Within "metric", "event" must be present and "params" is optional.
            val event: String = metricJson.get("event").asString.orEmpty()
            var params: String? = null
            if (metricJson.has("params")) params = metricJson.get("params").asString.orEmpty()
            metric = ActionProperty.MetricParams(
                event = event,
                params = params
            )
        }
        return ActionProperty(
            type = type,
            metric = metric,
            info = infoParams
        )
    }
    return null
}
