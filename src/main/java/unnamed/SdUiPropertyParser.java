/*
 * Builds sdUI response models from Gson objects. parseButton reads its own scalar keys, parses the
 * nested textProperty with parseText, and reads the action beside them with parseAction.
 * parseImage and parseText each call parseAction on their own object, so a nested text carries the
 * action written inside it. For optional keys, an absent key gives null and a present key gives
 * its string, with "" wherever getAsString returns null. Required keys are read without a has
 * check, so a missing one fails with a NullPointerException.
 */
package unnamed;

import com.google.gson.JsonObject;

import ru.zentevia.common.sdUI.responseModel.ActionProperty;
import ru.zentevia.common.sdUI.responseModel.ButtonProperty;
import ru.zentevia.common.sdUI.responseModel.IconProperty;
import ru.zentevia.common.sdUI.responseModel.ImageProperty;
import ru.zentevia.common.sdUI.responseModel.TextProperty;

public abstract class SdUiPropertyParser {

    public static final ru.zentevia.common.sdUI.responseModel.ButtonProperty parseButton(
    com.google.gson.JsonObject jsonElement) {
        String state;
        if (jsonElement.has("state")) {
            // Only state checks isJsonNull, so "state": null gives "" while an absent state gives
            // null.
            String value = jsonElement.get("state").isJsonNull() ? null : jsonElement.get("state").getAsString();
            state = value == null ? "" : value;
        } else {
            state = null;
        }
        String status;
        if (jsonElement.has("status")) {
            String value = jsonElement.get("status").getAsString();
            status = value == null ? "" : value;
        } else {
            status = null;
        }
        // textProperty is required and must be a JSON object; getAsJsonObject fails the cast on
        // any other JSON type.
        JsonObject textObject = jsonElement.getAsJsonObject("textProperty");
        TextProperty textProperty = parseText(textObject);
        String size;
        if (jsonElement.has("size")) {
            String value = jsonElement.get("size").getAsString();
            size = value == null ? "" : value;
        } else {
            size = null;
        }
        String iconPosition;
        if (jsonElement.has("iconPosition")) {
            String value = jsonElement.get("iconPosition").getAsString();
            iconPosition = value == null ? "" : value;
        } else {
            iconPosition = null;
        }
        IconProperty iconProperty;
        if (jsonElement.has("iconProperty")) {
            // When iconProperty is present, its iconUrl is required.
            String iconUrl = jsonElement.getAsJsonObject("iconProperty").get("iconUrl").getAsString();
            iconProperty = new IconProperty(iconUrl == null ? "" : iconUrl);
        } else {
            iconProperty = null;
        }
        String role = null;
        if (jsonElement.has("role")) {
            role = jsonElement.get("role").getAsString();
            if (role == null) {
                role = "";
            }
        }
        // The button's action is read from the button object itself, not from inside textProperty.
        ActionProperty action = parseAction(jsonElement);
        return new ButtonProperty(action, state, status, iconPosition, iconProperty, role, textProperty, size);
    }

    public static final ru.zentevia.common.sdUI.responseModel.ImageProperty parseImage(
    com.google.gson.JsonObject jsonElement) {
        String url = jsonElement.get("url").getAsString();
        // contentScale starts as "" and keeps that value only when the key is present with a null
        // string; an absent key sets it to null.
        String contentScale = "";
        if (url == null) {
            url = "";
        }
        ImageProperty.ImageSize imageSize = null;
        if (jsonElement.has("contentScale")) {
            String value = jsonElement.get("contentScale").getAsString();
            if (value != null) {
                contentScale = value;
            }
        } else {
            contentScale = null;
        }
        ActionProperty action = parseAction(jsonElement);
        if (jsonElement.has("size")) {
            JsonObject sizeObject = jsonElement.getAsJsonObject("size");
            // size needs integer width and height; getAsInt on a value that is not a number fails.
            int width = sizeObject.get("width").getAsInt();
            int height = sizeObject.get("height").getAsInt();
            // ImageSize takes height before width, so {"width":120,"height":80} gives
            // ImageSize(80, 120).
            imageSize = new ImageProperty.ImageSize(height, width);
        }
        return new ImageProperty(url, contentScale, imageSize, action);
    }

    public static final ru.zentevia.common.sdUI.responseModel.TextProperty parseText(
    com.google.gson.JsonObject jsonElement) {
        // text is required; color and token below are optional.
        String text = jsonElement.get("text").getAsString();
        String token = "";
        if (text == null) {
            text = "";
        }
        String color;
        if (jsonElement.has("color")) {
            color = jsonElement.get("color").getAsString();
            if (color == null) {
                color = "";
            }
        } else {
            color = null;
        }
        if (jsonElement.has("token")) {
            String value = jsonElement.get("token").getAsString();
            if (value != null) {
                token = value;
            }
        } else {
            token = null;
        }
        ActionProperty action = parseAction(jsonElement);
        return new TextProperty(text, color, token, action);
    }

    public static final ru.zentevia.common.sdUI.responseModel.ActionProperty parseAction(
    com.google.gson.JsonObject jsonElement) {
        // Without an action key the method returns null, so the action field of every model built
        // here can be null.
        boolean containsKey = jsonElement.has("action");
        ActionProperty.MetricParams metricParams = null;
        String metricParamsValue = null;
        if (containsKey) {
            JsonObject actionObject = jsonElement.getAsJsonObject("action");
            String type;
            // Each part of the action is optional: for {"action":{"type":"x"}} the result is
            // ActionProperty("x", null, null).
            if (actionObject.has("type")) {
                type = actionObject.get("type").getAsString();
                if (type == null) {
                    type = "";
                }
            } else {
                type = null;
            }
            ActionProperty.InfoParams infoParams;
            if (actionObject.has("info")) {
                JsonObject infoObject = actionObject.getAsJsonObject("info");
                String id;
                if (infoObject.has("id")) {
                    id = infoObject.get("id").getAsString();
                    if (id == null) {
                        id = "";
                    }
                } else {
                    id = null;
                }
                String params;
                if (infoObject.has("params")) {
                    params = infoObject.get("params").getAsString();
                    if (params == null) {
                        params = "";
                    }
                } else {
                    params = null;
                }
                // InfoParams takes params before id.
                infoParams = new ActionProperty.InfoParams(params, id);
            } else {
                infoParams = null;
            }
            if (actionObject.has("metric")) {
                JsonObject metricObject = actionObject.getAsJsonObject("metric");
                // Inside metric, event is required and params is optional; a metric without params
                // gives MetricParams(event, null).
                String event = metricObject.get("event").getAsString();
                if (event == null) {
                    event = "";
                }
                if (metricObject.has("params")) {
                    metricParamsValue = metricObject.get("params").getAsString();
                    if (metricParamsValue == null) {
                        metricParamsValue = "";
                    }
                }
                metricParams = new ActionProperty.MetricParams(event, metricParamsValue);
            }
            return new ActionProperty(type, metricParams, infoParams);
        }
        return null;
    }
}
