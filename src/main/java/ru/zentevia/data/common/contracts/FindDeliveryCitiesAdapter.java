/*
 * Gson deserializer that turns a delivery-city search reply into one of two DataWrapper cases,
 * CityList or Message, chosen by the JSON's shape. Both branches hand the real parsing to the Gson
 * context and substitute a default when that yields nothing, so the method returns a wrapper in
 * every branch.
 */
package ru.zentevia.data.common.contracts;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;

public final class FindDeliveryCitiesAdapter implements JsonDeserializer<DataWrapper> {
    // A JSON array holds the found cities; anything else is read as a message.
    @Override
    public DataWrapper deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        MessageResponse response;
        if (json == null || !(json instanceof JsonArray)) {
            MessageResponse parsed;
            // A null context or a null parse result falls back to a MessageResponse built with
            // null, so non-array input still produces a Message case.
            if (context != null && (parsed = (MessageResponse) context.deserialize(json, MessageResponse.class)) != null) {
                response = parsed;
            } else {
                response = new MessageResponse(null);
            }
            return new DataWrapper.Message(response);
        } else {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // parses each array element as FindDeliveryCitiesDataResponse instead of a generic
            // map.
            List cities = context != null ? (List) context.deserialize(json, (new TypeToken<List<? extends FindDeliveryCitiesDataResponse>>() {
            }).getType()) : null;
            // Kotlin's shared EmptyList singleton stands in when the context is null or returns
            // null, so CityList never holds a null list.
            if (cities == null) {
                cities = EmptyList.INSTANCE;
            }
            return new DataWrapper.CityList(cities);
        }
    }
}
