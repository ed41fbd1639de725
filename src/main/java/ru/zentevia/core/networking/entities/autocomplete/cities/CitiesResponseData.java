/*
 * Models a city autocomplete reply that can arrive in two JSON shapes, and the nested deserializer
 * chooses between them. An object fills only the message, and any other element is parsed as an
 * array of cities. At most one of the two fields is set, and the other stays null.
 */
package ru.zentevia.core.networking.entities.autocomplete.cities;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;

public final class CitiesResponseData {
    public static final int $stable = 8;
    /**
     * Set only when the reply is not an object, and stays null for object replies.
     */
    private List<EntitySecureDeliveryAutoCompleteCity> cities;
    private String message;

    public static final class CitiesResponseDeserilizer implements JsonDeserializer {
        public static final int $stable = 0;

        // The response is either an object carrying a message or an array of cities.
        @Override
        public CitiesResponseData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            CitiesResponseData citiesResponseData = new CitiesResponseData();
            if (json instanceof JsonObject) {
                JsonObject jsonObject = json.getAsJsonObject();
                // An object with no "message" key, or with a JSON null under it, gives a result in
                // which both fields are null.
                if (jsonObject.has("message")) {
                    JsonElement messageElement = jsonObject.get("message");
                    if (messageElement != null && !(messageElement instanceof JsonNull)) {
                        citiesResponseData.setMessage(jsonObject.get("message").getAsString());
                    }
                }
            } else {
                // A new Gson with default settings parses the element's text, so each city is
                // mapped by its field names, and any adapters configured on the calling Gson play
                // no part here.
                Object cities = new Gson().fromJson(json.toString(),
                        TypeToken.get(new TypeToken<ArrayList<EntitySecureDeliveryAutoCompleteCity>>() {
                        }.getType()));
                citiesResponseData.setCities((List) cities);
            }
            return citiesResponseData;
        }
    }

    public final List<EntitySecureDeliveryAutoCompleteCity> getCities() {
        return this.cities;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setCities(List<EntitySecureDeliveryAutoCompleteCity> list) {
        this.cities = list;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
